/*
 * Binds an OrderInfoFragment's view fields to views found by id under a given root view, and wires
 * one click handler; unbind undoes both. The constructor looks up each view with Butterknife's
 * Utils, which throws if a view is missing or has the wrong type, and assigns it straight into the
 * target's fields. Only the template-info text view gets a listener, a debouncing click listener
 * that forwards to target.onClick. unbind may run only once per instance, since it nulls the
 * target reference and throws when called again.
 */
package com.ixratia.investment.module.pay.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class OrderInfoFragment_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null value marks the bindings as already released.
     */
    private OrderInfoFragment target;
    /**
     * Kept only so unbind can detach the click listener; the other views carry no listener, so
     * they need no reference here.
     */
    private View viewTemplateInfo;

    @UiThread
    public OrderInfoFragment_ViewBinding(OrderInfoFragment target, View source) {
        // Stored first so unbind can later reach this same fragment's fields.
        this.target = target;
        target.tvInfoName = Utils.findRequiredViewAsType(source, R.id.tv_info_name, "field 'tvInfoName'", TextView.class);
        target.tvInfoMoney = Utils.findRequiredViewAsType(source, R.id.tv_info_money, "field 'tvInfoMoney'", TextView.class);
        target.tvInfoStatus = Utils.findRequiredViewAsType(source, R.id.tv_info_status, "field 'tvInfoStatus'", TextView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
        target.tvGoodsMoney = Utils.findRequiredViewAsType(source, R.id.tv_goods_money, "field 'tvGoodsMoney'", TextView.class);
        target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tvCouponName'", TextView.class);
        target.tvCouponMoney = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tvCouponMoney'", TextView.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        target.tvShopPayWay = Utils.findRequiredViewAsType(source, R.id.tv_shop_pay_way, "field 'tvShopPayWay'", TextView.class);
        target.tvShopPayTime = Utils.findRequiredViewAsType(source, R.id.tv_shop_pay_time, "field 'tvShopPayTime'", TextView.class);
        target.tvShopPayNumber = Utils.findRequiredViewAsType(source, R.id.tv_shop_pay_number, "field 'tvShopPayNumber'", TextView.class);
        target.tvShopPayType = Utils.findRequiredViewAsType(source, R.id.tv_shop_pay_type, "field 'tvShopPayType'", TextView.class);
        target.tvShopSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_shop_serial_number, "field 'tvShopSerialNumber'", TextView.class);
        target.tvTemplateTitle = Utils.findRequiredViewAsType(source, R.id.tv_template_title, "field 'tvTemplateTitle'", TextView.class);
        target.tvTemplateContent = Utils.findRequiredViewAsType(source, R.id.tv_template_content, "field 'tvTemplateContent'", TextView.class);
        // Found untyped first because one instance serves both the typed field and the listener;
        // the description names both, so an error for a missing view also mentions the click
        // method.
        View view = Utils.findRequiredView(source, R.id.tv_template_info, "field 'tvTemplateInfo' and method 'onClick'");
        target.tvTemplateInfo = Utils.castView(view, R.id.tv_template_info, "field 'tvTemplateInfo'", TextView.class);
        this.viewTemplateInfo = view;
        // The debouncing base class drops a click that arrives before it has re-enabled itself
        // after the previous one, so rapid taps do not reach doClick repeatedly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is passed on so the fragment's onClick can switch on its id.
                target.onClick(clickedView);
            }
        });
        target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
        target.ivLineTemplate = Utils.findRequiredViewAsType(source, R.id.iv_line_template, "field 'ivLineTemplate'", ImageView.class);
        target.llTemplateTitle = Utils.findRequiredViewAsType(source, R.id.ll_template_title, "field 'llTemplateTitle'", LinearLayout.class);
        target.llTemplateContent = Utils.findRequiredViewAsType(source, R.id.ll_template_content, "field 'llTemplateContent'", LinearLayout.class);
        target.llTemplateId = Utils.findRequiredViewAsType(source, R.id.ll_template_id, "field 'llTemplateId'", LinearLayout.class);
        target.tvShopPayNo = Utils.findRequiredViewAsType(source, R.id.tv_shop_pay_no, "field 'tvShopPayNo'", TextView.class);
        target.llPayNo = Utils.findRequiredViewAsType(source, R.id.ll_pay_no, "field 'llPayNo'", LinearLayout.class);
        target.iv_order_success = Utils.findRequiredViewAsType(source, R.id.iv_order_success, "field 'iv_order_success'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be nulled before the fragment's fields are cleared.
        OrderInfoFragment target = this.target;
        // After one unbind the target is null, so a second call throws instead of silently doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvInfoName = null;
        target.tvInfoMoney = null;
        target.tvInfoStatus = null;
        target.tvGoodsName = null;
        target.tvGoodsNum = null;
        target.tvGoodsMoney = null;
        target.tvCouponName = null;
        target.tvCouponMoney = null;
        target.tvShopName = null;
        target.tvShopPayWay = null;
        target.tvShopPayTime = null;
        target.tvShopPayNumber = null;
        target.tvShopPayType = null;
        target.tvShopSerialNumber = null;
        target.tvTemplateTitle = null;
        target.tvTemplateContent = null;
        target.tvTemplateInfo = null;
        target.llCoupon = null;
        target.ivLineTemplate = null;
        target.llTemplateTitle = null;
        target.llTemplateContent = null;
        target.llTemplateId = null;
        target.tvShopPayNo = null;
        target.llPayNo = null;
        target.iv_order_success = null;
        // The listener is removed as well, because the anonymous class captures the fragment and
        // would otherwise keep it reachable from the view.
        this.viewTemplateInfo.setOnClickListener(null);
        this.viewTemplateInfo = null;
    }
}
