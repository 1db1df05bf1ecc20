/*
 * Fills the four TextView fields of PrivacyFirstDialogFragment from an inflated view by id and
 * checked type, and sets them back to null on unbind. Binding throws if an id is missing or its
 * view is not a TextView, so the layout must contain all four.
 */
package com.ixratia.investment.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class PrivacyFirstDialogFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind. Null marks the bindings as already cleared.
     */
    private PrivacyFirstDialogFragment target;

    @UiThread
    public PrivacyFirstDialogFragment_ViewBinding(PrivacyFirstDialogFragment target, View source) {
        this.target = target;

        target.tvEntireAgreement = Utils.findRequiredViewAsType(source, R.id.tv_entire_agreement, "field 'tvEntireAgreement'", TextView.class);
        target.tvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tvExit'", TextView.class);
        target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
        target.tvEntireAgreementPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_entire_agreement_privacy, "field 'tvEntireAgreementPrivacy'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PrivacyFirstDialogFragment target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvEntireAgreement = null;
        target.tvExit = null;
        target.tvAgree = null;
        target.tvEntireAgreementPrivacy = null;
    }
}
