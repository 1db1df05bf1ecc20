/*
 * View contract for a password login screen. It exposes the typed name and password with their
 * lengths, toggles the button, loading, password visibility and a delete control, and receives
 * login and profile results.
 */
package com.ixratia.investment.login.view;

import android.view.View;

import com.ixratia.investment.bean.ProfileData;
import com.ixratia.investment.module.login.model.UloginData;

public interface PassLoginView {

    int getNameLength();

    int getPassLength();

    String getName();

    String getPass();

    View getContextView();

    void initView();

    void initListener();

    void setLoginView(boolean status);

    void loadShow(boolean show);

    void onFail();

    void onFailure(String msg);

    void onSccuess(UloginData data);

    void onProfileSuccess(ProfileData data);

    void onProfileFailure(String msg);

    void showPass(boolean isVisible);

    void deletePass();

    void deleteShow(boolean show);

}
