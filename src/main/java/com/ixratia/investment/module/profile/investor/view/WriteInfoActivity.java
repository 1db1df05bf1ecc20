/*
 * Lets the user edit one text value, whose kind is chosen by an integer type in the launch intent,
 * and returns it to the caller. The type selects the title, the hint and empty-input message, and
 * the maximum length. A counter shows the current length against that maximum and colours the
 * count once the limit is passed. On save the input is validated. Name, introduction, job
 * position, email and TYPE_WEIXIN are first sent to the server and returned only on success, while
 * every other type is returned at once. The result goes back both as an activity result intent and
 * as an EventBus event.
 */
package com.ixratia.investment.module.profile.investor.view;

import com.orhanobut.logger.Logger;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.service.AppIntentService;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

/**
 * 完成填写信息的页面
 */
public class WriteInfoActivity extends BaseActivity implements View.OnClickListener, ScreenAutoTracker {


    /**
     * Keys shared by the launch intent and the result intent: KEY_TYPE carries the type constant
     * both ways, and KEY_VALUE carries the initial text in and the edited text out.
     */
    public static final String KEY_TYPE = "WRITE_INFO_TYPE";
    public static final String KEY_VALUE = "WRITE_INFO_VALUE";


    public static final String KEY_SEC_VALUE = "WRITE_INFO_SEC_VALUE";

