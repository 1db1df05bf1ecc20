/*
 * Listener shared by AssociatedImpl and ForgotImpl for verification-code, login and profile
 * outcomes, and for countdown updates to the resend button.
 */
package com.ixratia.investment.module.login.model;

import com.ixratia.investment.bean.ProfileData;
import com.ixratia.investment.bean.SendVerifyCodeData;
import com.ixratia.investment.module.login.model.TpuserData;
import com.ixratia.investment.module.login.model.UloginData;

public interface ILogin {

    void onFailure(String msg);

    void onSuccess(SendVerifyCodeData data, int code, String msg);

    void onSuccess(UloginData data, int code);

    void onTpuserSuccess(TpuserData data, int code);

    /**
     * isCount is true with the remaining whole seconds as text during the countdown, and false
     * with null when it ends or is stopped.
     */
    void setCodeView(boolean isCount, String time);

    void onProfileFailure(String msg);

    void onProfileSuccess(ProfileData profileData);

    void onSuccess(String title);


}
