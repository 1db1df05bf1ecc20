/*
 * init() sets up the view and then asks MyFollowImpl for the industry dictionary and for the
 * user's followed industries. Each result arrives on its own success or failure callback, and
 * nothing here orders the two. Saving goes through MyTransactionImpl, whose updateFollow and
 * onFailure callbacks become the view's update results; the other IMyTransaction callbacks do
 * nothing.
 */
package com.ixratia.investment.module.me.investor.industryFollowed;

import com.ixratia.investment.base.BasePresenter2;
import com.ixratia.investment.bean.CollectCompanyData;
import com.ixratia.investment.bean.FollowedEntity;
import com.ixratia.investment.bean.ProfileData;
import com.ixratia.investment.module.me.model.IMyFollow;
import com.ixratia.investment.module.me.model.IMyTransaction;
import com.ixratia.investment.module.me.model.MyFollowImpl;
import com.ixratia.investment.module.me.model.MyTransactionImpl;
import com.ixratia.investment.mvp.contract.FollowedView;

import java.util.List;

/**
 * Followed industries: loads the industry dictionary and the user's followed ones, and saves the
 * new selection.
 */
public class FollowPresenter extends BasePresenter2 implements IMyFollow, IMyTransaction {
    private final FollowedView view;
    private final MyFollowImpl follow;
    private final MyTransactionImpl transaction;

    public FollowPresenter(FollowedView view) {
        this.view = view;
        follow = new MyFollowImpl(this);
        transaction = new MyTransactionImpl(this);
    }

    @Override
    public void init() {
        view.init();
        requestData();
    }

    public void requestData() {
        // Nothing guards against overlap, so calling this again while requests are running sends
        // both requests again.
        follow.questDictionariesInfo();
        follow.questFollowedInfo();
    }

    /**
     * followed is the comma-separated selection.
     */
    public void updateFollowed(String followed) {
        // The string is passed on unchanged, so the view must build the comma-separated value
        // itself, for example "a,b,c".
        transaction.updateFollowInfo(followed);
    }

    @Override
    public void requestDictDataS(List<String> dictData) {
        view.requestDicSuccess(dictData);
    }

    @Override
    public void requestDictDataF(String msg) {
        view.requestDicFial(msg);
    }

    @Override
    public void requestFollowedS(FollowedEntity followedData) {
        view.requestFollowedSuccess(followedData);
    }

    @Override
    public void requestFollowedF(String msg) {
        view.requestFollowedFail(msg);
    }

    @Override
    public void updateFollow() {
        view.updatetFollowedSuccess();
    }

    @Override
    public void onFailure(String msg) {
        // Reported as a follow-update failure, since the save is the only transaction request this
        // presenter makes.
        view.updateFollowedFail(msg);
    }

    /**
     * The remaining IMyTransaction callbacks are empty because this presenter never starts those
     * requests.
     */
    @Override
    public void commitFeedback() {
    }

    @Override
    public void requestProfile(ProfileData data, int op) {
    }

    @Override
    public void requestCompanyMoreFail() {
    }

    @Override
    public void requestCompanySuccess(int preSize, CollectCompanyData collectCompanyEntity) {
    }

    @Override
    public void updatePositionSuccessful() {
    }

    @Override
    public void updateProfileName(String name) {
    }

    @Override
    public void updateProfileIntro(String intro) {
    }

    @Override
    public void updateProfileAvatar(String url) {
    }

    @Override
    public void updateProfileEmail(String email) {
    }
}
