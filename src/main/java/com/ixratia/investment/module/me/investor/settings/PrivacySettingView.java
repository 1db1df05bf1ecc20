/*
 * Callbacks for a loading state and for the success or failure of a privacy change.
 */
package com.ixratia.investment.module.me.investor.settings;

public interface PrivacySettingView {

    void showLoading(boolean isShow);

    void privacySettingSuccess(int isOpen, String roleType);

    void privacySettingFail(int isOpen, String roleType);

}
