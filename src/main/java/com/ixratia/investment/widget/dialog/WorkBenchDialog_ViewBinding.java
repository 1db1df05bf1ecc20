/*
 * Connects a WorkBenchDialog's view fields to views found in an inflated layout and sends clicks
 * on the close and confirm views to the dialog's onClick through debouncing listeners. The
 * constructor does all lookups and listener setup in one pass. unbind reverses it by clearing the
 * dialog's fields and both listeners. It may run once per binding and throws if the bindings were
 * already cleared.
 */
package com.ixratia.investment.widget.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class WorkBenchDialog_ViewBinding implements Unbinder {
    private WorkBenchDialog target;

    /**
     * Raw views are kept here so unbind can still detach their click listeners after the dialog's
     * own fields have been set to null.
     */
    private View tvCloseView;
    private View tvConfirmView;

    @UiThread
    public WorkBenchDialog_ViewBinding(final WorkBenchDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description if the id is not in the layout, so a
        // missing view fails at bind time rather than later.
        view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onClick'");
        target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", ImageView.class);
        tvCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Only tvClose and tv_confirm get listeners; the header, list and progress bar are looked
        // up and cast to their types.
        target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
        target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", MaterialProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkBenchDialog target = this.target;
        // A second unbind call finds target already null and throws instead of touching cleared
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvClose = null;
        target.tvHeader = null;
        target.tv_confirm = null;
        target.recycler_view = null;
        target.progressBar = null;

        // Removing the listeners drops the anonymous classes' references to the dialog, so a later
        // tap cannot call into it.
        tvCloseView.setOnClickListener(null);
        tvCloseView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
