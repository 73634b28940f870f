package com.fenraro.hpcharacterquiz.business;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.support.v4.b.ColorShade;
import android.util.Log;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * Screen hooks the activities call as they are created, resumed and returned to.
 */
public final class ActivityHelper {
    private static final String logTag = ActivityHelper.class.getSimpleName();

    private ActivityHelper() {
    }

    public static void initialize(Activity activity) {
        Log.d(logTag, "Initializing " + activity.getClass().getSimpleName());
    }

    /**
     * Logs the screen and lets the window draw the status bar's background.
     */
    public static void prepareScreen(Activity activity, String screen) {
        Log.d(logTag, "Showing screen " + screen);
        // The flag exists from API 21 (Lollipop); older systems skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
    }

    /**
     * Colours the status bar a darker shade of the screen's root layout background, when that is a
     * plain colour.
     */
    public static void handleResume(Activity activity) {
        // Must run after setContentView: the first child of android.R.id.content is the layout's
        // root, and without one getChildAt(0) is null.
        ViewGroup content = activity.findViewById(android.R.id.content);
        Drawable background = content.getChildAt(0).getBackground();
        // A null, image or gradient background leaves the status bar colour as it was.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && background instanceof ColorDrawable) {
            // Takes effect only while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so prepareScreen
            // must have run for this activity first.
            activity.getWindow().setStatusBarColor(
                    ColorShade.darker(((ColorDrawable) background).getColor()));
        }
    }

    public static void handleResultCreated(Activity activity) {
        prepareScreen(activity, "resultActivity");
    }

    public static void handleResultReturn(Activity activity) {
        Log.d(logTag, "Returned from the result to " + activity.getClass().getSimpleName());
    }

    public static void handleQuizReturn(Activity activity, String screen) {
        Log.d(logTag, "Returned from the quiz to " + screen);
    }

    /**
     * Opens the app's page in the store.
     */
    public static void openPlayStore(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
