/*
 * Binds PayHistoryFragment's own views and click handlers on top of the base list bindings, and
 * releases them on unbind. The constructor first lets BaseListFragment_ViewBinding bind the
 * inherited fields. It then finds each view by id, stores the typed ones in the fragment's fields,
 * and gives seven views a DebouncingOnClickListener that forwards to the fragment's onClick. Those
 * seven views are also kept here, so unbind can detach their listeners before calling the
 * superclass unbind.
 */
package com.ixratia.investment.module.pay.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseListFragment_ViewBinding;

public class PayHistoryFragment_ViewBinding extends BaseListFragment_ViewBinding {
    /**
     * Held apart from the superclass's own reference; unbind nulls it, so a second call throws.
     */
    private PayHistoryFragment target;

    /**
     * Each view that gets a click listener is remembered for unbind, including the two filter rows
     * that have no field on the fragment.
     */
    private View ivBackView;
    private View tvTemplateView;
    private View tvCountView;
    private View llCountContentView;
    private View llCountRootView;
    private View llFilterTypesView;
    private View llFilterStatusView;

    @UiThread
    public PayHistoryFragment_ViewBinding(final PayHistoryFragment target, View source) {
        // The superclass binds first, so the base list fields exist before this class adds its
        // own.
        super(target, source);
        this.target = target;
        View view;
        // A missing id makes findRequiredView throw with this description, so a layout that does
        // not match the fragment fails at bind time.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // Debouncing keeps a fast second tap from reaching onClick, so the back button cannot
        // finish the activity twice from one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_template, "field 'tvTemplate' and method 'onClick'");
        target.tvTemplate = Utils.castView(view, R.id.tv_template, "field 'tvTemplate'", TextView.class);
        tvTemplateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.toolbarFrameTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar_frameTitleBar, "field 'toolbarFrameTitleBar'", LinearLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.tv_count, "field 'tvCount' and method 'onClick'");
        target.tvCount = Utils.castView(view, R.id.tv_count, "field 'tvCount'", TextView.class);
        tvCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recyclerCount = Utils.findRequiredViewAsType(source, R.id.recycler_count, "field 'recyclerCount'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_count_content, "field 'llCountContent' and method 'onClick'");
        target.llCountContent = Utils.castView(view, R.id.ll_count_content, "field 'llCountContent'", LinearLayout.class);
        llCountContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_count_root, "field 'llCountRoot' and method 'onClick'");
        target.llCountRoot = Utils.castView(view, R.id.ll_count_root, "field 'llCountRoot'", LinearLayout.class);
        llCountRootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ll_filter_transaction = Utils.findRequiredViewAsType(source, R.id.ll_filter_transaction, "field 'll_filter_transaction'", LinearLayout.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        // ll_filter_types and ll_filter_status are bound only for clicks, so the fragment has no
        // field for them and unbind only detaches their listeners.
        view = Utils.findRequiredView(source, R.id.ll_filter_types, "method 'onClick'");
        llFilterTypesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_filter_status, "method 'onClick'");
        llFilterStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local before clearing the field, so the fragment's fields can still
        // be nulled below.
        PayHistoryFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvTemplate = null;
        target.toolbarFrameTitleBar = null;
        target.toolbar = null;
        target.tvCount = null;
        target.recyclerCount = null;
        target.llCountContent = null;
        target.llCountRoot = null;
        target.ll_filter_transaction = null;
        target.tv_type = null;
        target.tv_status = null;

        // Removing the listeners drops their captured references to the fragment.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvTemplateView.setOnClickListener(null);
        tvTemplateView = null;
        tvCountView.setOnClickListener(null);
        tvCountView = null;
        llCountContentView.setOnClickListener(null);
        llCountContentView = null;
        llCountRootView.setOnClickListener(null);
        llCountRootView = null;
        llFilterTypesView.setOnClickListener(null);
        llFilterTypesView = null;
        llFilterStatusView.setOnClickListener(null);
        llFilterStatusView = null;

        // The superclass is unbound last, after this class has cleared its own fields and
        // listeners.
        super.unbind();
    }
}
