/*
 * View contract that receives a single boolean commit status from its presenter.
 */
package com.ixratia.investment.pay;

import com.ixratia.investment.base.mvp.MvpView;

public interface CommitStatusView extends MvpView {
  void getCommitStatusResp(boolean commitStatus);
}
