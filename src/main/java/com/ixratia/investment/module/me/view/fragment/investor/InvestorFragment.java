/*
 * Runs the investor's personal page. It shows the signed-in user's avatar and name, shows or hides
 * the system-message marker, and opens a screen for each tapped entry. initView creates a
 * MeCommonPresenter with this fragment as its callback, calls init, and registers for
 * SYSTEM_MESSAGE polling, and onDestroyView removes that registration. Avatar and name are read
 * again from UserManager's profile data each time they are displayed.
 */
package com.ixratia.investment.module.me.view.fragment.investor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseFragment;
import com.ixratia.investment.config.imageloder.ImageLoader;
import com.ixratia.investment.module.common.listener.PollingListener;
import com.ixratia.investment.module.common.model.source.PollingMessageImpl;
import com.ixratia.investment.bean.ProfileData;
import com.ixratia.investment.module.me.common.presenter.MeCommonPresenter;
import com.ixratia.investment.module.me.common.view.contract.MeView;
import com.ixratia.investment.module.me.view.activity.investor.IAccountInfoActivity;
import com.ixratia.investment.module.me.view.activity.investor.IBPInboxActivity;
import com.ixratia.investment.module.me.view.activity.investor.ICollectCompanyActivity;
import com.ixratia.investment.module.me.view.activity.investor.IMyFollowActivity;
import com.ixratia.investment.module.me.view.activity.investor.ISettingActivity;
import com.ixratia.investment.module.me.view.activity.investor.ISystemMessageActivity;
import com.ixratia.investment.utils.UserManager;

public class InvestorFragment extends BaseFragment implements View.OnClickListener, PollingListener, MeView.MeViewCallback {
    /**
     * onActivityResult refreshes on RESULT_OK whatever the request code, so this value is only
     * passed to startActivityForResult.
     */
    private static final int ACCOUNT_INFO_REQUEST_CODE = 1001;
    @BindView(R.id.mine_icon)
    ImageView mMineIcon;
    @BindView(R.id.mine_name)
    TextView mMineName;
    @BindView(R.id.mine_system_message_red)
    View mMineMessageReadView;
    MeCommonPresenter presenter;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_investor;
    }

    @Override
    protected void initView() {
        presenter = new MeCommonPresenter(this);
        presenter.init();
        // This is paired with removeIListener in onDestroyView under the same key, so both calls
        // must keep using the same string.
        PollingMessageImpl.getInstance().addIListener("SYSTEM_MESSAGE", this);
    }

    @Override
    public void displayAvatar() {
        ProfileData profileData = UserManager.getInstance().getProfileData();
        // With no profile loaded, the image loader receives an empty string instead of an avatar
        // address.
        ImageLoader.instance().displayImageAvatar(this, profileData == null ? "" : profileData.avatar, mMineIcon);
    }

    @Override
    public void displayName() {
        // Does nothing when the name view is null, as it is after the unbinder clears it. With no
        // profile loaded, the name is set to an empty string.
        if (mMineName != null) {
            mMineName.setText(UserManager.getInstance().getProfileData() != null ? UserManager.getInstance().getProfileData().name : "");
        }
    }

    @Override
    public void customerServiceView() {
        // This screen has no customer-service entry.
    }

    @OnClick({R.id.mine_setting, R.id.mine_icon, R.id.mine_name, R.id.mine_follow, R.id.mine_collect, R.id.mine_bp, R.id.mine_system_message})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mine_setting:
                startActivity(ISettingActivity.getActivityIntent(getActivity(), ISettingActivity.class));
                break;
            case R.id.mine_icon:
            // Icon and name open the same account-info screen. It is started for a result so that
            // a successful return can refresh this page.
            case R.id.mine_name:
                startActivityForResult(IAccountInfoActivity.getActivityIntent(getActivity(), IAccountInfoActivity.class), ACCOUNT_INFO_REQUEST_CODE);
                break;
            case R.id.mine_follow:
                startActivity(IMyFollowActivity.getActivityIntent(getActivity(), IMyFollowActivity.class));
                break;
            case R.id.mine_collect:
                startActivity(ICollectCompanyActivity.getActivityIntent(getActivity(), ICollectCompanyActivity.class));
                break;
            case R.id.mine_bp:
                // These two are started through the host activity rather than the fragment, and
                // neither expects a result.
                getActivity().startActivity(IBPInboxActivity.getActivityIntent(getActivity(), IBPInboxActivity.class));
                break;
            case R.id.mine_system_message:
                getActivity().startActivity(ISystemMessageActivity.getActivityIntent(getActivity(), ISystemMessageActivity.class));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            presenter.refreshUserInfo();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        PollingMessageImpl.getInstance().removeIListener("SYSTEM_MESSAGE", this);
    }

    @Override
    public void updateData(int count) {
        // The marker shows for any nonzero count: 3 shows it, 0 hides it. Nothing changes once the
        // view is unbound or the activity is missing or finishing.
        if (mMineMessageReadView != null && getActivity() != null && !getActivity().isFinishing())
            mMineMessageReadView.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
    }
}
