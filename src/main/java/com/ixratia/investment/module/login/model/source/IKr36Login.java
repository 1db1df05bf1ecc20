/*
 * Listener for Kr36LoginImpl. It gets login data with a code, general failures, and separate
 * success or failure callbacks for the profile fetch.
 */
package com.ixratia.investment.module.login.model.source;

import com.ixratia.investment.module.login.model.ProfileData;
import com.ixratia.investment.module.login.model.UloginData;

public interface IKr36Login {
    void onSuccess(UloginData profile, int code);

    void onFailure(String msg);

    void onProfileFailure(String msg);

    void onProfileSuccess(ProfileData profileData);
}
