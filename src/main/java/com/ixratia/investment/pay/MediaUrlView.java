/*
 * View contract for a screen that loads a media URL as a plain string and reports failures as
 * text.
 */
package com.ixratia.investment.pay;

import com.ixratia.investment.base.mvp.LoadingDialogView;
import com.ixratia.investment.base.mvp.MvpView;

public interface MediaUrlView extends MvpView, LoadingDialogView {
  /**
   * The same signature is declared in LoadingErrorView, so a class implementing both needs only
   * one showLoading.
   */
  void showLoading(boolean show);
  void mediaUrlResp(String mediaUrl);
  void showErrorInfo(String str);
}
