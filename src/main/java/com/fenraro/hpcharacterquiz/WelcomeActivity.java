/*
 * Start screen. onCreate sets up the screen through ActivityHelper and, based on the
 * "callerActivity" extra, runs return handling for the result or quiz screen. The start view opens
 * the quiz, and leaving by back takes two presses within two seconds.
 */
package com.fenraro.hpcharacterquiz;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenraro.hpcharacterquiz.business.ActivityHelper;

public class WelcomeActivity extends AppCompatActivity {
    /**
     * True during the two seconds after a first back press; a back press while it is set exits.
     */
    private boolean exitPending = false;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        setContentView( R.layout.activity_welcome );

        ButterKnife.bind( this );
        ActivityHelper.initialize(this);

        ActivityHelper.prepareScreen( this, "welcomeActivity" );

        String calledBy = getIntent().getStringExtra( "callerActivity" );
        if ( null == calledBy ) {
            calledBy = "";
        }

        // There is no default branch: a first launch, where the absent extra became "", or any
        // other caller value runs no return handling.
        switch ( calledBy ) {
            case "resultActivity":
                ActivityHelper.handleResultReturn( this );
                break;
            case "quizActivity":
                ActivityHelper.handleQuizReturn( this, "welcomeActivity" );
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        ActivityHelper.handleResume( this );
    }

    @OnClick( R.id.startbtn )
    public void startQuiz() {
        Intent intent = new Intent( this, QuizActivity.class );
        intent.putExtra( "callerActivity", "welcomeActivity" );
        // This activity is not finished, so it stays under the quiz in the task.
        startActivity( intent );
    }

    @Override
    public void onBackPressed() {
        if ( exitPending ) {
            super.onBackPressed();
        } else {
            exitPending = true;
            Toast.makeText( this, getString( R.string.press_again_to_exit ), Toast.LENGTH_SHORT ).show();
            // The Handler posts to the looper of the thread running this method, so the reset runs
            // on the same thread that reads the flag; after 2000 ms a lone back press only shows
            // the toast again.
            new Handler().postDelayed( new Runnable() {
                @Override
                public void run() {
                    exitPending = false;
                }
            }, 2000 );
        }
    }
}
