/*
 * Screen for editing the user's name: an input field with a live "length/10" counter, a cancel
 * button and a confirm button. The presenter does the checking and saving and reports back through
 * the AccountNameView methods. Confirm shows a load dialog, and each reported outcome dismisses
 * it. Success closes the screen after a delay, and cancel closes only when the presenter allows
 * it.
 */
package com.ixratia.investment.module.me.view.activity;

import android.os.Bundle;
import android.text.Editable;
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
import com.ixratia.investment.module.me.common.presenter.AccountNamePresenter;
import com.ixratia.investment.module.me.common.view.contract.AccountNameView;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.dialog.KrDialog;
import com.ixratia.investment.widget.dialog.LoadDialog;
import com.baiiu.tsnackbar.Prompt;
import com.baiiu.tsnackbar.TSnackbar;

public class AccountInfoNameActivity extends BaseActivity implements TextWatcher, View.OnClickListener,
        AccountNameView {

    /**
     * Limit shown in the counter; longer text is not cut off here, the count just switches to the
     * warning color.
     */
    public static final int MAX_COUNT = 10;
    @BindView(R.id.input)
    EditText input;
    @BindView(R.id.max_count)
    TextView max_count;
    AccountNamePresenter presenter;
    LoadDialog loadDialog;

    @Override
    public int provideLayoutId() {
        return R.layout.activity_account_info_name;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        presenter = new AccountNamePresenter(this);
        presenter.init();
    }


    @OnClick({R.id.cancel, R.id.confirm})
    @Override
    public void onClick(View v) {
        String name = input.getText().toString();
        switch (v.getId()) {
            case R.id.cancel:
                // When canCancel returns false, this branch leaves the screen open and does
                // nothing more.
                if (presenter.canCancel(name)) {
                    setResult(RESULT_CANCELED);
                    finish();
                }
                break;
            case R.id.confirm:
                // Shown before the save call, so each result method below has a dialog to dismiss.
                loadDialog.show(true);
                presenter.saveAccountName(name);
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
        // Example: 12 characters give "12/10", and since 12 > 10 the span over "12" uses the
        // warning color; 5 characters give "5/10" in the title color.
        SpannableStringBuilder string = new SpannableStringBuilder(length + "/" + MAX_COUNT);
        int color = length > MAX_COUNT ? getResources().getColor(R.color.auxiliarycolor_f8627e) : getResources().getColor(R
                .color.titlecolor_222c38);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        // The span ends at the width of the length's digits, so only the count before the slash is
        // colored, never "/10".
        string.setSpan(colorSpan, 0, String.valueOf(length).length(), 34);
        max_count.setText(string);
    }

    @Override
    public void initData() {
        // The watcher is added before setText, so filling in the stored name also runs
        // afterTextChanged and draws the counter.
        input.addTextChangedListener(this);
        String name = UserManager.getInstance().getProfileData().name;
        if (!TextUtils.isEmpty(name)) {
            input.setText(name);
            input.setSelection(name.length());
        } else {
            // With no stored name, no text change fires, so the "0/10" counter is built here by
            // hand, coloring just the single digit.
            SpannableStringBuilder string = new SpannableStringBuilder("0" + "/" + MAX_COUNT);
            int color = getResources().getColor(R.color.titlecolor_222c38);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
            string.setSpan(colorSpan, 0, 1, 34);
            max_count.setText(string);
        }

        // onClick and the result methods all use this dialog, so initData must have run before any
        // click or presenter result is handled.
        loadDialog = new LoadDialog(this);

    }

    @Override
    public void nameIsEmpty() {
        loadDialog.dismiss();
        new KrDialog.KrDialogBuilder().singleShow().content("真实姓名不能为空").positiveText("确定").build(this).show();
    }

    @Override
    public void nameIs2Long() {
        loadDialog.dismiss();
        TSnackbar.make(input, "文字超过限制", Prompt.ERROR).show();
    }

    @Override
    public void contentNotEmpty() {
        new KrDialog.KrDialogBuilder().content("确定放弃此次编辑么?").positiveText("确定").negativeText("取消").click(new
                DiscardEditListener(this)).build(this).show();
    }

    @Override
    public void updateNameFailed(String msg) {
        loadDialog.dismiss();
        TSnackbar.make(input, msg, Prompt.ERROR).show();
    }

    @Override
    public void updateNameSuccessed(String msg) {
        TSnackbar.make(input, "更新成功", Prompt.SUCCESS).show();
        loadDialog.dismiss();
        // Posted on the input view with a 1000 ms delay, so the finishing task runs on the main
        // thread after the success message has appeared.
        input.postDelayed(new NameUpdateFinishTask(this), 1000);
    }
}
