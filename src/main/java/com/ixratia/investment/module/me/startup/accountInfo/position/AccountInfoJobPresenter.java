/*
 * Validates and saves a startup user's job title through MyTransactionImpl, which calls back into
 * this presenter. The title waits in pendingJob until updatePositionSuccessful hands it to the
 * view, while onFailure passes on the error message. canCancel compares unsaved text with the
 * cached profile to decide whether leaving needs confirmation. The other IMyTransaction callbacks
 * are left empty.
 */
package com.ixratia.investment.module.me.startup.accountInfo.position;

import android.text.TextUtils;

import com.ixratia.investment.base.BasePresenter2;
import com.ixratia.investment.bean.CollectCompanyData;
import com.ixratia.investment.bean.ProfileData;
import com.ixratia.investment.module.me.model.IMyTransaction;
import com.ixratia.investment.module.me.model.MyTransactionImpl;
import com.ixratia.investment.mvp.contract.JobUpdateView;
import com.ixratia.investment.utils.UserManager;

/**
 * Saves the job title (position detail) of a startup user, keeping the current position.
 */
public class AccountInfoJobPresenter extends BasePresenter2 implements IMyTransaction {
    private JobUpdateView view;
    private MyTransactionImpl transaction;
    /**
     * Text of the last save sent. It is what the view is told was saved, since the success
     * callback carries no value.
     */
    private String pendingJob;

    public AccountInfoJobPresenter(JobUpdateView view) {
        this.view = view;
        transaction = new MyTransactionImpl(this);
    }

    @Override
    public void init() {
        view.initData();
    }

    /**
     * True when the text is empty or equals the saved job title; otherwise shows the discard dialog.
     */
    public boolean canCancel(String str) {
        // Empty text can always leave without confirmation, whatever title is saved.
        if (TextUtils.isEmpty(str)) {
            return true;
        }
        ProfileData data = UserManager.getInstance().getProfileData();
        // With no cached profile, any text can leave. For example, with "CEO" saved, typing "CTO"
        // shows the dialog and typing "CEO" does not.
        if (data != null && !str.equals(data.positionDetail)) {
            view.contentNotEmpty();
            return false;
        }
        return true;
    }

    public void saveAccountJob(String str) {
        if (TextUtils.isEmpty(str)) {
            view.jobIsEmpty();
        } else if (str.length() > AccountInfoJobActivity.MAX_TEXT_LENGTH) {
            // Reached when the length in UTF-16 chars exceeds
            // AccountInfoJobActivity.MAX_TEXT_LENGTH, so a title exactly at the limit is saved.
            view.jobIs2Long();
        } else {
            ProfileData data = UserManager.getInstance().getProfileData();
            pendingJob = str;
            // The position code is resent unchanged, or 0 when no profile is cached, because the
            // same call updates both fields.
            transaction.updatePosition(data == null ? 0 : data.position, str);
        }
    }

    @Override
    public void updatePositionSuccessful() {
        view.updateJobSuccessed(pendingJob);
    }

    @Override
    public void onFailure(String msg) {
        view.updateJobFailed(msg);
    }

    @Override
    public void updateProfileName(String name) {
    }

    @Override
    public void updateProfileIntro(String intro) {
    }

    @Override
    public void updateProfileEmail(String email) {
    }

    @Override
    public void updateProfileAvatar(String url) {
    }

    @Override
    public void requestCompanyMoreFail() {
    }

    @Override
    public void requestProfile(ProfileData profileData, int id) {
    }

    @Override
    public void requestCompanySuccess(int id, CollectCompanyData data) {
    }

    @Override
    public void updateFollow() {
    }

    @Override
    public void commitFeedback() {
    }
}
