/*
 * Forwards the quiz screen's lifecycle hooks to ActivityHelper: creation logs the screen and sets
 * the window flag, and resume tints the status bar. A return from the result is only logged.
 */
package com.fenraro.hpcharacterquiz.business;

import android.app.Activity;
import android.util.Log;

/**
 * The quiz screen's hooks, handed on to ActivityHelper.
 */
public final class ActivityCallbacks {
    private static final String logTag = ActivityCallbacks.class.getSimpleName();

    private ActivityCallbacks() {
    }

    public static void onCreated(Activity activity) {
        ActivityHelper.prepareScreen(activity, "quizActivity");
    }

    public static void onResumed(Activity activity) {
        ActivityHelper.handleResume(activity);
    }

    public static void onReturnedFromResult(Activity activity) {
        Log.d(logTag, "Quiz started again from the result");
    }
}
