/*
 * A base listener whose methods all have empty bodies except onFailure, so a subclass overrides
 * only the callbacks it handles and must supply onFailure. updateFollow is protected, so only
 * subclasses and code in the same package can call it.
 */
package com.ixratia.investment.module.me.model.source;

import com.ixratia.investment.bean.ProfileData;
import com.ixratia.investment.module.me.model.CollectCompanyData;

public abstract class IMyTransaction {

    public void updateProfileName(String name) {
    }

    public void updateProfileIntro(String content) {
    }

    public void updateProfileEmail(String content) {
    }

    public void updateProfileAvatar(String avatar) {
    }

    public void requestProfile(ProfileData data, int type) {
    }

    public void commitFeedback() {
    }

    public void requestCompanySuccess(int mCurrentPage, CollectCompanyData data) {
    }

    public void requestCompanyMoreFail() {
    }

    public void updatePositionSuccessful() {
    }

    protected void updateFollow() {
    }

    public abstract void onFailure(String msg);
}
