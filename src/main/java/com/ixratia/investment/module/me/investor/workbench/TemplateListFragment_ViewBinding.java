/*
 * Finds each view the fragment needs in the inflated layout and stores it in the fragment's
 * fields. Debounced click listeners on the back and create views forward to
 * TemplateListFragment.onClick. The base constructor runs first, so its bindings are in place
 * before these. unbind undoes this work: it nulls the fragment fields, detaches both listeners,
 * then calls the base unbind.
 */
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

public class TemplateListFragment_ViewBinding extends BaseListFragment_ViewBinding {
    /**
     * Nulled by unbind, and that null is what marks the binding as cleared.
     */
    private TemplateListFragment target;

    /**
     * Kept apart from the fragment fields so the listener can still be removed after target.ivBack
     * has been nulled.
     */
    private View ivBackView;
    private View tvTemplateView;

    @UiThread
    public TemplateListFragment_ViewBinding(final TemplateListFragment target, View source) {
        super(target, source);
        this.target = target;
        // findRequiredView throws when the id is missing from the layout, and its message names
        // the field and the method that need the view.
        View ivBack = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(ivBack, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.ivBackView = ivBack;
        // DebouncingOnClickListener ignores a click that comes too soon after another, so a double
        // tap cannot launch the create screen twice.
        ivBack.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View tvTemplate = Utils.findRequiredView(source, R.id.tv_template, "field 'tvTemplate' and method 'onClick'");
        target.tvTemplate = Utils.castView(tvTemplate, R.id.tv_template, "field 'tvTemplate'", TextView.class);
        this.tvTemplateView = tvTemplate;
        tvTemplate.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.tvInvoiceMsg = Utils.findRequiredViewAsType(source, R.id.tv_invoice_msg, "field 'tvInvoiceMsg'", TextView.class);
        target.toolbarFrameTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar_frameTitleBar, "field 'toolbarFrameTitleBar'", LinearLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    /**
     * A second call throws, because target is already null after the first.
     */
    public void unbind() {
        TemplateListFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.tvTemplate = null;
        target.tvInvoiceMsg = null;
        target.toolbarFrameTitleBar = null;
        target.toolbar = null;
        // The listeners are removed so the views stop holding the fragment through the anonymous
        // listener objects.
        this.ivBackView.setOnClickListener(null);
        this.ivBackView = null;
        this.tvTemplateView.setOnClickListener(null);
        this.tvTemplateView = null;
        super.unbind();
    }
}
