/*
 * Runs a sign-up form for one activity whose fields come from the presenter. On create it reads
 * the activity id and share texts from the Intent, attaches a SignUpPresenterImpl and asks it for
 * the field list; setFiledList then builds one input row per field inside ll_parent, tagging each
 * row with its ActivityFiledBean. Each edit re-checks the required fields to enable or disable the
 * submit button, and a submit collects every row into signUpBean for presenter.submit. On a
 * successful result it posts an event, sets RESULT_OK and opens a SureDialog whose confirm button
 * leads to sharing the activity. Share outcomes arrive through the WeChatCallback methods.
 */
package com.ixratia.investment.module.activities.view;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.bean.ActivityFiledBean;
import com.ixratia.investment.bean.ActivitySignUpBean;
import com.ixratia.investment.c.WeChatCallback;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.activity.ActivityContracts;
import com.ixratia.investment.activity.presenter.SignUpPresenterImpl;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.CommonUtils;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.share.ShareManager;
import com.ixratia.investment.utils.share.model.ShareInfo;
import com.ixratia.investment.widget.dialog.ActivityBottomDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class RegistrationFormActivity extends BaseActivity implements ActivityContracts.SignUpView, View.OnClickListener, ScreenAutoTracker, WeChatCallback {
    /**
     * A single instance is reused across submits; actId and fieldsContent are overwritten each
     * time.
     */
    private final ActivitySignUpBean signUpBean = new ActivitySignUpBean();
    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    private SignUpPresenterImpl presenter;
    private String actId;
    private String shareImgUrl;
    private String shareTitle;
    private String shareDesc;

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        presenter = new SignUpPresenterImpl();
        iv_back.setOnClickListener(this);
        tv_submit.setOnClickListener(this);
        // Extras are read without checks, so a missing extra stays null.
        actId = getIntent().getStringExtra("actId");
        shareImgUrl = getIntent().getStringExtra("wxShareImgUrl");
        shareTitle = getIntent().getStringExtra("wxShareTitle");
        shareDesc = getIntent().getStringExtra("wxShareDesc");
        // The view is attached before the request so the presenter can call back into this
        // activity; the loading dialog shown next is dismissed in setFiledList or showErrorInfo.
        presenter.attachView(this);
        showLoadDialog();
        presenter.getFiledList(actId);
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_registration_form;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Only iv_back and tv_submit register this listener, so any other id reaching this
            // branch is the submit button.
            default:
                submitForm();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    //报名表提交
    private void submitForm() {
        // The loading dialog stays up until submitResult or showErrorInfo dismisses it.
        showLoadDialog();
        signUpBean.actId = actId;
        List<ActivitySignUpBean.fieldBean> list = new ArrayList<>();
        // Relies on each child of ll_parent being a row from setFiledList, tagged with its
        // ActivityFiledBean and holding an et_value field; the list keeps the row order.
        for (int i = 0; i < ll_parent.getChildCount(); i++) {
            View view = ll_parent.getChildAt(i);
            ActivityFiledBean bean = (ActivityFiledBean) view.getTag();
            ActivitySignUpBean.fieldBean fieldBean = new ActivitySignUpBean.fieldBean();
            // Concatenating with an empty string gives the text form of the id; for example, 12
            // becomes "12".
            fieldBean.id = bean.id + "";
            fieldBean.field = bean.field;
            fieldBean.fieldName = bean.fieldName;
            EditText et_value = view.findViewById(R.id.et_value);
            // The text is sent untrimmed, although updateSubmitButton trims when it checks
            // required fields.
            fieldBean.fieldContent = et_value.getText().toString();
            list.add(fieldBean);
        }
        signUpBean.fieldsContent = list;
        presenter.submit(signUpBean);
    }

    // 更新报名表底部按钮状态
    private void updateSubmitButton() {
        // Example: a required name row holding "  " and an optional note row left empty; the name
        // trims to length 0, so isHaveNull turns true and the button is disabled, while the empty
        // optional note alone would not do this.
        boolean isHaveNull = false;
        for (int i = 0; i < ll_parent.getChildCount(); i++) {
            View view = ll_parent.getChildAt(i);
            EditText et_value = view.findViewById(R.id.et_value);
            ActivityFiledBean bean = (ActivityFiledBean) view.getTag();
            if (bean.fieldNeeded && et_value.getText().toString().trim().length() == 0) {
                isHaveNull = true;
            }
        }
        // The background and the enabled state change together, so the grey button also cannot be
        // clicked.
        if (!isHaveNull) {
            tv_submit.setBackgroundResource(R.drawable.bg_3e74ca_r_2);
            tv_submit.setEnabled(true);
        } else {
            tv_submit.setBackgroundResource(R.drawable.bg_b3c1d6_r_2);
            tv_submit.setEnabled(false);
        }
    }

    private void showDialog() {
        // The spans added below react to taps only because SureDialog puts LinkMovementMethod on
        // its hint view; SpannableStringBuilder.append keeps them in place.
        SpannableStringBuilder sb = new SpannableStringBuilder("活动信息已提交至后台人工审核\n\n如有疑问 请拨打 400-123-456\n或点击 ");

        SpannableString s = new SpannableString("人工客服");
        s.setSpan(new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View widget) {
                CommonUtils.startService();
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#3E74CA"));
                ds.setUnderlineText(false);
            }
        }, 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.append(s);
        sb.append(" 寻求帮助");
        // 对于非认证用户增加立即认证功能
        if (UserManager.getInstance().noIdentity()) {
            sb.append("\n\n成为示例认证用户加大审核通过概率\n");
            s = new SpannableString("立即去认证");
            s.setSpan(new ClickableSpan() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View widget) {
                    startActivity(WebViewActivity.getActivityIntent(mContext, AppConstants.IDENTITY_MIDDLE_PAGE_URL));
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor("#3E74CA"));
                    ds.setUnderlineText(false);
                }
            }, 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.append(s);
        }
        SureDialog dialog = SureDialog.getInstance("活动提交成功", sb);
        // This must be set before show, because SureDialog reads sureText only when it builds its
        // view.
        dialog.setSureText("确认并分享活动");
        dialog.show(getSupportFragmentManager(), v -> {
            // SureDialog has already dismissed itself when the close icon is tapped, and here the
            // activity also ends; any other view is the confirm button, which leaves the dialog
            // open and opens the share sheet.
            if (v.getId() == R.id.iv_close) {
                finish();
            } else {
                new ActivityBottomDialog(mContext, (dlg, which) -> {
                    dlg.dismiss();
                    // A fresh ShareInfo is built for each choice, with a web URL and a page path
                    // that both end in actId.
                    ShareInfo shareInfo = new ShareInfo();
                    shareInfo.title = shareTitle;
                    shareInfo.text = shareDesc;
                    shareInfo.logoUrl = shareImgUrl;
                    shareInfo.url = AppConstants.ACTIVITY_DETAIL_URL + actId;
                    shareInfo.path = "/pages/activityDetail/index?id=" + actId;
                    shareInfo.userName = "gh_placeholder";
                    shareInfo.share_type = 3;
                    // Choices 100 and 101 share through ShareManager with this activity as the
                    // callback and show loading, which the WeChat callbacks dismiss; 103 copies
                    // the URL without loading; any other value does nothing.
                    switch (which) {
                        case 100:
                            showLoadDialog();
                            ShareManager.getInstance().shareToFriends(shareInfo, this);
                            break;
                        case 101:
                            showLoadDialog();
                            ShareManager.getInstance().shareToCircle(shareInfo, this);
                            break;
                        case 103:
                            AppUtils.toCopy(mContext, shareInfo.url);
                            break;
                        default:
                            break;
                    }
                }).show();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void onDestroy() {
        // Dismissing the loading dialog covers a destroy while a request or share is pending;
        // detachView pairs with attachView in initOnCreate.
        super.onDestroy();
        dismissLoadDialog();
        presenter.detachView();
    }

    @Override
    public void onWeChatSuccess() {
        dismissLoadDialog();
    }

    @Override
    public void onWeChatFailure(String errMsg) {
        dismissLoadDialog();
        ToastUtils.showMessage(errMsg);
    }

    @Override
    public void showErrorPage(String errorInfo) {
    }

    @Override
    public void setFiledList(List<ActivityFiledBean> activityFiledBeans) {
        dismissLoadDialog();
        for (ActivityFiledBean bean : activityFiledBeans) {
            View view = LayoutInflater.from(this).inflate(R.layout.activity_item_registration, null);
            // The tag holds the row's bean, which submitForm and updateSubmitButton later cast
            // back.
            view.setTag(bean);
            TextView tv_name = view.findViewById(R.id.tv_name);
            TextView tv_point = view.findViewById(R.id.tv_point);
            EditText et_value = view.findViewById(R.id.et_value);
            // Only the field key "phone" switches the input to a phone keypad; calling equals on
            // bean.field requires the key to be non-null.
            if (bean.field.equals("phone")) {
                et_value.setInputType(InputType.TYPE_CLASS_PHONE);
            }
            // tv_point marks required fields and is removed from the layout for optional ones.
            if (bean.fieldNeeded) {
                tv_point.setVisibility(View.VISIBLE);
            } else {
                tv_point.setVisibility(View.GONE);
            }
            tv_name.setText(bean.showName);
            et_value.setHint(bean.tips);
            et_value.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Every edit in any row re-checks all rows, not just this one.
                    updateSubmitButton();
                }
            });
            ll_parent.addView(view);
        }
    }

    @Override
    public void submitResult(boolean result, String resultMsg) {
        dismissLoadDialog();
        if (result) {
            // Posts a CallResult with code 6008 on the default EventBus before the dialog appears,
            // so subscribers hear of the sign-up even if the user closes the form at once.
            EventBus.getDefault().post(new CallResult(6008));
            // RESULT_OK is set now, so it is returned whichever dialog button ends the activity.
            setResult(RESULT_OK);
            showDialog();
        } else {
            ToastUtils.showMessage(resultMsg);
        }
    }

    @Override
    public void showErrorInfo(String errorInfo) {
        // Only dismisses the loading dialog; the error text is not shown.
        dismissLoadDialog();
    }

    @Override
    public String getScreenUrl() {
        // Both tracking hooks return null, so they supply no screen URL and no extra properties.
        return null;
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }

    @Override
    public void onWeChatSuccess(String s, String s1) {
    }
}
