/*
 * Assigns each view field of CorrectItemViewHolder by looking up its id in the row view and
 * casting it to the declared type, and unbind sets those fields back to null. Every lookup is
 * required, so a layout without one of these ids fails when the binding is built.
 */
package com.ixratia.investment.module.correction.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class CorrectItemViewHolder_ViewBinding implements Unbinder {
    private CorrectItemViewHolder target;

    @UiThread
    public CorrectItemViewHolder_ViewBinding(CorrectItemViewHolder target, View source) {
        this.target = target;

        // Butter Knife throws if the id is absent or has the wrong type, and the quoted field name
        // appears in that error.
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", CompanyAvatar.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tvBrief'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.tvCorrectDescription = Utils.findRequiredViewAsType(source, R.id.tv_correct_description, "field 'tvCorrectDescription'", TextView.class);
        target.tvCorrectId = Utils.findRequiredViewAsType(source, R.id.tv_correct_id, "field 'tvCorrectId'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CorrectItemViewHolder target = this.target;
        // A second unbind call throws instead of silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any later call reaches the check above.
        this.target = null;

        target.ivLogo = null;
        target.tvName = null;
        target.tvBrief = null;
        target.tvState = null;
        target.tvCorrectDescription = null;
        target.tvCorrectId = null;
        target.tvTime = null;
    }
}
