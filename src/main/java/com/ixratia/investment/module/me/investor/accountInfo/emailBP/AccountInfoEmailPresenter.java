/*
 * Validates an edited email address and hands it to MyTransactionImpl for saving, reporting each
 * outcome back to an EmailUpdateView. The view calls init once, then canCancel or saveAccountEmail
 * from its buttons. The transaction object is built with this presenter passed in, and among the
 * IMyTransaction callbacks only updateProfileEmail and onFailure do anything here.
 */
package com.ixratia.investment.module.me.investor.accountInfo.emailBP;

import android.text.TextUtils;

import com.ixratia.investment.base.BasePresenter2;
import com.ixratia.investment.bean.CollectCompanyData;
import com.ixratia.investment.bean.ProfileData;
import com.ixratia.investment.mvp.contract.EmailUpdateView;
import com.ixratia.investment.module.me.model.IMyTransaction;
import com.ixratia.investment.module.me.model.MyTransactionImpl;
import com.ixratia.investment.utils.UserManager;

public class AccountInfoEmailPresenter extends BasePresenter2 implements IMyTransaction{
    private EmailUpdateView view;
    private MyTransactionImpl transaction;

    public AccountInfoEmailPresenter(EmailUpdateView view) {
        this.view = view;
        transaction = new MyTransactionImpl(this);
    }

    /**
     * Returns true when the screen may close at once, that is when the text is empty or equals the
     * logged-in user's stored email. Any other non-empty text makes the view ask about discarding
     * the edit, and the method returns false, so the caller must not finish on its own.
     */
    public boolean canCancel(String str) {
        boolean flag = false;
        if (!TextUtils.isEmpty(str)) {
            if (!str.equals(UserManager.getInstance().getUser().email)) {
                view.emailNotEmpty();
            } else {
                flag = true;
            }
        } else {
            flag = true;
        }

        return flag;
    }


    @Override
    public void init() {
        view.initData();
    }

    @Override
    public void onFailure(String msg) {
        view.updateEmailFailed(msg);
    }

    /**
     * Checks only that the text is non-empty and contains both a dot and an at sign, in any
     * position. For example, "a@b" fails because it has no dot, while "a.b@c" passes and is sent
     * to the transaction. Each failing case calls exactly one view method.
     */
    public void saveAccountEmail(String str){
        if (TextUtils.isEmpty(str)) {
            view.emailIsEmpty();
        } else if(!str.contains(".")|| !str.contains("@")){
            view.emailIsIllegal();
        } else {
            transaction.updateProfileEmail(str);
        }
    }


    /**
     * Success callback, which is distinct from transaction.updateProfileEmail, the call that
     * issues the request. It passes the saved address on to the view.
     */
    @Override
    public void updateProfileEmail(String email) {
        view.updateEmailSuccessed(email);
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
