/*
 * Runs the app's main tabbed screen. A five-page pager is driven by a bottom navigation bar, and
 * its first page is an investor or an entrepreneur home chosen from the user's role and stored
 * client type. App-wide CallResult events arrive through eventBusListener and switch tabs, route
 * links, update badges or open dialogs. Startup popups are chained through sequenceQueue: each
 * showSequenceDialog call polls one step, and that step's dialog or callback calls
 * showSequenceDialog again when it is dismissed or skipped, so the steps run one at a time in
 * queue order. A floating activity image slides partly aside on an upward swipe and slides back
 * after a two-second Timer, with activityAnimationState, activityAnimating and currentTab deciding
 * which move is allowed.
 */
package com.ixratia.investment.module.main.view;
import com.ixratia.investment.utils.ToastUtils;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.app.KrApplication;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.container.NoBarContainerActivity;
import com.ixratia.investment.base.mvp.PermissionCallback;
import com.ixratia.investment.bean.FloatWindowBean;
import com.ixratia.investment.bean.HomePopupBean;
import com.ixratia.investment.bean.InvitationData;
import com.ixratia.investment.bean.PopupData;
import com.ixratia.investment.bean.RyExtra;
import com.ixratia.investment.bean.SubmitUrl;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.config.xg.model.CustomContentInfo;
import com.ixratia.investment.config.xg.model.NotInfo;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.link.UrlRouter;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.home.HomeView;
import com.ixratia.investment.home.presenter.HomePresenter;
import com.ixratia.investment.live.room.RoomManager;
import com.ixratia.investment.module.chance.fragment.CutClientDialogFragment;
import com.ixratia.investment.module.chance.fragment.MainEntrepreneurFragment;
import com.ixratia.investment.module.chance.fragment.MainInvestorFragment;
import com.ixratia.investment.module.common.filter.LabelFilterFragment;
import com.ixratia.investment.module.invitation.InvitationFragment;
import com.ixratia.investment.module.login.view.HttpCallActivity;
import com.ixratia.investment.module.me.investor.accountInfo.AccountBaseInfoActivity;
import com.ixratia.investment.module.me.investor.workbench.MeTabFragment;
import com.ixratia.investment.module.message.chat.view.ChatActivity;
import com.ixratia.investment.module.message.messages.view.MsgFragment;
import com.ixratia.investment.module.message.messages.view.MsgTabFragment;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.module.searcher.SearchActivity;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.service.AppIntentService;
import com.ixratia.investment.service.UnreadService;
import com.ixratia.investment.service.UserAccountInfoService;
import com.ixratia.investment.utils.ActivityStackManager;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.DialogUtils;
import com.ixratia.investment.utils.FileUtil;
import com.ixratia.investment.utils.JsonUtils;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.TimeUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.DecoratorViewPager;
import com.ixratia.investment.widget.bottomNavigation.BottomNavigation;
import com.ixratia.investment.widget.dialog.AdPagerFragment;
import com.ixratia.investment.widget.dialog.GeneralDialog;
import com.ixratia.investment.widget.dialog.HomePopFragment;
import com.ixratia.investment.widget.dialog.PayRewardDialog;
import com.ixratia.investment.widget.dialog.PermissionTipDialogFragment;
import com.ixratia.investment.widget.dialog.ProjectInviteDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.ikidou.fragmentBackHandler.BackHandlerHelper;
import com.igexin.sdk.PushManager;
import com.welrorix.data.tags.fragment.AIWebViewFragment;
import com.welrorix.data.tags.fragment.DataFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;
import com.skateboard.zxinglib.CaptureActivity;
import com.xuexiang.xui.utils.SnackbarUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

import com.orhanobut.logger.Logger;

/**
 * The activity is also the presenter's HomeView and a RoomManager sign-in and leave listener. The
 * Sensors Analytics annotation keeps this screen out of automatic screen-view tracking.
 */
@SensorsDataIgnoreTrackAppViewScreen
public class MainActivity extends BaseActivity implements HomeView, RoomManager.RtmLoginListener, RoomManager.SdkLeaveListener {

    private static final String FLUTTER_FRAGMENT_TAG = "flutter_fragment";

