/*
 * View contract for a project service purchase screen: it receives price lists, project data and a
 * can-buy check, and uses loading dialogs from LoadingDialogView.
 */
package com.ixratia.investment.pay;

import com.ixratia.investment.base.mvp.LoadingDialogView;
import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.HighlightProjectBean;
import com.ixratia.investment.bean.SearchTopSelectTagResp;
import com.ixratia.investment.bean.ServiceCanBuyStatus;
import com.ixratia.investment.bean.ServiceProductBean;

import java.util.List;

public interface ProjectBuyView extends MvpView, LoadingDialogView {
  void showErrorInfo(String message);

  /**
   * Receives ServiceProductBean, the payload type of PaymentApi.getServicePriceByType.
   */
  void servicePriceListResp(ServiceProductBean data);

  /**
   * A single callback carries the project page, a clear flag, the tag selection and a string list,
   * so the presenter must supply all four together.
   */
  void getProjectData(HighlightProjectBean data, boolean clear, SearchTopSelectTagResp tagIds, List<String> list);

  /**
   * Receives ServiceCanBuyStatus, the payload type of PaymentApi.checkBuyDate.
   */
  void checkCanBuyStatus(ServiceCanBuyStatus data);
}
