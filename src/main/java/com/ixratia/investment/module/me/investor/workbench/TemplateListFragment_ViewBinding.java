package com.ixratia.investment.module.me.investor.workbench;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseListFragment_ViewBinding;

/**
 * Binds TemplateListFragment's views and wires only iv_back and tv_template to onClick.
 */
public class TemplateListFragment_ViewBinding extends BaseListFragment_ViewBinding {
    private TemplateListFragment target16;

    private View ivBackView;
    private View tvTemplateView;

    @UiThread
    public TemplateListFragment_ViewBinding(final TemplateListFragment target, View source16) {
        super(target, source16);
        this.target16 = target;
        View ivBack16 = Utils.findRequiredView(source16, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(ivBack16, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.ivBackView = ivBack16;
        // Butter Knife's debouncing listener drops repeated taps that arrive before the first one
        // has been handled.
        ivBack16.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source16, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View tvTemplate16 = Utils.findRequiredView(source16, R.id.tv_template, "field 'tvTemplate' and method 'onClick'");
        target.tvTemplate = Utils.castView(tvTemplate16, R.id.tv_template, "field 'tvTemplate'", TextView.class);
        this.tvTemplateView = tvTemplate16;
        tvTemplate16.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.tvInvoiceMsg = Utils.findRequiredViewAsType(source16, R.id.tv_invoice_msg, "field 'tvInvoiceMsg'", TextView.class);
        target.toolbarFrameTitleBar = Utils.findRequiredViewAsType(source16, R.id.toolbar_frameTitleBar, "field 'toolbarFrameTitleBar'", LinearLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source16, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    /**
     * A second call throws, because target16 is already null after the first.
     */
    public void unbind() {
        TemplateListFragment target16 = this.target16;
        if (target16 == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target16 = null;
        target16.ivBack = null;
        target16.tvTitle = null;
        target16.tvTemplate = null;
        target16.tvInvoiceMsg = null;
        target16.toolbarFrameTitleBar = null;
        target16.toolbar = null;
        // Removes the listeners so the views no longer reference the fragment once unbinding is
        // done.
        this.ivBackView.setOnClickListener(null);
        this.ivBackView = null;
        this.tvTemplateView.setOnClickListener(null);
        this.tvTemplateView = null;
        super.unbind();
    }
}
