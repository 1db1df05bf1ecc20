/*
 * Shows three notification switches, plus the tv_phone and tv_wechat rows that are visible only
 * while auto reply is on, and sends each switch change to AutoReplyPresenter. initOnCreate first
 * fills the switches from local preferences, each defaulting to true, and then starts the
 * presenter. showInitialData overwrites them with loaded data and only then attaches the change
 * listeners, so the setChecked calls made before that point send nothing. Turning the app switch
 * on while system notifications are off opens a dialog that can lead to system settings, and the
 * outcome is handled in onActivityResult.
 */
package com.ixratia.investment.module.me.startup.autoReply;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.core.app.NotificationManagerCompat;
import androidx.appcompat.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.SwipeBackActivity;
import com.ixratia.investment.bean.AutoReplyData;
import com.ixratia.investment.module.common.fillIn.FillinActivity;
import com.ixratia.investment.mvp.contract.AutoReplyView;
import com.ixratia.investment.utils.ClickUtils;
import com.ixratia.investment.utils.IntentUtils;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.dialog.KrDialog.KrDialogBuilder;
import com.ixratia.investment.widget.dialog.LoadDialog;
import com.baiiu.tsnackbar.Prompt;
import com.baiiu.tsnackbar.TSnackbar;

public class AutoReplySettingActivity extends SwipeBackActivity implements CompoundButton.OnCheckedChangeListener,
        AutoReplyView {

    /**
     * Matches the system settings result in onActivityResult. The fill-in request uses the literal
     * 1005 instead.
     */
    private static final int APP_SETTING_REQUEST_CODE = 1011;
    @BindView(R.id.tv_wechat)
    TextView tv_wechat;

    @BindView(R.id.auto_reply)
    SwitchCompat auto_reply;

    @BindView(R.id.auto_message)
    SwitchCompat auto_message;

    @BindView(R.id.auto_app)
    SwitchCompat auto_app;

    @BindView(R.id.container_auto_reply_phone)
    View container_auto_reply_phone;

    @BindView(R.id.container_auto_reply_weixin)
    View container_auto_reply_weixin;

    @BindView(R.id.line_auto_reply_one)
    View line_auto_reply_one;

    @BindView(R.id.line_auto_reply_two)
    View line_auto_reply_two;

    @BindView(R.id.tv_phone)
    TextView tv_phone;

    private AutoReplyPresenter presenter;
    LoadDialog loadDialog;

    @Override
    public int provideLayoutId() {
        return R.layout.activity_auto_reply;
    }

    /**
     * Preference keys read in initOnCreate for the first switch states. This class never writes
     * them.
     */
    static final String AUTO_REPLY_KEY = "key_autoReply";
    static final String SMS_NOTIFY_KEY = "key_smsNotify";
    static final String APP_NOTIFY_KEY = "key_appNotify";

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        boolean autoReply = PreferenceHelper.get().get(AUTO_REPLY_KEY, true);
        auto_reply.setChecked(autoReply);
        updateContainerVisibility(autoReply);

        boolean smsNotify = PreferenceHelper.get().get(SMS_NOTIFY_KEY, true);
        auto_message.setChecked(smsNotify);

        boolean appNotify = PreferenceHelper.get().get(APP_NOTIFY_KEY, true);
        NotificationManagerCompat manager = NotificationManagerCompat.from(this);
        boolean enable = manager.areNotificationsEnabled();
        // Both the stored flag and the system permission are required. For example, a flag of true
        // with notifications blocked shows the switch off.
        auto_app.setChecked(appNotify && enable);

        presenter = new AutoReplyPresenter();
        // Pairs with detachView in onDestroy.
        presenter.attachView(this);
        presenter.start();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void showInitialData(AutoReplyData data) {
        auto_reply.setChecked(data.autoReply);
        updateContainerVisibility(data.autoReply);
        NotificationManagerCompat manager = NotificationManagerCompat.from(this);
        // The same rule as in initOnCreate: loaded data cannot turn the app switch on while
        // notifications are blocked.
        auto_app.setChecked(data.appNotify && manager.areNotificationsEnabled());
        auto_message.setChecked(data.smsNotify);
        tv_phone.setText(data.phone);

        tv_wechat.setText(data.weixin);
        // The trailing arrow icon shows only when data.weixin is empty. showWechat removes it once
        // a value is set.
        if (TextUtils.isEmpty(data.weixin)) {
            tv_wechat.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.mine_list_icon_arrow, 0);
        } else {
            tv_wechat.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        // Listeners attach last, so the setChecked calls above never reach onCheckedChanged.
        // Switch changes are therefore sent only after this method has run.
        auto_reply.setOnCheckedChangeListener(AutoReplySettingActivity.this);
        auto_app.setOnCheckedChangeListener(AutoReplySettingActivity.this);
        auto_message.setOnCheckedChangeListener(AutoReplySettingActivity.this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.auto_reply:
                updateContainerVisibility(isChecked);
                // Each case sends all three current switch states, not just the one that changed.
                presenter.updateSettings(auto_reply.isChecked(), auto_message.isChecked(), auto_app.isChecked());
                break;
            case R.id.auto_message:
                presenter.updateSettings(auto_reply.isChecked(), auto_message.isChecked(), auto_app.isChecked());

                break;
            case R.id.auto_app:
                NotificationManagerCompat manager = NotificationManagerCompat.from(this);
                if (isChecked) {
                    if (manager.areNotificationsEnabled()) {
                        presenter.updateSettings(auto_reply.isChecked(), auto_message.isChecked(), auto_app.isChecked());

                    } else {

                        // Here the switch stays checked while the dialog is open, and nothing is
                        // sent until settings returns or the user declines.
                        new KrDialogBuilder()
                                .content("建议您立即打开推送通知，以便及时收到投资人的消息")
                                .positiveText("立即打开")
                                .positiveTextColor(ViewUtils.getColor(R.color.color_6ba2fc))
                                .negativeText("暂不打开")
                                .negativeTextColor(ViewUtils.getColor(R.color.color_6ba2fc))
                                .click((dialog, which) -> {
                                    switch (which) {
                                        case DialogInterface.BUTTON_POSITIVE:
                                            // The result comes back to onActivityResult under
                                            // APP_SETTING_REQUEST_CODE.
                                            startActivityForResult(IntentUtils.intentToAppSetting(this),
                                                    APP_SETTING_REQUEST_CODE);
                                            break;
                                        case DialogInterface.BUTTON_NEGATIVE:
                                            // This setChecked fires onCheckedChanged again with
                                            // false, which takes the else branch below and sends
                                            // the settings with the app flag off.
                                            auto_app.setChecked(false);
                                            break;
                                    }
                                })
                                .build(this)
                                .show();

                    }
                } else {
                    presenter.updateSettings(auto_reply.isChecked(), auto_message.isChecked(), auto_app.isChecked());
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The user had already checked the switch, so setChecked(true) raises no change event and
        // the update is sent explicitly. setChecked(false) does fire onCheckedChanged, whose off
        // branch sends the update.
        if (requestCode == APP_SETTING_REQUEST_CODE) {
            NotificationManagerCompat manager = NotificationManagerCompat.from(this);
            if (manager.areNotificationsEnabled()) {
                auto_app.setChecked(true);
                presenter.updateSettings(auto_reply.isChecked(), auto_message.isChecked(), auto_app.isChecked());
            } else {
                auto_app.setChecked(false);
            }
        } else if (resultCode == RESULT_OK && requestCode == 1005) {
            String result = data.getStringExtra("fill_in_weixin");
            if (!TextUtils.isEmpty(result))
                showWechat(result);
        }
    }

    @Override
    public void showWechat(String wechat) {
        tv_wechat.setText(wechat);
        tv_wechat.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    @OnClick(R.id.tv_wechat)
    public void click(View v) {
        // isFastDoubleClick blocks a second launch from a quick repeat tap. The current text is
        // passed so the fill-in screen starts with it.
        if (!ClickUtils.isFastDoubleClick())
            startActivityForResult(FillinActivity.getIntent(this, 30, tv_wechat.getText().toString()), 1005);
    }

    @Override
    public void showSuccessInfo(String msg) {
        TSnackbar.make(auto_reply, msg, Prompt.SUCCESS).show();
    }

    @Override
    public void showErrorInfo(String msg) {
        TSnackbar.make(auto_reply, msg, Prompt.ERROR).show();
    }

    /**
     * With auto reply off, both contact containers and both line views are removed from layout
     * rather than just hidden.
     */
    private void updateContainerVisibility(boolean autoReply) {
        container_auto_reply_phone.setVisibility(autoReply ? View.VISIBLE : View.GONE);
        container_auto_reply_weixin.setVisibility(autoReply ? View.VISIBLE : View.GONE);
        line_auto_reply_one.setVisibility(autoReply ? View.VISIBLE : View.GONE);
        line_auto_reply_two.setVisibility(autoReply ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoadingDialog(boolean show) {
        // Does nothing while finishing. Otherwise the dialog is created on first use and reused
        // afterward.
        if (!isFinishing()) {
            if (loadDialog == null) {
                loadDialog = new LoadDialog(this);
            }
            if (show) {
                loadDialog.show(true);
            } else {
                loadDialog.dismiss();
            }
        }
    }
}
