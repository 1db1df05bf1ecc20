/*
 * Binds MoreReportActivity's fields to views found in the source view, after the base binding has
 * run, and forwards taps on the toolbar back button to the activity's onClick through a debouncing
 * listener. iv_filter is bound only as a field, with no click handling. unbind nulls the fields,
 * detaches the listener and throws if the binding was already cleared.
 */
package com.ixratia.investment.module.profile.vc.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

public class MoreReportActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Nulled on unbind, which marks the binding as cleared.
     */
    private MoreReportActivity target;
    /**
     * Kept only so unbind can remove the back button's listener.
     */
    private View backView;
    @UiThread
    public MoreReportActivity_ViewBinding(MoreReportActivity target) {
        // Searches the window's decor view, so every bound id must exist in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }
    @UiThread
    public MoreReportActivity_ViewBinding(final MoreReportActivity target, View source) {
        super(target, source);
        this.target = target;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.iv_filter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'iv_filter'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.llProfileList = Utils.findRequiredViewAsType(source, R.id.ll_profile_list, "field 'llProfileList'", LinearLayout.class);
        // The back button gets a listener but no field on the activity.
        View view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }
    @Override
    public void unbind() {
        final MoreReportActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.toolbarTitle = null;
        target.iv_filter = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.llProfileList = null;
        backView.setOnClickListener(null);
        backView = null;
        // The base binding is released last, after this class's own fields.
        super.unbind();
    }
}
