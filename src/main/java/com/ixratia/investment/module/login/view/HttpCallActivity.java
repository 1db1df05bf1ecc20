/*
 * Acts as an invisible entry point for push taps and incoming links: onCreate initialises the SDK,
 * then routes the request, and onStart finishes the activity, so it never stays on screen. Push
 * payloads go either to a route that needs no login or the logo screen when the main screen is not
 * running, or to the running main screen as an EventBus event. Other requests need a logged-in
 * user and a non-empty data URI; they start the main screen on a cold start and are then handled
 * by UrlRouter's app-link or web handling.
 */
package com.ixratia.investment.module.login.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixratia.investment.app.KrApplication;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.link.UrlRouter;
import com.ixratia.investment.config.xg.model.CustomContentInfo;
import com.ixratia.investment.module.main.view.MainActivity;
import com.ixratia.investment.utils.ActivityStackManager;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.UserManager;

import org.greenrobot.eventbus.EventBus;

public class HttpCallActivity extends BaseActivity {

    /**
     * Does nothing if the main screen is already in the stack; otherwise it opens LogoActivity
     * with every extra of the incoming intent copied over.
     */
    public void gotoLogo() {
        if (ActivityStackManager.get().hasMain()) {
            return;
        }
        Intent intent = BaseActivity.getActivityIntent(this, LogoActivity.class);
        intent.putExtras(getIntent());
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        KrApplication.initSDK();
        // Push handling applies only when the "from" extra is "push" and isAllEmpty reports false
        // for the payload's type and parameter; otherwise the link checks below run.
        if ("push".equals(getIntent().getStringExtra("from"))) {
            CustomContentInfo customContentInfo = (CustomContentInfo) getIntent().getSerializableExtra("INFO");
            if (customContentInfo != null && !CollectionUtils.isAllEmpty(customContentInfo.type, customContentInfo.parameter)) {
                if (!ActivityStackManager.get().hasMain()) {
                    // 当前主页未启动，启动logo页开启主页，且带入参数
                    if (UrlRouter.unNeedLoginJump(this, customContentInfo, true)) {
                        return;
                    }
                    gotoLogo();
                    return;
                } else {
                    // 当前主页已打开，通知主页跳转即可
                    EventBus.getDefault().post(new CallResult(1066, customContentInfo));
                    return;
                }
            }
        }
        // 未登录时进入logo页
        if (!UserManager.getInstance().isLogin()) {
            gotoLogo();
            return;
        }
        if (getIntent() == null) {
            gotoLogo();
            return;
        }
        // A missing or empty data URI falls back to the logo screen.
        String uri = getIntent().getDataString();
        if (TextUtils.isEmpty(uri)) {
            gotoLogo();
            return;
        }
        if (!ActivityStackManager.get().hasMain()) {
            // 冷启动时全新启动主页
            MainActivity.startMain();
        }
        // app内部链接解析
        if (UrlRouter.appTou(this, uri)) {
            return;
        }
        // app外链解析
        if (uri.startsWith("https://lkme.cc/")) {
            return;
        } else {
            UrlRouter.webUrlFormat(uri, this);
        }
    }

    @Override
    protected int provideLayoutId() {
        return -1;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Finishes as soon as the activity starts, after onCreate has already launched or notified
        // whatever screen handles the request.
        finish();
    }
}
