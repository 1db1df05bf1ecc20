/*
 * Validates an edited self-introduction and passes it to MyTransactionImpl for saving, reporting
 * results to an IntroUpdateView. It follows the same flow as the email presenter: the view calls
 * init, then canCancel or saveAccountIntro from its buttons. Among the transaction callbacks, only
 * updateProfileIntro and onFailure act here.
 */
package com.ixratia.investment.module.me.investor.accountInfo.introduce;

import android.text.TextUtils;

import com.ixratia.investment.base.BasePresenter2;
import com.ixratia.investment.bean.CollectCompanyData;
import com.ixratia.investment.bean.ProfileData;
import com.ixratia.investment.mvp.contract.IntroUpdateView;
import com.ixratia.investment.module.me.model.IMyTransaction;
import com.ixratia.investment.module.me.model.MyTransactionImpl;
import com.ixratia.investment.utils.UserManager;

public class AccountInfoIntroPresenter extends BasePresenter2 implements IMyTransaction {
    private IntroUpdateView view;
    private MyTransactionImpl transaction;

    public AccountInfoIntroPresenter(IntroUpdateView view) {
        this.view = view;
        transaction = new MyTransactionImpl(this);
    }

    /**
     * Returns true for empty text, when there is no user, or when the text equals the user's
     * stored intro. Any other text triggers the discard prompt and returns false. The null check
     * sends the no-user case straight to true instead of comparing.
     */
    public boolean canCancel(String str) {
        boolean flag = false;
        if (!TextUtils.isEmpty(str)) {
            if (UserManager.getInstance().getUser() != null
                    && !str.equals(UserManager.getInstance().getUser().intro)) {
                view.introNotEmpty();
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
        view.updateIntroFailed(msg);
    }

    /**
     * The length limit is the activity's MAX_LENGTH, counted in chars. For example, 30 characters
     * are accepted, while 31 trigger introIs2Long and nothing is sent.
     */
    public void saveAccountIntro(String str){
        if (TextUtils.isEmpty(str)) {
            view.introIsEmpty();
        } else if(str.length() > IAccountInfoIntroActivity.MAX_LENGTH){
            view.introIs2Long();
        }else {
            transaction.updateProfileIntro(str);
        }
    }


    /**
     * Success callback, not the request: transaction.updateProfileIntro sends the text, and this
     * method tells the view it was saved.
     */
    @Override
    public void updateProfileIntro(String intro) {
        view.updateIntroSuccessed(intro);
    }

    @Override
    public void updateProfileName(String name) {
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
