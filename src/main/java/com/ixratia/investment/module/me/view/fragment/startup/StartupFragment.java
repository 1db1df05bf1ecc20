/*
 * Runs the startup user's personal page: an avatar, a name and a one-line description drawn from
 * UserManager's profile data, plus entries for account info, BPDebarActivity and feedback.
 * initView builds a MeCommonPresenter with this fragment as its view and calls init, and the
 * display methods are its callbacks. Each display method returns without change when no profile is
 * loaded. Returning from account info with RESULT_OK makes the presenter refresh user info.
 */
package com.ixratia.investment.module.me.view.fragment.startup;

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
import com.ixratia.investment.bean.ProfileData;
import com.ixratia.investment.module.me.common.presenter.MeCommonPresenter;
import com.ixratia.investment.module.me.common.view.contract.MeView;
import com.ixratia.investment.module.me.view.activity.FeedBackActivity;
import com.ixratia.investment.module.me.view.activity.startup.BPDebarActivity;
import com.ixratia.investment.module.me.view.activity.startup.SAccountInfoActivity;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.ViewUtils;

public class StartupFragment extends BaseFragment implements View.OnClickListener, MeView.ProfileView {
    /**
     * onActivityResult does not compare against this code and refreshes on any RESULT_OK.
     */
    private static final int ACCOUNT_INFO_REQUEST_CODE = 1001;
    @BindView(R.id.mine_icon)
    ImageView mMineIcon;
    @BindView(R.id.mine_name)
    TextView mMineName;
    @BindView(R.id.mine_desc)
    TextView mMineDesc;
    MeCommonPresenter presenter;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_startup;
    }

    @Override
    protected void initView() {
        presenter = new MeCommonPresenter(this);
        presenter.init();
    }

    @Override
    public void displayAvatar() {
        // Needs AccountManager to hold profile data. This method and displayName show nothing
        // while it is absent.
        ProfileData profile = UserManager.getInstance().getProfileData();
        if (profile == null) {
            return;
        }
        ImageLoader.instance().displayImageAvatar(this, profile.avatar, mMineIcon);
    }

    @Override
    public void displayName() {
        ProfileData profile = UserManager.getInstance().getProfileData();
        if (profile == null) {
            return;
        }
        mMineName.setText(profile.name);
    }

    @Override
    public void customerServiceView() {
        // This screen has no customer-service entry.
    }

    @OnClick({R.id.mine_icon, R.id.mine_name, R.id.mine_desc, R.id.mine_bp_shield, R.id.mine_feedback})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mine_icon:
            case R.id.mine_name:
            case R.id.mine_desc:
                // Icon, name and description all open account info for a result, so edits made
                // there refresh this page through onActivityResult.
                startActivityForResult(SAccountInfoActivity.getActivityIntent(getActivity(), SAccountInfoActivity.class),
                        ACCOUNT_INFO_REQUEST_CODE);
                break;
            case R.id.mine_bp_shield:
                startActivity(BPDebarActivity.getActivityIntent(getActivity(), BPDebarActivity.class));
                break;
            case R.id.mine_feedback:
                startActivity(FeedBackActivity.getActivityIntent(getActivity(), FeedBackActivity.class));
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
    public void displayDesc() {
        ProfileData profile = UserManager.getInstance().getProfileData();
        if (profile == null) {
            return;
        }
        // An empty position detail or a position of 0 counts as an incomplete profile. Then a
        // fixed prompt is shown with an edit icon on the left, placed 5dp from the text.
        if (CollectionUtils.isEmpty(profile.positionDetail) || profile.position == 0) {
            mMineDesc.setText("点击此处完善资料");
            mMineDesc.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_edit, 0, 0, 0);
            mMineDesc.setCompoundDrawablePadding(ViewUtils.dp(5));
        } else {
            // Otherwise the text is the company name, then a title chosen by position, a comma,
            // and the position detail. Position 101 picks the first title, and any other nonzero
            // value picks the second.
            StringBuilder sb = new StringBuilder(profile.companyName);
            sb.append(profile.position == 101 ? "创始人" : "联合创始人").append(",").append(profile.positionDetail);
            mMineDesc.setText(sb);
            // This removes the edit icon that an earlier incomplete-profile display may have set
            // on the same view.
            mMineDesc.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }
}
