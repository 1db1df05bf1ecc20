// Stand-in for the ButterKnife 8.0-era butterknife.internal.Finder/ViewBinder (absent from the served 8.8.1): finds views in a View, Activity or Dialog source for the generated $$ViewBinder classes.
package butterknife.internal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

@SuppressWarnings("UnusedDeclaration")
public enum Finder {
    VIEW {
        @Override
        public View findOptionalView(Object source, int id) {
            return ((View) source).findViewById(id);
        }

        @Override
        public Context getContext(Object source) {
            return ((View) source).getContext();
        }

        @Override
        protected String getResourceEntryName(Object source, int id) {
            final View view = (View) source;
            // In edit mode, resource names are unavailable.
            if (view.isInEditMode()) {
                return "<unavailable while editing>";
            }
            return super.getResourceEntryName(source, id);
        }
    },
    ACTIVITY {
        @Override
        public View findOptionalView(Object source, int id) {
            return ((Activity) source).findViewById(id);
        }

        @Override
        public Context getContext(Object source) {
            return (Activity) source;
        }
    },
    DIALOG {
        @Override
        public View findOptionalView(Object source, int id) {
            return ((Dialog) source).findViewById(id);
        }

        @Override
        public Context getContext(Object source) {
            return ((Dialog) source).getContext();
        }
    };

    public abstract View findOptionalView(Object source, int id);

    public abstract Context getContext(Object source);

    public View findRequiredView(Object source, int id, String who) {
        View view = findOptionalView(source, id);
        if (view != null) {
            return view;
        }
        String name = getResourceEntryName(source, id);
        throw new IllegalStateException("Required view '" + name + "' with ID " + id + " for " + who
                + " was not found. If this view is optional add '@Nullable' (fields) or '@Optional'"
                + " (methods) annotation.");
    }

    @SuppressWarnings("unchecked")
    public <T> T castView(View view, int id, String who) {
        try {
            return (T) view;
        } catch (ClassCastException e) {
            String name = getResourceEntryName(view, id);
            throw new IllegalStateException("View '" + name + "' with ID " + id + " for " + who
                    + " was of the wrong type. See cause for more info.", e);
        }
    }

    protected String getResourceEntryName(Object source, int id) {
        Resources resources = source instanceof View ? ((View) source).getResources() : getContext(source).getResources();
        return resources.getResourceEntryName(id);
    }
}
