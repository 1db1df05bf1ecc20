/*
 * Receives GuideImpl's profile result: either data and code, or an error message.
 */
package com.ixratia.investment.module.login.model;

import com.ixratia.investment.bean.ProfileData;

public interface IGuide {

    void onFailure(String msg);

    void onSuccess(ProfileData data, int code);

}
