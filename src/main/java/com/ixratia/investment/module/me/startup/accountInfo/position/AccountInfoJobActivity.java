/*
 * Lets the user edit one job text and save it through AccountInfoJobPresenter, which answers
 * through the JobUpdateView callbacks. initOnCreate builds the presenter, initData prefills the
 * field from the cached profile and creates loadDialog, and a confirm click shows that dialog
 * before handing the text to saveAccountJob. jobIsEmpty, jobIs2Long, updateJobFailed and
 * updateJobSuccessed each dismiss the dialog. Success closes with RESULT_OK after a delay, and
 * cancel closes with RESULT_CANCELED either directly or after a confirmation dialog.
 */
package com.ixratia.investment.module.me.startup.accountInfo.position;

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
import com.ixratia.investment.mvp.contract.JobUpdateView;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.dialog.KrDialog.KrDialogBuilder;
import com.ixratia.investment.widget.dialog.LoadDialog;
import com.baiiu.tsnackbar.Prompt;
import com.baiiu.tsnackbar.TSnackbar;

public class AccountInfoJobActivity extends BaseActivity implements TextWatcher, View.OnClickListener, JobUpdateView {

    /**
     * Only drives the counter. Above this length the typed count turns to the warning color, and
     * the field itself is not capped here.
     */
    public static final int MAX_TEXT_LENGTH = 10;

    @BindView(R.id.input)
    EditText input;

    @BindView(R.id.max_count)
    TextView max_count;
    AccountInfoJobPresenter presenter;
    /**
     * Created only in initData, so initData must run before a confirm click or any callback that
     * dismisses it, or those calls hit null.
     */
    LoadDialog loadDialog;

    @Override
    public int provideLayoutId() {
        return R.layout.activity_account_info_job;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        presenter = new AccountInfoJobPresenter(this);
        presenter.init();
    }

    @Override
    @OnClick({R.id.cancel, R.id.confirm})
    public void onClick(View v) {
        String job = input.getText().toString();
        switch (v.getId()) {
            case R.id.cancel:
                // When canCancel returns false, nothing happens here and the screen stays open.
                if (presenter.canCancel(job)) {
                    setResult(RESULT_CANCELED);
                    finish();
                }
                break;

            case R.id.confirm:
                // The dialog is shown before the save starts, so each result callback has to
                // dismiss it.
                loadDialog.show(true);
                presenter.saveAccountJob(job);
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
        // Rebuilds the counter as typed/max. For example, 12 characters give "12/10", and only the
        // digits of the count (here the first two characters) are colored.
        SpannableStringBuilder span = new SpannableStringBuilder(length + "/" + MAX_TEXT_LENGTH);
        // The warning color applies only when the count exceeds MAX_TEXT_LENGTH, so exactly 10
        // characters still use the title color.
        int color = length > MAX_TEXT_LENGTH ? getResources().getColor(R.color.auxiliarycolor_f8627e) : getResources()
                .getColor(R.color.titlecolor_222c38);
        span.setSpan(new ForegroundColorSpan(color), 0, String.valueOf(length).length(), Spannable
                .SPAN_EXCLUSIVE_INCLUSIVE);
        max_count.setText(span);
    }

    @Override
    public void initData() {
        // Registered before setText so the prefill below fires afterTextChanged and draws the
        // counter. The else branch draws "0/10" by hand because no text change happens there.
        input.addTextChangedListener(this);
        String positionDetail =
                UserManager.getInstance().getProfileData() != null ? UserManager.getInstance().getProfileData().positionDetail : null;
        if (!TextUtils.isEmpty(positionDetail)) {
            input.setText(positionDetail);
            // Places the cursor after the prefilled text.
            input.setSelection(positionDetail.length());
        } else {
            SpannableStringBuilder span = new SpannableStringBuilder("0/" + MAX_TEXT_LENGTH);
            int color = getResources().getColor(R.color.titlecolor_222c38);
            // The span covers only the single digit "0".
            span.setSpan(new ForegroundColorSpan(color), 0, 1, Spannable
                    .SPAN_EXCLUSIVE_INCLUSIVE);
            max_count.setText(span);
        }
        loadDialog = new LoadDialog(this);
    }

    @Override
    public void jobIsEmpty() {
        loadDialog.dismiss();
        // Single-button dialog, shown after the load dialog is dismissed.
        new KrDialogBuilder().singleShow()
                .content("职位不能为空")
                .positiveText("确定")
                .build(this).show();
    }

    @Override
    public void jobIs2Long() {
        loadDialog.dismiss();
        TSnackbar.make(input, "文字超过限制", Prompt.ERROR).show();
    }

    @Override
    public void contentNotEmpty() {
        new KrDialogBuilder()
                .content("确定放弃此次编辑么?")
                .positiveText("确定")
                .negativeText("取消")
                .click((dialog, which) -> {
                    // Only the positive button finishes the screen. Any other button leaves the
                    // edit open.
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                            setResult(RESULT_CANCELED);
                            finish();
                            break;
                    }
                })
                .build(this).show();
    }

    @Override
    public void updateJobFailed(String errorMsg) {
        loadDialog.dismiss();
        TSnackbar.make(input, errorMsg, Prompt.ERROR).show();
    }

    @Override
    public void updateJobSuccessed(String msg) {
        TSnackbar.make(input, "更新成功", Prompt.SUCCESS).show();
        loadDialog.dismiss();
        // Close the screen after the success prompt has had time to show
        input.postDelayed(() -> {
            setResult(RESULT_OK);
            finish();
        }, 1000);
    }
}
