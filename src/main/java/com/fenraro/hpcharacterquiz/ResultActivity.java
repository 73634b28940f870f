/*
 * Displays a quiz result carried in the launching intent: onCreate binds the views, reads the
 * serialized Result and applies its text, colours, optional asset fonts, image and score, then
 * appends an optional bold-italic quote to the subtext. The back key and the try-again view both
 * leave this screen by starting another activity and finishing this one. Both tag the intent with
 * "resultActivity" so the next screen knows where it came from.
 */
package com.fenraro.hpcharacterquiz;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenraro.hpcharacterquiz.business.ActivityHelper;
import com.fenraro.hpcharacterquiz.model.Result;

/**
 * Shows the quiz result passed in the intent
 */
public class ResultActivity extends AppCompatActivity {

    @BindView( R.id.ResultLayout )
    View resultLayout;
    @BindView( R.id.resultText )
    TextView resultText;
    @BindView( R.id.resultImage )
    ImageView resultImage;
    @BindView( R.id.scoreText )
    TextView scoreText;
    @BindView( R.id.resultSubtext )
    TextView resultSubtext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        ActivityHelper.handleResultCreated(this);

        //Caller activity needs no special handling here
        String calledBy = getIntent().getStringExtra("callerActivity");
        // A missing extra becomes an empty string because switching on a null String throws
        // NullPointerException.
        if(null == calledBy) { calledBy = ""; }
        switch (calledBy)
        {
            case "welcomeActivity":
                break;
            case "quizActivity":
                break;
            default:
                break;
        }
        // Binding needs the content view set above, and the view fields stay null until this call,
        // so all the UI code below must follow it.
        ButterKnife.bind(this);

        //Get Result from intent
        Result result = (Result) getIntent().getSerializableExtra("Result");

        //Add content to UI
        resultLayout.setBackgroundColor(Color.parseColor(result.getBackground()));
        // Requires a Result extra in the intent; without one, result is null and the colour call
        // just above already throws. Color.parseColor takes strings such as "#RRGGBB" and throws
        // on an unknown colour, so every colour field must be non-null and valid.
        resultText.setText(result.getText());
        resultText.setTextColor(Color.parseColor(result.getTextColor()));
        // A null font name keeps the view's default typeface; otherwise the name is a path inside
        // the app's assets folder.
        if(null != result.getTextFont())
        {
            Typeface font = Typeface.createFromAsset(getAssets(), result.getTextFont());
            resultText.setTypeface(font);
        }

        resultImage.setImageResource(result.getImage());
        scoreText.setText(result.getScore());
        scoreText.setTextColor(Color.parseColor(result.getScoreColor()));
        if(null != result.getScoreFont())
        {
            Typeface font = Typeface.createFromAsset(getAssets(), result.getScoreFont());
            scoreText.setTypeface(font);
        }

        SpannableStringBuilder subtext = new SpannableStringBuilder(result.getSubtext());
        if(null != result.getQuoteText())
        {
            subtext.append("\n\n").append(result.getQuoteText());
            // The span covers only the appended quote, starting at the total length minus the
            // quote length. For subtext "Brave" and quote "Hi", the text is "Brave\n\nHi" of
            // length 9, so the span runs from 7 to 9.
            subtext.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), subtext.length() - result.getQuoteText().length(), subtext.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        resultSubtext.setText(subtext);
        resultSubtext.setTextColor(Color.parseColor(result.getSubtextColor()));
        if(null != result.getSubtextFont())
        {
            Typeface font = Typeface.createFromAsset(getAssets(), result.getSubtextFont());
            resultSubtext.setTypeface(font);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        ActivityHelper.handleResume(this);
    }

    /**
     * Default backbutton behaviour is overridden to open the welcome activity
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, WelcomeActivity.class);
        intent.putExtra("callerActivity", "resultActivity");
        // CLEAR_TOP returns to an existing WelcomeActivity in the task by removing the activities
        // above it, so going back does not pile new welcome screens on the stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Event handler for tryAgain 'button', opens the quizactivity
     */
    @OnClick(R.id.tryagain)
    public void tryAgain() {
        Intent intent = new Intent(this, QuizActivity.class);
        intent.putExtra("callerActivity", "resultActivity");
        // Finishing after starting the quiz keeps this result screen from being left behind it in
        // the task.
        startActivity(intent);
        finish();
    }

    /**
     * Event handler for the market 'button', opens the Playstore
     */
    @OnClick(R.id.market)
    public void openPlayStore() {
        ActivityHelper.openPlayStore(this);
    }
}
