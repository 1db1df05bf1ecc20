/*
 * Order detail screen. startActivity opens it inside ContainerActivity with the order id as its
 * argument. initDataWithPresenter checks that id, shows a loading dialog and starts
 * OrderDetailPresenter. The presenter reports back through getOrderInfo, which fills the views,
 * and through showErrorInfo and showSuccessInfo, which close the loading dialog. The invoice rows
 * appear only when the order has an invoice title, and tapping the invoice info opens
 * CreateTemplateFragment for this order. getScreenUrl supplies the URL used for both screen and
 * click tracking.
 */
package com.ixratia.investment.module.pay.view;
import com.ixratia.investment.utils.ToastUtils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.base.mvp.MvpBindingFragment;
import com.ixratia.investment.bean.OrderDetailBean;
import com.ixratia.investment.pay.OrderDetailView;
import com.ixratia.investment.pay.presenter.OrderDetailPresenter;
import com.ixratia.investment.module.me.investor.workbench.CreateTemplateFragment;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.TimeUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单详情界面
 */
public class OrderInfoFragment extends MvpBindingFragment<OrderDetailPresenter> implements OrderDetailView,
    View.OnClickListener, ScreenAutoTracker {

    /**
     * Key for the order id string, written by startActivity and read in initDataWithPresenter.
     */
    public static final String ARG_ORDER_ID = "ORDER_ID";
    @BindView(R.id.ll_template_id)
    LinearLayout llTemplateId;
    @BindView(R.id.iv_line_template)
    ImageView ivLineTemplate;
    @BindView(R.id.iv_order_success)
    ImageView iv_order_success;
    @BindView(R.id.tv_info_status)
    TextView tvInfoStatus;
    @BindView(R.id.tv_info_name)
    TextView tvInfoName;
    @BindView(R.id.tv_info_money)
    TextView tvInfoMoney;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.tv_goods_money)
    TextView tvGoodsMoney;
    @BindView(R.id.tv_coupon_name)
    TextView tvCouponName;
    @BindView(R.id.tv_coupon_money)
    TextView tvCouponMoney;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_pay_way)
    TextView tvShopPayWay;
    @BindView(R.id.tv_shop_pay_time)
    TextView tvShopPayTime;
    @BindView(R.id.tv_shop_pay_number)
    TextView tvShopPayNumber;
    @BindView(R.id.tv_shop_pay_type)
    TextView tvShopPayType;
    @BindView(R.id.tv_shop_serial_number)
    TextView tvShopSerialNumber;
    @BindView(R.id.tv_template_info)
    TextView tvTemplateInfo;
    @BindView(R.id.tv_template_title)
    TextView tvTemplateTitle;
    @BindView(R.id.tv_template_content)
    TextView tvTemplateContent;
    @BindView(R.id.ll_template_title)
    LinearLayout llTemplateTitle;
    @BindView(R.id.ll_template_content)
    LinearLayout llTemplateContent;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.ll_pay_no)
    LinearLayout llPayNo;
    @BindView(R.id.tv_shop_pay_no)
    TextView tvShopPayNo;

    public static void startActivity(Context context, String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_ORDER_ID, orderId);
        context.startActivity(ContainerActivity.newInstance(context, "订单详情", OrderInfoFragment.class.getName(), bundle));
    }

    /**
     * Records a screen view every time the fragment becomes visible, not only on the first show.
     */
    @Override
    protected void setVisibleState(boolean isVisibleToUser) {
        super.setVisibleState(isVisibleToUser);
        if (isVisibleToUser) {
            TrackHelper.trackViewScreen(getScreenUrl());
        }
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_order_info;
    }

    @Override
    protected void initDataWithPresenter(Bundle savedInstanceState) {
        // Closes the host activity when there are no arguments, when the id is empty, or when the
        // id is "0", so the presenter never starts without an id.
        if (getArguments() == null) {
            getActivity().finish();
            return;
        }
        presenter.orderId = getArguments().getString(ARG_ORDER_ID);
        if (TextUtils.isEmpty(presenter.orderId) || "0".equals(presenter.orderId)) {
            getActivity().finish();
            return;
        }
        // This dialog is closed by showErrorInfo or showSuccessInfo. getOrderInfo does not close
        // it.
        showLoadDialog();
        presenter.start();
    }


    @Override
    protected OrderDetailPresenter providePresenter() {
        return new OrderDetailPresenter();
    }

    @Override
    public void getOrderInfo(OrderDetailBean bean) {
        tvInfoMoney.setText(bean.moneyCost + "元");
        // Status 2 shows "交易成功" and the success icon, and status 4 shows "交易关闭". Any other value,
        // such as 3, shows "交易失败" with the icon hidden.
        tvInfoStatus.setText(bean.status == 2 ? "交易成功" : (bean.status == 4 ? "交易关闭" : "交易失败"));
        iv_order_success.setVisibility(bean.status == 2 ? View.VISIBLE : View.GONE);
        tvInfoName.setText(bean.typeDesc);
        tvGoodsName.setText(bean.typeDesc);
        tvGoodsNum.setText(bean.documentCount);
        tvGoodsMoney.setText(bean.basicMoney + "元");
        try {
            // The coupon row is hidden when the name or amount is empty, or when the amount is
            // exactly the string "0". An amount of "5" shows as "-5元".
            if (TextUtils.isEmpty(bean.couponName) || TextUtils.isEmpty(bean.couponMoney) || "0".equals(
                bean.couponMoney)) {
                llCoupon.setVisibility(View.GONE);
            } else {
                llCoupon.setVisibility(View.VISIBLE);
                tvCouponName.setText(bean.couponName);
                tvCouponMoney.setText("-" + bean.couponMoney + "元");
            }
        } catch (Exception e) {
        }
        tvShopName.setText(bean.merchantName);
        tvShopPayWay.setText(bean.payAccess);
        tvShopPayTime.setText(TimeUtils.parseTimeyyyyGMMGddHHmmss(bean.payAt));
        tvShopPayNumber.setText(bean.orderNo);
        tvShopPayType.setText(bean.type);
        tvShopSerialNumber.setText(bean.transactionNo);
        tvShopPayNo.setText(bean.payLinkNo);
        // The four invoice views are shown or hidden together, based only on invoiceTitle.
        // invoiceContent is shown whenever a title exists.
        if (TextUtils.isEmpty(bean.invoiceTitle)) {
            ivLineTemplate.setVisibility(View.GONE);
            llTemplateContent.setVisibility(View.GONE);
            llTemplateId.setVisibility(View.GONE);
            llTemplateTitle.setVisibility(View.GONE);
        } else {
            ivLineTemplate.setVisibility(View.VISIBLE);
            llTemplateContent.setVisibility(View.VISIBLE);
            llTemplateId.setVisibility(View.VISIBLE);
            llTemplateTitle.setVisibility(View.VISIBLE);
            tvTemplateTitle.setText(bean.invoiceTitle);
            tvTemplateContent.setText(bean.invoiceContent);
        }
    }

    @OnClick({ R.id.tv_template_info })
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_template_info:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "fpxq");
                try {
                    // The order id is parsed to an int for the template screen. If the id is not
                    // numeric or is out of int range, the parse throws, the catch swallows it, and
                    // nothing opens.
                    startActivity(CreateTemplateFragment.getIntent(getContext(), 3, Integer.parseInt(presenter.orderId)));
                } catch (Exception e) {
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void showErrorInfo(String e) {
        dismissLoadDialog();
        TopToastUtils.showMessage(e);
    }

    @Override
    public void showSuccessInfo(String s) {
        dismissLoadDialog();
    }

    @Override
    public String getScreenUrl() {
        // Fixed screen URL used by setVisibleState and by the invoice click tracking.
        return "exampleapp://mine/orderlist/order_tetails";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // No extra properties are added to the screen tracking.
        return null;
    }
}