    public static void startMain() {
        // NEW_TASK together with CLEAR_TASK replaces whatever task exists with a fresh
        // MainActivity, so the main screen starts with an empty back stack.
        ViewUtils.getContext().startActivity(new Intent(ViewUtils.getContext(), MainActivity.class).setFlags(Intent
                .FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    public static void startMainLoginSuccess(boolean loginJust) {
        // Same task-clearing relaunch as startMain(), but it also passes the "login_just" boolean
        // extra.
        Intent intent = new Intent(ViewUtils.getContext(), MainActivity.class);
        intent.putExtra("login_just", loginJust);
        ViewUtils.getContext().startActivity(intent.setFlags(Intent
                .FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    /**
     * Created at the start of initOnCreate, before initTabs, because both initTabs and the tab
     * listener call presenter.getActivityUrl.
     */
    private HomePresenter presenter;

    /**
     * Request code handed to UrlRouter. When an activity started with it returns RESULT_OK,
     * onActivityResult posts CallResult 1003.
     */
    public static final int REQUEST_CODE_ROUTE = 2000;
    /**
     * Becomes true the first time page 2 is selected. Only later selections of page 2, made from
     * another page, post event 6004, so the first visit posts nothing.
     */
    private boolean tabTwoSelected;
    @BindView(R.id.iv_cut_client)
    ImageView ivChangeClient;
    @BindView(R.id.iv_activity_url)
    public ImageView iv_activity_url;
    @BindView(R.id.tv_main_living_flag)
    public TextView tv_main_living_flag;
    /**
     * Pointer position at the last ACTION_DOWN. dispatchTouchEvent compares it with each move to
     * detect a vertical swipe.
     */
    private float downX;
    private float downY;
    private float moveX;
    private float moveY;
    /**
     * At most one delayed slide-back task exists at a time: cancelTimer clears both the Timer and
     * its task before scheduleHideActivityUrl creates new ones.
     */
    private Timer timer;
    private TimerTask hideTimerTask;
    /**
     * Starts at 0, meaning the entry has not moved yet. activityAnimator sets 1 once the image
     * slides aside, and the handler sets 2 once it slides back in.
     */
    private int activityAnimationState;
    /**
     * Last bean given to showActivityUrl. activityAnimator and event 1273 do nothing while this
     * bean or its coverUrl is null.
     */
    private FloatWindowBean floatWindow;
    /**
     * Set when a slide-out starts and cleared only when the slide-back animation ends. While it is
     * true, activityAnimator starts no new move.
     */
    private boolean activityAnimating;
    /**
     * Assigned only from the Integer carried by event 1273, not by the tab listener. It decides
     * which animation moves are allowed.
     */
    private int currentTab;
    @BindView(R.id.tab_vp)
    DecoratorViewPager mViewPager;
    /**
     * Pages in pager order: 0 is the home page that replaceHomeFragment swaps, then data, AI,
     * messages and me. MainPagerAdapter is built over this same list object.
     */
    private List<Fragment> fragments;
    private MainPagerAdapter pagerAdapter;
    private AIWebViewFragment aiWebViewFragment;

    @BindView(R.id.tab_ll)
    public BottomNavigation mBottomNavigation;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    private ProjectInviteDialog projectInviteDialog;
    /**
     * Holds the startup popup steps, refilled by initTabs and drained one per showSequenceDialog
     * call. While any step is left, event 1260 ignores invitation requests.
     */
    private Queue<Integer> sequenceQueue = new LinkedList<>();
    /**
     * Set by event 1132 when an identity page may have been opened. onResume clears it and
     * continues the popup chain once the user returns.
     */
    private boolean pendingSequenceDialog;
    private int clientType;

    /**
     * The handler is bound to the main looper, so message 0 sent from the Timer's background
     * thread runs the slide-back animation on the UI thread, where views may be touched.
     */
    private final Handler handler = new Handler(ViewUtils.getMainThreadHandler().getLooper(), new Handler
            .Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            // The image slides back only on tabs 2 and 4. On any other tab the message is dropped
            // and the image stays aside.
            if (message.what == 0 && (currentTab == 2 || currentTab == 4)) {
                int width = iv_activity_url.getWidth();
                activityAnimationState = 2;
                ObjectAnimator alpha = ObjectAnimator.ofFloat(iv_activity_url, "alpha", 0.7f, 0.8f, 1f);
                // Integer division: a width of 90 px gives 90 / 3 * 2 = 60, so the image moves
                // from a 60 px offset back to 10 px.
                ObjectAnimator translator = ObjectAnimator.ofFloat(iv_activity_url, "translationX", width / 3 * 2, 10);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.play(translator).with(alpha);
                animatorSet.setDuration(300L);
                animatorSet.start();
                // Adding the listener after start() still works, because the end is reported only
                // after the 300 ms run.
                animatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        activityAnimating = false;
                    }
                });
            }
            // Returning false marks the message as not fully handled, so Handler's own
            // handleMessage also runs; this anonymous instance does not override it.
            return false;
        }
    });

    @Override
    public int provideLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Popup step 7. A user name that is empty or starts with "Mr." counts as unfinished and shows
     * the prompt; any other name skips straight to the next step.
     */
    private void showProfileCompletionDialog() {
        if (TextUtils.isEmpty(UserManager.getInstance().getUserName()) || UserManager.getInstance().getUserName()
                .startsWith("Mr.")) {
            // On a finishing activity it returns without showing anything and without continuing
            // the chain.
            if (isFinishing()) return;
            new GeneralDialog.Builder(mContext).setTitle("温馨提示").setMessage("为了您有更好的使用体验，请上传头像、填写真实姓名").setCancelable(false)
                    .setPositiveButton("去编辑", (dialogInterface, which) -> {
                        startActivity(getActivityIntent(MainActivity.this, AccountBaseInfoActivity.class));
                        showSequenceDialog();
                        dialogInterface.dismiss();
                    }).setNegativeButton("取消", (dialogInterface, which) -> {
                showSequenceDialog();
                dialogInterface.dismiss();
            }).create().show();

        } else {
            showSequenceDialog();
        }
    }

    private void initTabs() {
        // Builds every page, the navigation bar and the popup queue. It must run after the
        // presenter exists, because it ends by calling getActivityUrl(0).
        if (isFinishing()) return;
        MainTab[] mainTab;
        clientType = UserManager.getInstance().getChangedClient();//1投资人 2.创业者

        mBottomNavigation.setOnTabSelectedListener(new BottomNavigation.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                Log.d("onTabSelected: ", String.valueOf(position));
                // The pager has not moved yet while this switch runs, so the getCurrentItem() !=
                // position checks tell a real tab change from a reselection.
                switch (position) {
                    case 0: //home
                        llSearch.setVisibility(View.VISIBLE);
                        ivChangeClient.setVisibility(View.VISIBLE);
                        ivChangeClient.setImageResource(R.drawable.ic_cut_client);
                        break;
                    case 1: //数据
                        llSearch.setVisibility(View.VISIBLE);
                        ivChangeClient.setVisibility(View.GONE);

                        break;
                    case 2: //ai Tab
                        if (tabTwoSelected) {
                            // Event 6004 goes out only when page 2 was visited before and the
                            // pager is arriving from another page.
                            if (mViewPager.getCurrentItem() != position) {
                                EventBus.getDefault().post(new CallResult(6004));
                            }
                        }
                        llSearch.setVisibility(View.GONE);
                        tabTwoSelected = true;
                        break;

                    case 3: //msg
                        llSearch.setVisibility(View.VISIBLE);
                        ivChangeClient.setVisibility(View.GONE);
                        break;

                    case 4: // me
                        llSearch.setVisibility(View.VISIBLE);
                        ivChangeClient.setVisibility(View.VISIBLE);
                        ivChangeClient.setImageResource(R.drawable.ic_mine_scan);
                        // Event 6010 goes out only when arriving from another page. Every
                        // selection of this tab clears the me-tab badge and starts the profile and
                        // balance refresh services.
                        if (mViewPager.getCurrentItem() != position) {
                            EventBus.getDefault().post(new CallResult(6010));
                        }
                        mBottomNavigation.setTabRed(MainTab.ME, 0);
                        AppIntentService.start("com.ixratia.investment.service.action.profile");
                        UserAccountInfoService.start("action_jing_money");
                        break;
                }

                // After the header is adjusted, every selection asks the presenter for that tab's
                // floating entry and jumps the pager without smooth scrolling.
                presenter.getActivityUrl(position);
                mViewPager.setCurrentItem(position, false);
            }

            @Override
            public void onTabSelectedNeedLogin(int position) {
                // A tab that needs login opens the login screen instead of switching pages.
                startLoginActivity();
            }
        });
        fragments = new ArrayList<>(8);
        // Clearing first keeps a rerun from duplicating steps. The list order sets the popup
        // order: search guide, version check, reward, notification prompt, pass-through 3,
        // invitation, home popup, certification expiry, profile prompt.
        sequenceQueue.clear();
        sequenceQueue.addAll(Arrays.asList(-1, 0, 1, 2, 3, 4, 5, 6, 7));
        // Single-role users get a fixed home page by role. Users with mixed roles get it from
        // clientType, where any value other than 2 selects the investor home.
        if (UserManager.getInstance().isOnlyInverstor() || UserManager.getInstance().isOnlyServiceOrg()) {
            fragments.add(new MainInvestorFragment());
            mainTab = MainTab.getMainInvestorTab();
        } else if (UserManager.getInstance().isOnlyStartUp()) {
            mainTab = MainTab.getMainTab();
            MainEntrepreneurFragment mainEntrepreneurFragment = new MainEntrepreneurFragment();
            fragments.add(mainEntrepreneurFragment);
        } else {
            if (clientType == 2) {// 创业者
                mainTab = MainTab.getMainTab();
                MainEntrepreneurFragment mainEntrepreneurFragment = new MainEntrepreneurFragment();
                fragments.add(mainEntrepreneurFragment);
            } else {
                MainInvestorFragment mainInvestorFragment = new MainInvestorFragment();
                fragments.add(mainInvestorFragment);
                mainTab = MainTab.getMainInvestorTab();
            }
        }
        DataFragment dataFragment = new DataFragment();
        fragments.add(dataFragment);
        aiWebViewFragment = new AIWebViewFragment();
        fragments.add(aiWebViewFragment);
        MsgTabFragment msgTabFragment = new MsgTabFragment();
        fragments.add(msgTabFragment);

