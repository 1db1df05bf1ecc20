/*
 * Lets a logged-in user edit their real name. initOnCreate creates the presenter and calls its
 * init. initData attaches the length counter, closes the screen when nobody is logged in, fills in
 * the stored name and creates the loading dialog. Cancel and confirm pass the typed text to the
 * presenter, which answers through the AccountNameView callbacks below. A successful save sets
 * RESULT_OK and closes the screen after a short delay.
 */
package com.ixratia.investment.module.me.common.view.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.module.me.common.presenter.AccountNamePresenter;
import com.ixratia.investment.module.me.common.view.contract.AccountNameView;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.dialog.KrDialog;
import com.ixratia.investment.widget.dialog.LoadDialog;
import com.baiiu.tsnackbar.Prompt;
import com.baiiu.tsnackbar.TSnackbar;

/**
 * @description：账户信息中的姓名设置
 */
public class AccountInfoNameActivity extends BaseActivity implements TextWatcher, View.OnClickListener, AccountNameView {
    /**
     * Above this many characters the counter turns the error color. The shown limit is the literal
     * 10 in afterTextChanged and initData, so changing this constant alone does not change the
     * displayed denominator.
     */
    public static final int MAX_LENGTH = 10;
    @BindView(R.id.input) EditText input;
    @BindView(R.id.max_count) TextView max_count;
    AccountNamePresenter presenter;
    LoadDialog loadDialog;

    @Override public int provideLayoutId() {
        return R.layout.activity_account_info_name;
    }

    @Override protected void initOnCreate(Bundle savedInstanceState) {
        presenter = new AccountNamePresenter(this);
        presenter.init();
    }

    /**
     * Cancel closes at once only when canCancel accepts the text. Confirm shows the loading dialog
     * before saving; that dialog exists only after initData's logged-in branch has run.
     */
    @OnClick({R.id.cancel, R.id.confirm})
    @Override public void onClick(View v) {
        String name = input.getText()
            .toString();
        switch (v.getId()) {
            case R.id.cancel:
                if (presenter.canCancel(name)) {
                    setResult(RESULT_CANCELED);
                    finish();
                }
                break;
            case R.id.confirm:
                loadDialog.show(true);
                presenter.saveAccountName(name);
                break;
            default:
                break;
        }
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Redraws the counter after every edit, including the setText in initData. For 12 characters
     * it shows "12/10" with "12" in the error color, since 12 > 10; at 10 it keeps the title
     * color. The span covers only the digits of the current count.
     */
    @Override public void afterTextChanged(Editable s) {
        int current = s.length();
        SpannableStringBuilder builder = new SpannableStringBuilder(current + "/" + 10);
        ForegroundColorSpan span;
        if (current > MAX_LENGTH) {
            span = new ForegroundColorSpan(getResources().getColor(R.color.auxiliarycolor_f8627e));
        } else {
            span = new ForegroundColorSpan(getResources().getColor(R.color.titlecolor_222c38));
        }
        builder.setSpan(span, 0, String.valueOf(current)
            .length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        max_count.setText(builder);
    }

    @Override public void initData() {
        input.addTextChangedListener(this);
        // When not logged in, the screen finishes before loadDialog is created, so loadDialog
        // stays null.
        if (!UserManager.getInstance()
            .isLogin()) {
            finish();
        } else {
            String name = UserManager.getInstance()
                .getProfileData().name;
            if (!TextUtils.isEmpty(name)) {
                // setText fires afterTextChanged through the watcher added above, which draws the
                // counter; the cursor is then put at the end of the name.
                input.setText(name);
                input.setSelection(name.length());
            } else {
                // With no stored name, setText is skipped and the watcher never runs, so the
                // counter is drawn here: "0/10" with only the "0" colored.
                SpannableStringBuilder builder = new SpannableStringBuilder("0/10");
                ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.titlecolor_222c38));
                builder.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                max_count.setText(builder);
            }
            loadDialog = new LoadDialog(this);
        }
    }

    /**
     * Dismisses the loading dialog that confirm showed, before reporting the empty name.
     */
    @Override public void nameIsEmpty() {
        loadDialog.dismiss();
        new KrDialog.KrDialogBuilder().singleShow()
            .content("真实姓名不能为空")
            .positiveText("确定")
            .build(this)
            .show();
    }

    @Override public void nameIs2Long() {
        loadDialog.dismiss();
        TSnackbar.make(input, "文字超过限制", Prompt.ERROR)
            .show();
    }

    /**
     * Leaves loadDialog alone because the cancel path never shows it. Only the positive button
     * leaves with RESULT_CANCELED; the other button just closes the prompt.
     */
    @Override public void contentNotEmpty() {
        new KrDialog.KrDialogBuilder().content("确定放弃此次编辑么?")
            .positiveText("确定")
            .negativeText("取消")
            .click((dialog, which) -> {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        setResult(Activity.RESULT_CANCELED);
                        finish();
                        break;
                    default:
                        break;
                }
            })
            .build(this)
            .show();
    }

    @Override public void updateNameFailed(String message) {
        loadDialog.dismiss();
        TSnackbar.make(input, message, Prompt.ERROR)
            .show();
    }

    /**
     * The one-second delay keeps the success snackbar visible before the screen closes with
     * RESULT_OK.
     */
    @Override public void updateNameSuccessed(String data) {
        TSnackbar.make(input, "更新成功", Prompt.SUCCESS)
            .show();
        loadDialog.dismiss();
        input.postDelayed(() -> {
            setResult(Activity.RESULT_OK);
            AccountInfoNameActivity.this.finish();
        }, 1000);
    }
}
