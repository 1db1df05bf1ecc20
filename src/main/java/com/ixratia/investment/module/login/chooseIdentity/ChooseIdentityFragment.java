/*
 * Lets the user pick investor or startup identity, sends the choice to the server, then reloads
 * the profile and routes to the next screen. A pick runs alterRoom, then profileM, with the
 * loading dialog shown, and passes the result to changeView. Returning from the application web
 * page calls getInfo, which reloads the profile and passes fromApply true. changeView stores the
 * profile in UserManager, finishes the tracked activity stack, and then opens MainActivity or
 * swaps in a status fragment chosen by investorAuditStatus. Exit clears login data and restarts at
 * login; back only finishes the host.
 */
package com.ixratia.investment.module.login.chooseIdentity;

import android.content.Intent;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConfig;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.BaseFragment;
import com.ixratia.investment.base.mvp.LoadingView;
import com.ixratia.investment.bean.ProfileData;
import com.ixratia.investment.config.rx.FragmentSubscriber;
import com.ixratia.investment.config.rx.LoadingTransformer;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.module.login.view.LoginActivity;
import com.ixratia.investment.module.main.view.MainActivity;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.ActivityStackManager;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.dialog.LoadDialog;
import com.baiiu.tsnackbar.Prompt;
import com.trello.rxlifecycle.android.FragmentEvent;

import rx.Observable;

/**
 * 选择身份
 */
public class ChooseIdentityFragment extends BaseFragment implements LoadingView {

    /**
     * Request code for the investor application web page; onActivityResult reloads the profile
     * when it returns, whatever the result code.
     */
    public static final int REQUEST_CODE = 1000;
    /**
     * Not bound by annotation; looked up inside the toolbar in initView.
     */
    TextView toolbarTitle;
    @BindView(R.id.back)
    ImageView back;

    private Toolbar toolbar;
    private ActionBar actionBar;

    @BindView(R.id.container)
    View container;
    @BindView(R.id.tv_to_investor)
    TextView tv_to_investor;
    @BindView(R.id.tv_to_startup)
    TextView tv_to_startup;
    @BindView(R.id.toolbar_exit)
    TextView toolbar_exit;

    private LoadDialog loadDialog;


    @Override
    public int provideLayoutId() {
        return R.layout.fragment_choose_identity;
    }

    @Override
    protected void initView() {
        // If rootView or the toolbar is absent, the toolbar setup below is skipped entirely.
        if (rootView != null)
            toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        if (toolbar != null) {
            com.baiiu.tsnackbar.LUtils.paddingContainer(getContext(), toolbar);
            ((AppCompatActivity) context).setSupportActionBar(toolbar);
            toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
            toolbarTitle.setText("选择身份");
            actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (null != actionBar) {
                actionBar.setDisplayShowTitleEnabled(false);
                actionBar.setDisplayHomeAsUpEnabled(false);
                // The back button shows only while UserManager.canGoBack is set, and this line
                // runs only when an action bar exists.
                back.setVisibility(UserManager.getInstance().canGoBack ? View.VISIBLE : View.GONE);
            }
        }
    }


    /**
     * One handler serves four views; exit and back return early, and any other id is treated as a
     * role choice.
     */
    @OnClick({R.id.toolbar_exit, R.id.tv_to_investor, R.id.tv_to_startup, R.id.back})
    public void onClick(View v) {
        if (v.getId() == R.id.toolbar_exit){
            UserManager.getInstance().setUloginData(null);
            //清空任务栈 重新登录
            ActivityStackManager.get().finishActs(true);
            startActivity(LoginActivity.getActivityIntent(context,LoginActivity.class));
            return;
        }else if (v.getId() == R.id.back) {
            getActivity().finish();
            return;
        }
        // Any click other than tv_to_investor counts as the startup choice, so alterRoom receives
        // 0 for investor and 1 for startup.
        boolean is_investor = R.id.tv_to_investor == v.getId();
        // When going back is allowed and the user already holds the chosen role (investor end with
        // the investor role, or startup end), the host just closes and no request is made.
        if (UserManager.getInstance().canGoBack) {
            if (is_investor){
                if (UserManager.getInstance().isInvestorEnd()&&UserManager.getInstance().hasInverstorRole()){
                    getActivity().finish();
                    return;
                }
            }else {
                if (UserManager.getInstance().isStartupEnd()) {
                    getActivity().finish();
                    return;
                }
            }
        }
        // The alterRoom response body is dropped; its success only triggers profileM.
        // extractResponse unwraps the profile, then the scheduler switch and loading dialog wrap
        // the chain, and the subscription ends when the fragment is destroyed.
        ApiFactory.getLoginNetAPI()
                .alterRoom(is_investor ? 0 : 1)
                .compose(this.<ApiResponse>bindUntilEvent(FragmentEvent.DESTROY))
                .flatMap(ChooseIdentityFragment::fetchProfile)
                .map(ResponseHandler.extractResponse())
                .compose(RxSchedulers.switchSchedulers())
                .compose(new LoadingTransformer<ProfileData>(getActivity()))
                .subscribe(new FragmentSubscriber<ProfileData>(this) {
                    @Override
                    public void onNext(ProfileData profileData) {
                        changeView(profileData, false);
                    }
                });
    }

