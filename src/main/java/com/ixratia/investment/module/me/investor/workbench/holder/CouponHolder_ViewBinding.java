/*
 * ButterKnife binding for CouponHolder: the constructor finds each of the eight card views by id
 * in the inflated layout and assigns it to the holder's matching field. unbind reverses that once,
 * so the holder stops holding view references.
 */
package com.ixratia.investment.module.me.investor.workbench.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class CouponHolder_ViewBinding implements Unbinder {
    private CouponHolder target;

    @UiThread
    public CouponHolder_ViewBinding(CouponHolder target, View source) {
        this.target = target;

        // Each lookup throws when its id is missing or the view is of another class, so the coupon
        // layout must contain every one of these views.
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvMoneyBottomText = Utils.findRequiredViewAsType(source, R.id.tv_money_bottom_text, "field 'tvMoneyBottomText'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvInfoText = Utils.findRequiredViewAsType(source, R.id.tv_info_text, "field 'tvInfoText'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.tvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tvUse'", TextView.class);
        target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponHolder target = this.target;
        // Guards against unbinding twice; only the first call finds a non-null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binder's reference is cleared before the fields, so later calls hit the guard above.
        this.target = null;

        target.tvMoney = null;
        target.tvMoneyBottomText = null;
        target.tvName = null;
        target.tvTime = null;
        target.tvInfoText = null;
        target.tvInfo = null;
        target.tvUse = null;
        target.llCoupon = null;
    }
}
