// Stand-in for the ButterKnife 8.0-era lookup of generated $$ViewBinder classes, which the served 8.8.1's
// ButterKnife.bind no longer does (it only looks up _ViewBinding): binds a target through its own class's $$ViewBinder.
package butterknife.internal;

import android.app.Activity;
import android.app.Dialog;

import butterknife.Unbinder;

public final class ViewBinders {
    private ViewBinders() {
    }

    /** Binds the target's views found in source (an Activity, Dialog or View); null when its class has no $$ViewBinder. */
    @SuppressWarnings("unchecked")
    public static Unbinder bind(Object target, Object source) {
        Class<?> type = target.getClass();
        ViewBinder<Object> binder;
        try {
            binder = (ViewBinder<Object>) Class.forName(type.getName() + "$$ViewBinder", true, type.getClassLoader())
                    .getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to create view binder for " + type.getName(), e);
        }
        Finder finder = source instanceof Activity ? Finder.ACTIVITY : source instanceof Dialog ? Finder.DIALOG : Finder.VIEW;
        return binder.bind(finder, target, source);
    }
}
