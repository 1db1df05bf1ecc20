/*
 * Shows whether the user has the investor role on a GuideView. init() sets up the view and renders
 * false. initProfile() has GuideImpl fetch the profile, and on success the profile is cached in
 * UserManager and the view is rerendered with the real role.
 */
package com.ixratia.investment.login.presenter;

import android.content.Context;

import com.ixratia.investment.base.BasePresenter2;
import com.ixratia.investment.bean.ProfileData;
import com.ixratia.investment.login.view.GuideView;
import com.ixratia.investment.module.login.model.GuideImpl;
import com.ixratia.investment.module.login.model.IGuide;
import com.ixratia.investment.utils.UserManager;

public class GuidePresenter extends BasePresenter2 implements IGuide {
    private GuideView view;
    private Context context;
    private GuideImpl guide;

    public GuidePresenter(Context context, GuideView view) {
        this.context = context;
        this.view = view;
        guide = new GuideImpl(this);
    }

    @Override
    public void init() {
        view.initView();
        view.initData();
        view.initListener();
        // Starts hidden: resetView(false) renders false whatever role is cached.
        resetView(false);
    }


    public void initProfile() {
        guide.getProfile();
    }

    @Override
    public void onSuccess(ProfileData data, int code) {
        UserManager.getInstance().setProfileData(data);
        // Passes true, so a fresh profile reflects the user's investor role.
        resetView(true);
    }

    @Override
    public void onFailure(String msg) {

    }

    public void resetView(boolean b) {
        // b gates the role: false always renders false, and true renders isInvestorRole().
        view.resetView(UserManager.getInstance().isInvestorRole() && b);
    }
}
