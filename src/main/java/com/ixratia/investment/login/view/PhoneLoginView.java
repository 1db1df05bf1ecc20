/*
 * View contract for a phone login screen that adds message, MVP and GeetestTrigger behavior. It
 * exposes the typed phone and zone, receives loading, dialog, countdown, code, login and profile
 * results, and moves to the associated screen.
 */
package com.ixratia.investment.login.view;

import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.ProfileData;
import com.ixratia.investment.module.login.model.UloginData;
import com.ixratia.investment.geetest.GeetestTrigger;

public interface PhoneLoginView extends MessageView, MvpView, GeetestTrigger {


    String getPhoneString();

    void showLoadingDialog(boolean state);

    void toAssociatedActivity();

    void showMsgDialog(boolean show);

    String getZone();

    void onProfileSuccess(ProfileData data);

    void onProfileFailure(String msg);

    void onSuccess(String message);

    void onSuccess(UloginData data);

    void setTimeView(boolean status, String text);
}
