/*
 * Binds SearchStatusView to its layout for ButterKnife. It fills the three state layouts, the
 * RecyclerView and the retry TextView, and sends retry clicks to target.onClick through a
 * debouncing listener. unbind clears those fields and the listener once; a second call throws.
 */
package com.ixratia.investment.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class SearchStatusView_ViewBinding implements Unbinder {

    private SearchStatusView target;
    private View viewRetry;

    @UiThread
    public SearchStatusView_ViewBinding(SearchStatusView target) {
        // The target serves as its own root for the lookups.
        this(target, target);
    }

    @UiThread
    public SearchStatusView_ViewBinding(final SearchStatusView target, View source) {
        this.target = target;

        // Each required lookup throws if its id is absent from the source, so the layout must
        // contain all five views.
        target.ll_error = Utils.findRequiredView(source, R.id.ll_error, "field 'll_error'" + "");
        target.ll_status_search = Utils.findRequiredView(source, R.id.ll_status_search, "field 'll_status_search'" +
                "");
        target.ll_empty = Utils.findRequiredView(source, R.id.ll_empty, "field 'll_empty'" + "");
        target.bp_recycle = Utils.findRequiredViewAsType(source, R.id.bp_recycle, "field 'bp_recycle'" + "",
                RecyclerView.class);
        View view;
        // tv_retry is found once as a plain View, kept for listener removal, and cast to TextView
        // for retryTv; castView throws if it is not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_retry, "field 'retryTv' and method 'onClick'");
        target.retryTv = Utils.castView(view, R.id.tv_retry, "field 'retryTv'", TextView.class);
        viewRetry = view;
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
        SearchStatusView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the rest, so a repeated unbind fails the check above.
        this.target = null;

        target.ll_error = null;
        target.ll_status_search = null;
        target.ll_empty = null;
        target.bp_recycle = null;
        target.retryTv = null;
        // The view still exists after unbind, so its click listener is removed to stop calls
        // reaching the released target.
        viewRetry.setOnClickListener(null);
        viewRetry = null;
    }
}
