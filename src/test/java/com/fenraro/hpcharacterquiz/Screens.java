package com.fenraro.hpcharacterquiz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

/** Steps a person takes on the app's screens under Robolectric. */
final class Screens {
    private Screens() {
    }

    /** Lets the main looper run past the 625 ms fades. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
    }

    static void tap(Activity activity, int id) {
        // performClick runs the listener at once; idle then lets any fade it started finish.
        activity.findViewById(id).performClick();
        idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static Intent nextStarted(Activity activity) {
        // Robolectric removes the intent it returns, so each call gives the next one, or null when
        // none is left.
        return shadowOf(activity).getNextStartedActivity();
    }
}
