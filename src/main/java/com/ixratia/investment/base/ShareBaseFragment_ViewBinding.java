/*
 * Routes iv_share clicks in the given root to ShareBaseFragment.onClick and disconnects them in
 * unbind.
 */
package com.ixratia.investment.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class ShareBaseFragment_ViewBinding implements Unbinder {
    private ShareBaseFragment target;

    private View clickView;

    @UiThread
    public ShareBaseFragment_ViewBinding(final ShareBaseFragment target, View source) {
        this.target = target;

        View view;
        // Required, so a root without iv_share makes ButterKnife throw instead of returning null.
        view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
        clickView = view;
        // ButterKnife's debouncing listener ignores further clicks until a posted re-enable runs
        // on the main thread, which filters double taps within one frame.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws. Removing the listener stops the view from referring to the
        // fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        clickView.setOnClickListener(null);
        clickView = null;
    }
}
