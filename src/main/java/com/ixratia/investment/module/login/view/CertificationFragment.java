/*
 * Shows the investor-certification guide screen and sends the user on according to login and
 * certification state. initView creates the presenter with this fragment as its ResetView, calls
 * init and wires the two clickable views. Each onResume calls initProfile, and resetView either
 * leaves for the login or main page or fills the image, title, texts and button for the current
 * state. Clicks are ignored when ClickUtils reports a fast double click.
 */
package com.ixratia.investment.module.login.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseFragment;
import com.ixratia.investment.config.event.NavigationEvent;
import com.ixratia.investment.config.net.ApiConfig;
import com.ixratia.investment.login.presenter.CertificationPresenter;
import com.ixratia.investment.login.view.ResetView;
import com.ixratia.investment.module.main.view.MainActivity;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ActivityStackManager;
import com.ixratia.investment.utils.ClickUtils;

import org.greenrobot.eventbus.EventBus;

public class CertificationFragment extends BaseFragment implements View.OnClickListener, ResetView {
    @BindView(R.id.guide_img) ImageView mGuideImg;
    @BindView(R.id.guide_title) TextView mGuideTitle;
    @BindView(R.id.guide_text_top) TextView mGuideTextTop;
    @BindView(R.id.guide_text_center) TextView mGuideTextCenter;
    @BindView(R.id.guide_switch_account) TextView mGuideSwitchAccount;
    @BindView(R.id.guide_experience) Button mGuideExperience;

    /**
     * Set to true once the certification web page has been launched from onClick.
     */
    private boolean webViewOpened = false;

    private CertificationPresenter presenter;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_guide_certification;
    }

    @Override
    protected void initView() {
        // onResume calls initProfile on this field, so it has to be assigned here before the first
        // resume.
        presenter = new CertificationPresenter(getContext(), this);
        presenter.init();
        mGuideSwitchAccount.setOnClickListener(this);
        mGuideExperience.setOnClickListener(this);
    }

    @Override
    public void resetView(boolean loggedIn, boolean investorNoAuth, boolean investorAuthed, boolean investorRejected,
            String rejectReason, boolean investorAuthedRole, boolean hasCareerSetting) {
        // A result can arrive after the host activity is gone or finishing; returning early avoids
        // starting activities or touching views then.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        // A logged-out user goes to login and this activity closes, so none of the other flags are
        // read.
        if (!loggedIn) {
            startActivity(GuideActivity.getActivityIntent(getContext(), LoginActivity.class));
            getActivity().finish();
            return;
        }

        // Authorised with a career setting goes to the main page, not authorised shows the
        // application states, and authorised without a career setting falls to the final else with
        // the next-step prompt.
        if (investorAuthedRole && hasCareerSetting) {
            // 已认证并选择行业领域进主页
            startActivity(MainActivity.getActivityIntent(getContext(), MainActivity.class));
            ActivityStackManager.get().finishActs(false);
        } else if (!investorAuthedRole) {
            // investorNoAuth false means an application exists: it shows as pending if
            // investorAuthed, as rejected if investorRejected, and if neither is set only the
            // centre text is hidden while the other views keep what they showed before.
            if (!investorNoAuth) {
                mGuideTextCenter.setVisibility(View.GONE);
                if (investorAuthed) {
                    // 提交申请待审核
                    mGuideExperience.setEnabled(false);
                    mGuideImg.setImageResource(R.mipmap.authentication_ph_2);
                    mGuideTitle.setText("投资人身份正在审核");
                    mGuideExperience.setText("等待审核");
                    mGuideExperience.setBackgroundResource(R.drawable.view_bg_cccccc);
                    mGuideTextTop.setText("认证通过后将会通过短信通知您");
                } else if (investorRejected) {
                    // 被驳回
                    mGuideExperience.setEnabled(true);
                    mGuideImg.setImageResource(R.mipmap.authentication_ph_3);
                    mGuideTitle.setText("您的投资人身份申请被驳回");
                    mGuideExperience.setText("重新提交认证");
                    mGuideExperience.setBackgroundResource(R.drawable.view_bg_92aae1);
                    // rejectReason is joined as is; a null reason prints as the text null.
                    mGuideTextTop.setText("驳回理由：" + rejectReason);
                }
            } else {
                // 进入认证
                mGuideExperience.setEnabled(true);
                mGuideImg.setImageResource(R.mipmap.authentication_ph_1);
                mGuideTitle.setText("认证成为投资人");
                mGuideExperience.setText("立即认证");
                mGuideExperience.setBackgroundResource(R.drawable.view_bg_92aae1);
                mGuideTextTop.setText("示例应用仅服务以下三种投资人");
                // Only this branch makes the centre text visible again after the application
                // branch hid it.
                mGuideTextCenter.setVisibility(View.VISIBLE);
                mGuideTextCenter.setText("· 个人投资人\n" +
                        "· 投资机构投资人\n" +
                        "· 公司投资并购部投资人");
            }
        } else {
            // 已认证但未选择行业领域
            mGuideExperience.setEnabled(true);
            mGuideImg.setImageResource(R.mipmap.authentication_ph_4);
            mGuideTitle.setText("您的投资人身份已审核通过");
            mGuideExperience.setText("下一步");
            mGuideExperience.setBackgroundResource(R.drawable.view_bg_92aae1);
            mGuideTextTop.setText("请选择您近期关注的行业，我们为您推荐的项目将会更加精准");
        }
    }

    @Override
    public void onClick(View view) {
        // Taps inside the ClickUtils double-click window do nothing at all.
        if (!ClickUtils.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.guide_switch_account:
                    // 切换非认证账号
                    UserManager.getInstance().setUloginData(null);
                    startActivity(GuideActivity.getActivityIntent(getContext(), LoginActivity.class));
                    getActivity().finish();
                    break;
                case R.id.guide_experience:
                    // 进H5认证
                    if (UserManager.getInstance().isInvestorRole()) {
                        EventBus.getDefault().post(new NavigationEvent(1001));
                    } else {
                        // The certification URL from ApiConfig opens in WebViewActivity, started
                        // through the context rather than the fragment.
                        getContext().startActivity(WebViewActivity.getActivityIntent(getContext(), WebViewActivity.class,
                                ApiConfig.CERTIFICATION_URL));
                        webViewOpened = true;
                    }
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including coming back from the certification web page, so the
        // profile is requested each time the screen shows.
        presenter.initProfile();
    }

}