    @BindView(R.id.tv_cancel)
    TextView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_max_length)
    TextView tvMaxCunt;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edit_input)
    EditText editWrite;

    private int type;

    /**
     * Initial text from the launch intent; after startup only the EditText holds the current
     * value.
     */
    private String value;

    /**
     * 最大的输入长度
     */
    private int MAX_LENGTH = 200;


    public static final int REQUEST_CODE_WRITE_INFO = 999;

    public static final int REQUEST_CODE_PICK = 1000;


    /**
     * Values for KEY_TYPE that drive every switch below. An id missing from a given switch falls
     * to its default: a 200-character limit, a null title, a null hint, and no server save.
     */
    public static final int TYPE_NAME = 0;
    public static final int TYPE_INTRODUCTION = 1;
    public static final int TYPE_EMAIL = 2;
    public static final int TYPE_WEIXIN = 3;
    public static final int TYPE_JOB_POSITION = 4;
    public static final int TYPE_JOB_POSITION_ALT = 5;
    public static final int TYPE_PROJECT_NAME = 6;

    public static final int TYPE_SCHOOL = 7;
    public static final int TYPE_MAJOR = 8;
    public static final int TYPE_DEGREE = 9;

    public static final int TYPE_AWARD_NAME = 10;

    public static final int TYPE_AWARD_UNIT = 12;



    public static final int TYPE_INVOICE_NAME = 20;
    public static final int TYPE_INVOICE_HEADER = 21;
    public static final int TYPE_TAX_NUMBER = 22;
    public static final int TYPE_INVOICE_ADDRESS = 23;
    public static final int TYPE_PHONE = 24;
    public static final int TYPE_BANK_NAME = 25;
    public static final int TYPE_BANK_ACCOUNT = 26;
    public static final int TYPE_RECEIVER_NAME = 27;
    public static final int TYPE_RECEIVER_PHONE = 28;
    public static final int TYPE_RECEIVER_ADDRESS = 29;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_write_info;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // With the -1 default, a launch without KEY_TYPE closes the screen immediately, before any
        // view setup runs.
        type = getIntent().getIntExtra(KEY_TYPE, -1);
        if (type < 0) {
            finish();
            return;
        }
        setActivityTitleByType();
        // Must come before the first updateCountText call, which prints MAX_LENGTH in the counter.
        adjustMaxLength();
        value = getIntent().getStringExtra(KEY_VALUE);
        // The initial setText runs before the watcher is attached, so the counter is set here
        // explicitly. getIntent(context, type) passes an empty string, which takes the else branch
        // and shows 0.
        if (!TextUtils.isEmpty(value)) {
            editWrite.setText(value);
            editWrite.setSelection(value.length());
            updateCountText(value.length());
        } else {
            updateCountText(0);
        }

        editWrite.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputes the counter on every edit, even past the limit; the input is never
                // truncated, and excess length is rejected only at save time.
                updateCountText(TextUtils.isEmpty(s) ? 0 : s.toString().length());
            }
        });
        // The same text serves as the empty-field error in validateInput, so hint and error always
        // match; it is null for types getEmptyMsg does not list.
        editWrite.setHint(getEmptyMsg(type));
    }

    private void updateCountText(int textCount) {
        // Builds "count/max"; for example, 205 characters with a 200 limit gives "205/200".
        String strCount = String.format("%s/%s", textCount, MAX_LENGTH);
        SpannableString spannableString = new SpannableString(strCount);
        // highlight the current count when the input exceeds the limit
        if (editWrite.getText().toString().length() > MAX_LENGTH) {
            // Colours only the leading count digits: for "205/200" the span covers indices 0 to 3.
            // The length test reads the EditText rather than textCount, and the two agree for both
            // callers.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#fa6e6e")), 0, String.valueOf(textCount).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tvMaxCunt.setText(spannableString);
    }

    private void adjustMaxLength() {
        // Types not listed keep the 200 default, for example introduction, email, school and
        // TYPE_JOB_POSITION_ALT.
        switch (type) {
            case TYPE_NAME:
                MAX_LENGTH = 10;
                break;
            case TYPE_JOB_POSITION:
                MAX_LENGTH = 10;
                break;
            case TYPE_WEIXIN:
                MAX_LENGTH = 30;
                break;
            case TYPE_PROJECT_NAME:
            case TYPE_BANK_ACCOUNT:
                MAX_LENGTH = 30;
                break;
            case TYPE_TAX_NUMBER:
                MAX_LENGTH = 50;
                break;
            case TYPE_BANK_NAME:
            case TYPE_RECEIVER_NAME:
            case TYPE_RECEIVER_PHONE:
            case TYPE_RECEIVER_ADDRESS:
            case TYPE_INVOICE_ADDRESS:
            case TYPE_PHONE:
            case TYPE_INVOICE_NAME:
            case TYPE_INVOICE_HEADER:
                MAX_LENGTH = 150;
                break;
        }
    }


    private void setActivityTitleByType() {
        String title = null;
        // Each listed type maps to a fixed title; an unknown type leaves the title null.
        switch (type) {
            case TYPE_NAME:
                title = "姓名";
                break;
            case TYPE_INTRODUCTION:
                title = "编辑个人介绍";
                break;
            case TYPE_JOB_POSITION_ALT:
            case TYPE_JOB_POSITION:
                title = "职位";
                break;
            case TYPE_PROJECT_NAME:
                title = "项目名称";
                break;
            case TYPE_WEIXIN:
                title = "微信";
                break;
            case TYPE_EMAIL:
                title = "邮箱";
                break;
            case TYPE_SCHOOL:
                title = "学校";
                break;
            case TYPE_DEGREE:
                title = "学历";
                break;
            case TYPE_MAJOR:
                title = "专业";
                break;
            case TYPE_AWARD_NAME:
                title = "获奖名称";
                break;
            case TYPE_AWARD_UNIT:
                title = "颁奖单位";
                break;
            case TYPE_INVOICE_NAME:
                title = "发票名称";
                break;
            case TYPE_INVOICE_HEADER:
                title = "发票抬头";
                break;
            case TYPE_TAX_NUMBER:
                title = "税号";
                break;
            case TYPE_INVOICE_ADDRESS:
                title = "开票地址";
                break;
            case TYPE_PHONE:
                title = "电话";
                break;
            case TYPE_BANK_NAME:
                title = "开户行";
                break;
            case TYPE_BANK_ACCOUNT:
                title = "银行账号";
                break;
            case TYPE_RECEIVER_NAME:
                title = "收件人";
                break;
            case TYPE_RECEIVER_PHONE:
                title = "收件人电话";
                break;
            case TYPE_RECEIVER_ADDRESS:
                title = "收件地址";
                break;
        }
        setTitle(title);
    }

    @Override
    public String getScreenUrl() {
        // Only the introduction type reports a screen URL to the analytics tracker. Every other
        // type returns null, which is also the value the save-click tracking receives.
        switch (type) {
            case TYPE_INTRODUCTION:
                return "sample://mine/introduce";
        }
        return null;
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }

    @Override
    @OnClick({R.id.tv_save, R.id.tv_cancel})
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_save:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "preservation");
                // validateInput returns true on bad input, so a failed check stops here after
                // showing its message.
                if (validateInput()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // True means a server request is running and the result will be returned from its
                // callback. False means no server save is needed, so the text goes straight back.
                if (submitByType()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                returnResult();
                break;
        }
        // Every path out of onClick, including cancel, reports the click to the analytics helper
        // exactly once.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private boolean submitByType() {
        // Only these five types are saved to the server from this screen. All others, such as the
        // invoice and education fields, are handed back for the caller to store.
        switch (type) {
            case TYPE_NAME:
                requestUpdateName();
                break;
            case TYPE_INTRODUCTION:
                requestUpdateIntroduction();
                break;
            case TYPE_JOB_POSITION:
                requestUpdateJobs();
                break;
            case TYPE_EMAIL:
                requestUpdateEmail();
                break;
            case TYPE_WEIXIN:
                requestUpdateWeixin();
                break;
            default:
                return false;
        }
        return true;
    }


    private void requestUpdateIntroduction() {
        // Each request shows the loading dialog before subscribing; both callbacks in
        // subscribeUpdate dismiss it.
        showLoadDialog();
        subscribeUpdate(ApiFactory.getMyTransactionAPI().updateUserInfoBrief(editWrite.getText().toString()));
    }


    private void requestUpdateName() {
        showLoadDialog();
        subscribeUpdate(ApiFactory.getMyTransactionAPI().updateUserInfoName(editWrite.getText().toString()));
    }

    private void requestUpdateJobs() {
        showLoadDialog();
        subscribeUpdate(ApiFactory.getMyTransactionAPI().updateUserInfoJobsOb(editWrite.getText().toString()));
    }

    private void requestUpdateEmail() {
        showLoadDialog();
        subscribeUpdate(ApiFactory.getMyTransactionAPI().updateUserInfoEmail(editWrite.getText().toString()));
    }

    private void requestUpdateWeixin() {
        showLoadDialog();
        subscribeUpdate(ApiFactory.getMyTransactionAPI().updateUserInfoWeiXinOb(editWrite.getText().toString()));
    }

    private void subscribeUpdate(Observable<ApiResponse<Object>> observable) {
        // The subscription is added to the base class's composite container. Each response passes
        // through filterResponse and then the scheduler transformer before either callback runs.
        baseCompositeSubscription.addSubscription(observable
                .map(ResponseHandler.filterResponse())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                    dismissLoadDialog();
                    // Code 0 means success: the profile action service is started and the edit is
                    // returned. Any other code keeps the screen open and shows the server's
                    // message.
                    if (response.code == 0) {
                        ToastUtils.showMessage("保存成功");
                        AppIntentService.start("com.ixratia.investment.service.action.profile");
                        returnResult();
                    } else {
                        TopToastUtils.showMessage(response.msg);
                    }
                }, throwable -> {
                    dismissLoadDialog();
                    // Message priority: the exception's own message first, then an offline notice
                    // when there is no connection, otherwise a generic failure text.
                    showErrorInfo(!TextUtils.isEmpty(throwable.getMessage())
                            ? throwable.getMessage() :
                            !NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                    Logger.e(throwable.toString());
                }));
    }

    private void returnResult() {
        Intent data = new Intent();
        // The result intent carries the raw text, while the event below carries the trimmed text,
        // or null when it is blank. For example, "  ab " is returned as "  ab " and posted as
        // "ab".
        data.putExtra(KEY_TYPE, type);
        data.putExtra(KEY_VALUE, editWrite.getText().toString());
        EventBus.getDefault().post(new CallResult(6005,
                TextUtils.isEmpty(editWrite.getText().toString().trim()) ? null : editWrite.getText().toString().trim()));
        // The result must be set before finish so the caller receives it.
        setResult(RESULT_OK, data);
        finish();
    }

    private void showErrorInfo(String errorInfo) {
        TopToastUtils.showMessage(errorInfo);
    }

    /**
     * true 不正常
     */
    private boolean validateInput() {
        // Checks run in order. Empty input reports the empty message even for TYPE_WEIXIN, and a
        // 5-character TYPE_WEIXIN value fails the minimum of 6 before the maximum of 30 is
        // checked.
        if (TextUtils.isEmpty(editWrite.getText())) {
            showErrorInfo(getEmptyMsg(type));
            return true;
        } else if (type == TYPE_WEIXIN && editWrite.getText().toString().length() < 6) {
            showErrorInfo("联系微信号最少长度为6位");
            return true;
        }else if (editWrite.getText().toString().length() > MAX_LENGTH){
            showErrorInfo("输入内容过长");
            return true;
        }
        return false;
    }

    /**
     * Public so other screens can show the same prompt for a type; returns null for any type not
     * listed.
     */
    public static String getEmptyMsg(int type) {
        switch (type) {
            case TYPE_NAME:
                return "请填写姓名";
            case TYPE_INTRODUCTION:
                return "请填写自我介绍";
            case TYPE_JOB_POSITION_ALT:
            case TYPE_JOB_POSITION:
                return "请填写职位";
            case TYPE_PROJECT_NAME:
                return "请填写项目名称";
            case TYPE_WEIXIN:
                return "请填写微信";
            case TYPE_EMAIL:
                return "请填写邮箱";
            case TYPE_SCHOOL:
                return "请填写学校";
            case TYPE_MAJOR:
                return "请填写专业";
            case TYPE_DEGREE:
                return "请填写学历";
            case TYPE_AWARD_NAME:
                return "请填写获奖名称";
            case TYPE_AWARD_UNIT:
                return "请填写颁奖单位";
            case TYPE_INVOICE_NAME:
                return "请填发票名称";
            case TYPE_INVOICE_HEADER:
                return "请填写发票抬头";
            case TYPE_TAX_NUMBER:
                return "请填写税号";
            case TYPE_INVOICE_ADDRESS:
                return "请填写开票地址";
            case TYPE_PHONE:
                return "请填写电话";
            case TYPE_BANK_NAME:
                return "请填写开户行";
            case TYPE_BANK_ACCOUNT:
                return "请填写银行账号";
            case TYPE_RECEIVER_NAME:
                return "请填写收件人";
            case TYPE_RECEIVER_PHONE:
                return "请填写收件人电话";
            case TYPE_RECEIVER_ADDRESS:
                return "请填写收件人地址";
        }
        return null;
    }

    public static Intent getIntent(Context context, int type) {
        // The empty default value opens the editor blank with a counter of 0.
        return getIntent(context, type, "");
    }

    public static Intent getIntent(Context context, int type, String value) {
        Intent intent = new Intent(context, WriteInfoActivity.class);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_VALUE, value);
        return intent;
    }


}
