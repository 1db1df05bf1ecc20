/*
 * Binds InvestorListActivity's annotated fields to views found by id under a root view, and routes
 * clicks on four views to its onClick through debouncing listeners. The constructor fills the
 * fields and attaches the listeners, and unbind reverses both and may run only once. The view
 * fields keep the clicked views so their listeners can be removed after the activity's fields are
 * cleared.
 */
package com.ixratia.investment.module.investor.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

public class InvestorListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private InvestorListActivity target;

    private View viewImgApplyNameBack;
    private View viewTvFilterText;
    private View viewIvArrow;
    private View viewTvFilter;

    @UiThread
    public InvestorListActivity_ViewBinding(InvestorListActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvestorListActivity_ViewBinding(final InvestorListActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView fails when the id is absent from the layout, naming the field and
        // method in its error message.
        view = Utils.findRequiredView(source, R.id.tv_filter_text, "field 'tv_filter_text' and method 'onClick'");
        target.tv_filter_text = Utils.castView(view, R.id.tv_filter_text, "field 'tv_filter_text'", TextView.class);
        viewTvFilterText = view;
        // The debouncing listener suppresses repeated clicks that arrive in quick succession
        // before forwarding to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_filter, "field 'filterTv' and method 'onClick'");
        target.filterTv = Utils.castView(view, R.id.tv_filter, "field 'filterTv'", TextView.class);
        viewTvFilter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_arrow, "field 'iv_arrow' and method 'onClick'");
        target.iv_arrow = Utils.castView(view, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
        viewIvArrow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.filterArea = Utils.findRequiredViewAsType(source, R.id.rl_filter_area, "field 'filterArea'", RelativeLayout.class);
        // This view has only a click binding and no field on the activity, so only the view itself
        // is kept for unbind.
        view = Utils.findRequiredView(source, R.id.img_apply_name_back, "method 'onClick'");
        viewImgApplyNameBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        InvestorListActivity target = this.target;
        // A second unbind throws instead of silently doing nothing, because target has already
        // been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_filter_text = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.filterTv = null;
        target.iv_arrow = null;
        target.filterArea = null;

        // Removing the listeners stops the views from holding references to the activity through
        // the forwarding listeners.
        viewTvFilterText.setOnClickListener(null);
        viewTvFilterText = null;
        viewTvFilter.setOnClickListener(null);
        viewTvFilter = null;
        viewIvArrow.setOnClickListener(null);
        viewIvArrow = null;
        viewImgApplyNameBack.setOnClickListener(null);
        viewImgApplyNameBack = null;

        super.unbind();
    }
}
