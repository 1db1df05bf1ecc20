/*
 * Assigns PushFundViewHolder's six view fields from the inflated row, throwing with the field name
 * if an id is absent or of the wrong type. unbind nulls them and the target so the holder stops
 * referencing views, and a second call throws IllegalStateException.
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

public class PushFundViewHolder_ViewBinding implements Unbinder {
    private PushFundViewHolder target;

    @UiThread
    public PushFundViewHolder_ViewBinding(PushFundViewHolder target, View source) {
        this.target = target;

        target.tvFundName = Utils.findRequiredViewAsType(source, R.id.tv_fund_name, "field 'tvFundName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.btnContact = Utils.findRequiredViewAsType(source, R.id.btn_contact_ir, "field 'btnContact'", Button.class);
        target.ivDetail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
        // viewLine is a plain View, so it is looked up with no cast.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        PushFundViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFundName = null;
        target.tvTime = null;
        target.tvStatus = null;
        target.btnContact = null;
        target.ivDetail = null;
        target.viewLine = null;
    }
}
