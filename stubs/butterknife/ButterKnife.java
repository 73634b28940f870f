// Stand-in for ButterKnife, whose members the app's code calls under shrunk names that no served
// ButterKnife holds: bind builds the activity's <Activity>_ViewBinding, apply runs an action on views.
package butterknife;

import android.app.Activity;
import android.view.View;

import java.util.List;

public final class ButterKnife {
    private ButterKnife() {
    }

    /** An action run on each view of a list. */
    public interface Action<T extends View> {
        void a(T view);
    }

    /** Builds target's _ViewBinding class with the target and its window's decor view. */
    public static Unbinder bind(Activity target) {
        String name = target.getClass().getName() + "_ViewBinding";
        try {
            return (Unbinder) Class.forName(name, true, target.getClass().getClassLoader())
                    .getConstructor(target.getClass(), View.class)
                    .newInstance(target, target.getWindow().getDecorView());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to create binding " + name, e);
        }
    }

    public static <T extends View> void apply(List<T> views, Action<? super T> action) {
        for (T view : views) {
            action.a(view);
        }
    }
}
