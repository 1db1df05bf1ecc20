/*
 * Single-field editor for a profile contact value whose kind is chosen only by the max_count
 * extra: 15 is phone, 100 address, 10 job title, and any other value WeChat. The activity keeps a
 * live length counter and writes overflow into the presenter's overLimit flag. On confirm it
 * either submits job and WeChat edits through FillinPresenter, for max counts 10 and 30, or hands
 * the text straight back to the caller as a result extra. Cancel and back both go through
 * presenter.canCancel, which asks for confirmation when the text differs from the original.
 */
package com.ixratia.investment.module.common.fillIn;
import com.ixratia.investment.utils.ToastUtils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.ixratia.investment.service.AppIntentService;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.dialog.KrDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FillinActivity extends BaseActivity implements View.OnClickListener, TextWatcher, IntroUpdateView {
    @BindView(R.id.input)
    EditText input;
    @BindView(R.id.max_count)
    TextView max_count;
    @BindView(R.id.title)
    TextView titleTv;
    FillinPresenter presenter;
    /**
     * The default 30 is overwritten in initData, where a missing extra yields 15, so it matters
     * only before initData runs.
     */
    public int maxCount = 30;

    /**
     * oldString is the current value to edit; the caller reads the result from the extra named
     * after the field kind.
     */
    public static Intent getIntent(Context ctx, int maxCount, String oldString) {
        return new Intent(ctx, FillinActivity.class).putExtra("max_count", maxCount).putExtra("oldString", oldString);
    }

    @Override
    public int provideLayoutId() {
        return R.layout.activity_account_info_intro;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // The presenter must exist before init, because init calls back into initData, which
        // writes presenter.originalText.
        presenter = new FillinPresenter(this);
        presenter.init();
    }


    @Override
    public void initData() {
        // A missing max_count extra gives 15, so the screen falls back to phone mode, not to the
        // field default of 30.
        maxCount = getIntent().getIntExtra("max_count", 15);
        titleTv.setText(maxCount == 15 ? "电话" : maxCount == 100 ? "地址" : maxCount == 10 ? "职位" : "微信");
        presenter.originalText = getIntent().getStringExtra("oldString");
        input.addTextChangedListener(this);
        input.setHint(maxCount == 15 ? "请输入电话" : maxCount == 100 ? "请输入地址" : maxCount == 10 ? "请输入职位" : "请输入微信号");
        // Empty text and the placeholder 未填写 both count as no prior value: originalText becomes
        // null, so canCancel treats any typed text as a change.
        if (TextUtils.isEmpty(presenter.originalText) || "未填写".equals(presenter.originalText)) {
            presenter.originalText = null;
            // Nothing is set into the EditText on this path, so afterTextChanged never fires and
            // the counter is drawn here, e.g. 0/30 with only the 0 coloured.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("0/" + maxCount);
            int end = "0".length();
            spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_2E3242)),
                    0, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            max_count.setText(spannableStringBuilder);
        } else {
            // setText fires afterTextChanged through the listener added above, which draws the
            // counter; the cursor is then moved to the end.
            input.setText(presenter.originalText);
            input.setSelection(presenter.originalText.length());
        }
    }

    @Override
    @OnClick({R.id.confirm, R.id.cancel})
    @SensorsDataInstrumented
    public void onClick(View v) {
        String text = input.getText().toString();
        switch (v.getId()) {
            case R.id.cancel:
                // canCancel shows a discard dialog and returns false when the text was changed,
                // which leaves the screen open.
                if (presenter.canCancel(text)) {
                    setResult(RESULT_CANCELED);
                    finish();
                }
                break;
            case R.id.confirm:
                // Text made only of spaces and line breaks counts as empty.
                if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.replace(" ", "").replace("\n", ""))) {
                    //空
                    introIsEmpty();
                    break;
                }
                // overLimit is kept current by afterTextChanged, so no length is measured here.
                if (presenter.overLimit) {//超限
                    introIs2Long();
                    break;
                }
                // This branch returns instead of breaking, so it reports the click itself before
                // leaving.
                if (showWeixinLengthError()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Only job (10) and WeChat (30) edits go to the server, and the screen waits for
                // updateIntroSuccessed or updateIntroFailed before closing.
                if (maxCount == 10 || maxCount == 30) {
                    //提交
                    showLoadDialog();
                    presenter.updateProfile(maxCount, input.getText().toString());
                    break;
                }

                // Other kinds, such as phone (15) and address (100), go straight back to the
                // caller under the key for their kind, with no server call.
                setResult(RESULT_OK, getIntent().putExtra(maxCount == 15 ? "fill_in_phone" : maxCount == 100 ? "fill_in_address" : maxCount == 10 ? "fill_in_jobs" : "fill_in_weixin", text));
                finish();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    public void introIsEmpty() {
        // The empty-field message also follows maxCount, matching the title and hint chosen in
        // initData.
        new KrDialog.KrDialogBuilder().singleShow()
                .content(maxCount == 15 ? "请输入电话" : maxCount == 100 ? "请输入地址" : maxCount == 10 ? "职位不可为空" : "微信不可为空")
                .positiveText("确定")
                .build(this)
                .show();
    }

    @Override
    public void introIs2Long() {
        new KrDialog.KrDialogBuilder().singleShow()
                .content("超出字数限制")
                .positiveText("确定")
                .build(this)
                .show();
    }

    @Override
    public void introNotEmpty() {
        // Shown by canCancel when the text was changed; only the positive button closes the screen
        // with RESULT_CANCELED, and any other choice leaves the activity open.
        new KrDialog.KrDialogBuilder()
                .content("确认放弃修改？")
                .positiveText("确定")
                .negativeText("取消")
                .click((di, which) -> {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        setResult(RESULT_CANCELED);
                        finish();
                    }
                    SensorsDataAutoTrackHelper.trackDialog(di, which);
                })
                .build(this)
                .show();
    }

    @Override
    public void updateIntroSuccessed(String msg) {
        // Starts a profile refresh action before returning the typed text with RESULT_OK under the
        // kind's key; the msg argument is not used.
        AppIntentService.start("com.ixratia.investment.service.action.profile");
        dismissLoadDialog();
        setResult(RESULT_OK, getIntent().putExtra(maxCount == 15 ? "fill_in_phone" : maxCount == 100 ? "fill_in_address" : maxCount == 10 ? "fill_in_jobs" : "fill_in_weixin", input.getText().toString()));
        finish();
    }

    @Override
    public void updateIntroFailed(String msg) {
        dismissLoadDialog();
        TopToastUtils.showMessage(msg);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        int max = maxCount;//可写字符串
        int end = s.length();//输入的字符串
        // Example: with maxCount 10 and 12 typed characters the label reads 12/10, overLimit
        // becomes true, and the first two characters (the count) take the warning colour; at 10
        // characters the normal colour is kept.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(end + "/" + max);

        presenter.overLimit = end > max;
        int color = presenter.overLimit ? getResources().getColor(R.color.color_f8627e) : getResources().getColor(R.color.color_2E3242);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(color), 0, String.valueOf(end).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        max_count.setText(spannableStringBuilder);

    }

    /**
     * WeChat mode is detected from the title text rather than maxCount; fewer than 6 characters
     * shows a toast and blocks the submit.
     */
    private boolean showWeixinLengthError() {
        if ("微信".equals(titleTv.getText().toString().trim()) && input.length() < 6) {
            TopToastUtils.showMessage(ViewUtils.getString(R.string.contact_weixin_min_length));
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Back is swallowed while canCancel shows its discard dialog, so the dialog alone decides
        // whether the screen closes.
        if (!presenter.canCancel(input.getText().toString())) {
            return;
        }
        super.onBackPressed();
    }
}
