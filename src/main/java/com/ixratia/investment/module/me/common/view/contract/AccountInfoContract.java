package com.ixratia.investment.module.me.common.view.contract;

import com.ixratia.investment.bean.ProfileData;
import com.ixratia.investment.mvp.contract.ProfileContract;

/**
 * Account info screens: AccountInfoView for investors (driven by the investor AccountInfoPresenter,
 * which takes a ProfileContract.EditView), StartupAccountInfoView for startups.
 */
public interface AccountInfoContract {

    interface AccountInfoView extends ProfileContract.EditView {
        void updateIntro(String intro);

        void updateEmail(String email);

        void isOrg(boolean isOrg);

        /**
         * Only the location editor reports this; the investor account screen has none.
         */
        @Override
        default void updateAreaSuccess() {
        }

        @Override
        default void showErrorInfo(String errorInfo) {
            uploadAvatarFail(errorInfo);
        }
    }

    interface StartupAccountInfoView {
        void updateName(String name);

        void updateJob(String jobTitle);

        void updateIdentity(String identity);

        void updateAvatar(String url);

        void uploadAvatarFail(String msg);

        void upView(ProfileData profileData);
    }
}
