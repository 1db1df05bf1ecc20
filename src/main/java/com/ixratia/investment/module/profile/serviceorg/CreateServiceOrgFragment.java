/*
 * Collects the details of a new service organization on a form screen and submits them through
 * AgencyAddPresenter. Each tappable row opens an editor: a text-entry screen started for a result,
 * a picture picker, a type dialog whose choice comes back as an EventBus CallResult, or a time
 * dialog with a callback. Each returned value is stored in the presenter under a field key, read
 * back from it to fill its row, and restyled by updateEmptyHint. The submit button asks the
 * presenter to check for empty fields before calling create. Success, reported through the created
 * callback or a CallResult event, marks the user's organization as under audit, starts a profile
 * service action and closes the screen.
 */
package com.ixratia.investment.module.profile.serviceorg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.base.container.NoBarContainerActivity;
import com.ixratia.investment.base.mvp.MvpBindingFragment;
import com.ixratia.investment.config.imageloder.GlideImageLoader;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.common.view.activity.PictureActivity;
import com.ixratia.investment.module.project.startup.view.CompanyHttpAddrFragment;
import com.ixratia.investment.service.AppIntentService;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.dialog.MessageDialog;
import com.ixratia.investment.widget.dialog.TimeDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the presenter's view and as the click handler for every form row. Through
 * ScreenAutoTracker, screen-view tracking uses the URL from getScreenUrl.
 */
