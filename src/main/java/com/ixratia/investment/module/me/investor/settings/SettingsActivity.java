/*
 * Runs the settings screen: the version and update row, notification settings, help pages, copying
 * an assistant id, WeChat binding, privacy settings and logout. On create it compares the
 * installed version with UserManager.latestVersion and shows the login-only rows for a logged-in
 * user. For a logged-in user it also loads the third-party binding info, so the bind row can read
 * bind or unbind. Binding starts ShareManager.wXlogin with this screen as the WeChatCallback; the
 * bind and unbind requests then update wechatBound and the row text. Logout asks for confirmation,
 * leaves any live room through the server first, then clears the session and restarts the main and
 * login screens.
 */
package com.ixratia.investment.module.me.investor.settings;
import com.ixratia.investment.utils.ToastUtils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.live.room.RoomManager;
import com.ixratia.investment.live.room.RtmManager;
import com.ixratia.investment.module.login.view.LoginActivity;
import com.ixratia.investment.module.main.view.MainActivity;
import com.ixratia.investment.module.message.chat.view.ChatActivity;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.utils.share.ShareManager;
import com.ixratia.investment.c.WeChatCallback;
import com.ixratia.investment.widget.dialog.KrDialog;
import com.lzf.easyfloat.EasyFloat;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class SettingsActivity extends BaseActivity implements ScreenAutoTracker, WeChatCallback {

    /**
     * This starts as false, so a tap on the bind row before loadThirdInfo answers starts a login.
     */
    private boolean wechatBound = false;

    private boolean unusedFlag;

    /**
     * Holds the name from the third-party info response. While it is empty, the row shows only the
     * bind or unbind word.
     */
    private String nickname;

    @BindView(R.id.toolbar_title)
    TextView mTitle;
    @BindView(R.id.tv_setting_version)
    TextView mSettingVersion;
    @BindView(R.id.tv_new_version)
    TextView mTvNewVersion;
    @BindView(R.id.tv_setting_logout)
    TextView tvSettingLogout;
    @BindView(R.id.tv_push)
    TextView tv_push;
    @BindView(R.id.tv_new_version_text)
    TextView mSettingVersionText;
    @BindView(R.id.tv_new_version_point)
    ImageView mNewVersionRedPoint;
    @BindView(R.id.fl_weixin_bind)
    FrameLayout flWeixinBind;
    @BindView(R.id.tv_weixin_nickname)
    TextView tvWweixinNickname;
    @BindView(R.id.ll_privacy_setting)
    LinearLayout privacySettingLayout;

    /**
     * 绑定、解绑微信
     *
     * @param isBound true 绑定   false 解绑
     */
    private void setWechatBindText(boolean isBound) {

        // With nickname "abc", the bound state reads "(abc) 解绑". The unbound state always reads
        // "绑定", whatever the nickname.
        if (TextUtils.isEmpty(nickname)) {
            tvWweixinNickname.setText(isBound ? "解绑" : "绑定");
        } else {
            tvWweixinNickname.setText(isBound ? String.format("(%s) 解绑", nickname) : "绑定");
        }

    }

    /**
     * 退出登录
     */
    private void logout() {
        // finish() only marks the screen to close, so every step below still runs.
        finish();
        // The RTM logout runs only while a room RTM token is held. Nulling the token afterwards
        // makes a later logout skip this step.
        if (!TextUtils.isEmpty(RoomManager.getInstance().getRoomRtmToken())) {
            // IM退出登录
            RtmManager.instance().logout();
            RoomManager.getInstance().setRoomRtmToken(null);
        }

        //退出清空 ulogin 数据
        UserManager.getInstance().setUloginData(null);
        // -1 resets the stored client choice, unlike the 1 or 2 that ChangeClientActivity stores.
        UserManager.getInstance().setChangedClient(-1);
        MainActivity.startMain();
        // The 500 ms delay queues the LoginActivity start after the MainActivity launch request.
        ViewUtils.postDelayed(() -> startActivity(new Intent(this, LoginActivity.class)), 500);
    }

    /**
     * 解绑微信
     */
    private void unbindWechat() {
        // Code 0 clears wechatBound, so the next tap on the bind row starts a WeChat login again.
        // Any other code only shows the server message.
        baseCompositeSubscription.addSubscription(ApiFactory.getLoginNetAPI()
                .unbindWechat("WECHAT".toLowerCase())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                    if (response.code == 0) {
                        showSuccessInfo("解绑成功");
                        wechatBound = false;
                        setWechatBindText(false);
                    } else {
                        showErrorInfo(response.msg);
                    }
                }, throwable -> {
                    // Shows the disconnected text when there is no internet, otherwise a generic
                    // request-failure text.
                    showErrorInfo(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                }));
    }

    public static Intent instance(Context context) {
        return new Intent(context, SettingsActivity.class);
    }

    /**
     * 订阅eventbus事件
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusListener(CallResult eventType) {
        super.eventBusListener(eventType);
        // Only a null event is ignored, and that happens after the base class has handled it.
        if (eventType == null) {
            return;
        }
        switch (eventType.code) {
            // Code 667 closes this screen and 66666 recreates it. Other codes do nothing here.
            case 667:
                finish();
                break;
            case 66666:
                recreate();
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.toolbar_back})
    public void finishAct(View view) {
        finish();
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        String versionName = "V " + AppUtils.getAPPVersionName(this);

        // When an update exists, this sets a preference flag and posts event 1108, then shows the
        // latest version in the main colour with a red dot.
        if (AppUtils.needUpdate(AppUtils.getAPPVersionName(this), UserManager.getInstance().latestVersion)) {
            PreferenceHelper.get().put("SETTING_DOT_SHOW_CLICK", true).commit();
            EventBus.getDefault().post(new CallResult(1108));
            mTvNewVersion.setTextColor(ContextCompat.getColor(this, R.color.main_color));
            mTvNewVersion.setText(String.valueOf(UserManager.getInstance().latestVersion));
            mNewVersionRedPoint.setVisibility(View.VISIBLE);
        } else {
            mNewVersionRedPoint.setVisibility(View.GONE);
            mTvNewVersion.setTextColor(ContextCompat.getColor(this, R.color.color_60667d));
            mTvNewVersion.setText("已是最新版本");
            ViewUtils.setCompoundDrawRight(mSettingVersionText, 0);
            // The cast fails if the view's parent does not use FrameLayout params. That exception
            // is swallowed, and only the right margin is skipped.
            try {
                ((FrameLayout.LayoutParams) mTvNewVersion.getLayoutParams()).setMargins(0, 0, ViewUtils.dp(15), 0);
            } catch (Exception e) {
            }
        }
        mSettingVersion.setText(versionName);
        boolean isLogin = UserManager.getInstance().isLogin();
        flWeixinBind.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        tvSettingLogout.setVisibility(isLogin ? View.VISIBLE : View.GONE);

        // Binding info is fetched only when logged in, since the bind row is hidden otherwise.
        if (isLogin) {
            loadThirdInfo();
        }
        // The privacy row needs both login and isStartUPValue, the same flag
        // PrivacySettingActivity uses to hide its investor rows.
        if (UserManager.getInstance().isLogin() && UserManager.getInstance().isStartUPValue()) {
            privacySettingLayout.setVisibility(View.VISIBLE);
        } else {
            privacySettingLayout.setVisibility(View.GONE);
        }
    }

    public void leaveRoomToServer() {

        JSONObject map = new JSONObject();
        // Sends status 2 with the current room id.
        map.put("roomId", RoomManager.getInstance().getRoomId());
        map.put("status", 2);

        baseCompositeSubscription.addSubscription(ApiFactory.getRoomAPI()
                .joinOrLeaveRoom(map)
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                    // Closes the dialog that showConfirmD opened. The success handler does not
                    // check the response code: any response leads to the local leave and the
                    // logout.
                    dismissLoadDialog();
                    // The local leave runs before logout, which finishes this screen.
                    leaveRoomSuccess(false, false, null, null);
                    logout();
                }, throwable -> {
                    dismissLoadDialog();
                    TopToastUtils.showMessage(RxPresenter.getErrorMsg(throwable));
                }));
    }

    @OnClick({R.id.tv_push, R.id.tv_setting_sdk, R.id.tv_setting_privacy, R.id.fl_weixin, R.id.fl_new_version,
            R.id.fl_weixin_bind, R.id.tv_setting_logout, R.id.tv_mine_rongsecretary, R.id.tv_privacy})
    public void onClick(View view) {
        // Drops rapid repeat taps for every row handled below.
        if (AppUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_push:
                try {
                    Intent intent = new Intent();
                    // From Android O the app notification settings action is used, with the
                    // package name. The app_package and app_uid extras are added on every version.
                    // If the start throws, the catch opens the app details settings page instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                        intent.putExtra("android.intent.extra.CHANNEL_ID", getApplicationInfo().uid);
                    }
                    intent.putExtra("app_package", getPackageName());
                    intent.putExtra("app_uid", getApplicationInfo().uid);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                }

                break;
            case R.id.tv_setting_sdk:
                startActivity(WebViewActivity.getActivityIntent(this, AppConstants.TRIPARTITE_INFO_URL));
                break;
            case R.id.tv_setting_privacy:
                startActivity(WebViewActivity.getActivityIntent(this, AppConstants.PERSONAL_INFO_HELP_URL));
                break;
            case R.id.fl_weixin:
                ShareManager.shareToCopy("sample_assistant");
                TopToastUtils.showMessage("已复制到剪贴板", "success", 0);
                break;
            case R.id.fl_weixin_bind:
                // A bound account is unbound at once, without asking first. Otherwise a WeChat
                // login starts with this screen as its callback.
                if (wechatBound) {
                    unbindWechat();
                } else {
                    ShareManager.getInstance().wXlogin(this);
                }
                break;
            case R.id.fl_new_version:// 更新新版本
                // The download runs only when a newer version exists and the version entity has a
                // non-empty url. Otherwise the tap does nothing.
                if (AppUtils.needUpdate(AppUtils.getAPPVersionName(this), UserManager.getInstance().latestVersion)) {
                    if (UserManager.getInstance().getAppNewVersionEntity() != null) {
                        String url = UserManager.getInstance().getAppNewVersionEntity().url;
                        if (!TextUtils.isEmpty(url)) {
                            AppUtils.downloadRecourse(this, url);
                        }
                    }
                }
                break;
            case R.id.tv_setting_logout:
                showConfirmD();
                break;
            //我的小秘书
            case R.id.tv_mine_rongsecretary:
                startActivity(ChatActivity.getIntent(this, UserManager.getDaisyIdString()));
                break;
            case R.id.tv_privacy:
                //隐私设置
                PrivacySettingActivity.start(this);
                break;
        }
    }

    @Override
    public void onWeChatSuccess(String code, String wechatId) {
        // Sends the login code from WeChat together with lastUserKey. Code 0 marks the account
        // bound; errors are reported the same way as in unbindWechat.
        baseCompositeSubscription.addSubscription(ApiFactory.getLoginNetAPI()
                .bindWechat("WECHAT".toLowerCase(), code, UserManager.getInstance().lastUserKey, "YOUR_WECHAT_APP_ID")
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                    if (response.code == 0) {
                        showSuccessInfo("绑定成功");
                        wechatBound = true;
                        setWechatBindText(true);
                        // setWechatBindText(true) first shows the text with the nickname held so
                        // far. Reloading the info then picks up the newly bound name.
                        loadThirdInfo();
                    } else {
                        showErrorInfo(response.msg);
                    }
                }, throwable -> {
                    showErrorInfo(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                }));
    }

    @Override
    public void onWeChatFailure(String error) {
        showErrorInfo(error);
    }

    @Override
    public void onWeChatSuccess() {

    }

    public void showConfirmD() {

        new KrDialog.KrDialogBuilder().content("确定退出登录么?").positiveText("确定").negativeText("取消").click((dialog, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                // In a live room, the floating window is closed and logout waits for the server
                // leave to answer. Otherwise any replay room is left locally and logout runs at
                // once.
                if (UserManager.getInstance().inRoom()) {
                    if (EasyFloat.isShow()) {
                        EasyFloat.dismiss();
                    }
                    showLoadDialog();
                    leaveRoomToServer();
                } else {
                    if (UserManager.getInstance().inReplayRoom()) {
                        leaveReplayRoom(false, false, false, null, null, false);
                    }
                    logout();
                }
            }

        }).build(this).show();
    }

    @Override
    public int provideLayoutId() {
        return R.layout.activity_setting;
    }

    public void showErrorInfo(String error) {
        TopToastUtils.showMessage(error);
    }

    public void showSuccessInfo(String info) {
        TopToastUtils.showMessage(info, "success", 0);
    }

    /**
     * 获取已绑定的一些用户信息
     */
    private void loadThirdInfo() {
        baseCompositeSubscription.addSubscription(ApiFactory.getLoginNetAPI()
                .getThirdMessage()
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                    if (response.code == 0) {
                        if (response.data != null) {
                            // Only non-null data updates the flag and the nickname. Code 0 with
                            // null data redraws the row from the values already held. A failed
                            // request leaves everything as it was.
                            wechatBound = response.data.status;
                            nickname = response.data.name;
                        }
                        setWechatBindText(wechatBound);
                    }
                }, throwable -> {
                    // ignore
                }));
    }

    private boolean isNotificationEnabled() {
        return NotificationManagerCompat.from(this).areNotificationsEnabled();
    }

    @Override
    public String getScreenUrl() {
        return "welrorix://set";
    }

    @Override
    public org.json.JSONObject getTrackProperties() throws JSONException {
        return null;
    }
}
