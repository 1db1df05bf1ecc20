/*
 * Shows the user's phone, WeChat and email, read from UserManager, and opens an editor for
 * whichever one is tapped. Phone opens CheckCurrentPhoneFragment inside ContainerActivity and
 * expects no result. WeChat opens WriteInfoActivity for a result straight away. Email first passes
 * a no-identity check and then handleAuditRestriction, and either one can stop the edit. Every tap
 * is reported to TrackHelper with its own element id and to SensorsDataAutoTrackHelper.
 */
package com.ixratia.investment.module.profile.investor.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.base.BaseBindingFragment;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.me.investor.accountInfo.phone.CheckCurrentPhoneFragment;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.widget.dialog.MessageDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen that shows and edits phone, WeChat and email. WeChat and email edits return through
 * onActivityResult with request code WriteInfoActivity.REQUEST_CODE_WRITE_INFO. Phone edits go
 * to a separate flow.
 */
public class WriteContactFragment extends BaseBindingFragment implements View.OnClickListener, ScreenAutoTracker {

    /**
     * These three views are filled in by WriteContactFragment_ViewBinding, which also routes their
     * clicks to onClick.
     */
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_weixin)
    TextView tvWeixin;
    @BindView(R.id.tv_email)
    TextView tvEmail;

    /**
     * 审核中时弹窗提示，GPLP 用户跳转网页；已处理时返回true
     */
    private boolean handleAuditRestriction() {

        // Any of the three audit states leads to the same blocking dialog. The GPLP check below
        // runs only when none of them matches.
        if (UserManager.getInstance().getAuditStatusIng() || UserManager.getInstance().isAuditGP() ||
                UserManager.getInstance().isAuditServiceOrg()) {
            MessageDialog.createDialog(getContext())
                    .setTitle("身份认证审核中")
                    .setContentColor(R.color.color_2E3242)
                    .setConfirmButtonColor(R.color.color_2E3242)
                    .setConfirmString("我知道了")
                    .show("您的身份认证审核中，暂时无法变更个人信息。", false);
            return true;
        }

        // GPLP users are sent to the identity-apply page in WebViewActivity instead of the email
        // editor, and the caller stops there.
        if (UserManager.getInstance().isGPLP()) {
            startActivity(WebViewActivity.getActivityIntent(getContext(), AppConstants.INVESTOR_IDENTITY_APPLY_URL));
            return true;
        }
        return false;
    }

    /**
     * Opens this fragment inside ContainerActivity with the title "联系方式" and no arguments.
     */
    public static void startActivity(Context context) {
        context.startActivity(
                ContainerActivity.newInstance(
                        context,
                        "联系方式",
                        WriteContactFragment.class.getName()
                )
        );
    }

    @Override
    protected void initDataWithViews(Bundle savedInstanceState) {
        super.initDataWithViews(savedInstanceState);
        // The values are read fresh from UserManager each time the views are initialised.
        // setWriteText decides how an empty value is shown.
        ResourceUtils.setWriteText(tvPhone, UserManager.getInstance().getPhone());
        ResourceUtils.setWriteText(tvWeixin, UserManager.getInstance().getWeiXin());
        ResourceUtils.setWriteText(tvEmail, UserManager.getInstance().getEmail());
        // getScreenUrl is the screen id for this view event and for every click tracked in
        // onClick.
        TrackHelper.trackViewScreen(getScreenUrl());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry data are applied. WeChat and email both use
        // REQUEST_CODE_WRITE_INFO, and WRITE_INFO_TYPE tells them apart.
        if (requestCode == WriteInfoActivity.REQUEST_CODE_WRITE_INFO && Activity.RESULT_OK == resultCode && data!=null) {
            int infoType = data.getIntExtra("WRITE_INFO_TYPE", -1);
            String value = data.getStringExtra("WRITE_INFO_VALUE");
            // A null or empty value leaves the current text unchanged. Only the on-screen TextView
            // is updated here, not UserManager.
            if (TextUtils.isEmpty(value)) {
                return;
            }
            // The types are those passed to WriteInfoActivity.getIntent below. Any other type,
            // including the -1 default, is ignored.
            switch (infoType) {
                case WriteInfoActivity.TYPE_EMAIL:
                    tvEmail.setText(value);
                    break;
                case WriteInfoActivity.TYPE_WEIXIN:
                    tvWeixin.setText(value);
                    break;
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    @OnClick({R.id.tv_phone, R.id.tv_weixin, R.id.tv_email})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_phone: {
                // Each branch sends TrackHelper its own $element_id: info_phone, info_wechat or
                // info_mail.
                TrackHelper.trackClick(getScreenUrl(),
                        "$element_id", "info_phone");
                // Started without a request code, so changing the phone sends nothing back to
                // onActivityResult and tvPhone keeps its old text.
                startActivity(ContainerActivity.newInstance(getContext(), "变更手机号",
                        CheckCurrentPhoneFragment.class.getName()));
                break;
            }
            case R.id.tv_weixin: {
                TrackHelper.trackClick(getScreenUrl(),
                        "$element_id", "info_wechat");
                // The current WeChat value from UserManager is passed in as the starting text for
                // the editor.
                startActivityForResult(WriteInfoActivity.getIntent(getContext(), WriteInfoActivity.TYPE_WEIXIN,
                        UserManager.getInstance().getWeiXin()), WriteInfoActivity.REQUEST_CODE_WRITE_INFO);
                break;
            }
            case R.id.tv_email: {
                TrackHelper.trackClick(getScreenUrl(),
                        "$element_id", "info_mail");
                // A user with no identity is handed to isCertifiedInvestor and the audit checks
                // are never reached.
                if(UserManager.getInstance().noIdentity()){
                    isCertifiedInvestor();
                    break;
                }

                // Only email is gated this way. WeChat opens its editor without any identity or
                // audit check.
                if (handleAuditRestriction()) {
                    break;
                }
                startActivityForResult(WriteInfoActivity.getIntent(getContext(), WriteInfoActivity.TYPE_EMAIL,
                        UserManager.getInstance().getEmail()), WriteInfoActivity.REQUEST_CODE_WRITE_INFO);
                break;
            }
        }
        // Runs after every branch, including email taps that were blocked above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int provideLayoutId() {
        // The layout must contain tv_phone, tv_weixin and tv_email, or the view binding throws.
        return R.layout.fragment_contact;
    }

    @Override
    public String getScreenUrl() {
        return "welrorix://mine/contact ";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // No extra properties are attached to screen tracking.
        return null;
    }
}
