/*
 * Connects a CompanyEditIntroduceFragment to the views of its inflated layout, and later
 * disconnects it. The constructor finds each required view by id in the source view, casts it and
 * writes it into the fragment's matching field. The cancel and confirm views also get a click
 * listener that forwards to the fragment's onClick. The binding keeps the fragment and those two
 * clickable views until unbind runs, and unbind sets every field it wrote back to null.
 */
package com.ixratia.investment.module.project.profile.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class CompanyEditIntroduceFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are written here; unbind sets it to null so that a second unbind can
     * be detected.
     */
    private CompanyEditIntroduceFragment target;

    /**
     * Kept only so unbind can remove the click listener attached in the constructor; the other
     * views get no listener and need no handle.
     */
    private View cancelView;
    private View confirmView;

    /**
     * Must run on the UI thread after the layout is inflated. Each lookup throws if the id is
     * missing from source or the view has the wrong type, and the message names the field, so a
     * layout change that drops or retypes one of these views fails at bind time rather than
     * leaving a null field.
     */
    @UiThread
    public CompanyEditIntroduceFragment_ViewBinding(final CompanyEditIntroduceFragment target, View source) {
        this.target = target;

        View view;
        // This view is stored as a field and also given a listener, so it is found once and then
        // cast, rather than looked up twice.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        cancelView = view;
        // The debouncing listener drops rapid repeat taps, so a double tap triggers onClick only
        // once. Cancel and confirm share the fragment's single onClick, which has to tell them
        // apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.toolbarFrameTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar_frameTitleBar, "field 'toolbarFrameTitleBar'", RelativeLayout.class);
        target.editCompanyName = Utils.findRequiredViewAsType(source, R.id.edit_company_name, "field 'editCompanyName'", EditText.class);
        target.editBrief = Utils.findRequiredViewAsType(source, R.id.edit_brief, "field 'editBrief'", EditText.class);
        target.tvCompanyNameNum = Utils.findRequiredViewAsType(source, R.id.tv_company_name_num, "field 'tvCompanyNameNum'", TextView.class);
        target.tvBriefTextNum = Utils.findRequiredViewAsType(source, R.id.tv_brief_text_num, "field 'tvBriefTextNum'", TextView.class);
        target.tvProductNum = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'tvProductNum'", TextView.class);
        target.editProduct = Utils.findRequiredViewAsType(source, R.id.edit_product, "field 'editProduct'", EditText.class);
        target.tvMarketNum = Utils.findRequiredViewAsType(source, R.id.tv_market_num, "field 'tvMarketNum'", TextView.class);
        target.editMarket = Utils.findRequiredViewAsType(source, R.id.edit_market, "field 'editMarket'", EditText.class);
        target.tvBusinessNum = Utils.findRequiredViewAsType(source, R.id.tv_business_num, "field 'tvBusinessNum'", TextView.class);
        target.editBusiness = Utils.findRequiredViewAsType(source, R.id.edit_business, "field 'editBusiness'", EditText.class);
        target.tvOperateNum = Utils.findRequiredViewAsType(source, R.id.tv_operate_num, "field 'tvOperateNum'", TextView.class);
        target.editOperate = Utils.findRequiredViewAsType(source, R.id.edit_operate, "field 'editOperate'", EditText.class);
        target.tvCoreNum = Utils.findRequiredViewAsType(source, R.id.tv_core_num, "field 'tvCoreNum'", TextView.class);
        target.editCore = Utils.findRequiredViewAsType(source, R.id.edit_core, "field 'editCore'", EditText.class);
    }

    /**
     * Reads and clears the target first, so a second call throws instead of repeating the work;
     * the local copy lets the fields still be nulled after this.target is gone.
     */
    @Override
    @CallSuper
    public void unbind() {
        CompanyEditIntroduceFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvCancel = null;
        target.toolbarTitle = null;
        target.tvConfirm = null;
        target.toolbarFrameTitleBar = null;
        target.editCompanyName = null;
        target.editBrief = null;
        target.tvCompanyNameNum = null;
        target.tvBriefTextNum = null;
        target.tvProductNum = null;
        target.editProduct = null;
        target.tvMarketNum = null;
        target.editMarket = null;
        target.tvBusinessNum = null;
        target.editBusiness = null;
        target.tvOperateNum = null;
        target.editOperate = null;
        target.tvCoreNum = null;
        target.editCore = null;

        // Removing the listeners drops the anonymous classes' references to the fragment, so these
        // views no longer hold it if they outlive the binding.
        cancelView.setOnClickListener(null);
        cancelView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
