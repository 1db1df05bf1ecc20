/*
 * Lets a user view and edit a project's one-sentence highlight and save it to the server. The
 * project id arrives as an intent extra that getIntent(Context, String) writes. On creation the
 * activity fetches the current highlight, fills the input, and shows a reject reason when the
 * server reports status 1. A text watcher keeps the shared lightWord field, the counter, the input
 * background and the save button in step with the input. Saving refuses text over 30 characters;
 * otherwise it posts the text, broadcasts a CallResult event and closes the screen.
 */
package com.ixratia.investment.module.project.profile.view.activity;
import com.ixratia.investment.utils.ToastUtils;

import com.orhanobut.logger.Logger;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.utils.status.StatusBarUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.pop.CommonMessagePop;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class EditProjectLightActivity extends BaseActivity implements View.OnClickListener, ScreenAutoTracker {

    /**
     * Intent extra key shared by getIntent, which writes the project id, and initOnCreate, which
     * reads it back.
     */
    private static final String CID_EXTRA_KEY = "LIGHT_CID";

    @BindView(R.id.toolbar_close)
    ImageView            toolbar_close;
    @BindView(R.id.toolbar_help)
    ImageView            toolbar_help;
    @BindView(R.id.tv_save)
    TextView             tvSave;
    @BindView(R.id.tv_max_length)
    TextView             tvMaxCunt;
    @BindView(R.id.edit_input)
    EditText             editWrite;
    @BindView(R.id.rl_input_area)
    RelativeLayout       rl_input_area;
    @BindView(R.id.ll_edit_tip)
    LinearLayout         ll_edit_tip;
    @BindView(R.id.tv_edit_tip)
    TextView             tv_edit_tip;

    /**
     * Project id read from the launching intent; both the load request and the update request are
     * built from it.
     */
    private String projectCid;
    /**
     * Current highlight text: set from the server response, replaced by the normalized input on
     * every edit, and read by the save handler for the length check and the request body.
     */
    private String lightWord;

    @Override
    public int provideLayoutId() {
        return R.layout.activity_edit_light;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, ViewUtils.getColor(R.color.color_F5F5F5), true);
        // The id must be read before loadLightWord runs, because that request is built from it.
        projectCid = getIntent().getStringExtra(CID_EXTRA_KEY);
        loadLightWord();

        editWrite.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trim, then turn each tab, newline or carriage return into a space, so "  ab\ncd
                // " becomes "ab cd" and counts as 5.
                lightWord = s.toString().trim().replaceAll("[\\t\\n\\r]", " ");
                // The emptiness check looks at the raw text, but input made only of blanks still
                // gives 0 because lightWord is trimmed to "".
                updateWordCount(TextUtils.isEmpty(s) ? 0 : lightWord.length());
            }
        });
        // Swallow the enter key so no line break is inserted; IME actions pass a null event
        editWrite.setOnEditorActionListener((v, actionId, event) -> {
            return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
        });
    }

    /**
     * A count of zero shows the unfocused background and a grey, disabled save button, and any
     * positive count enables save. Above 30 the counter turns red but save stays enabled; the
     * limit is enforced in onClick instead.
     */
    private void updateWordCount(int count) {
        tvMaxCunt.setText(count + "");
        rl_input_area.setBackground(count == 0 ? ViewUtils.getDrawable(R.drawable.bg_light_input_unfocus) : ViewUtils.getDrawable(R.drawable.bg_light_input_focus));
        tvMaxCunt.setTextColor(count > 30 ? ViewUtils.getColor(R.color.color_FA5151) : ViewUtils.getColor(R.color.color_9e9e9e));
        tvSave.setBackgroundResource(count == 0 ? R.drawable.bg_d4d7e4_r_22 : R.drawable.bg_3662ec_r_22);
        tvSave.setEnabled(count != 0);

    }

    @OnClick({R.id.toolbar_close, R.id.toolbar_help, R.id.tv_save})
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Reached through the binding's click listeners for the three views listed in @OnClick;
        // the analytics call after the switch runs for every click, whichever branch was taken.
        switch (view.getId()) {
            case R.id.toolbar_close:
                finish();
                break;
            case R.id.toolbar_help:
                new CommonMessagePop
                        .Builder()
                        .setContext(EditProjectLightActivity.this)
                        .setTitle("温馨提示")
                        .setCancelText(null)
                        .setContent(ViewUtils.getString(R.string.edit_project_light))
                        .setConfirmText("知道了")
                        .build()
                        .showPopupWindow();
                break;
            case R.id.tv_save:
                // The tap is tracked under this screen's URL before validation, so attempts
                // refused for length are tracked as well.
                TrackHelper.SimpleTrackClick(getScreenUrl(), "salient_point_save");
                // Example: 31 normalized characters shows the limit message and sends nothing,
                // while 30 goes on to submit.
                if (lightWord.length() > 30) {
                    TopToastUtils.showMessage("一句话亮点不能超过30字");
                } else {
                    submitLightWord();
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Sends lightWord as the "brief" field of a JSON body and handles the reply on a subscription
     * registered with the base activity's composite.
     */
    private void submitLightWord() {
        showLoadDialog();
        JSONObject temp = new JSONObject(4);
        temp.put("brief", lightWord);
        baseCompositeSubscription.addSubscription(ApiFactory.getCompanyAPI().updateProjectLight(projectCid, temp)
                .map(ResponseHandler.filterResponse())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                    dismissLoadDialog();
                    // A zero code means success; any other code shows the server message and keeps
                    // the screen open.
                    if (response.code == 0) {
                        // The event is posted before the screen finishes, so subscribers hear of
                        // the change whichever branch follows.
                        EventBus.getDefault().post(new CallResult(6031));
                        // A visible tip means the loaded highlight carried a reject reason. In
                        // that case the user sees a review notice and the screen closes only after
                        // confirming; otherwise a success toast is shown and the screen closes at
                        // once.
                        if (ll_edit_tip.getVisibility() == View.VISIBLE) {
                            new CommonMessagePop
                                    .Builder()
                                    .setContext(EditProjectLightActivity.this)
                                    .setTitle("温馨提示")
                                    .setCancelText(null)
                                    .setContent("一句话亮点已提交，审核中，请等待")
                                    .setConfirmText("知道了")
                                    .setConfirmOnClickListener(view -> {
                                        finish();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                    })
                                    .build()
                                    .showPopupWindow();
                        } else {
                            TopToastUtils.showMessage("保存成功", "success");
                            finish();
                        }
                    } else {
                        TopToastUtils.showMessage(response.msg);
                    }
                }, e -> {
                    dismissLoadDialog();
                    // Prefers the exception message; when it is empty, the text depends on whether
                    // the device has no internet or the request simply failed.
                    showErrorInfo(!TextUtils.isEmpty(e.getMessage()) ? e.getMessage() : !NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                }));
    }

    /**
     * Builds the launch intent; callers need it so that initOnCreate finds the project id under
     * CID_EXTRA_KEY.
     */
    public static Intent getIntent(Context context, String projectCid) {
        Intent intent = new Intent(context, EditProjectLightActivity.class);
        intent.putExtra(CID_EXTRA_KEY, projectCid);
        return intent;
    }


    /**
     * 加载当前项目的一句话亮点
     */
    private void loadLightWord() {
        showLoadDialog();
        baseCompositeSubscription.addSubscription(ApiFactory.getCompanyAPI().getProjectLight(projectCid)
                .map(ResponseHandler.filterResponse())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                    dismissLoadDialog();
                    // A null data field leaves the screen unchanged; a non-zero code only shows
                    // the server message.
                    if (response.code == 0) {
                        if (response.data != null) {
                            // Status 1 reveals the tip area with the server's reject reason; any
                            // other status leaves the tip hidden.
                            if (response.data.lightWordStatus == 1) {
                                ll_edit_tip.setVisibility(View.VISIBLE);
                                tv_edit_tip.setText(response.data.getRejectReason());
                            }
                            lightWord = response.data.getLightWord();
                            if (TextUtils.isEmpty(lightWord)) {
                                updateWordCount(0);
                            } else {
                                // Setting the text also fires the text watcher if it is
                                // registered, which renormalizes lightWord; the explicit count
                                // update below uses the raw server text's length.
                                editWrite.setText(lightWord);
                                updateWordCount(lightWord.length());
                            }
                        }
                    } else {
                        TopToastUtils.showMessage(response.msg);
                    }
                }, e -> {
                    dismissLoadDialog();
                    // Same message fallback as in submitLightWord, and here the exception is also
                    // logged.
                    showErrorInfo(!TextUtils.isEmpty(e.getMessage()) ? e.getMessage() : !NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                    Logger.e(e.toString());
                }));
    }

    private void showErrorInfo(String message) {
        TopToastUtils.showMessage(message);
    }

    @Override
    public String getScreenUrl() {
        // Screen identifier passed to TrackHelper for the save tap and reported to the analytics
        // SDK through ScreenAutoTracker.
        return "welrorix://salient_point_edit_page";
    }

    @Override
    public org.json.JSONObject getTrackProperties() throws JSONException {
        // No extra page properties are reported for this screen.
        return null;
    }
}