    /**
     * Ignores the alterRoom response and only chains the profile request after it.
     */
    private static Observable<ApiResponse<ProfileData>> fetchProfile(ApiResponse response) {
        return ApiFactory.getUserProfileAPI().profileM();
    }

    @Override
    public void showSuccessInfo(String message) {
        com.baiiu.tsnackbar.TSnackbar.make(container, message, Prompt.SUCCESS).show();
    }

    @Override
    public void showErrorInfo(String message) {
        com.baiiu.tsnackbar.TSnackbar.make(container, message, Prompt.ERROR).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CODE:
                getInfo();
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reloads the profile, showing and hiding the dialog through this fragment's
     * showLoadingIndicator; failures are only logged and leave the screen unchanged.
     */
    public void getInfo() {
        ApiFactory.getUserProfileAPI()
                .profileM()
                .compose(this.<ApiResponse<ProfileData>>bindUntilEvent(FragmentEvent.DESTROY))
                .map(ResponseHandler.extractResponse())
                .compose(RxSchedulers.<ProfileData>switchSchedulers())
                .compose(RxSchedulers.<ProfileData>showAndDismissLoadingIndicator(this))
                .subscribe(this::applyProfile, ChooseIdentityFragment::logError);
    }

    /**
     * fromApply true means the user came back from applying, so changeView neither jumps to
     * MainActivity nor reopens the web page.
     */
    private void applyProfile(ProfileData data) {
        changeView(data, true);
    }

    private static void logError(Throwable throwable) {
        com.orhanobut.logger.Logger.e(throwable.toString());
    }

    /**
     * Returns at once on a null profile or a finishing host. Example: investor chosen, fromApply
     * false, investorAuditStatus 0, no startup end and no investor role; the stack is finished and
     * VerifyingFragment replaces this fragment.
     */
    public void changeView(ProfileData profileData, boolean fromApply) {
        if (profileData == null || getActivity().isFinishing()) return;
        UserManager.getInstance().setProfileData(profileData);
        UserManager.getInstance().saveUloginData();
        // Finishes the tracked activity stack before any navigation below; the argument true is
        // passed through as is.
        ActivityStackManager.get().finishActs(true);
        // On a fresh choice, a startup-end user or one holding the investor role goes straight to
        // MainActivity and the host closes; otherwise investorAuditStatus picks the screen.
        if (!fromApply && (UserManager.getInstance().isStartupEnd() || UserManager.getInstance().hasInverstorRole())) {
            startActivity(new Intent(context, MainActivity.class));
            if (!getActivity().isFinishing())
                getActivity().finish();
        } else {
            switch (profileData.investorAuditStatus) {
                //未申请
                case -2147483648:
                    if (!fromApply) {
                        //（投资人认证：web） 认证完成或者未完成都跳到这里 等待响应的标识
                        startActivityForResult(WebViewActivity.getActivityIntent(context, AppConfig.INVESTOR_APPLY_URL), REQUEST_CODE);
                        if (null != actionBar)
                            actionBar.setDisplayHomeAsUpEnabled(false);
                    }
                    break;
                //申请中
                case 0:
                    getFragmentManager().beginTransaction()
                            .replace(android.R.id.content, new VerifyingFragment(), VerifyingFragment.class.getName())
                            .commitAllowingStateLoss();
                    break;
                //未通过
                case -1:
                    getFragmentManager().beginTransaction()
                            .replace(android.R.id.content, new ReplyRejectFragment(), ReplyRejectFragment.class.getName())
                            .commitAllowingStateLoss();
                    break;
                //通过
                default:
                    getFragmentManager().beginTransaction()
                            .replace(android.R.id.content, new VerifyOKFragment(), VerifyOKFragment.class.getName())
                            .commitAllowingStateLoss();
                    break;
            }
        }
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        // The dialog is created on first use and reused after that.
        if (loadDialog == null) {
            loadDialog = new LoadDialog(context);
        }
        if (show) {
            loadDialog.show(true);
        } else {
            loadDialog.dismiss();
        }
    }
}
