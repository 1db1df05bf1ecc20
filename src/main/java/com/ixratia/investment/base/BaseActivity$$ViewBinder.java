package com.ixratia.investment.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ixratia.investment.R;

/**
 * ButterKnife-7 style binder base for screens: binds BaseActivity's optional title-bar views
 * (toolbar, title, back, close, right button, title bar root) when the target is a BaseActivity,
 * and returns the unbinder made by createUnbinder, which subclasses override to clear their own
 * views.
 */
public class BaseActivity$$ViewBinder<T> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        BaseActivityUnbinder<T> unbinder = createUnbinder(target);
        if (target instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) target;
            activity.rl_title_bar_root = optional(finder, source, R.id.rl_title_bar_root, RelativeLayout.class);
            activity.toolbarTitle = optional(finder, source, R.id.toolbar_title, TextView.class);
            activity.toolbar = optional(finder, source, R.id.toolbar, Toolbar.class);
            activity.toolbarBack = optional(finder, source, R.id.toolbar_back, ImageView.class);
            activity.toolbarRightButton = optional(finder, source, R.id.tv_toolbar_right_btn, TextView.class);
            activity.toolbarClose = optional(finder, source, R.id.toolbar_close, ImageView.class);
        }
        return unbinder;
    }

    private static <V extends View> V optional(Finder finder, Object source, int id, Class<V> type) {
        View view = finder.findOptionalView(source, id);
        return type.isInstance(view) ? type.cast(view) : null;
    }

    protected BaseActivityUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Clears the bindings once; a second unbind() throws. Subclasses clear their own fields in
     * unbind(T) or unbindViews(T) after calling super.
     */
    protected static class BaseActivityUnbinder<T> implements Unbinder {
        private T target;

        protected BaseActivityUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(target);
            target = null;
        }

        protected void unbind(T target) {
            unbindViews(target);
        }

        protected void unbindViews(T target) {
            if (target instanceof BaseActivity) {
                BaseActivity activity = (BaseActivity) target;
                activity.rl_title_bar_root = null;
                activity.toolbarTitle = null;
                activity.toolbar = null;
                activity.toolbarBack = null;
                activity.toolbarRightButton = null;
                activity.toolbarClose = null;
            }
        }
    }

    protected static class InnerUnbinder<T> extends BaseActivityUnbinder<T> {
        protected InnerUnbinder(T target) {
            super(target);
        }
    }
}
