/*
 * Email editor reached from the profile screen. initData fills the field from the stored profile.
 * Confirm shows a loading dialog and passes the text to the presenter, whose callbacks report
 * empty, malformed, failed or saved input. Each of those result callbacks closes the loading
 * dialog, and after a successful save a delayed runnable is posted. Cancel closes the screen at
 * once only when the presenter allows it; otherwise the emailNotEmpty callback asks the user to
 * confirm discarding the edit.
 */
package com.ixratia.investment.module.me.view.activity.investor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.module.me.investor.accountInfo.emailBP.AccountInfoEmailPresenter;
import com.ixratia.investment.mvp.contract.EmailUpdateView;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.dialog.KrDialog;
import com.ixratia.investment.widget.dialog.LoadDialog;
import com.baiiu.tsnackbar.Prompt;
import com.baiiu.tsnackbar.TSnackbar;

public class IAccountInfoEmailActivity extends BaseActivity implements View.OnClickListener, EmailUpdateView {

    @BindView(R.id.input) EditText input;

    LoadDialog loadDialog;
    AccountInfoEmailPresenter presenter;

    @Override
    public int provideLayoutId() {
        return R.layout.activity_account_info_email;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        presenter = new AccountInfoEmailPresenter(this);
        presenter.init();
    }

    @Override
    @OnClick({R.id.cancel//取消
            , R.id.confirm//确定
    })
    public void onClick(View v) {
        // The text is read once before the switch, so whichever button was pressed judges the same
        // input.
        String email = input.getText().toString();
        switch (v.getId()) {
            case R.id.cancel://取消
                if (presenter.canCancel(email)) {
                    setResult(RESULT_CANCELED);
                    finish();
                }
                break;
            case R.id.confirm://确定
                // loadDialog is created in initData, so initData must have run before confirm is
                // pressed.
                loadDialog.show(true);
                presenter.saveAccountEmail(email);
                break;
        }
    }

    @Override
    public void initData() {
        String email = UserManager.getInstance().getProfileData().commonEmail;
        if (!TextUtils.isEmpty(email)) {
            input.setText(email);
            // Puts the cursor after the prefilled address. An empty or null stored email leaves
            // the field blank.
            input.setSelection(email.length());
        }
        loadDialog = new LoadDialog(this);
    }

    @Override
    public void emailIsEmpty() {
        loadDialog.dismiss();
        new KrDialog.KrDialogBuilder().singleShow().content("邮箱不能为空").positiveText("确定").build(this).show();
    }

    @Override
    public void emailNotEmpty() {
        // No loading dialog is shown on the cancel path, so this callback has none to dismiss.
        new KrDialog.KrDialogBuilder().content("确定放弃此次编辑么?")
                .positiveText("确定").negativeText("取消")
                .click(new IAccountInfoEmailDiscardListener(this))
                .build(this).show();
    }

    @Override
    public void emailIsIllegal() {
        loadDialog.dismiss();
        new KrDialog.KrDialogBuilder().content("邮箱格式不正确").singleShow().positiveText("确定").build(this).show();
    }

    @Override
    public void updateEmailFailed(String message) {
        loadDialog.dismiss();
        TSnackbar.make(input, message, Prompt.ERROR).show();
    }

    @Override
    public void updateEmailSuccessed(String email) {
        TSnackbar.make(input, "更新成功", Prompt.SUCCESS).show();
        loadDialog.dismiss();
        // Posting to the input view runs the runnable on the UI thread after 1000 ms, which leaves
        // the success snackbar visible in the meantime.
        input.postDelayed(new IAccountInfoEmailFinishRunnable(this), 1000);
    }

}
