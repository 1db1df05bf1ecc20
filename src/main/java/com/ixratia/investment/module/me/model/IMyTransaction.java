/*
 * Listener that MyTransactionImpl reports to: profile loads, follow and position updates, each
 * single-field profile change, and failures as a message string.
 */
package com.ixratia.investment.module.me.model;

import com.ixratia.investment.bean.CollectCompanyData;
import com.ixratia.investment.bean.ProfileData;

public interface IMyTransaction {
    void commitFeedback();

    void onFailure(String msg);

    /**
     * op carries the response code, 0 or 4032, that getProfile accepted.
     */
    void requestProfile(ProfileData data, int op);

    void requestCompanyMoreFail();

    void requestCompanySuccess(int preSize, CollectCompanyData collectCompanyEntity);

    void updateFollow();

    void updatePositionSuccessful();

    void updateProfileName(String name);

    void updateProfileIntro(String intro);

    void updateProfileAvatar(String url);

    void updateProfileEmail(String email);
}
