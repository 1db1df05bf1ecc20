/*
 * Receives CerImpl's profile result: either data and code, or an error message.
 */
package com.ixratia.investment.module.login.model;

import com.ixratia.investment.bean.ProfileData;

public interface ICertification {

    void onFailure(String msg);

    void onSuccess(ProfileData profileData, int code);

}
