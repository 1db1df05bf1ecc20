/*
 * Presenter for the account-name editor: it checks the entered name, sends a valid one through
 * MyTransactionImpl.updateProfileName and passes the outcome to AccountNameView.
 */
package com.ixratia.investment.module.me.common.presenter;

import android.text.TextUtils;

import com.ixratia.investment.base.BasePresenter2;
import com.ixratia.investment.bean.CollectCompanyData;
import com.ixratia.investment.bean.ProfileData;
import com.ixratia.investment.module.me.common.view.activity.AccountInfoNameActivity;
import com.ixratia.investment.module.me.common.view.contract.AccountNameView;
import com.ixratia.investment.module.me.model.IMyTransaction;
import com.ixratia.investment.module.me.model.MyTransactionImpl;
import com.ixratia.investment.utils.UserManager;

/**
 * Result callback for MyTransactionImpl. Only the name-update and failure callbacks act.
 */
public class AccountNamePresenter extends BasePresenter2 implements IMyTransaction {
    private AccountNameView view;
    private MyTransactionImpl transaction;

    public AccountNamePresenter(AccountNameView view) {
        this.view = view;
        transaction = new MyTransactionImpl(this);
    }

    /**
     * True when the text is empty or equals the saved name; otherwise shows the discard dialog.
     */
    public boolean canCancel(String str) {
        // Empty text always allows leaving at once, whatever the saved name is.
        if (TextUtils.isEmpty(str)) {
            return true;
        }
        ProfileData data = UserManager.getInstance().getProfileData();
        // With no cached profile, any non-empty text counts as unchanged, so the screen closes
        // without the discard dialog.
        if (data != null && !str.equals(data.name)) {
            view.contentNotEmpty();
            return false;
        }
        return true;
    }

    @Override
    public void init() {
        view.initData();
    }

    public void saveAccountName(String str) {
        // Emptiness is checked before length, so an empty name never reaches the length check. The
        // length is counted in UTF-16 units, and a name of exactly MAX_LENGTH is accepted.
        if (TextUtils.isEmpty(str)) {
            view.nameIsEmpty();
        } else if (str.length() > AccountInfoNameActivity.MAX_LENGTH) {
            view.nameIs2Long();
        } else {
            // The result comes back through updateProfileName or onFailure below, not as a return
            // value.
            transaction.updateProfileName(str);
        }
    }

    @Override
    public void onFailure(String msg) {
        // Any transaction failure is shown as a name-update failure, since saving the name is the
        // only request this presenter sends.
        view.updateNameFailed(msg);
    }

    @Override
    public void updateProfileName(String name) {
        view.updateNameSuccessed(name);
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
    public void updatePositionSuccessful() {
    }

    @Override
    public void commitFeedback() {
    }
}
