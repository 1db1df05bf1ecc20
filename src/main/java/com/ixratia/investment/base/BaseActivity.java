/*
 * Base screen for the app's activities. onCreate fixes the orientation, attaches a base presenter,
 * registers with EventBus and sets the content view, either from a layout id bound by ButterKnife
 * or from the ViewBinding class named by the generic type argument. It then wires the optional
 * toolbar and calls the subclass hook initOnCreate. Shared helpers cover login and role gating,
 * one reusable loading dialog, runtime permission requests routed to overridable and fragment
 * callbacks, and the flows that leave or switch live and replay rooms. A main-thread EventBus
 * listener turns app-wide CallResult events into dialogs or room exits, with checks that it is the
 * visible or top activity. onDestroy undoes what onCreate registered.
 */
package com.ixratia.investment.base;
import com.ixratia.investment.utils.ToastUtils;

import com.orhanobut.logger.Logger;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.internal.ViewBinders;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.app.KrApplication;
import com.ixratia.investment.base.mvp.PermissionCallback;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.FocusStatusBean;
import com.ixratia.investment.bean.IdentityInfoToH5;
import com.ixratia.investment.c.PopupController;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.config.xg.TopRemindFragment;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.live.room.RoomManager;
import com.ixratia.investment.live.room.RtmManager;
import com.ixratia.investment.module.live.ui.activity.RoomLiveActivity;
import com.ixratia.investment.module.live.ui.activity.RoomReplayActivity;
import com.ixratia.investment.module.login.view.LoginActivity;
import com.ixratia.investment.module.main.view.MainActivity;
import com.ixratia.investment.module.message.chat.view.ChatActivity;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.service.AppIntentService;
import com.ixratia.investment.service.UnreadService;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ActivityStackManager;
import com.ixratia.investment.utils.DialogUtils;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.utils.status.StatusBarUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.dialog.BeOverdueDialog;
import com.ixratia.investment.widget.dialog.GuideInvestorDialog;
import com.ixratia.investment.widget.dialog.LoadingDialog;
import com.ixratia.investment.widget.dialog.MessageDialog;
import com.ixratia.investment.widget.dialog.NewVersionDialog;
import com.ixratia.investment.widget.dialog.PermissionTipDialogFragment;
import com.ixratia.investment.widget.dialog.SVIPDialog;
import com.lzf.easyfloat.EasyFloat;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.squareup.leakcanary.RefWatcher;

/**
 * T is the ViewBinding class inflated by reflection when provideLayoutId returns neither a
 * positive id nor -1. A subclass must extend this class directly with a concrete binding class as
 * the argument, because onCreate reads only the direct generic superclass.
 */
public abstract class BaseActivity<T extends ViewBinding> extends RxAppCompatActivity {

    /**
     * This event code makes eventBusListener start the profile refresh service action.
     */
    public static final int CERTIFICATION_INVESTOR_CODE = 999;
    public static final int CODE_WRITE_CALENDAR = 4;
    public static final int CODE_PERMISSION_WRITE_EXTERNAL_STORAGE = 2;
    public static final int CODE_PERMISSION_CALL_HOME = 1;
    public static final int CODE_PERMISSION_CAMERA = 3;
    //是否需要全局管理Activity
    protected boolean needAddActivityManager = true;
    /**
     * Scratch list that needCheckPermission clears and refills on every call. It holds only the
     * permissions that were not granted at that moment.
     */
    protected List<String> permissionList = new ArrayList<>();
    /**
     * Created and attached in onCreate, detached in onDestroy.
     */
    protected BasePresenter baseCompositeSubscription;
    /**
     * needCheckPermission uses this code. onRequestPermissionsResult forwards only results whose
     * code equals requestCodePermission, so results for this code reach the hooks only if that
     * field holds the same value.
     */
    protected final static int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 3333;
    /**
     * The toolbar fields are filled by ButterKnife only on the layout-id path. Each is nullable
     * because a layout may leave the view out. On the ViewBinding path they stay null, so onCreate
     * skips the toolbar setup and onTitleChanged skips the title.
     */
    @BindView(R.id.toolbar)
    @Nullable public Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    @Nullable public TextView toolbarTitle;
    @BindView(R.id.toolbar_back)
    @Nullable public ImageView toolbarBack;
    @BindView(R.id.toolbar_close)
    @Nullable public ImageView toolbarClose;
    @BindView(R.id.tv_toolbar_right_btn)
    @Nullable public TextView toolbarRightButton;
    @BindView(R.id.rl_title_bar_root)
    @Nullable
    public RelativeLayout rl_title_bar_root;
    /**
     * Set to this in onCreate and used as the context for the role-gating dialogs in
     * certifiedInvestor.
     */
    public Context mContext;
    /**
     * Created lazily by showLoadDialog and set back to null by dismissLoadDialog. The flags of the
     * two-argument overload therefore apply only when a new instance is created.
     */
    private LoadingDialog mLoadDialog;
    protected PopupController mWxDialogDismissCallBack;
    protected T viewBinding;
    /**
     * When true, onTitleChanged picks the title text size after layout, based on how many lines
     * the title takes.
     */
    public boolean needChangeTitleSize;
    /**
     * Dialog for event code 4032. It is built once and reused, and notShow4032 suppresses it
     * entirely.
     */
    private MessageDialog mCode4032Dialog;
    public ActionBar actionBar;
    private MessageDialog dissolveRoomDialog;
    private MessageDialog reLoginRoomDialog;
    /**
     * Static, so the 500 ms window in isFastDoubleClick is shared by every activity that extends
     * this class.
     */
    private static long lastClickTime;
    public boolean notShow4032;
    protected String buyName;
    /**
     * showDeviceChange reads this to choose the price and the event code: 1091 uses the BP price
     * and 1092 the contact price. Zero or any other value shows nothing.
     */
    protected int buyType;
    protected int clickCode;
    private MessageDialog deviceMessageDialog;
    protected int buyUid;

