// Stand-in for the support library's colour helper, which the app's code calls under its shrunk
// name; no registry serves that name. It gives the status bar's colour for a background colour.
package android.support.v4.b;

import android.graphics.Color;

public final class a_2 {
    private a_2() {
    }

    /** Returns a darker shade of the given colour (each channel at 80%), keeping its alpha. */
    public static int a(int color) {
        return Color.argb(Color.alpha(color), Color.red(color) * 4 / 5,
                Color.green(color) * 4 / 5, Color.blue(color) * 4 / 5);
    }
}
