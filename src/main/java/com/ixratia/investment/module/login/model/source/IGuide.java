/*
 * GuideImpl's listener: it gets a failure message, or profile data and a code.
 */
package com.ixratia.investment.module.login.model.source;

import com.ixratia.investment.bean.ProfileData;

public interface IGuide {
    void onFailure(String msg);

    void onSuccess(ProfileData profileData, int code);

}
