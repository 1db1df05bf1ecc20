/*
 * View contract that GuidePresenter uses to set up the screen and show the investor role.
 */
package com.ixratia.investment.login.view;

public interface GuideView {

    void initView();

    void initData();

    void initListener();

    void resetView(boolean isInvestor);

}
