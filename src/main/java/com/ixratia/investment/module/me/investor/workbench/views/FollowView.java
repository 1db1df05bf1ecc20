/*
 * Lets FriendListPresenter report a completed follow change with the flag sent and the affected
 * user.
 */
package com.ixratia.investment.module.me.investor.workbench.views;

import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.FriendUserBean;

public interface FollowView extends MvpView {

    void setFollowView(int followFlag, FriendUserBean bean);
}
