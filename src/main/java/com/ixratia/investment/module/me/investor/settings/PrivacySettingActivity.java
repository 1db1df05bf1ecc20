/*
 * Shows one investor privacy switch and sends each tap to PrivacySettingPresenter, which answers
 * through privacySettingSuccess or privacySettingFail. The switch starts from the value stored in
 * UserManager. On success the new value is stored and a CallResult event is posted; on failure the
 * switch is flipped back. Users for whom isStartUPValue is false do not see the investor row, its
 * tip or the divider.
 */
package com.ixratia.investment.module.me.investor.settings;
import com.ixratia.investment.utils.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.module.me.investor.settings.presenter.PrivacySettingPresenter;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.SwitchButton;

import org.greenrobot.eventbus.EventBus;

public class PrivacySettingActivity extends BaseActivity implements PrivacySettingView {

    // 投资人隐私设置类型
    public static final String INVESTOR_TYPE = "TYPE_INVESTOR";

    private PrivacySettingPresenter presenter;

    @BindView(R.id.sw_investor)
    SwitchButton swInvestor;
    @BindView(R.id.ll_investor)
    LinearLayout investorLayout;
    @BindView(R.id.tv_investor_tip)
    TextView investorTip;
    @BindView(R.id.divider2)
    View divider2;

    private void initView() {
        // Hiding only affects visibility: the presenter and the switch are still set up below.
        if (!UserManager.getInstance().isStartUPValue()) {
            investorLayout.setVisibility(View.GONE);
            investorTip.setVisibility(View.GONE);
            divider2.setVisibility(View.GONE);
        }
        presenter = new PrivacySettingPresenter(this);
        presenter.attachView();
        swInvestor.setChecked(UserManager.getInstance().privacyInvestorIsOpen());
        // Sends 1 when isChecked is false and 0 when it is true, using the mapping noted in
        // privacySettingSuccess where 0 means open. For example, a checked switch sends 0.
        swInvestor.setOnClickListener(v -> {
            presenter.changePrivacySetting(!swInvestor.isChecked() ? 1 : 0, INVESTOR_TYPE);
        });
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, PrivacySettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        initView();
    }

    @OnClick({R.id.toolbar_back})
    public void onClick(View view) {
        if (view.getId() == R.id.toolbar_back) {
            finish();
        }
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_privacy_setting;
    }

    @Override
    public void privacySettingFail(int open, String type) {
        if (INVESTOR_TYPE.equals(type)) {
            // Inverts whatever the switch shows now rather than restoring it from open. Failures
            // for other types leave the switch alone.
            swInvestor.setChecked(!swInvestor.isChecked());
        }
    }

    @Override
    public void privacySettingSuccess(int open, String type) {
        TopToastUtils.showMessage("隐私设置修改成功", "success");
        if (INVESTOR_TYPE.equals(type)) {
            //open = 0  开启; open = 1 关闭
            UserManager.getInstance().setPrivacyInvestor(open == 0);
        }
        // Event 6029 is posted after every success, whatever the type, so other subscribers can
        // react to the change.
        EventBus.getDefault().post(new CallResult(6029));
    }

    @Override
    public void showLoading(boolean isShow) {
        if (isShow) {
            showLoadDialog(false, true);
        } else {
            dismissLoadDialog();
        }
    }

}
