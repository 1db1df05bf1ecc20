/*
 * Shows the settings screen with the app version and entries for back, feedback and logout.
 * initView finds the views, initListener attaches this activity as their click handler, and
 * initData fills in the version. The last two dereference views found by initView, so it must run
 * before them. A logout click goes to the presenter, and showConfirmD is the view callback that
 * shows the confirmation dialog, whose buttons are handled by LogoutClickListener.
 */
package com.ixratia.investment.module.me.view.activity.investor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.module.me.presenter.impl.SettingPresenter;
import com.ixratia.investment.module.me.view.contract.SettingView;
import com.ixratia.investment.module.me.view.activity.FeedBackActivity;
import com.ixratia.investment.utils.ClickUtils;
import com.ixratia.investment.widget.dialog.KrDialog;

public class ISettingActivity extends BaseActivity implements View.OnClickListener, SettingView {
    private View backView,suggestView,storeView,logoutView;
    private TextView versionText;
    private SettingPresenter presenter;

    @Override
    public int provideLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        //获得presenter
        presenter = new SettingPresenter(this);
        presenter.init();
    }

    @Override
    public void initView() {
        backView =  findViewById(R.id.back);
        suggestView =  findViewById(R.id.setting_suggest);
        storeView =  findViewById(R.id.setting_store);
        logoutView =  findViewById(R.id.setting_logout);
        // The cast requires setting_version to be a TextView in activity_setting, or it throws
        // ClassCastException.
        versionText =(TextView) findViewById(R.id.setting_version);
    }

    @Override
    public void initListener() {
        backView.setOnClickListener(this);
        suggestView.setOnClickListener(this);
        storeView.setOnClickListener(this);
        logoutView.setOnClickListener(this);
    }


    @Override
    public void initData() {
        // The version name gets a "v" prefix, so a name of 1.2.0 displays as v1.2.0.
        versionText.setText("v"+ClickUtils.getAPPVersionName(this));
    }

    @Override
    public void showConfirmD() {
        // The dialog only asks for confirmation. The actual logout step belongs to
        // LogoutClickListener, which receives this activity.
        KrDialog dialog = new KrDialog.KrDialogBuilder()
                .content("确定退出登录么?")
                .positiveText("确定")
                .negativeText("取消")
                .click(new LogoutClickListener(this)
                )
                .build(this);
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.setting_logout://退出
               // The click is handed to the presenter rather than shown here, and the presenter is
               // expected to call back into showConfirmD.
               presenter.logout();
                break;
            case R.id.setting_suggest://意见反馈
                // The intent comes from FeedBackActivity's own factory rather than a plain Intent
                // constructor.
                Intent intent = FeedBackActivity.getActivityIntent(this,FeedBackActivity.class);
                startActivity(intent);
                break;

        }
    }


}