        MeTabFragment meTabFragment = new MeTabFragment();
        fragments.add(meTabFragment);

        // replaceHomeFragment later edits this same list in place and then calls
        // notifyDataSetChanged on this adapter.
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(pagerAdapter);

        // With five pages, a limit of 4 on each side of the current page keeps every page alive
        // once it has been created.
        mViewPager.setOffscreenPageLimit(4);

        // The pager saves no state of its own. Together with the empty onSaveInstanceState, a
        // recreated screen rebuilds its pages from scratch.
        mViewPager.setSaveEnabled(false);
        mBottomNavigation.setBottomTab(mainTab, 0);
        mViewPager.setCurrentItem(0);
        presenter.getActivityUrl(0);
    }

    @Override
    public void loginSuccess() {
    }

    @Override
    public void loginFail() {
        if (isFinishing()) return;
        DialogUtils.getInstance().createIosStyleMessageDialog(this, "sdk网络连接失败", "请尝试重新连接", "重新连接", "取消", new
                View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RoomManager.getInstance().refreshRtmToken(true);
                        DialogUtils.getInstance().cancelDialog();
                    }
                }).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A theme only affects views inflated after it is set, so setTheme comes before
        // super.onCreate.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // The order matters: the presenter first, then the tabs that use it, then background
        // services, intent handling and the popup chain.
        presenter = new HomePresenter(this, this);
        presenter.init();
        initTabs();
        UnreadService.getInstance().rotationData();
        AppIntentService.start("com.ixratia.investment.service.action.settings");
        // The login-only services and the RoomManager context and listener are set up only when a
        // user is logged in.
        if (UserManager.getInstance().isLogin()) {
            AppIntentService.initStart();
            UserAccountInfoService.start();
            RoomManager.getInstance().setContext(this);
            RoomManager.getInstance().setSdkLeftChannelListener(this);
        }
        if (getIntent() != null) {
            // The "extra" push payload is JSON copied field by field into a CustomContentInfo and
            // handed to HttpCallActivity, with type defaulting to "OPENAPP" when empty. Any parse
            // or start failure is swallowed, so a bad payload does not stop startup.
            String extra = getIntent().getStringExtra("extra");
            if (!TextUtils.isEmpty(extra)) {
                try {
                    RyExtra ryExtra = JsonUtils.parseJson(extra, RyExtra.class);
                    if (ryExtra != null) {
                        CustomContentInfo customContentInfo = new CustomContentInfo();
                        customContentInfo.role = ryExtra.role;
                        customContentInfo.parameter = ryExtra.parameter;
                        customContentInfo.type = ryExtra.type;
                        customContentInfo.signalType = ryExtra.signalType;
                        customContentInfo.market_task_id = ryExtra.marketTaskId;
                        customContentInfo.pushTaskId = ryExtra.pushTaskId;
                        customContentInfo.livePushCode = ryExtra.livePushCode;

                        customContentInfo.uid = ryExtra.uid;
                        customContentInfo.uname = ryExtra.uname;
                        customContentInfo.entityname = ryExtra.entityname;
                        customContentInfo.avatar = ryExtra.avatar;
                        customContentInfo.position = ryExtra.position;

                        if (TextUtils.isEmpty(customContentInfo.type)) {
                            customContentInfo.type = "OPENAPP";
                        }
                        Intent intent = new Intent(this, HttpCallActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("INFO", customContentInfo);
                        intent.putExtra("from", "push");
                        startActivity(intent);
                    }
                } catch (Exception ignored) {
                }
            }
            String from = getIntent().getStringExtra("from");
            // Every launch intent goes through the router, flagged as a push when "from" equals
            // "push".
            UrlRouter.router(this, getIntent(), REQUEST_CODE_ROUTE, "push".equals(from));
            String companyid = getIntent().getStringExtra("cid");
            if (!TextUtils.isEmpty(companyid)) {
                String statsRefer = getIntent().getStringExtra("statsRefer");
                startActivity(CompanyProfileV2Activity.instance(this, companyid, statsRefer));
            }
            // Only acts when the user is not logged in and the intent came from startMain(true).
            if (!UserManager.getInstance().isLogin() && getIntent().getBooleanExtra("needLogin", false)) {
                needLogin();
            }
        }

        // A logged-in user who never switched client and has no identity gets the identityTag
        // service action instead of the chain. The chain then starts only from a later call, such
        // as event 6022 or 1254.
        if (!UserManager.getInstance().isChangeClient()) {// 未切换过
            if (UserManager.getInstance().isLogin() && UserManager.getInstance().noIdentity()) {
                AppIntentService.start("com.ixratia.investment.service.action.identityTag");
            } else {
                showSequenceDialog();
            }
        } else {
            showSequenceDialog();
        }
        // The order here sets what runs after the chain is started: the pending link, a live-state
        // check when a push live cache exists, and then the message badge.
        openPendingUrl();

        if (UserManager.getInstance().hasPushLiveCache()) {
            presenter.getLiveState();
        }

        updateMessageTabRed(false);

        // Single-role users have their stored client forced to match the role: 2 for start-up
        // only, otherwise 1.
        if (UserManager.getInstance().isOnlyInverstor() || UserManager.getInstance().isOnlyStartUp()
                || UserManager.getInstance().isOnlyServiceOrg()) {
            UserManager.getInstance().setChangedClient(UserManager.getInstance().isOnlyStartUp() ? 2 : 1);
        }

        // Detects the soft keyboard by comparing the root height with the visible frame. With a
        // 2400 px root and a visible bottom of 1500, the difference of 900 exceeds 200, so the bar
        // is hidden.
        final View decorView = getWindow().getDecorView();
        ViewTreeObserver observer = decorView.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                int heightDiff = decorView.getRootView().getHeight() - r.bottom;
                if (heightDiff > 200) {// 说明键盘已显示
                    // The listener fires on every layout pass, so visibility is changed only when
                    // it actually differs.
                    if (mBottomNavigation.getVisibility() == View.VISIBLE) {
                        mBottomNavigation.setVisibility(View.GONE);
                    }
                } else {//  说明键盘已隐藏
                    if (mBottomNavigation.getVisibility() == View.GONE) {
                        mBottomNavigation.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Runs for event 667. It requires the fragments list built by initTabs, since it removes index
     * 0 before inserting the home page that matches the new client type.
     */
    private void replaceHomeFragment() {
        clientType = UserManager.getInstance().getChangedClient();
        fragments.remove(0);
        MainTab[] mainTab;
        if (clientType == 2) {// 创业者
            mainTab = MainTab.getMainTab();
            MainEntrepreneurFragment mainEntrepreneurFragment = new MainEntrepreneurFragment();
            fragments.add(0, mainEntrepreneurFragment);
        } else {
            mainTab = MainTab.getMainInvestorTab();
            MainInvestorFragment mainInvestorFragment = new MainInvestorFragment();
            fragments.add(0, mainInvestorFragment);
        }
        pagerAdapter.notifyDataSetChanged();
        // The bar and the pager are both reset to page 0, and the floating entry is fetched again
        // for that page.
        mBottomNavigation.setBottomTab(mainTab, 0);
        mViewPager.setCurrentItem(0);
        presenter.getActivityUrl(0);
    }

    /**
     * @param nededLogin 欲跳转的界面需要登录态，则 startLoginActivity
     */
    public static void startMain(boolean nededLogin) {
        // Same task-clearing launch. The "needLogin" flag is read in initOnCreate and acts only
        // when no user is logged in.
        Intent intent = new Intent(ViewUtils.getContext(), MainActivity.class).setFlags(Intent
                .FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("needLogin", nededLogin);
        ViewUtils.getContext().startActivity(intent);
    }

    /**
     * Shown for events 1088 and 1087. Closing the dialog in any way continues the popup chain, and
     * isInviter only picks the message text.
     */
    private void showRewardDialog(boolean isInviter) {
        PayRewardDialog payRewardDialog = PayRewardDialog.instance(this);
        payRewardDialog.setOnDismissListener(dialogInterface -> showSequenceDialog());
        if (isInviter) {
            payRewardDialog.show("您邀请的新用户已完成认证，相应奖励已发放至您的账户。");
        } else {
            payRewardDialog.show("您已完成认证，100鲸币已发放至您的账户。");
        }
    }

    /**
     * Popup step 2. When notifications are enabled, it reports that and resets the prompt record.
     * Otherwise it prompts at most once per stored weekday.
     */
    private void remindEnableNotification() {
        if (isFinishing()) return;
        boolean enabled = NotificationManagerCompat.from(mContext).areNotificationsEnabled();
        if (UserManager.getInstance().isLogin()) {
            // Logged-in users have the current notification permission reported through the
            // service on every check.
            AppIntentService.start("com.ixratia.investment.service.action.notification", enabled);
        }
        if (enabled) {
            showSequenceDialog();
            // 重置打开频率的开关
            PreferenceHelper.get().put("app_open_frequencys_weekday", -1);
            PreferenceHelper.get().put("app_open_frequencys_weekday_opend", false).commitSync();
            return;
        }
        // Trace with a stored weekday of 3: launches on weekdays 4 or 5 only reset the shown flag
        // and continue. The next launch on weekday 3 shows the prompt again and saves 3. A second
        // launch that same day continues without a prompt.
        final int lastWeekDay = PreferenceHelper.get().get
                ("app_open_frequencys_weekday", -1);
        boolean opend = PreferenceHelper.get().get
                ("app_open_frequencys_weekday_opend", false);
        final int todayWeekDay = TimeUtils.getWeekDay();
        if (lastWeekDay != -1 && todayWeekDay != lastWeekDay) {// 重置
            PreferenceHelper.get().put("app_open_frequencys_weekday_opend", false).commitSync();
            showSequenceDialog();
        } else if (!opend) {
            // Both buttons continue the chain. The weekday and the shown flag are saved right
            // after show(), not when a button is pressed.
            new GeneralDialog.Builder(mContext).setMessage("开启推送通知\n不错过任何一个好项目").setPositiveButton
                    ("去开启", (dialogInterface, which) -> {
                        showSequenceDialog();
                        openNotificationSettings();
                        dialogInterface.dismiss();
                    }).setNegativeButton("稍后再开启", (dialogInterface, which) -> {
                showSequenceDialog();
                dialogInterface.dismiss();
            }).create().show();
            PreferenceHelper.get().put("app_open_frequencys_weekday", todayWeekDay);
            PreferenceHelper.get().put("app_open_frequencys_weekday_opend", true).commitSync();

        } else {
            showSequenceDialog();
        }
    }

    /**
     * Picks the settings screen by API level. Any failure to start it falls back to the app's
     * details page, addressed by a package: URI.
     */
    private void openNotificationSettings() {
        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//8.0及以上
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, getApplicationInfo().uid);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0以上
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.putExtra("app_package", getPackageName());
                intent.putExtra("app_uid", getApplicationInfo().uid);
            } else {
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
            }
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // 跳转到应用详情界面
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(intent);
        }
    }

    /**
     * 顶部搜索引导弹窗，点击后切换到消息 tab
     */
    private void showSearchTopGuide() {
        // Popup step -1. When the guide is not due, the chain continues at once. When it is shown,
        // nothing here continues the chain; its click only moves both the bar and the pager to
        // page 3.
        if (UserManager.getInstance().ShowSearchTopGuide()) {
            SearchTopGuidePop searchTopGuidePop = new SearchTopGuidePop(this, 1);
            searchTopGuidePop.setOnClickListener(v -> {
                mBottomNavigation.setSelection(3);
                mViewPager.setCurrentItem(3, false);
            });
            searchTopGuidePop.showPopupWindow();
        } else {
            showSequenceDialog();
        }
    }

    public int getLivingFlagVisibility() {
        // Returns -1 when the view is not bound, a value distinct from View.VISIBLE, INVISIBLE and
        // GONE.
        return tv_main_living_flag != null ? tv_main_living_flag.getVisibility() : -1;
    }

    public void setLivingFlag(int flag) {
        if (tv_main_living_flag != null) {
            tv_main_living_flag.setVisibility(flag);
            // The left offset is two fifths of the screen width minus 25 dp. On a 1080 px screen
            // that is 432 px minus 25 dp.
            ViewUtils.setMargins(tv_main_living_flag, AppUtils.getScreenWidth(this) / 5 * 2 - ViewUtils.dp(25), 0, 0, -ViewUtils.dp(8), ViewUtils.dp(38), ViewUtils.dp(16));
        }
    }

    @Override
    public void onSdkLeftStatus() {
    }

    @Override
    public void permissionFail(int requestCode) {
    }

    @Override
    public void permissionSuccess(int requestCode) {
        // Request code 3 is the camera request made from onClick. Its success is announced
        // app-wide as event 1238.
        switch (requestCode) {
            case SCAN_PERMISSION_REQUEST_CODE: // 扫码权限
                EventBus.getDefault().post(new CallResult(1238));
                break;
        }
    }

    public void setTopChangeClientView() {
        // Restores the home-tab header, the same as tab 0 in the tab listener, and does nothing
        // while either view is unbound.
        if (llSearch != null && ivChangeClient != null) {
            llSearch.setVisibility(View.VISIBLE);
            ivChangeClient.setVisibility(View.VISIBLE);
            ivChangeClient.setImageResource(R.drawable.ic_cut_client);
        }
    }

    private void openPendingUrl() {
        // The pending token is routed at most once: it is cleared right after being passed to
        // UrlRouter, and it stays untouched while no user is logged in.
        if (!UserManager.getInstance().isLogin()) return;
        if (TextUtils.isEmpty(UserManager.getInstance().pendingToken)) return;
        UrlRouter.webUrlFormat(UserManager.getInstance().pendingToken, this);
        UserManager.getInstance().pendingToken = null;
    }

    //底部消息tab显示提醒数字
    private void updateMessageTabRed(boolean isNotify) {
        // 未登录不显示未读数
        if (!UserManager.getInstance().isLogin()) {
            mBottomNavigation.setTabRed(MainTab.MESSAGE, 0);
            return;
        }
        int totalNum = UserManager.getInstance().getMsgTabDotTotalNum();
        mBottomNavigation.setTabRed(MainTab.MESSAGE, totalNum);
        if (isNotify) {
            EventBus.getDefault().post(new CallResult(6009));
        }
    }

    /**
     * Skipping super leaves outState empty, so a recreated activity gets no saved fragment or view
     * state and initOnCreate builds every page anew.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    protected void onSaveInstanceState(@NonNull Bundle outState) {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Routing runs again each time the running instance receives a new intent, using the
        // router call without the push flag.
        UrlRouter.router(MainActivity.this, getIntent(), REQUEST_CODE_ROUTE);
    }

    @Override
    public boolean showInvitation(InvitationData invitationData) {
        // The invitation is shown only while the home page is current. The return value tells the
        // caller whether it was shown.
        if (mViewPager.getCurrentItem() == 0) {
            InvitationFragment.instance(invitationData).showAllowStateLoss(this);
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // Clears the URL store, the Glide memory cache and the cache directory. File deletion runs
        // through RxSchedulers.switchSchedulers, and its empty error handler swallows any failure
        // instead of letting RxJava report it unhandled.
        SubmitUrl.instance().clear();
        Glide.get(KrApplication.getBaseApplication()).clearMemory();
        Observable.just(null).map(aBoolean -> {
            FileUtil.deleteFile();
            return null;
        }).compose(RxSchedulers.switchSchedulers()).subscribe(aVoid -> {
        }, throwable -> {
        });
        AppUtils.cleanCacheDir(KrApplication.getBaseApplication());
        if (mViewPager != null) {
            mViewPager.setAdapter(null);
        }
        if (iv_activity_url != null) {
            if (iv_activity_url.getAnimation() != null) {
                iv_activity_url.clearAnimation();
            }
        }
        DialogUtils.getInstance().cancelDialog();
        // Cancelling the timer before super.onDestroy stops any further delayed slide-back from
        // being queued for this screen.
        cancelTimer();
        super.onDestroy();
        if (projectInviteDialog != null) {
            projectInviteDialog = null;
        }
        mViewPager = null;
    }

    public void cancelTimer() {
        // Safe to call repeatedly, since each field is nulled after being cancelled.
        if (hideTimerTask != null) {
            hideTimerTask.cancel();
            hideTimerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Every back press is consumed here. The UserManager notified flag swallows it,
                // fragments get the first chance, then an open label filter is dismissed, and
                // otherwise the presenter decides how to finish.
                if (UserManager.getInstance().notified) return true;
                if (BackHandlerHelper.handleBackPress(this)) {
                    return true;
                } else {
                    Fragment fragment = getSupportFragmentManager().findFragmentByTag(LabelFilterFragment.class
                            .getName());
                    if (fragment != null && fragment.isAdded()) {
                        ((LabelFilterFragment) fragment).dismissAllowingStateLoss();
                        Logger.d("防止没有回调");
                        return true;
                    } else {
                        presenter.finish();
                        return true;
                    }
                }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Slides the floating entry aside. On tab 4 it never slides out, but it schedules a slide-back
     * if it is already out. A state of 1 means it is already aside, so nothing happens.
     */
    public void activityAnimator() {
        if (floatWindow != null && floatWindow.coverUrl != null) {
            int width = iv_activity_url.getWidth();
            if (!activityAnimating) {
                if (currentTab == 4) {
                    if (activityAnimationState == 1) {
                        scheduleHideActivityUrl();
                    }
                    return;
                }
                if (activityAnimationState == 1) {
                    return;
                }
                activityAnimating = true;
                activityAnimationState = 1;
                ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(iv_activity_url, "alpha", 0.7f, 0.5f, 0.7f);
                // With a width of 90 px the image moves from 10 px to 90 / 3 * 2 = 60 px while its
                // alpha dips to 0.5 and returns to 0.7.
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(iv_activity_url, "translationX", 10, width / 3 * 2);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.play(objectAnimator).with(alphaAnimator);
                animatorSet.setDuration(300);
                animatorSet.setStartDelay(0);
                animatorSet.start();
                animatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // The slide-back is scheduled only after the slide-out finishes, so the
                        // two moves never overlap.
                        scheduleHideActivityUrl();
                    }
                });
            }
        }
    }

    /**
     * Nothing is scheduled when the entry is already back (state 2) or on tabs 1 and 3, where it
     * stays aside.
     */
    private void scheduleHideActivityUrl() {
        if (activityAnimationState == 2) {
            return;
        }
        if (currentTab == 1 || currentTab == 3) {
            return;
        }
        cancelTimer();
        timer = new Timer();
        hideTimerTask = new TimerTask() {
            @Override
            public void run() {
                // 延时移回活动入口
                handler.sendEmptyMessage(0);
            }
        };
        timer.schedule(hideTimerTask, 2000L);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Every touch passes through unchanged after this check. A move can repeat the slide-out
        // call many times, and activityAnimator's guards turn the repeats into no-ops.
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                moveX = event.getX();
                moveY = event.getY();
                // Only an upward move acts: a press at y=900 moved to y=700 gives -200, past the
                // 150 px threshold, so the entry slides aside.
                if (moveY - downY > 0 && Math.abs(moveY - downY) > 50) {//down
                } else if (moveY - downY < 0 && Math.abs(moveY - downY) > 150) {//up
                    activityAnimator();
                }
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void eventBusListener(CallResult event) {
        // The base class handles the event first. A null event stops this class's handling.
        super.eventBusListener(event);
        if (event == null) return;
        switch (event.code) {
            case 1009: {
                // Opens the company profile for a non-empty id, using "H5" as the referrer.
                String cid = (String) event.values;
                if (!TextUtils.isEmpty(cid))
                    startActivity(CompanyProfileV2Activity.instance(this, cid, "H5"));
                break;
            }
            case 1273: {
                // Without a floating entry the whole event is ignored, even the currentTab update.
                if (this.floatWindow == null || this.floatWindow.coverUrl == null) return;
                Object data = event.values;
                if (data instanceof Integer) {
                    currentTab = (int) data;
                    // Tabs 2 and 4 bring an aside entry back after the delay. Tabs 1 and 3 slide
                    // an entry that is back out of the way. Tab 0 only records the tab.
                    if (currentTab == 4) {
                        if (activityAnimationState == 1) {
                            scheduleHideActivityUrl();
                        }
                    } else if (currentTab == 2) {
                        if (activityAnimationState == 1) {
                            scheduleHideActivityUrl();
                        }
                    } else if (currentTab == 1 || currentTab == 3) {
                        if (activityAnimationState == 2) {
                            activityAnimator();
                        }
                    }
                }
                break;
            }

            case 1004: //未读数变化
                updateMessageTabRed(event.getBooleanValue());
                break;
            case 1019://home
                if (mViewPager.getCurrentItem() != 0) {
                    mViewPager.setCurrentItem(0, false);
                }
                break;
            case 667: //替换home
                replaceHomeFragment();
                break;
            case 1260://启动邀请弹窗
                // Ignored while popup steps remain or while an invitation dialog is still showing.
                if (sequenceQueue.size() != 0) return;
                if (projectInviteDialog != null && projectInviteDialog.getShowsDialog()) return;
                presenter.getProjectInviteInfo();
                break;
            case 1261: //结束邀请弹窗
                // Dropping the reference lets a later 1260 event request a new invitation.
                projectInviteDialog = null;
                showSequenceDialog();
                break;
            case 1277: //广告接口
                // Continues the chain only while steps remain.
                if (sequenceQueue.size() > 0) {
                    showSequenceDialog();
                }
                break;
            case 6022:
                showSequenceDialog();
                break;
            case 1138: { //是否认证成投资人
                // The value is an identity type string. Users for whom notApply() is false go to
                // certifiedInvestor; the others go to the application page for that type.
                Object value = event.values;
                if (value instanceof String) {
                    if (!UserManager.getInstance().notApply()) {
                        certifiedInvestor();
                    } else {
                        jumpToIdentityPage((String) event.values);
                    }
                }
                break;
            }
            case 1132: //认证提醒
                if (UserManager.getInstance().noIdentity()) {
                    if (UserManager.getInstance().needSelectIdentityTag()) {
                        startActivity(WebViewActivity.getActivityIntent(mContext, AppConstants.IDENTITY_MIDDLE_PAGE_URL +
                                "?newuser=1"));
                    } else if (!TextUtils.isEmpty(UserManager.getInstance().getIdentityType())) {
                        startActivity(WebViewActivity.getActivityIntent(mContext, AppConstants.IDENTITY_PORTRAYAL_URL +
                                UserManager.getInstance().getIdentityType()));
                    }
                    // Set even when neither page is started, so the next onResume continues the
                    // chain either way.
                    pendingSequenceDialog = true;
                }
                break;
            case 1088://认证奖励弹窗
                showRewardDialog(false);
                break;
            case 1087://认证推荐奖励弹窗
                showRewardDialog(true);
                break;
            case 1018: {//跳转首页
                Object data = event.values;
                // The value is a page index as text: "2" opens the AI page. Non-numeric text or
                // values outside 0 to 3, such as "4", are ignored.
                if (data instanceof String) {
                    String id = (String) data;
                    int cur = 0;
                    try {
                        cur = Integer.parseInt(id);
                        if (cur < 0 || cur > 3) return;
                    } catch (Exception e) {
                        return;
                    }
                    presenter.getActivityUrl(cur);
                    mBottomNavigation.setSelection(cur);
                    mViewPager.setCurrentItem(cur, false);
                }
                break;
            }
            case 1254:
                //补偿弹窗逻辑
                mBottomNavigation.post(this::showSequenceDialogDelayed);
                break;
            case 1121: {
                //需要显示个人中心未读数字
                Object value = event.values;
                if (value instanceof Boolean) {
                    boolean isShow = (Boolean) value;
                    // The me-tab badge is set to 1 when the value is true and cleared when it is
                    // false.
                    mBottomNavigation.setTabRed(MainTab.ME, isShow ? 1 : 0);
                }
                break;
            }
            case 1063:  // 进入消息列表页
                startActivity(NoBarContainerActivity.newInstance(this, MsgFragment.class.getName()));
                break;
            case 1030: {
                Object value = event.values;
                if (value instanceof String) {
                    String tabName = (String) value;
                    int index = -1;
                    if (tabName.equals("projects")) {
                        index = 0;// 首页项目库
                    } else if (tabName.equals("index")) {
                        index = 1;// 数据tab
                    } else if (tabName.equals("founding")) {
                        index = 2;// 问AI
                    } else if (tabName.equals("msg_investor")) {
                        index = 3;// talking
                    } else if (tabName.equals("mine_investor")) {
                        index = 4;// 投资人
                    }
                    // Only indices 0 to 3 act, so "mine_investor" (4) and unknown names (-1)
                    // change nothing.
                    if (index != -1 && index <= 3) {
                        mViewPager.setCurrentItem(index, false);
                        mBottomNavigation.setSelection(index);
                    }
                }
                break;
            }
            case 1066: {
                Object extra = event.values;
                if (extra instanceof CustomContentInfo) {
                    // A CustomContentInfo carried by the event is routed like a push.
                    UrlRouter.router(this, (CustomContentInfo) extra, REQUEST_CODE_ROUTE, true);
                }
                break;
            }
            case 6039: {
                if (!(event.values instanceof NotInfo)) break;
                NotInfo notInfo = (NotInfo) event.values;
                // With this screen on top and the bar last on page 2, the event becomes 6040 and
                // no banner is shown.
                if (ActivityStackManager.get().getTopActivity() != null && ActivityStackManager.get().getTopActivity()
                        instanceof MainActivity) {
                    if (mBottomNavigation.getLastPosition() == 2) {
                        EventBus.getDefault().post(new CallResult(6040));
                        return;
                    }
                }
                // With a chat for the same uid on top, the event becomes 6041 and no banner is
                // shown.
                if (ActivityStackManager.get().getTopActivity() != null && ActivityStackManager.get().getTopActivity()
                        instanceof ChatActivity) {
                    if (notInfo.contentInfo != null && !TextUtils.isEmpty(notInfo.contentInfo.uid)) {
                        ChatActivity chatActivity = (ChatActivity) ActivityStackManager.get().getTopActivity();
                        if (notInfo.contentInfo.uid.equals(chatActivity.getChatUid())) {
                            EventBus.getDefault().post(new CallResult(6041));
                            return;
                        }
                    }
                }
                // 不在当前会话的聊天页时提醒
                if (TextUtils.isEmpty(notInfo.content)) return;
                // Takes the text between the first "(" and the next ")", so "a (xyz) b" gives
                // "xyz". With no "(" the text starts at 0; with no ")" it runs to the end.
                int remindStart = notInfo.content.indexOf("(") + 1;
                int remindEnd = notInfo.content.indexOf(")", remindStart);
                String remindParams = notInfo.content.substring(remindStart, remindEnd == -1 ? notInfo.content
                        .length() : remindEnd);
                // The banner needs contentInfo for the avatar, name, entity and position, so no
                // banner appears without it.
                if (notInfo.contentInfo != null) {
                    showTopRemind(remindParams, notInfo.contentInfo.avatar, notInfo.contentInfo.uname, notInfo
                            .contentInfo.entityname, notInfo.contentInfo.position);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void finishAllView() {
        // Finishes every activity in the stack through ActivityStackManager and then this one.
        ActivityStackManager.get().finishActs(true);
        finish();
    }

    /**
     * Shared by the camera requestPermission call in onClick and the permissionSuccess switch.
     */
    private static final int SCAN_PERMISSION_REQUEST_CODE = 3;

    @OnClick({R.id.iv_cut_client, R.id.rl_search})
    public void onClick(View v) {
        // Rapid repeat clicks are dropped. The switch-client icon never reaches needLogin, because
        // of the else-if chain.
        if (isFastDoubleClick()) return;
        if (v.getId() == R.id.iv_cut_client) {
            // The icon scans on the me page and switches client on the home page. On any other
            // page it does nothing.
            if (mViewPager.getCurrentItem() == 4) {
                //welrorix://mine
                TrackHelper.trackClick("welrorix://mine", "$element_id", "sweep_code");
                // With the camera allowed, the scanner opens with request code 1888. Otherwise a
                // top snackbar explains the need during the request: it closes at once on success,
                // or 5 s after the tip dialog on failure.
                if (checkPermissions(new String[]{Manifest.permission.CAMERA})) {
                    startActivityForResult(new Intent(this, CaptureActivity.class), 1888);
                } else {
                    SnackbarUtils snackbar = SnackbarUtils.Indefinite(mViewPager, com.ixratia.investment.module.main.view.MainActivity.this.getResources()
                            .getString(R.string.permission_camera_scan));
                    snackbar.gravityFrameLayout(Gravity.TOP);
                    snackbar.show();
                    requestPermission(new PermissionCallback() {
                        @Override
                        public void permissionFail(int requestCode) {
                            PermissionTipDialogFragment.instance().showPermission
                                    (getSupportFragmentManager(), "相机");
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    snackbar.getSnackbar().dismiss();
                                }
                            }, 5000);
                        }

                        @Override
                        public void permissionSuccess(int requestCode) {
                            snackbar.getSnackbar().dismiss();
                        }
                    }, SCAN_PERMISSION_REQUEST_CODE, new String[]{Manifest.permission.CAMERA});
                }
            } else if (mViewPager.getCurrentItem() == 0) { //切换身份
                //welrorix://home
                TrackHelper.trackClick(clientType == 2 ? "welrorix://entrepreneur_home" : "welrorix://home",
                        "$element_id", "change_app");
                CutClientDialogFragment.startCutClientFragment().show(getSupportFragmentManager());
            }
        } else if (needLogin()) {
            return;
        } else if (v.getId() == R.id.rl_search) {//点击搜索
            Intent intent = SearchActivity.newInstance(this, tvSearch.getText().toString());
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Scan text goes to UrlRouter.sweepData only on RESULT_OK. A routed activity's RESULT_OK
        // becomes event 1003.
        if (requestCode == 1888) {
            if (resultCode == RESULT_OK) {
                UrlRouter.sweepData(this, data.getStringExtra(CaptureActivity.KEY_DATA));
            }
        } else if (requestCode == REQUEST_CODE_ROUTE) {
            if (resultCode == RESULT_OK) {
                EventBus.getDefault().post(new CallResult(1003));
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    //跳转到身份认证页面
    private void jumpToIdentityPage(String identityType) {
        // Three investor types share one application URL and START_UP has its own. The three
        // service types get their type appended to the service URL, and any other type opens
        // nothing.
        if (TextUtils.isEmpty(identityType)) return;
        if ("PERSONAL_INVESTOR".equals(identityType) || "ORG_INVESTOR".equals(identityType) || "COMPANY_INVEST_DEPT".equals
                (identityType)) {
            startActivity(WebViewActivity.getActivityIntent(this, AppConstants.INVESTOR_IDENTITY_APPLY_URL));
        } else if ("START_UP".equals(identityType)) {
            startActivity(WebViewActivity.getActivityIntent(this, AppConstants.STARTUP_IDENTITY_APPLY_URL));
        } else if ("FA".equals(identityType) || "OTHER_SERVICE_ORG".equals(identityType) || "PARK_INCUBATOR".equals
                (identityType)) {
            startActivity(WebViewActivity.getActivityIntent(this, AppConstants.SERVICE_ORG_APPLY_URL + identityType));
        }
    }

    //显示项目邀请弹窗
    @Override
    public void showProjectInvite(String detail) {
        // An empty detail opens nothing. The dialog is kept in projectInviteDialog so that event
        // 1260 can tell whether it is showing.
        if (isFinishing()) return;
        if (TextUtils.isEmpty(detail)) {
            return;
        }
        projectInviteDialog = new ProjectInviteDialog();
        Bundle bundle = new Bundle();
        bundle.putString("detail_info", detail);
        projectInviteDialog.setArguments(bundle);
        projectInviteDialog.showDialog(getSupportFragmentManager());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume: SDK setup, startupDone reset and push initialisation. A pending
        // chain continues only once, because the flag is cleared first.
        KrApplication.initSDK();
        UserManager.getInstance().startupDone = false;
        PushManager.getInstance().initialize(KrApplication.getBaseApplication());
        if (pendingSequenceDialog) {
            pendingSequenceDialog = false;
            showSequenceDialog();
        }
    }

    /**
     * Each step must call back here when it finishes. Step 3 proceeds at once. Steps 4 to 7 do
     * nothing for logged-out users, so the chain halts with steps left until another call, such as
     * event 1277, resumes it.
     */
    public void showSequenceDialog() {
        if (sequenceQueue.size() == 0) {
            return;
        }
        // Unboxing is safe because the empty check above ensures poll() returns a value.
        int type = sequenceQueue.poll();
        switch (type) {
            case -1: // 顶部搜索引导
                showSearchTopGuide();
                break;
            case 0: //版本升级
                AppIntentService.start("com.ixratia.investment.service.action.version");
                break;
            case 1: //认证奖励
                presenter.reward();
                break;
            case 2: //通知引导打开
                remindEnableNotification();
                break;
            case 3:
                showSequenceDialog();
                break;
            case 4: //投资人项目邀请
                if (UserManager.getInstance().isLogin()) {
                    presenter.getProjectInviteInfo();
                }
                break;
            case 5://首页弹窗
                if (UserManager.getInstance().isLogin()) {
                    presenter.getHomePop();
                }
                break;
            case 6://认证过期
                if (UserManager.getInstance().isLogin()) {
                    showBeOverdue();
                }
                break;
            case 7://完善资料
                if (UserManager.getInstance().isLogin()) {
                    showProfileCompletionDialog();
                }
                break;
        }
    }

    @Override
    public void showActivityUrl(FloatWindowBean bean) {
        // The bean is stored even when null. A null bean leaves the image as it is, while a null
        // coverUrl hides it.
        floatWindow = bean;
        if (bean != null) {
            if (bean.coverUrl == null) {
                iv_activity_url.setVisibility(View.GONE);
                return;
            }
            iv_activity_url.setVisibility(View.VISIBLE);
            // The cover is loaded as a bitmap and set when ready. A click opens turnLink in a web
            // view and does nothing when the link is null.
            Glide.with(this).asBitmap().load(bean.coverUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    BitmapDrawable drawable = new BitmapDrawable(resource);
                    iv_activity_url.setImageDrawable(drawable);
                }
            });
            iv_activity_url.setOnClickListener(v -> {
                String turnLink = bean.turnLink;
                if (turnLink == null) return;
                startActivity(WebViewActivity.getActivityIntent(mContext, turnLink));
            });
        }
    }

    @Override
    public boolean showAdPopup(PopupData popupData) {
        // The ad popup is shown only while the home page is current, and the result tells the
        // caller whether it was shown.
        if (mViewPager.getCurrentItem() == 0) {
            AdPagerFragment.instance(popupData).showAllowStateLoss(this, "AdPopup");
            return true;
        }
        return false;
    }

    private void showSequenceDialogDelayed() {
        // After onDestroy nulls mViewPager, the delayed continuation is skipped.
        if (mViewPager != null) {
            mViewPager.postDelayed(this::showSequenceDialog, 20);
        }
    }

    @Override
    public void showBeOverdue() {
        // Popup step 6. When the inherited dialog is not shown, the chain moves on at once.
        if (!showBeOverdueDialog("welrorix://message/detail/tc_sy_rzgq")) {
            showSequenceDialog();
        }
    }

    @Override
    public void showErrorPage(String errorMessage) {
        // A finishing activity or an empty message shows nothing. Otherwise the text appears as a
        // top toast.
        if (isFinishing()) return;
        if (TextUtils.isEmpty(errorMessage)) return;
        TopToastUtils.showMessage(errorMessage);
    }

    @Override
    public void showHomePop(HomePopupBean data) {
        // Popup step 5. Empty data continues the chain. A shown popup does not continue it from
        // here.
        if (data == null || data.isNull()) {
            showSequenceDialog();
            return;
        }
        HomePopFragment.instance(data).showAllowStateLoss(this, "AdPopup");
    }
}
