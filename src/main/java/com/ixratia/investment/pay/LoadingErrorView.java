/*
 * View contract for screens that toggle a loading state, show messages, and show one page for
 * either an error or an empty result from a single message string.
 */
package com.ixratia.investment.pay;

import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.base.mvp.MvpView;

public interface LoadingErrorView extends MvpView, MessageView {

  void showLoading(boolean show);

  void showErrorOrEmptyPage(String errorMsg);
}
