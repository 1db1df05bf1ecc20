// Stand-in for the ButterKnife 8.0-era butterknife.internal.Finder/ViewBinder (absent from the served 8.8.1): finds views in a View, Activity or Dialog source for the generated $$ViewBinder classes.
package butterknife.internal;

import butterknife.Unbinder;

public interface ViewBinder<T> {
    Unbinder bind(Finder finder, T target, Object source);
}
