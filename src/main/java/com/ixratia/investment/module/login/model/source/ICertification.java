/*
 * Receives a profile request's outcome: either a failure message, or the data plus its code.
 */
package com.ixratia.investment.module.login.model.source;

import com.ixratia.investment.module.login.model.ProfileData;

public interface ICertification {
    void onFailure(String msg);

    void onSuccess(ProfileData profileData, int code);

}
