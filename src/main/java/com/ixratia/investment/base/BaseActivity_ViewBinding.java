/*
 * Copies BaseActivity's title-bar views, found by id under a root view, into the activity's
 * fields, and unbind sets those fields back to null. Each lookup is optional, so a layout that
 * lacks one of these ids leaves that field null instead of failing. unbind may run only once per
 * binding.
 */
package com.ixratia.investment.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class BaseActivity_ViewBinding implements Unbinder {
    private BaseActivity target;

    @UiThread
    public BaseActivity_ViewBinding(BaseActivity target) {
        // Uses the window's decor view as the search root, so the ids are found anywhere in the
        // activity's view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaseActivity_ViewBinding(BaseActivity target, View source) {
        this.target = target;
        target.rl_title_bar_root = Utils.findOptionalViewAsType(source, R.id.rl_title_bar_root, "field 'rl_title_bar_root'", RelativeLayout.class);
        target.toolbarTitle = Utils.findOptionalViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarBack = Utils.findOptionalViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
        target.toolbarRightButton = Utils.findOptionalViewAsType(source, R.id.tv_toolbar_right_btn, "field 'toolbarRightButton'", TextView.class);
        target.toolbarClose = Utils.findOptionalViewAsType(source, R.id.toolbar_close, "field 'toolbarClose'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseActivity target = this.target;
        // A second unbind on the same instance throws, because the first call already nulled
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_title_bar_root = null;
        target.toolbarTitle = null;
        target.toolbar = null;
        target.toolbarBack = null;
        target.toolbarRightButton = null;
        target.toolbarClose = null;
    }
}
