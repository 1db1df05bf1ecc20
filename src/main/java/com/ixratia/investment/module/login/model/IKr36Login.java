/*
 * Receives Kr36LoginImpl's results: the login outcome along with the submitted name, and the
 * profile outcome through a separate pair.
 */
package com.ixratia.investment.module.login.model;

import com.ixratia.investment.bean.ProfileData;
import com.ixratia.investment.module.login.model.UloginData;

public interface IKr36Login {

    void onFailure(String msg);

    void onSuccess(String name, UloginData data, int code);

    void onProfileFailure(String msg);

    void onProfileSuccess(ProfileData profileData);


}
