/*
 * View contract that receives one OrderDetailBean, the payload PaymentApi.orderDetail returns, and
 * can show messages.
 */
package com.ixratia.investment.pay;

import com.ixratia.investment.bean.OrderDetailBean;

import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.base.mvp.MvpView;

public interface OrderDetailView extends MvpView, MessageView {
    void getOrderInfo(OrderDetailBean orderDetailBean);
}
