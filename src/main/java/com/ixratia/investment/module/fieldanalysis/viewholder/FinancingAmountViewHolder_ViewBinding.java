/*
 * Looks up the five views of a FinancingAmountViewHolder in a source view by id and type and
 * stores them in its fields, then clears them again. The constructor must run before the holder's
 * bind reads those fields. unbind drops the holder reference first, so a second call throws.
 */
package com.ixratia.investment.module.fieldanalysis.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class FinancingAmountViewHolder_ViewBinding implements Unbinder {
    private FinancingAmountViewHolder target;

    @UiThread
    public FinancingAmountViewHolder_ViewBinding(FinancingAmountViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another class; the quoted name
        // only labels that error.
        target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", CompanyAvatar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tvBrief'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FinancingAmountViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference before the fields lets the null check reject any repeated unbind.
        this.target = null;

        target.tvPosition = null;
        target.ivLogo = null;
        target.tvTitle = null;
        target.tvBrief = null;
        target.tvContent = null;
    }
}
