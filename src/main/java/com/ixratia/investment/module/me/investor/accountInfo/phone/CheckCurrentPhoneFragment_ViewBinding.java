/*
 * Wires CheckCurrentPhoneFragment's fields to views by id and routes taps on the get-code and
 * confirm views to its onClick. The taps go through a debouncing listener that drops a second tap
 * landing before the first is handled. The constructor fills every field in one pass. unbind
 * undoes it, clearing the fields and both listeners so the views no longer reference the fragment.
 */
package com.ixratia.investment.module.me.investor.accountInfo.phone;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class CheckCurrentPhoneFragment_ViewBinding implements Unbinder {
    private CheckCurrentPhoneFragment target;

    /**
     * Kept so unbind can detach the click listeners later.
     */
    private View viewConfirm;
    private View viewPhoneGetCode;

    @UiThread
    public CheckCurrentPhoneFragment_ViewBinding(final CheckCurrentPhoneFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup fails at once, naming the quoted field, if the id is missing or the view has
        // the wrong type.
        target.tvTopText = Utils.findRequiredViewAsType(source, R.id.tv_top_text, "field 'tvTopText'", TextView.class);
        target.tvPhoneText = Utils.findRequiredViewAsType(source, R.id.tv_phone_text, "field 'tvPhoneText'", TextView.class);
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
        target.tvPhoneCode = Utils.findRequiredViewAsType(source, R.id.tv_phone_code, "field 'tvPhoneCode'", TextView.class);
        target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
        // A view with both a field and a click handler is found once, then cast, stored and given
        // its listener.
        view = Utils.findRequiredView(source, R.id.tv_phone_get_code, "field 'tvPhoneGetCode' and method 'onClick'");
        target.tvPhoneGetCode = Utils.castView(view, R.id.tv_phone_get_code, "field 'tvPhoneGetCode'", TextView.class);
        viewPhoneGetCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckCurrentPhoneFragment target = this.target;
        // Unbinding twice throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTopText = null;
        target.tvPhoneText = null;
        target.editPhone = null;
        target.tvPhoneCode = null;
        target.editCode = null;
        target.tvPhoneGetCode = null;
        target.tvConfirm = null;

        // Removing the listeners drops the views' hold on the fragment through the anonymous
        // listeners.
        viewPhoneGetCode.setOnClickListener(null);
        viewPhoneGetCode = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
