/*
 * Binds BaseSubmitFragment's views: toolbar_title as optional, and tv_cancel and tv_confirm as
 * required views whose clicks both go to clickTitle. unbind clears the field and both listeners so
 * the views no longer reach the fragment.
 */
package com.ixratia.investment.module.common.projectBase;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class BaseSubmitFragment_ViewBinding implements Unbinder {
    private BaseSubmitFragment target;

    private View cancelView;
    private View confirmView;

    @UiThread
    public BaseSubmitFragment_ViewBinding(final BaseSubmitFragment target, View source) {
        this.target = target;

        // Only the title is optional; findRequiredView throws if the layout lacks tv_cancel or
        // tv_confirm.
        target.toolbarTitle = Utils.findOptionalViewAsType(source, R.id.toolbar_title,
                "field 'toolbarTitle'",
                TextView.class);
        cancelView = Utils.findRequiredView(source, R.id.tv_cancel, "method 'clickTitle'");
        // DebouncingOnClickListener drops further clicks until the first one has been handled, so
        // a double tap does not cancel or confirm twice.
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickTitle(p0);
            }
        });
        confirmView = Utils.findRequiredView(source, R.id.tv_confirm, "method 'clickTitle'");
        confirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickTitle(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseSubmitFragment target = this.target;
        // A second unbind throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
