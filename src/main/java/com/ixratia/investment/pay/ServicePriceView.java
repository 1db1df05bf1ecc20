/*
 * View contract that receives a service price list or an error message.
 */
package com.ixratia.investment.pay;

import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.ServiceProductBean;

public interface ServicePriceView extends MvpView {
  void showErrorInfo(String message);

  void servicePriceListResp(ServiceProductBean data);
}
