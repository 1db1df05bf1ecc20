/*
 * Groups two nested view contracts for profile screens, one for display and avatar upload results.
 */
package com.ixratia.investment.mvp.contract;

import com.ixratia.investment.bean.ProfileData;

public interface ProfileContract {
    interface ProfileView {
        void upView(ProfileData profileData);

        void uploadAvatarFail(String errorInfo);

        void updateAvatar(String url);
    }

    /**
     * Inherits every ProfileView callback, so an implementer also handles profile display and
     * avatar results, besides area, name and error updates.
     */
    interface EditView extends ProfileView {
        void updateAreaSuccess();

        void showErrorInfo(String errorInfo);

        void updateName(String name);
    }
}
