// Stand-in for a colour helper that the app's code imports from the support library's namespace,
// where the served support library holds none like it. It gives the status bar's colour for a
// background colour.
package android.support.v4.b;

import android.graphics.Color;

public final class ColorShade {
    private ColorShade() {
    }

    /** Returns a darker shade of the given colour (each channel at 80%), keeping its alpha. */
    public static int darker(int color) {
        return Color.argb(Color.alpha(color), Color.red(color) * 4 / 5,
                Color.green(color) * 4 / 5, Color.blue(color) * 4 / 5);
    }
}
