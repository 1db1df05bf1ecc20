/*
 * Binds a CreateTemplateFragment to its inflated layout. The constructor looks up each required
 * view by id inside the given source view, casts it to the declared widget type and stores it in
 * the fragment's fields. Fourteen of those views are clickable: ten row containers plus the
 * confirm, cancel, back and edit views. Each gets a debouncing click listener that forwards to the
 * fragment's single onClick, which must tell them apart by view id. The binding keeps its own
 * reference to each clickable view so that unbind can remove those listeners after clearing the
 * fragment's fields, and unbind works only once.
 */
package com.ixratia.investment.module.me.investor.workbench;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

/**
 * Holds the fragment and the clickable views from construction until unbind; one instance serves
 * one view hierarchy and is useless after unbind.
 */
public class CreateTemplateFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind relies on null here to detect a second call.
     */
    private CreateTemplateFragment target;
    /**
     * Each of these fourteen View fields keeps the untyped clickable view so unbind can still call
     * setOnClickListener(null) on it after the fragment's typed fields are cleared.
     */
    private View rlNameView;
    private View rlTitleView;
    private View rlTaxNumberView;
    private View rlAddressView;
    private View rlPhoneView;
    private View rlBankView;
    private View rlBankNumberView;
    private View rlAddresseeNameView;
    private View rlAddresseePhoneView;
    private View rlAddresseeAddressView;
    private View tvConfirmView;
    private View tvCancelView;
    private View ivBackView;
    private View tvEditView;

    /**
     * Must run on the main thread, since it reads and changes views. An id missing from source, or
     * bound to a widget of another type, makes the Utils lookups throw with the quoted field
     * description, so the layout and these ids have to change together.
     */
    @UiThread
    public CreateTemplateFragment_ViewBinding(final CreateTemplateFragment target, View source) {
        this.target = target;

        // Reused for each clickable view, only long enough to cast it, remember it and attach its
        // listener.
        View view;
        // The radio group, its two buttons and the radio layout get no listener here, so any
        // reaction to their checked state has to come from the fragment itself.
        target.rbCommon = Utils.findRequiredViewAsType(source, R.id.rb_common, "field 'rbCommon'", RadioButton.class);
        target.rbSpecialized = Utils.findRequiredViewAsType(source, R.id.rb_specialized, "field 'rbSpecialized'", RadioButton.class);
        target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
        target.radioLayout = Utils.findRequiredViewAsType(source, R.id.ll_radio, "field 'radioLayout'", LinearLayout.class);
        target.tvNameContent = Utils.findRequiredViewAsType(source, R.id.tv_name_content, "field 'tvNameContent'", TextView.class);
        // Found first as a plain View so the same instance can be cast into the fragment field and
        // also kept untyped for unbind. The description names both the field and onClick, so a
        // lookup failure points at either use.
        view = Utils.findRequiredView(source, R.id.rl_name, "field 'rlName' and method 'onClick'");
        target.rlName = Utils.castView(view, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
        rlNameView = view;
        // DebouncingOnClickListener drops a click that follows right after one it has just
        // handled, so a quick double tap on a row reaches onClick once. The listener captures the
        // final target parameter rather than this.target, so it keeps forwarding until unbind
        // removes it from the view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Each row repeats the same pair: a content text view bound as a plain field, then its
        // RelativeLayout container made clickable. As a result, taps anywhere on the row reach
        // onClick.
        target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_title, "field 'rlTitle' and method 'onClick'");
        target.rlTitle = Utils.castView(view, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        rlTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTaxNumberContent = Utils.findRequiredViewAsType(source, R.id.tv_tax_number_content, "field 'tvTaxNumberContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_tax_number, "field 'rlTaxNumber' and method 'onClick'");
        target.rlTaxNumber = Utils.castView(view, R.id.rl_tax_number, "field 'rlTaxNumber'", RelativeLayout.class);
        rlTaxNumberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvAddressContent = Utils.findRequiredViewAsType(source, R.id.tv_address_content, "field 'tvAddressContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onClick'");
        target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
        rlAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvPhoneContent = Utils.findRequiredViewAsType(source, R.id.tv_phone_content, "field 'tvPhoneContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_phone, "field 'rlPhone' and method 'onClick'");
        target.rlPhone = Utils.castView(view, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
        rlPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvBankContent = Utils.findRequiredViewAsType(source, R.id.tv_bank_content, "field 'tvBankContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_bank, "field 'rlBank' and method 'onClick'");
        target.rlBank = Utils.castView(view, R.id.rl_bank, "field 'rlBank'", RelativeLayout.class);
        rlBankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvBankNumberContent = Utils.findRequiredViewAsType(source, R.id.tv_bank_number_content, "field 'tvBankNumberContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_bank_number, "field 'rlBankNumber' and method 'onClick'");
        target.rlBankNumber = Utils.castView(view, R.id.rl_bank_number, "field 'rlBankNumber'", RelativeLayout.class);
        rlBankNumberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvAddresseeNameContent = Utils.findRequiredViewAsType(source, R.id.tv_addressee_name_content, "field 'tvAddresseeNameContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_addressee_name, "field 'rlAddresseeName' and method 'onClick'");
        target.rlAddresseeName = Utils.castView(view, R.id.rl_addressee_name, "field 'rlAddresseeName'", RelativeLayout.class);
        rlAddresseeNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvAddresseePhoneContent = Utils.findRequiredViewAsType(source, R.id.tv_addressee_phone_content, "field 'tvAddresseePhoneContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_addressee_phone, "field 'rlAddresseePhone' and method 'onClick'");
        target.rlAddresseePhone = Utils.castView(view, R.id.rl_addressee_phone, "field 'rlAddresseePhone'", RelativeLayout.class);
        rlAddresseePhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvAddresseeAddressContent = Utils.findRequiredViewAsType(source, R.id.tv_addressee_address_content, "field 'tvAddresseeAddressContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_addressee_address, "field 'rlAddresseeAddress' and method 'onClick'");
        target.rlAddresseeAddress = Utils.castView(view, R.id.rl_addressee_address, "field 'rlAddresseeAddress'", RelativeLayout.class);
        rlAddresseeAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Confirm, cancel, back and edit have no paired content view; each is only cast and wired
        // to the same onClick as the rows.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The title text, the title bar and the toolbar are bound without listeners, so only the
        // fourteen remembered views produce onClick calls.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
        target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        tvEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.toolbarFrameTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar_frameTitleBar, "field 'toolbarFrameTitleBar'", LinearLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    /**
     * CallSuper obliges any overriding unbind to call this one. The fragment's view fields are
     * cleared first, then each listener is detached and dropped, so neither the fragment nor the
     * binding keeps the old hierarchy reachable.
     */
    @Override
    @CallSuper
    public void unbind() {
        CreateTemplateFragment target = this.target;
        // A second unbind finds target already null and throws instead of running again over
        // cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the steps below so the guard above trips on a repeat call even if one of
        // those steps throws.
        this.target = null;

        // After this, fragment code that touches these fields before a new binding sees null; for
        // example, rbCommon.isChecked() would throw NullPointerException.
        target.rbCommon = null;
        target.rbSpecialized = null;
        target.rg = null;
        target.radioLayout = null;
        target.tvNameContent = null;
        target.rlName = null;
        target.tvTitleContent = null;
        target.rlTitle = null;
        target.tvTaxNumberContent = null;
        target.rlTaxNumber = null;
        target.tvAddressContent = null;
        target.rlAddress = null;
        target.tvPhoneContent = null;
        target.rlPhone = null;
        target.tvBankContent = null;
        target.rlBank = null;
        target.tvBankNumberContent = null;
        target.rlBankNumber = null;
        target.tvAddresseeNameContent = null;
        target.rlAddresseeName = null;
        target.tvAddresseePhoneContent = null;
        target.rlAddresseePhone = null;
        target.tvAddresseeAddressContent = null;
        target.rlAddresseeAddress = null;
        target.tvConfirm = null;
        target.tvCancel = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.tvEdit = null;
        target.toolbarFrameTitleBar = null;
        target.toolbar = null;

        // Removing the listener matters because it captured the fragment: a view that outlived the
        // binding would otherwise keep the fragment reachable and could still forward clicks to
        // it.
        rlNameView.setOnClickListener(null);
        rlNameView = null;
        rlTitleView.setOnClickListener(null);
        rlTitleView = null;
        rlTaxNumberView.setOnClickListener(null);
        rlTaxNumberView = null;
        rlAddressView.setOnClickListener(null);
        rlAddressView = null;
        rlPhoneView.setOnClickListener(null);
        rlPhoneView = null;
        rlBankView.setOnClickListener(null);
        rlBankView = null;
        rlBankNumberView.setOnClickListener(null);
        rlBankNumberView = null;
        rlAddresseeNameView.setOnClickListener(null);
        rlAddresseeNameView = null;
        rlAddresseePhoneView.setOnClickListener(null);
        rlAddresseePhoneView = null;
        rlAddresseeAddressView.setOnClickListener(null);
        rlAddresseeAddressView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvEditView.setOnClickListener(null);
        tvEditView = null;
    }
}