    private MessageDialog textMessageDialog;
    /**
     * True between onResume and onPause. Most dialogs here are shown only while it is true.
     */
    protected boolean isShowing;
    public boolean isOnPause;
    /**
     * Optional listener set by requestPermission and notified together with permissionSuccess or
     * permissionFail. It is cleared in onDestroy.
     */
    protected PermissionCallback iFragmentPermissionsCallBack;
    /**
     * Request code of the latest requestPermission call. Only one request is tracked: a second
     * call before the first result arrives replaces the code, and results carrying the old code
     * are then ignored.
     */
    private int requestCodePermission = 153;

    /**
     * Runs at the end of onCreate, after the content view, stack registration and toolbar are set
     * up. It is not reached when onCreate returns early.
     */
    protected abstract void initOnCreate(@Nullable Bundle savedInstanceState);

    /**
     * A positive id means setContentView plus ButterKnife. -1 makes onCreate stop before any
     * content, stack registration, toolbar setup or initOnCreate. Any other value, including the
     * default 0, selects ViewBinding inflation.
     */
    protected int provideLayoutId() {
        return 0;
    }

    protected View provideLayoutView() {
        return null;
    }

    public static Intent getActivityIntent(Context context, Class zClass) {
        return new Intent(context, zClass);
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // On API 26 a translucent or floating activity may not request a fixed orientation. In
        // that case the orientation is reset to unspecified by reflection; every other case
        // requests portrait. This runs before super.onCreate.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating(this)) {
            fixOrientation(this);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        super.onCreate(savedInstanceState);
        baseCompositeSubscription = new BasePresenter();
        baseCompositeSubscription.attachView();
        mContext = this;

        // An intent carrying FLAG_ACTIVITY_BROUGHT_TO_FRONT finishes this instance at once.
        // EventBus registration, content, stack registration and initOnCreate are skipped, but the
        // presenter is already attached for onDestroy to detach.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {

            finish();
            return;
        }
        EventBus.getDefault().register(this);

