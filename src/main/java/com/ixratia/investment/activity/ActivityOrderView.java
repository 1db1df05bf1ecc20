/*
 * Callback for auditing activity sign-ups; ActivityApplyPresenter calls examine with 1 after an
 * approval and 2 after a rejection.
 */
package com.ixratia.investment.activity;

import com.ixratia.investment.bean.OrderFilterTypeBean;
import com.ixratia.investment.bean.UserOrderHistoryBean;

import java.util.List;

public interface ActivityOrderView {

    void examine(final int PassedANDReject);

    void countView(List<UserOrderHistoryBean> taskBeans);

    void countViewError();

    void loadUrl(String orderNum, String scriptId);

    void orderSearchs(List<OrderFilterTypeBean> orderFilterTypeBeans);
}
