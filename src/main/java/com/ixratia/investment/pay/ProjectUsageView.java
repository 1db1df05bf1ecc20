package com.ixratia.investment.pay;

import com.ixratia.investment.base.mvp.LoadingDialogView;
import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.HighlightProjectBean;
import com.ixratia.investment.bean.ServiceCanBuyStatus;
import com.ixratia.investment.bean.ServiceProductBean;

import java.util.List;

/**
 * A screen showing used project service data that also receives prices and a can-buy check.
 */
public interface ProjectUsageView extends MvpView, LoadingDialogView {
  void showErrorInfo(String message);

  void servicePriceListResp(ServiceProductBean data);

  /**
   * serviceDayList has the List<String> shape that PaymentApi.getServiceUsedDay returns, and
   * getProjectData below carries the project without it.
   */
  void getProjectUsedData(HighlightProjectBean data, List<String> serviceDayList);

  void checkCanBuyStatus(ServiceCanBuyStatus data);

  void getProjectData(HighlightProjectBean data);
}
