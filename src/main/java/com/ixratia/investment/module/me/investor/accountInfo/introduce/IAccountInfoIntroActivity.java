/*
 * Screen for editing the profile introduction, with the length limit set by MAX_LENGTH. It watches
 * its own input to keep a live "count/limit" label, prefills the text from the profile, and routes
 * cancel and confirm through AccountInfoIntroPresenter, which reports back via the IntroUpdateView
 * methods. Confirm shows a loading dialog, and every outcome callback except introNotEmpty
 * dismisses it. A successful save shows a toast and closes with RESULT_OK after one second.
 */
package com.ixratia.investment.module.me.investor.accountInfo.introduce;
import com.ixratia.investment.utils.ToastUtils;

import android.content.DialogInterface;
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
import com.ixratia.investment.mvp.contract.IntroUpdateView;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.dialog.KrDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class IAccountInfoIntroActivity extends BaseActivity implements View.OnClickListener,
        TextWatcher, IntroUpdateView {
    AccountInfoIntroPresenter presenter;
    /**
     * The presenter reads this limit and rejects longer text. The counter here only changes color
     * past the limit.
     */
    public static final int MAX_LENGTH = 30;
    @BindView(R.id.input)
    EditText input;
    @BindView(R.id.max_count)
    TextView max_count;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Rebuilds the counter after every edit, coloring only the digits of the current length. For
     * example, 35 characters give "35/30" with the span over its first 2 chars in color_f8627e,
     * while 12 characters give "12/30" in color_2E3242. The rest of the label keeps the TextView's
     * own style.
     */
    @Override
    public void afterTextChanged(Editable s) {
        int length = s.length();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(length + "/" + MAX_LENGTH);
        int c = length > MAX_LENGTH ? getResources().getColor(R.color.color_f8627e) : getResources().getColor(R.color.color_2E3242);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(c);
        spannableStringBuilder.setSpan(foregroundColorSpan, 0, String.valueOf(length).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        max_count.setText(spannableStringBuilder);

    }



    @Override
    public void initData() {
        // The watcher is attached before setText, so prefilled text updates the counter through
        // afterTextChanged.
        input.addTextChangedListener(this);
        String introduce = UserManager.getInstance().isLogin() ? UserManager.getInstance().getProfileData().brief : null;
        if (!TextUtils.isEmpty(introduce)) {
            input.setText(introduce);
            input.setSelection(introduce.length());
        } else {
            // With no stored brief, no text change fires the watcher, so the label is set here to
            // "0/30" with its single digit colored.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("0/" + MAX_LENGTH);
            int c = getResources().getColor(R.color.color_2E3242);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(c);
            spannableStringBuilder.setSpan(foregroundColorSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            max_count.setText(spannableStringBuilder);
        }
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        presenter = new AccountInfoIntroPresenter(this);
        presenter.init();
    }

    @OnClick({R.id.cancel, R.id.confirm})
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Cancel asks the presenter whether closing is allowed. Confirm shows the loading dialog
        // first and leaves dismissing it to whichever presenter callback follows.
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
                presenter.saveAccountIntro(small);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void introIsEmpty() {
        dismissLoadDialog();
        new KrDialog.KrDialogBuilder().singleShow().content("简介不能为空").positiveText("确定").build(this).show();
    }

    @Override
    public void introIs2Long() {
        // The over-limit case uses a top toast rather than a dialog, after dismissing the loading
        // dialog shown by confirm.
        dismissLoadDialog();
        TopToastUtils.showMessage("文字超过限制");
    }


    @Override
    public void introNotEmpty() {
        // Only the positive button closes the screen with RESULT_CANCELED; any other choice keeps
        // the edit open.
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
    public int provideLayoutId() {
        return R.layout.activity_account_info_intro;
    }

    @Override
    public void updateIntroFailed(String msg) {
        dismissLoadDialog();
        TopToastUtils.showMessage(msg);
    }

    @Override
    public void updateIntroSuccessed(String string) {
        TopToastUtils.showMessage("更新成功", "success");
        dismissLoadDialog();
        // Posting through the input view makes the close wait 1000 ms after the toast before
        // RESULT_OK is returned.
        input.postDelayed(new Runnable() {
            @Override
            public void run() {
                setResult(RESULT_OK);
                finish();
            }
        }, 1000);
    }
}
