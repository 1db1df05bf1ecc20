/*
 * Listener that LoginImpl calls with the results of verify-code, login, third-party user and
 * profile requests, and with failures.
 */
package com.ixratia.investment.module.login.model.source;

import com.ixratia.investment.bean.ProfileData;
import com.ixratia.investment.bean.SendVerifyCodeData;
import com.ixratia.investment.module.login.model.TpuserData;
import com.ixratia.investment.module.login.model.UloginData;

public interface ILogin {
    void onSuccess(SendVerifyCodeData profile, int code, String msg);

    void onFailure(String msg);

    void onSuccess(UloginData profile, int code);

    void onProfileFailure(String msg);

    void onProfileSuccess(ProfileData profileData);

    void onTpuserSuccess(TpuserData user, int code);

    void onSuccess(String imgBase64);

    /**
     * isRefresh is true with the remaining seconds while the countdown runs, and false with a null
     * time when it ends.
     */
    void setCodeView(boolean isRefresh, String time);
}
