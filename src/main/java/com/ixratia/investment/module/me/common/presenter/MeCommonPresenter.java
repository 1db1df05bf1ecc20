/*
 * Fills the me-tab header views from the profile cached in UserManager. For a refresh, the
 * anonymous IMyTransaction given to MyTransactionImpl stores a fetched profile in the cache and
 * then runs init() again, so the views read the new data. A failed fetch is ignored and the header
 * stays as it was.
 */
package com.ixratia.investment.module.me.common.presenter;

import com.ixratia.investment.base.BasePresenter2;
import com.ixratia.investment.bean.ProfileData;
import com.ixratia.investment.module.me.common.view.contract.MeView;
import com.ixratia.investment.module.me.model.MyTransactionImpl;
import com.ixratia.investment.utils.UserManager;

/**
 * Fills the "me" tab header from the cached profile; refreshUserInfo() reloads the profile first.
 */
public class MeCommonPresenter extends BasePresenter2 {
    private final MeView.MeViewCallback view;
    private final MyTransactionImpl transaction;

    public MeCommonPresenter(MeView.MeViewCallback view) {
        this.view = view;
        transaction = new MyTransactionImpl(new com.ixratia.investment.module.me.model.IMyTransaction() {
            @Override public void commitFeedback() { }
            // Failures are dropped without a message, and the header keeps its last content.
            @Override public void onFailure(String msg) { }
            @Override public void requestProfile(ProfileData data, int op) {
                // A null profile keeps the previously cached one, but init() still runs and
                // redraws from it.
                if (data != null) {
                    UserManager.getInstance().setProfileData(data);
                }
                init();
            }
            @Override public void requestCompanyMoreFail() { }
            @Override public void requestCompanySuccess(int preSize, com.ixratia.investment.bean.CollectCompanyData data) { }
            @Override public void updateFollow() { }
            @Override public void updatePositionSuccessful() { }
            @Override public void updateProfileName(String name) { }
            @Override public void updateProfileIntro(String intro) { }
            @Override public void updateProfileAvatar(String url) { }
            @Override public void updateProfileEmail(String email) { }
        });
    }

    @Override
    public void init() {
        view.displayAvatar();
        view.displayName();
        view.customerServiceView();
        // Only views that also implement ProfileView get the description line; plain
        // MeViewCallback views skip it.
        if (view instanceof MeView.ProfileView) {
            ((MeView.ProfileView) view).displayDesc();
        }
    }

    public void refreshUserInfo() {
        transaction.getProfile();
    }
}
