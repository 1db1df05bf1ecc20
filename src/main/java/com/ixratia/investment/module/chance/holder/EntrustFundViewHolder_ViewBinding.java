/*
 * Connects the seven view fields of an EntrustFundViewHolder to their ids in the inflated item
 * view, and nulls them again on unbind. The constructor must run before bind or setLineVisible
 * touch those fields, and unbind may be called only once per binding.
 */
package com.ixratia.investment.module.chance.holder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class EntrustFundViewHolder_ViewBinding implements Unbinder {

    private EntrustFundViewHolder target;

    @UiThread
    public EntrustFundViewHolder_ViewBinding(EntrustFundViewHolder target, View view) {
        this.target = target;

        // Each lookup throws if the id is absent from the view tree or the view found is not the
        // requested type, so a layout change surfaces when the binding is built rather than at
        // bind time.
        target.tvFundName = Utils.findRequiredViewAsType(view, R.id.tv_fund_name, "field 'tvFundName'", TextView.class);
        target.tvAllocation = Utils.findRequiredViewAsType(view, R.id.tv_allocation, "field 'tvAllocation'", TextView.class);
        target.tvDirection = Utils.findRequiredViewAsType(view, R.id.tv_direction, "field 'tvDirection'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.btnContact = Utils.findRequiredViewAsType(view, R.id.btn_contact_ir, "field 'btnContact'", Button.class);
        target.ivDetail = Utils.findRequiredViewAsType(view, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
        // viewLine is looked up as a plain View, so any view type is accepted for this id.
        target.viewLine = Utils.findRequiredView(view, R.id.view_line, "field 'viewLine'");
    }

    @CallSuper
    @Override
    public void unbind() {
        EntrustFundViewHolder target = this.target;
        // Clearing the target reference first makes a repeated unbind throw here instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFundName = null;
        target.tvAllocation = null;
        target.tvDirection = null;
        target.tvTime = null;
        target.btnContact = null;
        target.ivDetail = null;
        target.viewLine = null;
    }
}
