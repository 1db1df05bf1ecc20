/*
 * Wires FocusFragment's layout. It fills the grid and the refresh layout, checking their types,
 * and routes the confirm button to target.onClick through a debouncing listener. unbind clears
 * these references and the listener once.
 */
package com.ixratia.investment.module.login.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class FocusFragment_ViewBinding implements Unbinder {
    private FocusFragment target;

    private View confirmView;

    @UiThread
    public FocusFragment_ViewBinding(final FocusFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not a GridView.
        target.gridView = Utils.findRequiredViewAsType(source, R.id.follow_tags, "field 'gridView'", GridView.class);
        target.srl_follow_tags = Utils.findRequiredViewAsType(source, R.id.srl_follow_tags, "field 'srl_follow_tags'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FocusFragment target = this.target;
        // The target is nulled on the first unbind, so calling unbind again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gridView = null;
        target.srl_follow_tags = null;

        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
