/*
 * Intro editor with a live character counter. The activity watches its own input field and, after
 * each edit, redraws the counter as length/MAX_LENGTH, coloring the length part according to
 * whether it exceeds the limit. Confirm shows a loading dialog and sends the text to the
 * presenter, whose callbacks report empty, too-long, failed or saved input. Cancel closes the
 * screen only when the presenter allows it.
 */
package com.ixratia.investment.module.me.view.activity.investor;

import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import com.ixratia.investment.module.me.investor.accountInfo.introduce.AccountInfoIntroPresenter;
import com.ixratia.investment.mvp.contract.IntroUpdateView;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.dialog.KrDialog;
import com.ixratia.investment.widget.dialog.LoadDialog;
import com.baiiu.tsnackbar.Prompt;
import com.baiiu.tsnackbar.TSnackbar;

public class IAccountInfoIntroActivity extends BaseActivity implements TextWatcher, View.OnClickListener, IntroUpdateView {

    /**
     * The input is not cut at this length. The counter only changes color, and introIs2Long
     * reports an overlong save.
     */
    public static final int MAX_LENGTH = 30;

    @BindView(R.id.input) EditText input;
    @BindView(R.id.max_count) TextView max_count;

    LoadDialog loadDialog;
    AccountInfoIntroPresenter presenter;

    @Override
    public int provideLayoutId() {
        return R.layout.activity_account_info_intro;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        presenter = new AccountInfoIntroPresenter(this);
        presenter.init();
    }

    @Override
    @OnClick({R.id.cancel//取消
            , R.id.confirm//确定
    })
    public void onClick(View v) {
        String intro = input.getText().toString();
        switch (v.getId()) {
            case R.id.cancel://取消
                if (presenter.canCancel(intro)) {
                    setResult(RESULT_CANCELED);
                    finish();
                }
                break;
            case R.id.confirm://确定
                loadDialog.show(true);
                presenter.saveAccountIntro(intro);
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        int length = s.length();
        SpannableStringBuilder builder = new SpannableStringBuilder(length + "/" + MAX_LENGTH);
        // Example: 35 characters give 35/30 in the auxiliarycolor_f8627e color, while 12
        // characters give 12/30 in titlecolor_222c38.
        int color = length > MAX_LENGTH ? getResources().getColor(R.color.auxiliarycolor_f8627e) : getResources().getColor(R.color.titlecolor_222c38);
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        // The span covers only the digits of the length, for example characters 0 to 2 of 35/30,
        // so /30 keeps the view's default color.
        builder.setSpan(span, 0, String.valueOf(length).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        max_count.setText(builder);
    }

    @Override
    public void initData() {
        // The watcher is added before setText, so prefilling the brief also triggers
        // afterTextChanged and draws the counter.
        input.addTextChangedListener(this);
        // The brief is read only for a logged-in user; otherwise the field starts empty.
        String intro = null;
        if (UserManager.getInstance().isLogin()) {
            intro = UserManager.getInstance().getProfileData().brief;
        }
        if (!TextUtils.isEmpty(intro)) {
            input.setText(intro);
            input.setSelection(intro.length());
        } else {
            // With no prefill, afterTextChanged never ran, so the initial 0/30 counter is drawn
            // here with the span over the single character 0.
            SpannableStringBuilder builder = new SpannableStringBuilder("0/" + MAX_LENGTH);
            int color = getResources().getColor(R.color.titlecolor_222c38);
            ForegroundColorSpan span = new ForegroundColorSpan(color);
            builder.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            max_count.setText(builder);
        }
        loadDialog = new LoadDialog(this);
    }

    @Override
    public void introIsEmpty() {
        loadDialog.dismiss();
        new KrDialog.KrDialogBuilder().singleShow().content("简介不能为空").positiveText("确定").build(this).show();
    }

    @Override
    public void introIs2Long() {
        loadDialog.dismiss();
        TSnackbar.make(input, "文字超过限制", Prompt.ERROR).show();
    }

    @Override
    public void introNotEmpty() {
        // This path shows no loading dialog, so nothing is dismissed here.
        new KrDialog.KrDialogBuilder().content("确定放弃此次编辑么?")
                .positiveText("确定").negativeText("取消")
                .click(new IAccountInfoIntroDiscardListener(this))
                .build(this).show();
    }

    @Override
    public void updateIntroFailed(String message) {
        loadDialog.dismiss();
        TSnackbar.make(input, message, Prompt.ERROR).show();
    }

    @Override
    public void updateIntroSuccessed(String intro) {
        TSnackbar.make(input, "更新成功", Prompt.SUCCESS).show();
        loadDialog.dismiss();
        // Runs the runnable on the UI thread after 1000 ms, which leaves the success snackbar on
        // screen meanwhile.
        input.postDelayed(new IAccountInfoIntroFinishRunnable(this), 1000);
    }

}