        int layoutResID = provideLayoutId();
        if (layoutResID > 0) {
            setContentView(layoutResID);
            ButterKnife.bind(this);
            ViewBinders.bind(this, this);
        } else if (layoutResID == -1) {
            return;
        } else {
            // 通过泛型参数的 ViewBinding 类反射调用 inflate
            Type type = getClass().getGenericSuperclass();
            Class<T> tClass = (Class<T>) ((ParameterizedType) type).getActualTypeArguments()[0];
            try {
                // Calls the static inflate(LayoutInflater) method found on ViewBinding classes,
                // which is why the receiver passed to invoke is null.
                viewBinding =
                        (T) tClass.getDeclaredMethod("inflate", LayoutInflater.class)
                                .invoke(null, getLayoutInflater());
                // A null binding or any reflection failure leaves the activity without content and
                // returns before initOnCreate.
                if (viewBinding == null) {
                    return;
                }
                setContentView(viewBinding.getRoot());
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

        }

        // onDestroy removes the activity under the same flag. If a subclass changes
        // needAddActivityManager after onCreate, the add and the remove no longer match.
        if (needAddActivityManager) {
            ActivityStackManager.get().add(this);
        }
        if (toolbar != null) {
            StatusBarUtils.paddingContainer(this, toolbar);

            // The visible title comes from toolbarTitle in onTitleChanged, so the action bar's own
            // title is hidden. The up button it shows is handled in onOptionsItemSelected.
            setSupportActionBar(toolbar);
            actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayShowTitleEnabled(false);
                actionBar.setHomeAsUpIndicator(R.drawable.back_dark);
            }
        }
        initOnCreate(savedInstanceState);
    }

    // 通过反射将 mActivityInfo 的屏幕方向重置为未指定
    public static boolean fixOrientation(Activity activity) {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(activity);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Loads the internal Window styleable array, reads the theme attributes of the activity with
     * it, and passes them to the hidden ActivityInfo.isTranslucentOrFloating. Any reflection
     * failure yields false, so the activity is then treated as opaque by onCreate and
     * setRequestedOrientation.
     */
    public static boolean isTranslucentOrFloating(Activity activity) {
        boolean isTranslucentOrFloating = false;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            final TypedArray ta = activity.obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    @Override
    protected void onDestroy() {
        // Showing dialogs are dismissed before destruction so their windows do not outlive the
        // activity.
        if (mCode4032Dialog != null && mCode4032Dialog.isShowing()) {
            mCode4032Dialog.dismiss();
        }
        if (dissolveRoomDialog != null && dissolveRoomDialog.isShowing()) {
            dissolveRoomDialog.dismiss();
        }
        if (reLoginRoomDialog != null && reLoginRoomDialog.isShowing()) {
            reLoginRoomDialog.dismiss();
        }

        // Pairs with the register call in onCreate, as the stack removal and detachView below pair
        // with their counterparts there.
        EventBus.getDefault().unregister(this);
        if (needAddActivityManager) {
            ActivityStackManager.get().remove(this);
        }
        baseCompositeSubscription.detachView();
        if (iFragmentPermissionsCallBack != null) {
            iFragmentPermissionsCallBack = null;
        }
        // Also clears mLoadDialog, so nothing keeps a reference to a dialog attached to this
        // activity.
        dismissLoadDialog();

        super.onDestroy();
        // After destruction the activity is handed to the leak watcher, when the application
        // provides one.
        RefWatcher refWatcher = KrApplication.getRefWatcher(this);
        if (refWatcher != null) {
            refWatcher.watch(this);
        }
    }

    @Override
    @SensorsDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up item finishes the screen. Both branches record the menu click before
        // returning.
        if (item.getItemId() == android.R.id.home) {
            finish();
            SensorsDataAutoTrackHelper.trackMenuItem(this, item);
            return true;
        }
        boolean res = super.onOptionsItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return res;
    }

    /**
     * 是否需要登录
     *
     * @return 未登录时为 true
     */
    public boolean needLogin() {
        // Starts the login screen as a side effect, so callers only need to return when this
        // yields true.
        if (!UserManager.getInstance().isLogin()) {
            startLoginActivity();
            return true;
        } else {
            return false;
        }
    }

    public void startLoginActivity() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    /**
     * 校验是否是投资人
     *
     * @param type type
     * @return boolean
     */
    public boolean certifiedInvestor(int type) {
        return certifiedInvestor(type, false);
    }

    public boolean certifiedInvestor() {
        return certifiedInvestor(-1);
    }

    /**
     * 校验是否是投资人
     *
     * @param type type
     * @return boolean
     */
    public boolean certifiedInvestor(int type, boolean isOnlyJudge) {
        // Never changes; every blocking path returns it as true.
        boolean isWork = true;
        if (needLogin()) {
            return isWork;
        }
        switch (type) {
            case 0:
                if (UserManager.getInstance().isStartUPValue() || UserManager.getInstance().isInvestorRole()) {
                    return false;
                }
                break;
            case 1:
                if (UserManager.getInstance().isStartUPValue()) {
                    return false;
                }
                break;
            case 2:
                if (UserManager.getInstance().isServiceOrgValue()) {
                    if (isOnlyJudge) {
                        return false;
                    } else {
                        MessageDialog.createDialog(mContext).setContentColor(R.color.color_2E3242)
                                .setConfirmButtonColor(R.color.color_2E3242)
                                .setConfirmString("确定")
                                .show(" 此入口暂不对服务机构用户开放，请谅解", false);
                        return isWork;
                    }
                } else if (UserManager.getInstance().isGPLP()) {
                    return false;
                }
                break;
            case 3:
                if (UserManager.getInstance().isInvestorRole()) {
                    return false;
                }
                break;
            case 4:
                if (UserManager.getInstance().isGPLP()) {
                    MessageDialog.createDialog(mContext).setContentColor(R.color.color_2E3242)
                            .setConfirmButtonColor(R.color.color_2E3242)
                            .setConfirmString("确定")
                            .show(" 此入口暂不对投资人用户开放，请谅解", false);
                    return isWork;
                } else if (UserManager.getInstance().isServiceOrgValue()) {
                    return false;
                }
            default:
                break;
        }
        // An unmet type from 0 to 4 opens the guide dialog for that type. Any other type opens the
        // identity page instead. For example, certifiedInvestor() passes -1, which reaches the
        // default branch, opens the web page and returns true for every logged-in user.
        if (type > -1 && type < 5) {
            GuideInvestorDialog.instance().setType(type).showDialog(getSupportFragmentManager());
        } else {
            Intent intent = WebViewActivity.getActivityIntent(this, AppConstants.IDENTITY_MIDDLE_PAGE_URL);
            startActivity(intent);
        }
        return isWork;
    }

    /**
     * The two flags are applied only when a new dialog is created. If an instance is left from an
     * earlier call, it keeps its old flags until dismissLoadDialog clears it. A dialog that is
     * already showing is not shown again.
     */
    public void showLoadDialog(boolean canceledOnTouchOutside, boolean transparentBg) {
        if (mLoadDialog == null) {
            mLoadDialog = new LoadingDialog();
            mLoadDialog.setTransparentBg(transparentBg);
            mLoadDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        }
        if (mLoadDialog.isShowing()) {
            return;
        }
        mLoadDialog.show(getSupportFragmentManager());
    }

    /**
     * A new dialog here uses the LoadingDialog defaults.
     */
    public void showLoadDialog() {
        if (mLoadDialog == null) {
            mLoadDialog = new LoadingDialog();
        }
        if (mLoadDialog.isShowing()) {
            return;
        }
        mLoadDialog.show(getSupportFragmentManager());
    }

    /**
     * After dismissDialog, a fragment that is still added is removed with commitAllowingStateLoss,
     * so this also works after the state is saved, for example from onDestroy or a network
     * callback. Clearing the field makes the next show create a fresh dialog.
     */
    public void dismissLoadDialog() {
        if (mLoadDialog != null) {
            mLoadDialog.dismissDialog();
            if (mLoadDialog != null && mLoadDialog.isAdded()) {
                getSupportFragmentManager().beginTransaction().remove(mLoadDialog).commitAllowingStateLoss();
            }
            mLoadDialog = null;
        }
    }

    public boolean isShowingLoadDialog() {
        if (mLoadDialog != null) {
            return mLoadDialog.isShowing();
        }
        return false;
    }

    public void requestPermission(int requestCode, String... permission) {
        requestPermission(null, requestCode, permission);
    }

    /**
     * If every permission is already granted, success is reported at once, to the fragment
     * listener first and then to permissionSuccess. Otherwise only the permissions from
     * getDeniedPermissions are requested under the stored code. The answer then comes through
     * onRequestPermissionsResult, which calls the activity hook first.
     */
    public void requestPermission(PermissionCallback iFragmentPermissionsCallBack, int code, String... permission) {

        this.iFragmentPermissionsCallBack = iFragmentPermissionsCallBack;
        this.requestCodePermission = code;
        if (checkPermissions(permission)) {
            if (iFragmentPermissionsCallBack != null) {
                iFragmentPermissionsCallBack.permissionSuccess(requestCodePermission);
            }
            permissionSuccess(requestCodePermission);

        } else {
            List<String> deniedPermissions = getDeniedPermissions(permission);
            ActivityCompat.requestPermissions(this, deniedPermissions.toArray(new String[deniedPermissions.size()]), requestCodePermission);
        }
    }

    /**
     * Empty hooks that subclasses override; they receive the stored request code.
     */
    public void permissionSuccess(int code) {

    }

    public void permissionFail(int code) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == requestCodePermission) {
            if (verifyPermissions(grantResults)) {
                permissionSuccess(requestCodePermission);
                if (iFragmentPermissionsCallBack != null) {
                    iFragmentPermissionsCallBack.permissionSuccess(requestCodePermission);
                }
            } else {
                permissionFail(requestCodePermission);
                if (iFragmentPermissionsCallBack != null) {
                    iFragmentPermissionsCallBack.permissionFail(requestCodePermission);
                }
            }
        }
    }

    /**
     * True only when every permission is granted. An empty array yields true.
     */
    public boolean checkPermissions(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }

    /**
     * False as soon as one result is not granted. An empty array yields true.
     */
    public boolean verifyPermissions(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * When the permission is missing, the request starts at once and this returns false. Its
     * result reaches the hooks only if code equals requestCodePermission.
     */
    public boolean checkPermissions(String permission, int code) {
        boolean result = false;
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{permission}, code);
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Collects each permission that is not granted or for which the platform advises showing a
     * rationale.
     */
    private List<String> getDeniedPermissions(String[] permissions) {

        List<String> needRequestPermissionList = new ArrayList<>();
        for (String perm : permissions) {
            if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.shouldShowRequestPermissionRationale(this, perm)) {
                needRequestPermissionList.add(perm);
            }
        }
        return needRequestPermissionList;
    }

    /**
     * 检测未授权的权限并发起请求，有未授权的权限时返回 true
     */
    public boolean needCheckPermission(String... permissions) {
        permissionList.clear();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permission);
            }
        }
        //如果当前需要权限的数量大于0，说明有没有授权的权限，
        if (permissionList.size() > 0) {
            ActivityCompat.requestPermissions(this, permissionList.toArray(new String[permissionList.size()]), REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
            return true;
        } else {
            return false;
        }
    }

    //需要设置状态栏的 activity
    public void initBar(final int colorRes) {
        // The change is posted to run later and is skipped if the activity is finishing by then.
        // colorRes is a color resource id, resolved through getColor.
        ResourceUtils.post(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(getResources().getColor(colorRes));
            }
        });
    }

    /**
     * Offers to open the system settings page for this app; the positive button calls
     * startAppSettings.
     */
    public void showTipsDialog() {
        new AlertDialog.Builder(this)
                .setTitle("提示信息")
                .setMessage("当前应用缺少必要权限，该功能暂时无法使用。如若需要，请单击【确定】按钮前往设置中心进行权限授权。")
                .setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                })
                .setPositiveButton("确定", (dialog, which) -> {
                    startAppSettings();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                })
                .show();
    }

    /**
     * Opens this app's details page in system settings. Any exception, such as no activity
     * handling the intent, is ignored.
     */
    private void startAppSettings() {
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        } catch (Exception e) {

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // isShowing gates most dialogs in this class.
        isOnPause = false;
        isShowing = true;

        // isShowingLogout is static. A remote-login notice that found no visible activity is
        // therefore shown by whichever activity resumes next.
        if (isShowingLogout) {
            showRtmLogoutDialog();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        isOnPause = true;
        isShowing = false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent calls see the new extras.
        setIntent(intent);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismissed on stop so this popup does not stay open while the activity is hidden.
        if (mWxDialogDismissCallBack != null) {
            mWxDialogDismissCallBack.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 用于传title
     *
     * @param title title
     * @param color color
     */
    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (toolbarTitle != null) {
            toolbarTitle.setText(title);
            if (needChangeTitleSize && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                toolbarTitle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                    @Override
                    public void onGlobalLayout() {
                        int lineCount = toolbarTitle.getLineCount();
                        if (lineCount > 1) {
                            toolbarTitle.setTextSize(14);
                        } else {
                            toolbarTitle.setTextSize(17);
                        }
                        toolbarTitle.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        toolbarTitle.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }
        }
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API 26, a translucent or floating activity ignores every orientation request with a
        // log line. This also covers the portrait request made in onCreate.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating(this)) {
            Logger.i("avoid calling setRequestedOrientation when Oreo.");
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    public boolean showBeOverdueDialog() {
        return showBeOverdueDialog(null);
    }

    /**
     * Returns true for a gray identity even when nothing is shown because the activity is hidden,
     * so callers treat that case as blocked too. The dialog takes the expiry time and role type
     * from the user's grayFrame. Any other identity returns false.
     */
    public boolean showBeOverdueDialog(String url) {
        if (UserManager.getInstance().isGrayIdentity()) {
            if (!isShowing) {
                return true;
            }
            BeOverdueDialog.instance().setUrl(url)
                    .setContentText(UserManager.getInstance().grayFrame.expireTime)
                    .setType(UserManager.getInstance().grayFrame.roleType)
                    .showDialog(getSupportFragmentManager());
            return true;
        } else {
            return false;
        }

    }

    /**
     * Does nothing when no new version entity is stored. Dismissing the dialog posts code 6022
     * unless the activity is finishing. The fragment is added with commitAllowingStateLoss so it
     * can be shown after the state is saved.
     */
    public void showNewVersionDialog() {
        if (UserManager.getInstance().appNewVersionIsNull()) {
            return;
        }
        NewVersionDialog dialog = NewVersionDialog.newInstance(UserManager.getInstance().getAppNewVersionEntity());
        dialog.setOnDismissListener(dialog1 -> {
            if (!isFinishing()) {
                EventBus.getDefault().post(new CallResult(6022));
            }
        });
        getSupportFragmentManager().beginTransaction().add(dialog, NewVersionDialog.class.getName()).commitAllowingStateLoss();
    }

    /**
     * Runs on the main thread. Every live subclass instance receives each event, so the checks
     * below limit who reacts. The message switch and the code switch run one after the other, so a
     * single event can match both.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) public void eventBusListener(CallResult event) {
        if (event == null) {
            return;
        }
        if (event.getMessage() != null) {
            switch (event.getMessage()) {
                // 被踢出房间
                case "EVENT_KICK_OUT":
                    // Only the activity on top of the stack reacts. This keeps the toast and the
                    // room exit from running once per open screen.
                    if (ActivityStackManager.get().getTopActivity() != this) {
                        break;
                    }
                    TopToastUtils.showMessage("您已被管理员请出房间", 5000);
                    if (EasyFloat.isShow()) {
                        EasyFloat.dismiss();
                    }
                    kickRoom();
                    break;
                // 后台踢出房间
                case "EVENT_KICK_OUT_BY_BACKSTAGE":
                    if (ActivityStackManager.get().getTopActivity() != this) {
                        break;
                    }
                    if (!TextUtils.isEmpty(event.getDataStr())) {
                        TopToastUtils.showDurationMessage(event.getDataStr(), 5000);
                    }
                    if (EasyFloat.isShow()) {
                        EasyFloat.dismiss();
                    }
                    kickRoom();
                    break;
                // 房间解散
                case "EVENT_SHOW_DISSOLVE":
                    // The dissolve dialog appears only while the user is in a room, and
                    // showRoomDissolve also requires this activity to be visible.
                    if (!UserManager.getInstance().inRoom()) {
                        break;
                    }
                    showRoomDissolve();
                    break;
                // Rtm被踢
                case "EVENT_RTM_REMOTE_LOGIN":
                    // Clears the Rtm token and logs out, then leaves the live room or the replay
                    // room without a server call. relogin is set to true so the close-room event
                    // carries the remote-login marker.
                    RoomManager.getInstance().setRoomRtmToken(null);
                    RtmManager.instance().logout();
                    if (UserManager.getInstance().inRoom()) {
                        leaveRoomSuccess(false, false, null, null, true);
                    } else if (UserManager.getInstance().inReplayRoom()) {
                        leaveReplayRoom(false, false, false, null, null, true);
                    }
                    break;
                case "EVENT_TYPE_MYSELF_TO_LISTENER":
                    if (event.getDataStr() != null) {
                        TopToastUtils.showMessage("嘉宾" + event.getDataStr() + "成为了观众", "success");
                    }
                    break;
                // Rtm被踢
                case "EVENT_RTM_REMOTE_LOGIN_DIALOG":
                    // The flag is set before the 500 ms delay. If no activity is visible when the
                    // delay ends, the next onResume shows the notice.
                    isShowingLogout = true;
                    ResourceUtils.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            UnreadService.start("com.ixratia.investment.service.action.chatCall");
                            showRtmLogoutDialog();
                        }
                    }, 500);
                    break;
                default:
                    break;
            }
        }
        switch (event.code) {
            case 6021:
                // The new-version dialog is shown only by the top activity, and only if it is not
                // finishing.
                if (!isFinishing() && ActivityStackManager.get().getTopActivity() == this) {
                    showNewVersionDialog();
                }
                break;
            case CERTIFICATION_INVESTOR_CODE:
                AppIntentService.start("com.ixratia.investment.service.action.profile");
                break;
            case -103:
                // Requires a String value and a visible activity. A chat screen re-posts the same
                // event 600 ms later and finishes, so the activity that is showing after it closes
                // presents the device dialog.
                if (isShowing && event.values instanceof String) {
                    if (this instanceof ChatActivity) {
                        ResourceUtils.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                EventBus.getDefault().post(new CallResult(-103, (String) event.values));
                            }
                        }, 600);
                        finish();
                    } else {
                        showDeviceChange((String) event.values);
                    }
                }
                break;
            case -101:
                showBeOverdueDialog();
                break;
            case 1268:
                // focusStatusChange is called only for a FocusStatusBean with a non-empty
                // userCode.
                if (event.values instanceof FocusStatusBean) {
                    FocusStatusBean focusStatusBean = (FocusStatusBean) event.values;
                    if (!TextUtils.isEmpty(focusStatusBean.userCode)) {
                        focusStatusChange(focusStatusBean);
                    }
                }
                break;
            case 4032:
                if (isFinishing()) {
                    break;
                }
                if (notShow4032) {
                    break;
                }
                if (mCode4032Dialog == null) {
                    mCode4032Dialog = new MessageDialog(this);
                    mCode4032Dialog.setConfirmButtonColor(R.color.color_3E74CA);
                }
                if (!isFinishing() && !mCode4032Dialog.isShowing()) {
                    // event.values must be null or a String here because of the cast. An empty
                    // value falls back to the default text.
                    String value = (String) event.values;
                    if (TextUtils.isEmpty(value)) {
                        value = "登录态已失效";
                    }
                    // Confirming clears the login data and opens the main screen, then opens login
                    // 500 ms later. The dialog cannot be cancelled, so confirming is the only way
                    // out.
                    mCode4032Dialog.show(value, false, v -> {
                        UserManager.getInstance().setUloginData(null);
                        MainActivity.startMain();
                        ResourceUtils.postDelayed(() -> startActivity(new Intent(this, LoginActivity.class)), 500);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    mCode4032Dialog.canCancel(false);
                }
                break;
            case 400000003:
                if (isShowing) {
                    SVIPDialog.instance().showDialog(getSupportFragmentManager());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends the current room id. Code 0 broadcasts the dissolve message and runs the four-argument
     * leaveRoomSuccess, which also resets the two preference flags. A non-zero code shows the
     * server message, a null response shows a network error, and an error shows its parsed
     * message. The loading dialog is dismissed in every outcome.
     */
    private void dissolveRoom(boolean joinLive, boolean joinReplay, String liveId, String roomId) {
        showLoadDialog();
        JSONObject params = new JSONObject();
        params.put("liveRoomId", RoomManager.getInstance().getRoomId());
        ApiFactory.getRoomAPI().dissolveRoom(params).compose(RxSchedulers.switchSchedulers()).map(ResponseHandler.filterCode()).subscribe(response -> {
            dismissLoadDialog();
            if (response != null) {
                if (response.code != 0) {
                    TopToastUtils.showMessage(response.msg);
                } else {
                    RoomManager.getInstance().sendDissolveRoomMsg();
                    leaveRoomSuccess(joinLive, joinReplay, liveId, roomId);
                }
            } else {
                TopToastUtils.showMessage("网络请求失败");
            }
        }, throwable -> {
            dismissLoadDialog();
            TopToastUtils.showMessage(RxPresenter.getErrorMsg(throwable));
        });
    }

    /**
     * skipServer is true, so non-managers leave locally. A room manager still goes through the
     * end-room confirmation, because leaveRoom checks that role first.
     */
    public void kickRoom() {
        leaveRoom(false, true, false, null, null);
    }

    /**
     * Static flag marking a remote-login notice that has not been shown yet. It is set by the
     * dialog event and cleared only when the notice actually appears.
     */
    protected static boolean isShowingLogout;

    private void showRtmLogoutDialog() {
        if (reLoginRoomDialog == null) {
            reLoginRoomDialog = new MessageDialog(this);
            reLoginRoomDialog.setConfirmButtonColor(R.color.color_3E74CA);
        }
        // Shown only while visible and not already showing. A hidden activity leaves the flag set
        // for onResume.
        if (!reLoginRoomDialog.isShowing() && isShowing) {
            isShowingLogout = false;
            reLoginRoomDialog.setConfirmString("知道了").show("您已退出当前直播，可从直播列表页面重新进入，如非本人操作请注意账号安全", false, new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented public void onClick(View v) {
                    reLoginRoomDialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    public void showRoomDissolve() {
        if (dissolveRoomDialog == null) {
            dissolveRoomDialog = new MessageDialog(this);
            dissolveRoomDialog.setConfirmButtonColor(R.color.color_3E74CA);
        }
        if (!dissolveRoomDialog.isShowing() && isShowing) {
            // The dialog width is the screen width minus 94 dp in portrait, and the screen height
            // minus 94 dp in any other orientation. Confirming dismisses it and exits the room
            // locally; it cannot be cancelled.
            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                dissolveRoomDialog.setDialogWidth(AppUtils.getScreenWidth(this) - ResourceUtils.dp(94));
            } else {
                dissolveRoomDialog.setDialogWidth(AppUtils.getScreenHeight(this) - ResourceUtils.dp(94));
            }
            dissolveRoomDialog.show("本场直播已被解散", false, new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented public void onClick(View v) {
                    dissolveRoomDialog.dismiss();
                    leaveRoomSuccess(false, false, null, null);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            dissolveRoomDialog.canCancel(false);
        }
    }

    public void leaveReplayRoom() {
        leaveReplayRoom(false, false, false, null, null, false);
    }

    /**
     * Clears the replay state locally and posts the close-room event; no server call is made here.
     * With joinReplay, missing ids show a toast and return before the joinLive check. Otherwise
     * the replay screen opens, then the live screen if joinLive is set. For example, startJoinRoom
     * with isLive false, while in a replay, passes joinLive true and opens the live room.
     */
    public void leaveReplayRoom(boolean joinLive, boolean skipServer, boolean joinReplay, String liveId, String roomId, boolean relogin) {
        RoomManager.getInstance().setNetLessRoomToken(null);
        RoomManager.getInstance().clearRoomUserList();
        RoomManager.getInstance().clearReplayData();
        RoomManager.getInstance().setShowReplayClip(false);
        EventBus.getDefault().post(new CallResult("EVENT_CLOSE_ROOM_DIALOG", relogin ? "EVENT_RTM_REMOTE_LOGIN_DIALOG" : null));
        if (joinReplay) {
            if (TextUtils.isEmpty(liveId) || TextUtils.isEmpty(roomId)) {
                TopToastUtils.showMessage("房间id或直播id不可为空！");
                return;
            }
            startActivity(RoomReplayActivity.getIntent(this, 0, liveId, roomId));
        }
        if (joinLive) {
            if (TextUtils.isEmpty(liveId) || TextUtils.isEmpty(roomId)) {
                TopToastUtils.showMessage("房间id或直播id不可为空！");
            } else {
                startActivity(RoomLiveActivity.getIntent(this, roomId, liveId));
            }
        }
    }

    /**
     * Returns true on every path. The dialog appears only when the activity is visible, phone is
     * not empty, no device dialog is showing, and buyType is 1091 or 1092 with a positive price.
     * For example, buyType 1092 with a contact price of 5 puts 5 into the confirm label.
     * Confirming posts a CallResult carrying buyType.
     */
    public boolean showDeviceChange(String phone) {
        if (!isShowing) {
            return true;
        }
        if (TextUtils.isEmpty(phone)) {
            return true;
        }
        String buyStr;
        if (deviceMessageDialog != null && deviceMessageDialog.isShowing()) {
            return true;
        }
        if (buyType == 0) {
            return true;
        } else if (buyType == 1092
                && UserManager.getInstance().getContactPayMoney() > 0) {
            buyStr = String.format("%d鲸币查看", UserManager.getInstance().getContactPayMoney());
        } else if (buyType == 1091
                && UserManager.getInstance().getBPPayMoney() > 0) {
            buyStr = String.format("%d鲸币查看", UserManager.getInstance().getBPPayMoney());
        } else {
            return true;
        }
        deviceMessageDialog = MessageDialog.createDialog(this)
                .setCancelColor(R.color.color_2E3242)
                .setCancelString("明日再看")
                .setCnfirmBtnNeedCancel(true)
                .setContentColor(R.color.color_2E3242)
                .setConfirmButtonColor(R.color.color_3E74CA)
                .setConfirmString(buyStr)
                .setConfirmOnClickListener(v -> {
                    if (buyType == 1091) {
                        EventBus.getDefault().post(new CallResult(1091));
                    } else if (buyType == 1092) {
                        EventBus.getDefault().post(new CallResult(1092));
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);

                });
        deviceMessageDialog.show(phone);
        return true;
    }

    /**
     * The dialog is built and styled once, then reused with each new message.
     */
    public void showTextDialog(String message) {
        if (textMessageDialog == null) {
            textMessageDialog = new MessageDialog(this);
            textMessageDialog.setContentColor(R.color.color_2E3242);
            textMessageDialog.setConfirmButtonColor(R.color.color_3E74CA);
            textMessageDialog.setConfirmString("我知道了");
        }
        textMessageDialog.show(message, false);
    }

    /**
     * Hook for code 1268, called only with a non-empty userCode.
     */
    protected void focusStatusChange(FocusStatusBean bean) {
    }

    /**
     * Non-managers leave through the server call. Managers get the end-room confirmation.
     */
    public void leaveRoom() {
        leaveRoom(false, false, false, null, null);
    }

    /**
     * Example: taps at 1000 and 1300 ms give false, then true, and lastClickTime stays at 1000. A
     * tap at 1600 gives false because 600 is not below 500. Rejected taps never move the window.
     */
    public boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * A room manager is asked to confirm ending the room, then dissolveRoom runs. If DialogUtils
     * returns no dialog or one already showing, the room is dissolved at once without asking.
     * skipServer leaves locally; otherwise the loading dialog is shown and the server is told
     * first.
     */
    public void leaveRoom(boolean joinLive, boolean skipServer, boolean joinReplay, String liveId, String roomId) {
        if (UserManager.getInstance().isRoomManager()) {
            Dialog dialog = DialogUtils.getInstance().createIosStyleMessageDialog(this, "提示", "是否要结束房间?", "结束房间", "取消", new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    DialogUtils.getInstance().cancelDialog();
                    dissolveRoom(joinLive, joinReplay, liveId, roomId);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            } else {
                DialogUtils.getInstance().cancelDialog();
                dissolveRoom(joinLive, joinReplay, liveId, roomId);
            }
        } else if (skipServer) {
            leaveRoomSuccess(joinLive, joinReplay, liveId, roomId);
        } else {
            showLoadDialog();
            leaveRoomToServer(joinLive, joinReplay, liveId, roomId);
        }
    }

    /**
     * Sends the room id with status 2. The caller has already shown the loading dialog. On success
     * the local exit runs; on error the toast shows and the user stays in the room.
     */
    public void leaveRoomToServer(boolean joinLive, boolean joinReplay, String liveId, String roomId) {
        JSONObject params = new JSONObject();
        params.put("roomId", RoomManager.getInstance().getRoomId());
        params.put("status", 2);
        ApiFactory.getRoomAPI().joinOrLeaveRoom(params).compose(RxSchedulers.switchSchedulers()).map(ResponseHandler.filterResponse()).subscribe(response -> {
            dismissLoadDialog();
            leaveRoomSuccess(joinLive, joinReplay, liveId, roomId);
        }, throwable -> {
            dismissLoadDialog();
            TopToastUtils.showMessage(RxPresenter.getErrorMsg(throwable));
        });
    }

    public void leaveRoomSuccess(boolean joinLive, boolean joinReplay, String liveId, String roomId) {
        // Both flags are written synchronously before the shared exit runs, so the next room join
        // reads the reset values.
        PreferenceHelper.get().put("record_audio_to_exit", false).commitSync();
        PreferenceHelper.get().put("first_join_room", false).commitSync();
        leaveRoomSuccess(joinLive, joinReplay, liveId, roomId, false);
    }

    /**
     * The exit order is: floating window closed, RoomManager exit, close-dialog event,
     * leave-success event, code 6004, then optionally the next room. joinReplay is read only when
     * joinLive is true and chooses the replay screen over the live screen.
     */
    public void leaveRoomSuccess(boolean joinLive, boolean joinReplay, String liveId, String roomId, boolean relogin) {
        if (EasyFloat.isShow()) {
            EasyFloat.dismiss();
        }
        RoomManager.getInstance().exitRoom();
        EventBus.getDefault().post(new CallResult("EVENT_CLOSE_ROOM_DIALOG", relogin ? "EVENT_RTM_REMOTE_LOGIN_DIALOG" : null));
        EventBus.getDefault().post(new CallResult("EVENT_LEAVE_ROOM_SUCCESS"));
        EventBus.getDefault().post(new CallResult(6004));
        if (joinLive) {
            if (TextUtils.isEmpty(liveId) || TextUtils.isEmpty(roomId)) {
                TopToastUtils.showMessage("房间id或直播id不可为空！");
                return;
            }
            if (joinReplay) {
                startActivity(RoomReplayActivity.getIntent(this, 0, liveId, roomId));
            } else {
                startActivity(RoomLiveActivity.getIntent(this, roomId, liveId));
            }
        }
    }

    /**
     * Only roomId is checked. The same replay room is reopened directly. A different one is first
     * left through leaveReplayRoom with joinReplay true, which then opens it; relogin is passed as
     * joinLive, so true also opens the live screen.
     */
    public void startJoinReplayLiveRoom(String liveId, String roomId, boolean relogin) {
        if (TextUtils.isEmpty(roomId)) {
            TopToastUtils.showMessage("房间id或直播id不可为空！");
            return;
        }
        if (UserManager.getInstance().inReplayRoom()) {
            if (UserManager.getInstance().isSameReplayRoom(roomId)) {
                startActivity(RoomReplayActivity.getIntent(this, 0, liveId, roomId));
            } else {
                leaveReplayRoom(relogin, false, true, liveId, roomId, false);
            }
        } else {
            startActivity(RoomReplayActivity.getIntent(this, 0, liveId, roomId));
        }
    }

    /**
     * A different current room is left first, with joinLive true and joinReplay false, so the live
     * screen opens once the exit finishes. For a manager that happens only after the confirmation.
     */
    public void startJoinLiveRoom(String liveId, String roomId, boolean relogin) {
        if (TextUtils.isEmpty(roomId)) {
            TopToastUtils.showMessage("房间id或直播id不可为空！");
            return;
        }
        if (UserManager.getInstance().inRoom()) {
            if (UserManager.getInstance().isSameRoom(roomId)) {
                startActivity(RoomLiveActivity.getIntent(this, roomId, liveId));
            } else {
                leaveRoom(true, false, false, liveId, roomId);
            }
        } else {
            startActivity(RoomLiveActivity.getIntent(this, roomId, liveId));
        }
    }

    /**
     * Traced through the calls, isLive true ends on the replay screen and false on the live
     * screen. For example, isLive true while in a room calls leaveRoom with joinLive and
     * joinReplay true, and leaveRoomSuccess then opens RoomReplayActivity.
     */
    public void startJoinRoom(String liveId, String roomId, boolean isLive) {
        if (TextUtils.isEmpty(roomId)) {
            TopToastUtils.showMessage("房间id或直播id不可为空！");
            return;
        }
        if (isLive) {
            if (UserManager.getInstance().inRoom()) {
                leaveRoom(true, false, true, liveId, roomId);
            } else {
                startJoinReplayLiveRoom(liveId, roomId, false);
            }
        } else {
            if (UserManager.getInstance().inReplayRoom()) {
                leaveReplayRoom(true, false, false, liveId, roomId, false);
            } else {
                startJoinLiveRoom(liveId, roomId, false);
            }
        }
    }

    public void checkRtmLoginStatus(String liveId, String roomId, boolean isLive) {
        // With no Rtm token, the token is refreshed first and startJoinRoom runs only after a
        // successful login. A failure shows a toast. The loading dialog covers the wait in both
        // outcomes.
        if (TextUtils.isEmpty(RoomManager.getInstance().getRoomRtmToken())) {
            showLoadDialog();
            RoomManager.getInstance().refreshRtmToken(new RoomManager.RtmLoginListener() {
                @Override
                public void loginSuccess() {
                    dismissLoadDialog();
                    startJoinRoom(liveId, roomId, isLive);
                }

                @Override
                public void loginFail() {
                    dismissLoadDialog();
                    TopToastUtils.showMessage("RTM登录失败");
                }
            });
        } else {
            startJoinRoom(liveId, roomId, isLive);
        }
    }

    public void showTopRemind(String content, String avatar, String name, String orgName, String tag) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // The fragment is a shared instance. When it is already showing, only its data is
        // refreshed instead of showing it twice. Empty content is ignored.
        TopRemindFragment remindFragment = TopRemindFragment.getInstance();
        remindFragment.setContent(content);
        remindFragment.setAvatar(avatar);
        remindFragment.setUserName(name);
        remindFragment.setOrgName(orgName);
        remindFragment.setPosition(tag);
        remindFragment.setOnItemClickListener(() -> {
            // When the top screen is a live room, it is switched to portrait if needed and moved
            // to the floating window path. Otherwise the remind is handled at once.
            if (ActivityStackManager.get().getTopActivity() instanceof RoomLiveActivity) {
                remindFragment.removeDismissRunnable();
                if (ActivityStackManager.get().getTopActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    ((RoomLiveActivity) ActivityStackManager.get().getTopActivity()).setPortraitScreen();
                }
                addFloatingLivingWindow((RoomLiveActivity) ActivityStackManager.get().getTopActivity(), remindFragment);
            } else {
                bpViewNow(remindFragment);
            }
        });
        if (!remindFragment.isShowing()) {
            remindFragment.show(getSupportFragmentManager());
        } else {
            remindFragment.initData();
        }

    }

    private void addFloatingLivingWindow(RoomLiveActivity activity, TopRemindFragment remindFragment) {
        // From API 23 a floating window needs the overlay permission. Without it, a tip seen
        // before ("show_window_tip") sends the user straight on without a float. Otherwise a tip
        // dialog appears: its middle button records the flag and continues, the next callback
        // continues, and the last opens overlay settings with request 102.
        boolean isMarshmallow = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        if (isMarshmallow) {
            if (!Settings.canDrawOverlays(this)) {
                boolean isShow = PreferenceHelper.get().get("show_window_tip", false);
                if (isShow) {
                    bpViewNow(remindFragment);
                    return;
                }
                PermissionTipDialogFragment.instance().setMiddleOnClickListener(v -> {
                    PreferenceHelper.get().put("show_window_tip", true).commitSync();
                    bpViewNow(remindFragment);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }).showPermission(activity.getSupportFragmentManager(), "显示在其他应用上层：使用悬浮窗，显示当前Live直播内容。", v -> {
                    bpViewNow(remindFragment);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }, v -> {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + getPackageName()));
                    try {
                        startActivityForResult(intent, 102);
                    } catch (Exception e) {

                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

            } else {
                // bpViewNow runs before the floating window is shown.
                bpViewNow(remindFragment);
                activity.showFloatingWindow();
            }
        } else {
            bpViewNow(remindFragment);
            activity.showFloatingWindow();
        }

    }

    /**
     * Dismisses the remind and finishes activities through the stack manager, then posts code 1018
     * with "2" and code 6040.
     */
    private void bpViewNow(TopRemindFragment remindFragment) {
        remindFragment.dismissDialog();
        ActivityStackManager.get().finishActs(false);
        EventBus.getDefault().post(new CallResult(1018, "2"));
        EventBus.getDefault().post(new CallResult(6040));
    }

    public void showMessage(String message) {
        TopToastUtils.showMessage(message);
    }

    /**
     * Returns true only when it started the web page. That needs a context, a value, notApply, a
     * login and no identity. Names are passed through Uri.encode while ids are appended as they
     * are. For example, type 2 gives ?identity=...&name=...&orgId=...&orgName=...; other types add
     * nothing beyond identity and name. hasIdentityTag selects the instance intent.
     */
    public static boolean sendIdentityToH5(Context context, IdentityInfoToH5 value) {
        if (context == null) {
            return false;
        }
        if (value == null || !UserManager.getInstance().notApply()) {
            return false;
        }
        if (!UserManager.getInstance().isLogin()) {
            return false;
        }
        if (UserManager.getInstance().noIdentity()) {
            StringBuilder url = new StringBuilder(AppConstants.INVESTOR_APPLY_URL);
            url.append("?identity=");
            url.append(value.identity);
            url.append("&name=");
            url.append(Uri.encode(value.name));
            switch (value.type) {
                case 1:
                    url.append("&companyName=");
                    url.append(Uri.encode(value.companyName));
                    break;
                case 2:
                    url.append("&orgId=");
                    url.append(value.orgId);
                    url.append("&orgName=");
                    url.append(Uri.encode(value.orgName));
                    break;
                case 3:
                    url.append("&serviceOrgId=");
                    url.append(value.serviceOrgId);
                    url.append("&serviceOrgName=");
                    url.append(Uri.encode(value.serviceOrgName));
                    break;
                case 4:
                    url.append("&companyName=");
                    url.append(Uri.encode(value.companyName));
                    break;
            }
            if (value.hasIdentityTag) {
                context.startActivity(WebViewActivity.instance(context, url.toString(), true));
            } else {
                context.startActivity(WebViewActivity.getActivityIntent(context, url.toString()));
            }
            return true;
        }
        return false;
    }

    /**
     * PERSONAL_INVESTOR maps to INVESTOR, START_UP to STARTUP, and both ORG_INVESTOR and
     * COMPANY_INVEST_DEPT to ORG_INVESTOR. The other known values map to themselves. null or any
     * unknown value yields the empty string, and calling equals on the literals keeps null from
     * throwing.
     */
    public static String getIdentityText(String identity) {
        String identityStr = "";
        if ("PERSONAL_INVESTOR".equals(identity)) {
            identityStr = "INVESTOR";
        } else if ("ORG_INVESTOR".equals(identity)) {
            identityStr = "ORG_INVESTOR";
        } else if ("COMPANY_INVEST_DEPT".equals(identity)) {
            identityStr = "ORG_INVESTOR";
        } else if ("START_UP".equals(identity)) {
            identityStr = "STARTUP";
        } else if ("PARK_INCUBATOR".equals(identity)) {
            identityStr = "PARK_INCUBATOR";
        } else if ("OTHER_SERVICE_ORG".equals(identity)) {
            identityStr = "OTHER_SERVICE_ORG";
        } else if ("LP".equals(identity)) {
            identityStr = "LP";
        } else if ("FA".equals(identity)) {
            identityStr = "FA";
        }
        return identityStr;
    }
}
