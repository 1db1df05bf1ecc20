/*
 * Screen for editing the account email. It fills an input with the profile's stored address, and
 * its cancel and confirm buttons go through AccountInfoEmailPresenter, which answers by calling
 * back the EmailUpdateView methods here. Confirm shows a loading dialog, and every outcome
 * callback except emailNotEmpty dismisses it; emailNotEmpty comes only from the cancel path, which
 * shows no loader. A successful save shows a toast and closes with RESULT_OK after one second,
 * while cancelling closes with RESULT_CANCELED.
 */
package com.ixratia.investment.module.me.investor.accountInfo.emailBP;
import com.ixratia.investment.utils.ToastUtils;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.mvp.contract.EmailUpdateView;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.dialog.KrDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 账号管理-> 邮箱编辑
 */
public class IAccountInfoEmailActivity extends BaseActivity implements View.OnClickListener,
    EmailUpdateView {
    AccountInfoEmailPresenter presenter;
    @BindView(R.id.input)
    EditText input;

    @Override
    public void emailIsEmpty() {
        // The loading dialog shown by confirm must be dismissed before the error dialog appears,
        // or it would stay on screen.
        dismissLoadDialog();
        new KrDialog.KrDialogBuilder().singleShow().content("邮箱不能为空").positiveText("确定").build(this).show();
    }


    @Override
    public void emailIsIllegal() {
        dismissLoadDialog();
        new KrDialog.KrDialogBuilder().content("邮箱格式不正确").singleShow().positiveText("确定").build(this).show();
    }

    @Override
    public void emailNotEmpty() {
        // Asks before discarding edits. Only the positive button closes the screen with
        // RESULT_CANCELED; any other choice leaves the editor open with its text intact.
        new KrDialog.KrDialogBuilder().content("确定放弃此次编辑么?").positiveText("确定").negativeText("取消").click(
            new DialogInterface.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(DialogInterface dialog, int which) {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        setResult(RESULT_CANCELED);
                        finish();
                    }
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            }).build(this).show();
    }


    @Override
    public void initData() {
        // Prefills the input from the profile's commonEmail and places the cursor at its end. If
        // the user is logged out, the screen closes at once.
        if (UserManager.getInstance().isLogin()) {
            String email = UserManager.getInstance().getProfileData().commonEmail;
            if (!TextUtils.isEmpty(email)) {
                input.setText(email);
                input.setSelection(email.length());
            }
        } else {
            finish();
        }
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // The presenter must exist before init runs, because init calls straight back into
        // initData.
        presenter = new AccountInfoEmailPresenter(this);
        presenter.init();
    }

    @OnClick({R.id.cancel, R.id.confirm})
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Both buttons read the current text first. Cancel closes only if the presenter allows it.
        // Confirm always shows the loading dialog before validation runs and relies on the
        // presenter's callbacks to dismiss it.
        String small = input.getText().toString();
        switch (view.getId()) {
            case R.id.cancel:
                if (presenter.canCancel(small)) {
                    setResult(RESULT_CANCELED);
                    finish();
                }
                break;
            case R.id.confirm:
                showLoadDialog();
                presenter.saveAccountEmail(small);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int provideLayoutId() {
        return R.layout.activity_account_info_email;
    }

    @Override
    public void updateEmailFailed(String msg) {
        dismissLoadDialog();
        TopToastUtils.showMessage(msg);
    }

    @Override
    public void updateEmailSuccessed(String s) {
        TopToastUtils.showMessage("更新成功", "success", Toast.LENGTH_SHORT);
        dismissLoadDialog();
        // Posting through the input view delays the close by 1000 ms, so the success toast stays
        // up before RESULT_OK is returned to the caller.
        input.postDelayed(new Runnable() {
            @Override
            public void run() {
                setResult(RESULT_OK);
                finish();
            }
        }, 1000);
    }

}
