/*
 * Renders the user's investor-certification state into a ResetView. init() draws from the profile
 * UserManager already holds. initProfile() has CerImpl fetch a fresh profile, which is cached in
 * UserManager before the view is redrawn.
 */
package com.ixratia.investment.login.presenter;

import android.content.Context;

import com.ixratia.investment.base.BasePresenter2;
import com.ixratia.investment.bean.ProfileData;
import com.ixratia.investment.login.view.ResetView;
import com.ixratia.investment.module.login.model.CerImpl;
import com.ixratia.investment.module.login.model.ICertification;
import com.ixratia.investment.utils.UserManager;

public class CertificationPresenter extends BasePresenter2 implements ICertification {

    private ResetView view;
    private Context context;
    private CerImpl cer;

    public CertificationPresenter(Context context, ResetView view) {
        this.context = context;
        this.view = view;
        // Passing this gives CerImpl the ICertification callbacks implemented below.
        cer = new CerImpl(this);
    }

    @Override
    public void init() {
        updateView();
    }

    private void updateView() {
        //没有登录，返回默认值
        if (!UserManager.getInstance().isLogin()) {
            // Logged-out defaults: only the second flag is true, and the refusal message is null.
            view.resetView(false, true, false, false, null, false, false);
            return;
        }
        // Each audit flag compares investorAuditStatus with one value, so at most one is true:
        // Integer.MIN_VALUE sets the second flag, 0 sets isPass and -1 sets isRefuse.
        // getProfileData() must be non-null once isLogin() is true.
        view.resetView(UserManager.getInstance().isLogin(), UserManager.getInstance().getProfileData().investorAuditStatus == Integer.MIN_VALUE
                , UserManager.getInstance().getProfileData().investorAuditStatus == 0
                , UserManager.getInstance().getProfileData().investorAuditStatus == -1,
                UserManager.getInstance().getProfileData().investorRefuseMsg, UserManager.getInstance().isInvestorRole(), UserManager.getInstance().hasIndustires()
        );
    }

    public void initProfile() {
        cer.getProfile();
    }

    @Override
    public void onSuccess(ProfileData data, int code) {
        UserManager.getInstance().setProfileData(data);
        updateView();
    }

    @Override
    public void onFailure(String msg) {

    }

}
