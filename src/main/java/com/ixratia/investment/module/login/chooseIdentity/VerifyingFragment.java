/*
 * Shows the waiting-for-review screen and routes the user onward from it. Its two buttons either
 * go back to the identity chooser or log out to the login screen. getInfo fetches the profile
 * through an RxJava chain that stops when the fragment is destroyed, unwraps the response data and
 * switches schedulers. It then hands the result to changeView. changeView stores and saves the
 * profile, closes other pages and swaps in the fragment matching investorAuditStatus.
 */
package com.ixratia.investment.module.login.chooseIdentity;

import android.app.Activity;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.BaseFragment;
import com.ixratia.investment.bean.ProfileData;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.module.login.view.LoginActivity;
import com.ixratia.investment.utils.ActivityStackManager;
import com.ixratia.investment.utils.UserManager;
import com.trello.rxlifecycle.android.FragmentEvent;

/**
 * @description: 等待审核
 */
public class VerifyingFragment extends BaseFragment {
    @BindView(R.id.container) View container;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_verifying;
    }

    @Override
    protected void initView() {
        com.baiiu.tsnackbar.LUtils.paddingContainer(context, container);
    }

    @OnClick({
            R.id.tv_switch_account, R.id.tv_switch_startup
    })
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_switch_startup:
                // A ChooseIdentityFragment found under its class-name tag is reached by popping
                // the back stack instead of stacking a second copy. Otherwise a new one replaces
                // the content under that same tag, so a later click can find it.
                if (getFragmentManager().findFragmentByTag(ChooseIdentityFragment.class.getName()) != null) {
                    getFragmentManager().popBackStack();
                } else {
                    // commitAllowingStateLoss lets the replace run even after the host has saved
                    // its state, at the cost that the change may be lost if the activity is
                    // restored.
                    getFragmentManager().beginTransaction()
                            .replace(android.R.id.content, new ChooseIdentityFragment(),
                                    ChooseIdentityFragment.class.getName())
                            .commitAllowingStateLoss();
                }
                break;

            case R.id.tv_switch_account:
                // 返回登陆页面
                UserManager.getInstance().setUloginData(null);
                startActivity(LoginActivity.getActivityIntent(context, LoginActivity.class));
                ((Activity) context).finish();
        }

    }

    public void getInfo() {
        // bindUntilEvent(DESTROY) ends the stream when the fragment is destroyed, so changeView is
        // not called on a dead fragment. Errors only reach logError and leave the screen as it is.
        ApiFactory.getUserProfileAPI()
                .profileM()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .map(ResponseHandler.<ProfileData>extractResponse())
                .compose(RxSchedulers.<ProfileData>switchSchedulers())
                .subscribe(this::changeView,
                        VerifyingFragment::logError);
    }

    static void logError(Throwable throwable) {
        com.orhanobut.logger.Logger.e(throwable.toString());
    }

    public void changeView(ProfileData profileData) {
        // Returns early on a null profile or a finishing host, so no fragment transaction is
        // started on a closing activity.
        if (profileData == null || getActivity().isFinishing()) {
            return;
        }

        // 更新本地个人信息,关闭其他页面
        UserManager.getInstance().setProfileData(profileData);
        // 更新缓存信息
        UserManager.getInstance().saveUloginData();
        // The profile is stored and saved before ActivityStackManager closes the other pages, so
        // the next screen reads the updated data.
        ActivityStackManager.get().finishActs(true);

        // 0 keeps the user waiting by swapping in a fresh VerifyingFragment, and -1 shows the
        // rejection page. Every other value, for example 1 or 2, falls to default and shows
        // VerifyOKFragment.
        switch (profileData.investorAuditStatus) {
            // 等待审核
            case 0:
                getFragmentManager().beginTransaction()
                        .replace(android.R.id.content, new VerifyingFragment(), VerifyingFragment.class.getName())
                        .commitAllowingStateLoss();
                break;

            // 被驳回
            case -1:
                getFragmentManager().beginTransaction()
                        .replace(android.R.id.content,
                                new ReplyRejectFragment(),
                                ReplyRejectFragment.class.getName())
                        .commitAllowingStateLoss();
                break;

            // 通过
            default:
                getFragmentManager().beginTransaction()
                        .replace(android.R.id.content,
                                new VerifyOKFragment(),
                                VerifyOKFragment.class.getName())
                        .commitAllowingStateLoss();
        }
    }
}
