/*
 * Contract for a room's member info screen: the user info result, an empty or error page, or a
 * separate error message.
 */
package com.ixratia.investment.live.view;

import com.ixratia.investment.feature.api2.contract.ContactStatusView;
import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.module.live.model.RoomBaseUserInfoBean;

public interface RoomUserInfoView  extends ContactStatusView,MvpView{
    void showEmptyPage(String Msg);
    void showErrorPage(String msg);
    void showErrorMsg(String msg);
    void roomUserInfo(RoomBaseUserInfoBean resultBean);
}
