/*
 * View contract that LoginPresenter drives. It exposes the typed phone, the code length and the
 * zone, and receives the login button state, loading, errors, dialogs, the WeChat avatar and
 * nickname, the countdown text, and login and profile results.
 */
package com.ixratia.investment.login.view;

import android.widget.TextView;

import com.ixratia.investment.bean.ProfileData;
import com.ixratia.investment.module.login.model.UloginData;
import com.ixratia.investment.geetest.GeetestTrigger;

public interface LoginView extends GeetestTrigger {

    int getNameLength();

    int getCodeLength();

    String getName();

    /**
     * LoginPresenter.getZone() reads this view's text directly.
     */
    TextView getZoneTv();

    void initView();

    void initData();

    void initListener();

    void setLoginView(boolean status);

    void setZone(String s);

    void loadShow(boolean show);

    void showErrorMsg(String msg);

    void showMsgDialog(boolean show);

    void showZoneDialog(String s);

    void onSuccess(UloginData data);

    void onSuccess(String message);

    void setNickName(String nickName);

    void setHeaderImage(String headImage);

    void setTimeView(boolean status, String text);

    void onProfileSuccess(ProfileData data);

    void onProfileFailure(String msg);

}