public class CreateServiceOrgFragment extends MvpBindingFragment<AgencyAddPresenter>
        implements AgencyAddView, View.OnClickListener, ScreenAutoTracker {

    /**
     * Each field of the form has two bound views: an fl_ container that is the click target and a
     * tv_ label that shows the current value or a placeholder.
     */
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.tv_bottom_text)
    TextView tvBottomText;
    @BindView(R.id.fl_logo)
    FrameLayout flLogo;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_logo)
    TextView tvLogo;
    @BindView(R.id.fl_name)
    FrameLayout flName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.fl_full_name)
    FrameLayout flFullName;
    @BindView(R.id.tv_full_name)
    TextView tvFullName;
    @BindView(R.id.fl_org_type)
    FrameLayout flOrgType;
    @BindView(R.id.tv_org_type)
    TextView tvOrgType;
    @BindView(R.id.fl_create_time)
    FrameLayout flCreateTime;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.fl_address)
    FrameLayout flAddress;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.fl_phone)
    FrameLayout flPhone;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.fl_email)
    FrameLayout flEmail;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.fl_web_link)
    FrameLayout flWebLink;
    @BindView(R.id.tv_web_link)
    TextView tvWebLink;
    @BindView(R.id.fl_wechat)
    FrameLayout flWechat;
    @BindView(R.id.tv_wechat)
    TextView tvWechat;
    @BindView(R.id.fl_sina)
    FrameLayout flSina;
    @BindView(R.id.tv_sina)
    TextView tvSina;
    @BindView(R.id.fl_brief)
    FrameLayout flBrief;
    @BindView(R.id.tv_brief)
    TextView tvBrief;


    /**
     * A null context is ignored without error. The fragment is hosted by class name inside
     * ContainerActivity, which gets the screen title passed here.
     */
    public static void startActivity(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(ContainerActivity.newInstance(context, "入驻信息填写", CreateServiceOrgFragment.class.getName()));
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_create_service_org;
    }

    @Override
    protected void onViewInflated() {
        super.onViewInflated();
        //设置颜色
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(tvBottomText.getText().
                toString());
        // Colors the characters from index 27 up to but not including 41 of the layout's bottom
        // text. The text must be at least 41 characters long, or setSpan throws
        // IndexOutOfBoundsException.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(),R.color
                .color_a584ff)),27,41, Spanned
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        tvBottomText.setText(spannableStringBuilder);

        //提示
        MessageDialog messageDialog = new MessageDialog(getContext());
        messageDialog.setContentColor(R.color.color_939AB8).setConfirmButtonColor(R.color.color_3E74CA).setConfirmButtonBgRes(R.drawable.line_9f88ff_r_18)
                .setConfirmButtonMargin(20)
                .setShowHLine(false)
                .setConfirmButtonHeight(36)
                .setConfirmButtonWidth(118)
                .setConfirmButtonHeightWrapContent(true)
                .setTitleImgRes(R.drawable.img_message_title)
                .setConfirmString("我知道了");
        // Shown each time the view is inflated, before any input. It warns that each user can
        // create only one service organization. The false argument is passed through to
        // MessageDialog.show.
        messageDialog.show("每位用户只能创建成功一个服务机构，请慎重填写您提交的信息，感谢您的配合。",
                false);
    }

    /**
     * The order is: mark the user's organization as under audit, show the toast, start the profile
     * service action, then finish the host activity. The 1105 event path repeats the same steps.
     */
    @Override
    public void created() {
        UserManager.getInstance().setAuditingServiceOrg();
        ToastUtils.showMessage("保存成功", 1500);
        AppIntentService.start("com.ixratia.investment.service.action.profile");
        getActivity().finish();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusListener(CallResult result) {
        // The event codes are matched on the EventBus channel only. They are separate from the
        // request codes in onActivityResult, even though 1103 appears in both.
        if (result == null) {
            return;
        }
        // Events can arrive while the screen is closing. Returning here keeps the handlers from
        // updating views or finishing an activity that is already gone.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        switch (result.code) {
            case 1103:
                // The type dialog posts the chosen type as an Integer. Any other payload type is
                // ignored, so the row and the presenter keep their previous values.
                if (result.values instanceof Integer) {
                    int orgType = (int) result.values;
                    tvOrgType.setText(UserManager.getServiceOrgTypeText(orgType));
                    // The text shown comes from UserManager's type-to-text lookup, while the
                    // presenter stores the raw integer under "type".
                    presenter.addInfo("type", orgType);
                    updateEmptyHint(tvOrgType,presenter.getInfo("type"));
                }
                break;
            case 1105:
                UserManager.getInstance().setAuditingServiceOrg();
                ToastUtils.showMessage("保存成功", 1500);
                AppIntentService.start("com.ixratia.investment.service.action.profile");
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled editors, and results without an Intent, leave the form unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (data == null) {
            return;
        }
        // Each request code matches the one passed to startActivityForResult in onClick. For
        // example, tapping fl_phone starts with 1109, so the returned "content" extra is stored as
        // "phoneNum" and shown in tvPhone. Every text case reads the value back through getInfo,
        // so the label always shows what the presenter holds.
        switch (requestCode) {
            case 1000:
                // The picture picker returns a local path. The logo image is shown only after the
                // presenter reports a successful upload through upFileSuccess.
                String path = data.getStringExtra("PICTURE_PATH");
                // 上传文件
                presenter.uploadFile(path);

                break;
            case 1106:
                presenter.addInfo("nameAbbr", data.getStringExtra("content"));
                tvName.setText(presenter.getInfo("nameAbbr"));
                updateEmptyHint(tvName, presenter.getInfo("nameAbbr"));
                break;
            case 1107:
                presenter.addInfo("nameFull", data.getStringExtra("content"));
                tvFullName.setText(presenter.getInfo("nameFull"));
                updateEmptyHint(tvFullName, presenter.getInfo("nameFull"));
                break;
            case 1102:
                presenter.addInfo("companyAddr", data.getStringExtra("content"));
                tvAddress.setText(presenter.getInfo("companyAddr"));
                updateEmptyHint(tvAddress, presenter.getInfo("companyAddr"));
                break;
            case 1108:
                // The key "officalWebAddr" is spelled this way in the code. Any rename has to
                // match wherever the presenter reads this key.
                presenter.addInfo("officalWebAddr", data.getStringExtra("content"));
                tvWebLink.setText(presenter.getInfo("officalWebAddr"));
                updateEmptyHint(tvWebLink,presenter.getInfo("officalWebAddr"));
                break;
            case 1103:
                presenter.addInfo("email", data.getStringExtra("content"));
                tvEmail.setText(presenter.getInfo("email"));
                updateEmptyHint(tvEmail, presenter.getInfo("email"));
                break;
            case 1111:
                presenter.addInfo("wechatNum", data.getStringExtra("content"));
                tvWechat.setText(presenter.getInfo("wechatNum"));
                updateEmptyHint(tvWechat, presenter.getInfo("wechatNum"));
                break;
            case 1112:
                presenter.addInfo("weiboName", data.getStringExtra("content"));
                tvSina.setText(presenter.getInfo("weiboName"));
                updateEmptyHint(tvSina, presenter.getInfo("weiboName"));
                break;
            case 1109:
                presenter.addInfo("phoneNum", data.getStringExtra("content"));
                tvPhone.setText(presenter.getInfo("phoneNum"));
                updateEmptyHint(tvPhone, presenter.getInfo("phoneNum"));
                break;
            case 1101:
                presenter.addInfo("agencyIntroduce", data.getStringExtra("content"));
                tvBrief.setText(presenter.getInfo("agencyIntroduce"));
                updateEmptyHint(tvBrief, presenter.getInfo("agencyIntroduce"));
                break;
        }
    }

    @Override
    @OnClick({R.id.fl_logo, R.id.fl_name, R.id.fl_full_name, R.id.fl_org_type, R.id.fl_create_time, R.id
            .fl_address,
            R.id.fl_phone, R.id.fl_email, R.id.fl_web_link, R.id.fl_wechat, R.id.fl_sina, R.id
            .fl_brief, R.id.tv_create})
    @SensorsDataInstrumented
    public void onClick(View v) {
        // All cases break out to the auto-track call at the end, so every click is recorded, even
        // when submission is blocked.
        switch (v.getId()) {
            case R.id.fl_logo:
                // The request code 1000 must stay in step with the matching case in
                // onActivityResult.
                PictureActivity.startPictureActivity(this, 1000);
                break;
            case R.id.fl_name:
                // The editor gets a title and the current value under "content", so reopening a
                // row lets the user edit the existing text. The name and brief editors omit the
                // "canNull" flag that the other text editors set to true.
                Bundle bundle = new Bundle();
                bundle.putString("title", "机构名称");
                bundle.putString("content", presenter.getInfo("nameAbbr"));
                startActivityForResult(NoBarContainerActivity.newInstance(getContext(), WriteInfoFragment
                        .class.getName(), bundle), 1106);
                break;
            case R.id.fl_full_name:
                Bundle fullNameBundle = new Bundle();
                fullNameBundle.putString("title", "机构全称");
                fullNameBundle.putString("content", presenter.getInfo("nameFull"));
                fullNameBundle.putBoolean("canNull", true);
                startActivityForResult(NoBarContainerActivity.newInstance(getContext(),
                        WriteInfoFragment.class.getName(), fullNameBundle), 1107);
                break;
            case R.id.fl_org_type:
                // commitAllowingStateLoss lets the dialog be added even after state has been
                // saved. Its choice comes back through eventBusListener with code 1103, not
                // through a result.
                getChildFragmentManager().beginTransaction().add(ServiceOrgTypeSelectedDialog.instance()
                        , ServiceOrgTypeSelectedDialog.class.getName()).commitAllowingStateLoss();
                break;
            case R.id.fl_create_time:
                // The picked time is stored as "fundTime" directly in the callback, since this
                // dialog returns no activity result.
                TimeDialog.newInstance(true).setOnItemClickListener(item -> {
                    tvCreateTime.setText(item);
                    presenter.addInfo("fundTime", item);
                    updateEmptyHint(tvCreateTime, presenter.getInfo("fundTime"));
                }).showDialog(getChildFragmentManager());
                break;
            case R.id.fl_address:
                Bundle addressBundle = new Bundle();
                addressBundle.putString("title", "机构地址");
                addressBundle.putString("content", presenter.getInfo("companyAddr"));
                addressBundle.putBoolean("canNull", true);
                startActivityForResult(NoBarContainerActivity.newInstance(getContext(),
                        WriteInfoFragment.class.getName(), addressBundle)
                        ,
                        1102);
                break;
            case R.id.fl_phone:
                Bundle phoneBundle = new Bundle();
                phoneBundle.putString("title", "机构电话");
                phoneBundle.putString("content", presenter.getInfo("phoneNum"));
                phoneBundle.putBoolean("canNull", true);
                startActivityForResult(NoBarContainerActivity.newInstance(getContext(),
                        WriteInfoFragment.class.getName(), phoneBundle), 1109);
                break;
            case R.id.fl_email:
                Bundle emailBundle = new Bundle();
                emailBundle.putString("title", "机构邮箱");
                emailBundle.putString("content", presenter.getInfo("email"));
                emailBundle.putBoolean("canNull", true);
                startActivityForResult(NoBarContainerActivity.newInstance(getContext(),
                        WriteInfoFragment.class.getName(), emailBundle), 1103);
                break;
            case R.id.fl_web_link:
                // This editor is given only a title and no "content", so it opens without the
                // current website value.
                Bundle webLinkBundle = new Bundle();
                webLinkBundle.putString("title", "机构官网");
                startActivityForResult(NoBarContainerActivity.newInstance(getContext(),
                        CompanyHttpAddrFragment.class.getName(), webLinkBundle), 1108);
                break;
            case R.id.fl_wechat:
                Bundle wechatBundle = new Bundle();
                wechatBundle.putString("title", "机构微信");
                wechatBundle.putString("content", presenter.getInfo("wechatNum"));
                wechatBundle.putBoolean("canNull", true);
                startActivityForResult(NoBarContainerActivity.newInstance(getContext(),
                        WriteInfoFragment.class.getName(), wechatBundle), 1111);
                break;
            case R.id.fl_sina:
                Bundle weiboBundle = new Bundle();
                weiboBundle.putString("title", "机构微博");
                weiboBundle.putString("content", presenter.getInfo("weiboName"));
                weiboBundle.putBoolean("canNull", true);
                startActivityForResult(NoBarContainerActivity.newInstance(getContext(),
                        WriteInfoFragment.class.getName(), weiboBundle), 1112);
                break;
            case R.id.fl_brief:
                Bundle briefBundle = new Bundle();
                briefBundle.putString("title", "机构介绍");
                briefBundle.putString("content", presenter.getInfo("agencyIntroduce"));
                startActivityForResult(NoBarContainerActivity.newInstance(getContext(),
                        WriteInfoFragment.class.getName(), briefBundle), 1101);
                break;
            case R.id.tv_create:
                // Tracking runs before validation, so a submit attempt is recorded even when empty
                // fields block creation. A JSONException is only printed and does not stop the
                // submission.
                try {
                    JSONObject properties = new JSONObject();
                    properties.put("$url", getScreenUrl());
                    properties.put("$element_id", "submit");
                    TrackHelper.setViewProperties(v, properties);
                    TrackHelper.trackClick(properties);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // showEmtpyInfo returning true means a required field is missing. In that case
                // create is skipped, and the presenter is expected to report the problem itself.
                if (presenter.showEmtpyInfo()) {
                    break;
                }
                presenter.create();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroyView() {
        // Unregistering here pairs with the registration in onViewCreated, so a destroyed view no
        // longer receives CallResult events. The isRegistered checks keep the two calls
        // idempotent, because EventBus throws when the same subscriber is registered twice.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void showErrorInfo(String msg) {
        // Presenter errors, such as failed validation or requests, appear as a top toast.
        TopToastUtils.showMessage(msg);
    }

    @Override
    public void showSuccessInfo(String msg) {

    }

    @Override
    public void upFileSuccess(String url) {
        // Loads the uploaded image URL into the logo view with center crop, then hides the text
        // placeholder that sat over the empty logo.
        GlideImageLoader.disCenterCropDefault(getContext(), url, ivLogo);
        tvLogo.setVisibility(View.GONE);
    }

    @Override
    protected AgencyAddPresenter providePresenter() {
        // The base fragment calls this to get its presenter; each call builds a new one.
        return new AgencyAddPresenter();
    }

    /**
     * For an empty or null value, the label gets a placeholder: "300字以内" for the brief row and
     * "请填写" for every other row. A non-empty value keeps the text already set by the caller. The
     * color always follows emptiness, for example, an empty phone value shows "请填写" in
     * color_cccccc, while any entered value uses color_939AB8.
     */
    private void updateEmptyHint(TextView textView,String value){
        if (TextUtils.isEmpty(value)){
            if (textView.getId() == R.id.tv_brief){
                textView.setText("300字以内");
            } else {
                textView.setText("请填写");
            }
        }
        textView.setTextColor(ContextCompat.getColor(getContext(),TextUtils.isEmpty(value)?R.color.color_cccccc:R.color.color_939AB8));
    }

    @Override
    public String getScreenUrl() {
        // The same URL serves as the screen identifier for automatic screen tracking and as the
        // "$url" property of the submit click event.
        return "welrorix://intermediary_enter";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // No extra properties are added to the tracked screen view.
        return null;
    }
}
