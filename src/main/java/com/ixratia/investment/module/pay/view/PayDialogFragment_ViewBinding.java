/*
 * Binds the views of a PayDialogFragment layout into the fragment's fields, sends clicks on three
 * of them to its onClick, and undoes all of it on unbind. The constructor looks up each view by id
 * under the source view, casts it to the field's type and stores it on the fragment. tvEmpty,
 * tvConfirm and ivClose also get a DebouncingOnClickListener, and those three views are kept in
 * this object's own fields so that unbind can detach their listeners. The constructor is marked to
 * run on the UI thread, and unbind may be called only once.
 */
package com.ixratia.investment.module.pay.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class PayDialogFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already released, so a second
     * unbind throws.
     */
    private PayDialogFragment target;

    /**
     * Kept only so unbind can remove the click listener set on this view.
     */
    private View tvEmptyView;
    private View tvConfirmView;
    private View ivCloseView;


    @UiThread
    public PayDialogFragment_ViewBinding(final PayDialogFragment target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws an IllegalStateException quoting this description if the layout
        // lacks the id, so a layout missing any of these views fails here at bind time instead of
        // leaving a null field.
        view = Utils.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty' and method 'onClick'");
        target.tvEmpty = Utils.castView(view, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        tvEmptyView = view;
        // DebouncingOnClickListener drops a quick second click, so a fast double tap on this view
        // reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without click handling are found and cast in one call and are not remembered here,
        // because unbind only needs to null the fragment's fields.
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
        target.ivLineDiscount = Utils.findRequiredViewAsType(source, R.id.iv_line_discount, "field 'ivLineDiscount'", ImageView.class);
        target.tvDiscountText = Utils.findRequiredViewAsType(source, R.id.tv_discount_text, "field 'tvDiscountText'", TextView.class);
        target.tvMoneyUnit = Utils.findRequiredViewAsType(source, R.id.tv_money_unit, "field 'tvMoneyUnit'", TextView.class);
        target.tvPayMoneyNum = Utils.findRequiredViewAsType(source, R.id.tv_pay_money_num, "field 'tvPayMoneyNum'", TextView.class);
        target.tvMoneySurplus = Utils.findRequiredViewAsType(source, R.id.tv_money_surplus, "field 'tvMoneySurplus'", TextView.class);
        target.tvSomeThings = Utils.findRequiredViewAsType(source, R.id.tv_some_things, "field 'tvSomeThings'", TextView.class);
        target.tvSomeThingsText = Utils.findRequiredViewAsType(source, R.id.tv_some_things_text, "field 'tvSomeThingsText'", TextView.class);
        target.dialogContentLl = Utils.findRequiredViewAsType(source, R.id.dialog_content_ll, "field 'dialogContentLl'", LinearLayout.class);
        target.rlPayDiscount = Utils.findRequiredViewAsType(source, R.id.rl_pay_discount, "field 'rlPayDiscount'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvPayMoneyDiscount = Utils.findRequiredViewAsType(source, R.id.tv_pay_money_discount, "field 'tvPayMoneyDiscount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target to a local before clearing the field, so the fragment's fields can still
        // be nulled below.
        PayDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvEmpty = null;
        target.tvDiscount = null;
        target.ivLineDiscount = null;
        target.tvDiscountText = null;
        target.tvMoneyUnit = null;
        target.tvPayMoneyNum = null;
        target.tvMoneySurplus = null;
        target.tvSomeThings = null;
        target.tvSomeThingsText = null;
        target.dialogContentLl = null;
        target.rlPayDiscount = null;
        target.tvConfirm = null;
        target.tvPayMoneyDiscount = null;
        target.ivClose = null;

        // Detaching the listeners drops the anonymous listeners' captured references to the
        // fragment, so these views no longer keep it reachable.
        tvEmptyView.setOnClickListener(null);
        tvEmptyView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
