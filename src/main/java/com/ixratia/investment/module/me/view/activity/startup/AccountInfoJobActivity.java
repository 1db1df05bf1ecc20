/*
 * Screen for editing the position text of the user's profile, with a live "count/10" counter under
 * the input. initOnCreate creates the presenter. initData fills in any saved positionDetail and
 * creates the load dialog. Confirm shows the dialog and hands the text to
 * presenter.saveAccountJob. The presenter reports back through the JobUpdateView callbacks, which
 * dismiss the dialog and show a dialog or snackbar. Cancel closes the screen only when
 * presenter.canCancel allows it.
 */
package com.ixratia.investment.module.me.view.activity.startup;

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
import com.ixratia.investment.module.me.startup.accountInfo.position.AccountInfoJobPresenter;
import com.ixratia.investment.mvp.contract.JobUpdateView;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.dialog.KrDialog;
import com.ixratia.investment.widget.dialog.LoadDialog;
import com.baiiu.tsnackbar.Prompt;
import com.baiiu.tsnackbar.TSnackbar;

public class AccountInfoJobActivity extends BaseActivity implements TextWatcher, View.OnClickListener, JobUpdateView {
    /**
     * Used only for the counter's denominator and colour here; input longer than this is
     * recoloured, not cut off.
     */
    public static final int MAX_LENGTH = 10;
    @BindView(R.id.input)
    EditText input;
    @BindView(R.id.max_count)
    TextView max_count;
    AccountInfoJobPresenter presenter;
    /**
     * Created in initData, so it is null until that runs; confirm and most presenter callbacks
     * call methods on it.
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

    @OnClick({R.id.cancel, R.id.confirm})
    @Override
    public void onClick(View v) {
        // The text is read once before the switch, so both branches act on the same snapshot.
        final String content = input.getText().toString();
        switch (v.getId()) {
            case R.id.cancel:
                // Only a true result closes the screen with RESULT_CANCELED; otherwise the
                // activity stays open.
                if (presenter.canCancel(content)) {
                    setResult(RESULT_CANCELED);
                    finish();
                }
                break;
            case R.id.confirm:
                // The dialog is shown before saving, and each failure or success callback below
                // dismisses it.
                loadDialog.show(true);
                presenter.saveAccountJob(content);
                break;
            default:
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        //  最多10个字
        int count = s.length();
        // With 12 characters typed, the builder holds "12/10", and the span below colours only
        // "12", since it ends at the length of the count's digits.
        SpannableStringBuilder builder = new SpannableStringBuilder(count + "/" + MAX_LENGTH);
        // At 10 characters or fewer the title colour is used, and from 11 the auxiliary colour is
        // used.
        final int color = count > MAX_LENGTH ? getResources().getColor(R.color.auxiliarycolor_f8627e) : getResources().getColor(R.color.titlecolor_222c38);
        builder.setSpan(new ForegroundColorSpan(color), 0, String.valueOf(count).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        max_count.setText(builder);
    }

    @Override
    public void initData() {
        // The watcher is added before setText, so a saved position triggers afterTextChanged and
        // draws the counter itself.
        input.addTextChangedListener(this);
        // 填入数据
        String position = null;
        if (UserManager.getInstance().getProfileData() != null) {
            position = UserManager.getInstance().getProfileData().positionDetail;
        }
        if (!TextUtils.isEmpty(position)) {
            input.setText(position);
            // Puts the cursor after the filled-in text.
            input.setSelection(position.length());
        } else {
            // With no saved text no change event fires, so the "0/10" counter is drawn by hand,
            // with the span covering only the single "0".
            SpannableStringBuilder builder = new SpannableStringBuilder("0/" + MAX_LENGTH);
            final int color = getResources().getColor(R.color.titlecolor_222c38);
            builder.setSpan(new ForegroundColorSpan(color), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            max_count.setText(builder);
        }
        loadDialog = new LoadDialog(this);
    }

    @Override
    public void jobIsEmpty() {
        loadDialog.dismiss();
        new KrDialog.KrDialogBuilder()
            .singleShow()
            .content("职位不能为空")
            .positiveText("确定")
            .build(this)
            .show();
    }

    @Override
    public void jobIs2Long() {
        loadDialog.dismiss();
        TSnackbar.make(input, "文字超过限制", Prompt.ERROR).show();
    }

    @Override
    public void contentNotEmpty() {
        // The load dialog is not dismissed here because the cancel path never shows it.
        new KrDialog.KrDialogBuilder()
            .content("确定放弃此次编辑么?")
            .positiveText("确定")
            .negativeText("取消")
            .click(new ConfirmExitListener(this))
            .build(this)
            .show();
    }

    @Override
    public void updateJobFailed(String error) {
        loadDialog.dismiss();
        TSnackbar.make(input, error, Prompt.ERROR).show();
    }

    @Override
    public void updateJobSuccessed(String message) {
        TSnackbar.make(input, "更新成功", Prompt.SUCCESS).show();
        loadDialog.dismiss();
        // DelayFinishTask is posted on the input view and runs 1000 ms later, after the success
        // snackbar has appeared.
        input.postDelayed(new DelayFinishTask(this), 1000);
    }
}
