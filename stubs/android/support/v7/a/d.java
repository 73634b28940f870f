// Stand-in for the support library's compat activity, which the app's code calls under its shrunk
// name; no registry serves that name. The app's activities need only a plain Activity.
package android.support.v7.a;

import android.app.Activity;

public class d extends Activity {
}
