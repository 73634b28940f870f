// Stand-in for ButterKnife's view lookup helpers, which the first commit's _ViewBinding classes call
// (some under shrunk names that no served ButterKnife holds).
package butterknife.internal;

import android.view.View;

import java.util.Arrays;
import java.util.List;

public final class Utils {
    private Utils() {
    }

    /** The view with the given id under source; throws when the layout lacks it. */
    public static View findRequiredView(View source, int id, String who) {
        View view = source.findViewById(id);
        if (view == null) {
            throw new IllegalStateException("Required view with ID " + id + " for " + who
                    + " was not found.");
        }
        return view;
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return castView(findRequiredView(source, id, who), id, who, cls);
    }

    /** The view as cls; throws when the layout gives the id another type. */
    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        try {
            return cls.cast(view);
        } catch (ClassCastException e) {
            throw new IllegalStateException("View with ID " + id + " for " + who
                    + " was of the wrong type.", e);
        }
    }

    /** A click's view as cls, for the method named to that takes it. */
    public static <T> T a(Object value, String from, String to, Class<T> cls) {
        try {
            return cls.cast(value);
        } catch (ClassCastException e) {
            throw new IllegalStateException("Parameter of " + from + " could not be cast to "
                    + cls.getName() + " for method " + to + ".", e);
        }
    }

    @SafeVarargs
    public static <T> List<T> a(T... views) {
        return Arrays.asList(views);
    }
}
