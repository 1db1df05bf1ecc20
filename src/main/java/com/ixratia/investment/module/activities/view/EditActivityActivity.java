/*
 * Screen for creating a new activity listing or editing an existing one, then saving it as a local
 * draft or submitting it to the server. Text watchers show or hide a hint label beside each
 * required field, and updateSubmitState enables the submit button only once every such label is
 * hidden. Date pickers write a timestamp both to a time field and to the matching text view's tag,
 * and buildRequest reads those tags. A picked image is written to a PNG file on an IO thread, then
 * uploaded in two callback steps through UpLoadPicImpl: signature first, then the file.
 * upLoadFileSuccess sends the returned URL to the head, cover or share slot according to which
 * picked flag is set.
 */
package com.ixratia.investment.module.activities.view;
import com.ixratia.investment.utils.ToastUtils;

import com.orhanobut.logger.Logger;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.bean.ActivityEditReq;
import com.ixratia.investment.bean.ActivityVo;
import com.ixratia.investment.module.web.model.UpLoadFormApiData;
import com.ixratia.investment.module.web.model.UploadFile;
import com.ixratia.investment.config.imageloder.CornerTransform;
import com.ixratia.investment.config.rx.SubscriptionUtils;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.module.common.view.activity.PictureActivity;
import com.ixratia.investment.module.me.model.IUploadPic;
import com.ixratia.investment.module.me.model.UpLoadPicImpl;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.CommonUtils;
import com.ixratia.investment.utils.ImageUtils;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.JsonUtils;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.SwitchButton;
import com.ixratia.investment.widget.datepicker.CustomDatePicker;
import com.ixratia.investment.widget.datepicker.DateFormatUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Acts as its own click listener for every tappable view, and as the IUploadPic receiver for the
 * signature and upload callbacks started through try2Act.
 */
public class EditActivityActivity extends BaseActivity implements View.OnClickListener, ScreenAutoTracker, IUploadPic {

    @BindView(R.id.tv_save)
    TextView          tv_save;
    @BindView(R.id.iv_back)
    ImageView         iv_back;
    @BindView(R.id.et_activity_name)
    EditText          et_activity_name;
    @BindView(R.id.sb_is_share)
    SwitchButton      sb_is_share;
    /**
     * Picker or draft times in epoch milliseconds, kept next to the view tags so submit can
     * compare them; an unset time stays 0.
     */
    private long                hdStartTime;
    private long                hdEndTime;
    private long                bmStartTime;
    private long                bmEndTime;
    /**
     * Picker for both start fields, created lazily; it allows dates from one year ago to one year
     * ahead.
     */
    private CustomDatePicker    startPicker;
    @BindView(R.id.et_people_num)
    EditText          et_people_num;
    @BindView(R.id.et_address)
    EditText          et_address;
    @BindView(R.id.et_sponsor)
    EditText          et_sponsor;
    @BindView(R.id.et_contact)
    EditText          et_contact;
    @BindView(R.id.tv_bm_start)
    TextView          tv_bm_start;
    @BindView(R.id.tv_bm_end)
    TextView          tv_bm_end;
    @BindView(R.id.tv_hd_start)
    TextView          tv_hd_start;
    @BindView(R.id.tv_hd_end)
    TextView          tv_hd_end;
    @BindView(R.id.et_activity_contact)
    EditText          et_activity_contact;
    @BindView(R.id.fl_share_img)
    FrameLayout       fl_share_img;
    @BindView(R.id.fl_cover_add)
    FrameLayout       fl_cover_add;
    @BindView(R.id.et_share_title)
    EditText          et_share_title;
    @BindView(R.id.et_share_desc)
    EditText          et_share_desc;
    @BindView(R.id.iv_cover)
    ImageView         iv_cover;
    @BindView(R.id.iv_share)
    ImageView         iv_share;
    @BindView(R.id.iv_show_head)
    ImageView         iv_head_img;
    @BindView(R.id.et_activity_detail)
    EditText          et_activity_detail;
    @BindView(R.id.rl_head_img)
    FrameLayout       rl_head_img;
    @BindView(R.id.rl_edit_text)
    RelativeLayout    rl_edit_text;
    @BindView(R.id.tv_activity_name_point)
    TextView          tv_activity_name_point;
    @BindView(R.id.tv_sign_up_date_point)
    TextView          tv_sign_up_date_point;
    @BindView(R.id.tv_activity_date_point)
    TextView          tv_activity_date_point;
    @BindView(R.id.tv_address_point)
    TextView          tv_address_point;
    @BindView(R.id.tv_people_num_point)
    TextView          tv_people_num_point;
    @BindView(R.id.tv_activity_detail_point)
    TextView          tv_activity_detail_point;
    @BindView(R.id.tv_activity_contact_point)
    TextView          tv_activity_contact_point;
    @BindView(R.id.tv_contact_point)
    TextView          tv_contact_point;
    @BindView(R.id.tv_sponsor_point)
    TextView          tv_sponsor_point;
    @BindView(R.id.tv_activity_cover_point)
    TextView          tv_activity_cover_point;
    @BindView(R.id.tv_share_title_point)
    TextView          tv_share_title_point;
    @BindView(R.id.tv_share_desc_point)
    TextView          tv_share_desc_point;
    @BindView(R.id.tv_share_img_point)
    TextView          tv_share_img_point;
    @BindView(R.id.tv_submit)
    TextView          tv_submit;
    @BindView(R.id.tv_title)
    TextView          tv_title;
    @BindView(R.id.tv_hint)
    TextView          tv_hint;

    /**
     * Holds the save request's subscription so onDestroy can unsubscribe it and no callback
     * reaches a closed screen.
     */
    private CompositeSubscription subscriptions  = new CompositeSubscription();
    /**
     * Only one of these three flags is true while an upload is in flight; upLoadFileSuccess reads
     * them to pick the image slot, then clears all three.
     */
    private boolean               headImgPicked;
    private boolean               coverPicked;
    private boolean               sharePicked;

    // 0 报名开始, 1 报名结束, 2 活动开始, 3 活动结束
    private int               pickerTarget     = 0;
    /**
     * Request codes for startActivityForResult; onActivityResult tells the picked image's slot, or
     * the returned rich-text intro, apart by these values.
     */
    private int               HEAD_ACTIVTIES   = 20;
    private int               COVER_ACTIVTIES  = 21;
    private int               SHARE_ACTIVTIES  = 22;
    private int               CONTENT_ACTIVTIES  = 101;

    /**
     * Full URLs of uploaded or prefilled images, copied as they are into the request by
     * buildRequest.
     */
    private String            headImgUrl;
    private String            coverUrl;
    private String            shareImgUrl;
    /**
     * Raw HTML of the description; the edit text shows only its rendered form, so this field, not
     * the view text, is what gets sent and handed back to the intro editor.
     */
    private String            actIntro;
    /**
     * Upload helper that owns the temporary file (mFile) and runs the signature and upload calls,
     * reporting back through this activity's IUploadPic methods.
     */
    private UpLoadPicImpl try2Act;
    /**
     * Non-null only in edit mode; its id goes into the request so the server updates that record
     * instead of creating a new one.
     */
    private ActivityVo activityVo;

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_edit_activity;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // The hint watchers below are attached before fillForm runs, so prefilled text fires them,
        // hides the filled fields' hint labels and recalculates the submit state.
        bindEvent();
        try2Act = new UpLoadPicImpl(this);

        bindTextHint(et_activity_name, tv_activity_name_point);
        bindDateHint(tv_bm_start, tv_bm_end, tv_sign_up_date_point);
        bindDateHint(tv_hd_start, tv_hd_end, tv_activity_date_point);
        bindTextHint(et_address, tv_address_point);

        bindTextHint(et_people_num, tv_people_num_point);
        bindTextHint(et_activity_detail, tv_activity_detail_point);
        bindTextHint(et_activity_contact, tv_activity_contact_point);
        bindTextHint(et_contact, tv_contact_point);
        bindTextHint(et_sponsor, tv_sponsor_point);
        bindTextHint(et_share_title, tv_share_title_point);
        bindTextHint(et_share_desc, tv_share_desc_point);
        // An empty or missing role means edit mode with an entity taken from the "edit_entity"
        // extra; any other role means a new listing published on behalf of that role, shown in the
        // hint banner.
        String role = getIntent().getStringExtra("role");
        if (role == null || role.isEmpty()) {
            tv_title.setText("编辑活动");
            tv_hint.setVisibility(View.GONE);
            ActivityVo act = (ActivityVo) getIntent().getSerializableExtra("edit_entity");
            activityVo = act;
            // If edit mode has no entity extra, the form starts blank and the request carries no
            // id.
            if (activityVo != null) {
                fillForm(activityVo);
            }
        } else {
            tv_hint.setText("亲爱的用户，您正在代表您所在的" + role + "发布活动信息");
        }
    }

    /**
     * Sends the built request under the host derived by getHostName, with the scheduler switch
     * applied by RxSchedulers. Response code 0 counts as success: the stored draft under
     * "save_bean" is cleared and the confirmation dialog opens. Any other code shows the server
     * message. A thrown error shows a generic message. The loading dialog is dismissed on every
     * path.
     */
    private void saveActivity() {
        showLoadDialog();
        ActivityEditReq req = buildRequest();
        SubscriptionUtils.addSubscription(subscriptions,
                ApiFactory.getActivityAPI().saveOrUpdate(getHostName(), req).compose(RxSchedulers.switchSchedulers())
                        .subscribe(
                                response -> {
                                    if (response.code == 0) {
                                        PreferenceHelper.get().putString("save_bean", null);
                                        showDialog();
                                    } else {
                                        TopToastUtils.showMessage(response.msg);
                                    }
                                    dismissLoadDialog();
                                }, error -> {
                                    dismissLoadDialog();
                                    Log.e("err", String.valueOf(error.getMessage()));
                                    TopToastUtils.showMessage("程序处理错误,请反馈技术处理", "err");
                                }
                        ));
    }

    /**
     * Picker for both end fields, created once; it allows times from now up to one year ahead, so
     * an end time cannot be set in the past.
     */
    private void initEndPicker() {
        if (endPicker == null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            calendar.add(Calendar.YEAR, 1);
            endPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
                @Override
                public void onTimeSelected(long timestamp) {
                    String ss = DateFormatUtils.long2Str(timestamp, "yyyy/MM/dd HH:mm");
                    // pickerTarget is set in onClick just before show, so one picker instance can
                    // fill either the sign-up or the activity field; the values follow the comment
                    // on pickerTarget.
                    if (pickerTarget == 0) {
                        tv_bm_start.setText(ss);
                        // The tag stores the raw timestamp so buildRequest can reformat it for the
                        // API instead of parsing the display text.
                        tv_bm_start.setTag(timestamp);
                        bmStartTime = timestamp;
                    } else if (pickerTarget == 1) {
                        tv_bm_end.setText(ss);
                        tv_bm_end.setTag(timestamp);
                        bmEndTime = timestamp;
                    } else if (pickerTarget == 2) {
                        tv_hd_start.setText(ss);
                        tv_hd_start.setTag(timestamp);
                        hdStartTime = timestamp;
                    } else if (pickerTarget == 3) {
                        tv_hd_end.setText(ss);
                        tv_hd_end.setTag(timestamp);
                        hdEndTime = timestamp;
                    }

                }
            }, System.currentTimeMillis(), calendar.getTimeInMillis());
            endPicker.setCancelable(false);
            endPicker.setCanShowPreciseTime(true);
            endPicker.setScrollLoop(false);
            endPicker.setCanShowAnim(false);
        }
    }

    private void initStartPicker() {
        if (startPicker == null) {
            Calendar durations = Calendar.getInstance();
            Calendar beforeNow = Calendar.getInstance();
            durations.setTime(new Date());
            durations.add(Calendar.YEAR, 1);

            beforeNow.setTime(new Date());
            beforeNow.add(Calendar.YEAR, -1);
            // Callback logic matches the end picker's: the chosen time goes to whichever field
            // pickerTarget names.
            startPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
                @Override
                public void onTimeSelected(long timestamp) {
                    String ss = DateFormatUtils.long2Str(timestamp, "yyyy/MM/dd HH:mm");

                    if (pickerTarget == 0) {
                        tv_bm_start.setText(ss);
                        tv_bm_start.setTag(timestamp);
                        bmStartTime = timestamp;
                    } else if (pickerTarget == 1) {
                        tv_bm_end.setText(ss);
                        tv_bm_end.setTag(timestamp);
                        bmEndTime = timestamp;
                    } else if (pickerTarget == 2) {
                        tv_hd_start.setText(ss);
                        tv_hd_start.setTag(timestamp);
                        hdStartTime = timestamp;
                    } else if (pickerTarget == 3) {
                        tv_hd_end.setText(ss);
                        tv_hd_end.setTag(timestamp);
                        hdEndTime = timestamp;
                    }

                }
            }, beforeNow.getTimeInMillis(), durations.getTimeInMillis());
            startPicker.setCancelable(false);
            startPicker.setCanShowPreciseTime(true);
            startPicker.setScrollLoop(false);
            startPicker.setCanShowAnim(false);
        }
    }


    private CustomDatePicker endPicker;

    /**
     * Checks each required field's hint label in turn and disables submit as soon as one is
     * visible; it enables submit only when all thirteen are hidden. The head image has no label
     * here, so it never blocks submission.
     */
    private void updateSubmitState() {
        if (tv_activity_name_point.getVisibility() == View.VISIBLE) {
            setSubmitEnabled(false);
            return;
        }
        if (tv_sign_up_date_point.getVisibility() == View.VISIBLE) {
            setSubmitEnabled(false);
            return;
        }
        if (tv_activity_date_point.getVisibility() == View.VISIBLE) {
            setSubmitEnabled(false);
            return;
        }
        if (tv_address_point.getVisibility() == View.VISIBLE) {
            setSubmitEnabled(false);
            return;
        }

        if (tv_people_num_point.getVisibility() == View.VISIBLE) {
            setSubmitEnabled(false);
            return;
        }
        if (tv_activity_detail_point.getVisibility() == View.VISIBLE) {
            setSubmitEnabled(false);
            return;
        }
        if (tv_activity_contact_point.getVisibility() == View.VISIBLE) {
            setSubmitEnabled(false);
            return;
        }
        if (tv_contact_point.getVisibility() == View.VISIBLE) {
            setSubmitEnabled(false);
            return;
        }
        if (tv_sponsor_point.getVisibility() == View.VISIBLE) {
            setSubmitEnabled(false);
            return;
        }
        if (tv_activity_cover_point.getVisibility() == View.VISIBLE) {
            setSubmitEnabled(false);
            return;
        }
        if (tv_share_title_point.getVisibility() == View.VISIBLE) {
            setSubmitEnabled(false);
            return;
        }
        if (tv_share_desc_point.getVisibility() == View.VISIBLE) {
            setSubmitEnabled(false);
            return;
        }
        if (tv_share_img_point.getVisibility() == View.VISIBLE) {
            setSubmitEnabled(false);
            return;
        }
        setSubmitEnabled(true);
    }

    /**
     * All three image branches need a non-empty "PICTURE_PATH" extra, set exactly one picked flag,
     * and start the compress-and-upload chain. The content branch stores the returned HTML and
     * shows it rendered. Results that are not RESULT_OK are ignored, and super is called in every
     * case.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == HEAD_ACTIVTIES) {
                String picPath = data.getStringExtra("PICTURE_PATH");
                if (TextUtils.isEmpty(picPath)) {
                    TopToastUtils.showMessage("获取图片失败");
                    return;
                }
                // Setting one flag and clearing the other two keeps upLoadFileSuccess from sending
                // the URL to the slot of an earlier pick.
                headImgPicked = true;
                coverPicked = false;
                sharePicked = false;
                Uri uri = ImageUtils.getUri(picPath);
                compressAndUpload( uri);
            } else if (requestCode == COVER_ACTIVTIES) {
                String picPath = data.getStringExtra("PICTURE_PATH");
                if (TextUtils.isEmpty(picPath)) {
                    TopToastUtils.showMessage("获取图片失败");
                    return;
                }
                coverPicked = true;
                headImgPicked = false;
                sharePicked = false;
                Uri uri = ImageUtils.getUri(picPath);
                compressAndUpload(uri);
            } else if (requestCode == SHARE_ACTIVTIES) {
                String picPath = data.getStringExtra("PICTURE_PATH");
                if (TextUtils.isEmpty(picPath)) {
                    TopToastUtils.showMessage("获取图片失败");
                    return;
                }
                sharePicked = true;
                coverPicked = false;
                headImgPicked = false;
                Uri uri = ImageUtils.getUri(picPath);
                compressAndUpload(uri);
            } else if (requestCode == CONTENT_ACTIVTIES) {
                actIntro = data.getStringExtra("data");
                // Rendering the HTML changes the text, which fires the detail field's watcher; the
                // explicit updateSubmitState then recalculates once more.
                et_activity_detail.setText(Html.fromHtml(actIntro));
                updateSubmitState();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 绑定点击事件
     */
    private void bindEvent() {

        iv_back.setOnClickListener(this);
        tv_submit.setOnClickListener(this);
        tv_save.setOnClickListener(this);
        rl_head_img.setOnClickListener(this);
        tv_bm_start.setOnClickListener(this);
        tv_bm_end.setOnClickListener(this);
        tv_hd_start.setOnClickListener(this);
        tv_hd_end.setOnClickListener(this);
        fl_cover_add.setOnClickListener(this);
        fl_share_img.setOnClickListener(this);
        rl_edit_text.setOnClickListener(this);
        et_activity_detail.setOnClickListener(this);
    }

    /**
     * Every path reports the click to the analytics helper exactly once: the early returns in
     * submit validation call it themselves, and all other paths reach the call at the end.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                // Save stores the current form as JSON under "save_bean" without any validation,
                // so incomplete data is allowed; only a successful submit clears this key.
                PreferenceHelper.get().putString("save_bean", JsonUtils.toJson(buildRequest()));
                TopToastUtils.showMessage("已保存到草稿箱");
                finish();
                break;
            case R.id.tv_submit:
                // The contact must be a phone number or an email; the 0 check treats
                // validateNameType returning 0 as neither.
                if (AppUtils.validateNameType(et_contact.getText().toString()) == 0) {
                    showMessage("请正确填写手机号或邮箱");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (!AppUtils.isNumeric(et_people_num.getText().toString())) {
                    showMessage("请正确填写活动人数");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Equal start and end times pass; both checks compare the stored fields, so if
                // both times of a pair are unset, both are 0 and also pass.
                if (bmEndTime < bmStartTime) {
                    showMessage("报名结束时间不能小于开始时间");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (hdEndTime < hdStartTime) {
                    showMessage("活动结束时间不能小于开始时间");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                saveActivity();
                break;
            case R.id.rl_head_img:
                PictureActivity.startPictureActivity(this, HEAD_ACTIVTIES);

                break;
            case R.id.tv_bm_start:
                pickerTarget = 0;
                initStartPicker();
                // Each picker opens at the current time, whatever value the field already holds.
                startPicker.show(System.currentTimeMillis());
                break;
            case R.id.tv_bm_end:
                pickerTarget = 1;
                initEndPicker();
                endPicker.show(System.currentTimeMillis());

                break;
            case R.id.tv_hd_start:
                pickerTarget = 2;
                initStartPicker();
                startPicker.show(System.currentTimeMillis());

                break;
            case R.id.tv_hd_end:
                pickerTarget = 3;
                initEndPicker();
                endPicker.show(System.currentTimeMillis());

                break;
            case R.id.fl_cover_add:
                PictureActivity.startPictureActivity(this, COVER_ACTIVTIES);

                break;
            case R.id.fl_share_img:
                PictureActivity.startPictureActivity(this, SHARE_ACTIVTIES);

                break;
            case R.id.et_activity_detail:
            case R.id.rl_edit_text:
                // Hands the current raw HTML to the intro editor; the edited HTML comes back under
                // CONTENT_ACTIVTIES in onActivityResult.
                Intent intent = new Intent(EditActivityActivity.this, EditIntroductionActivity.class);
                intent.putExtra("h5", actIntro);
                startActivityForResult(intent, CONTENT_ACTIVTIES);
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    protected void onDestroy() {
        // Unsubscribing stops pending save callbacks from touching dismissed views; the pickers
        // are destroyed only if they were ever created.
        super.onDestroy();
        SubscriptionUtils.unSubscribe(subscriptions);
        if (startPicker != null) {
            startPicker.onDestroy();
        }
        if (endPicker != null) {
            endPicker.onDestroy();
        }
    }


    /**
     * Sets the background, enabled and clickable states together, so a disabled button both looks
     * inactive and ignores taps.
     */
    private void setSubmitEnabled(boolean enable) {
        tv_submit.setBackgroundResource(enable ? R.drawable.bg_3e74ca_r_2 : R.drawable.bg_b3c1d6_r_2);
        tv_submit.setEnabled(enable);
        tv_submit.setClickable(enable);
    }

    @Override
    public void upLoadFileFailure(String message) {
        TopToastUtils.showMessage(message);
    }

    /**
     * The upload can finish after the screen closes, so a destroyed activity skips loading into
     * its views. The server's relative path is joined to a fixed image host. If neither the head
     * nor the cover flag is set, the URL goes to the share slot. The cover and share slots also
     * hide their hint labels, which can unlock submit.
     */
    @Override
    public void upLoadFileSuccess(UploadFile data) {
        if (isDestroyed()) {
            return;
        }
        String urlString = "https://pic.example" + data.url;
        if (headImgPicked) {
            loadImage(urlString, iv_head_img);
            headImgUrl = urlString;
        } else if (coverPicked) {
            loadImage(urlString, iv_cover);
            coverUrl = urlString;
            tv_activity_cover_point.setVisibility(View.GONE);
        } else {
            loadImage(urlString, iv_share);
            shareImgUrl = urlString;
            tv_share_img_point.setVisibility(View.GONE);
        }
        headImgPicked = false;
        sharePicked = false;
        coverPicked = false;
        updateSubmitState();
    }

    /**
     * Builds the success message with a tappable segment drawn in the accent colour with no
     * underline; tapping it opens customer service through CommonUtils.startService. Confirming
     * the dialog closes this screen.
     */
    private void showDialog() {
        SpannableStringBuilder sb = new SpannableStringBuilder("活动信息已提交至后台人工审核\n\n如有疑问 请拨打 400-000-0000\n或点击 ");
        SpannableString spannableString = new SpannableString("人工客服");
        //创建一个 ClickableSpan 对象
        ClickableSpan clickableSpan = new ClickableSpan() {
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
        };

        // The span covers only its own segment, from 0 to that segment's length, so the
        // surrounding text stays plain; it sets the span before appending it to the builder.
        spannableString.setSpan(clickableSpan, 0, spannableString.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.append(spannableString);
        sb.append(" 寻求帮助");
        SureDialog dialog = SureDialog.getInstance("活动提交成功", sb);
        dialog.setSureText("确定");
        dialog.show(getSupportFragmentManager(), v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Copies an existing entity into the form. Each of the four times is applied only when
     * non-null, to both the tag and the matching time field, which lets submit compare and send
     * them. A null intro is changed to an empty string on the entity itself before rendering. The
     * cover and share hint labels are hidden without checking whether those URLs are present.
     */
    @SuppressLint("SetTextI18n")
    private void fillForm(ActivityVo act) {
        et_activity_name.setText(act.actName);
        Long applyStart = act.applyStart;
        if (applyStart != null) {
            long l = applyStart.longValue();
            tv_bm_start.setTag(l);
            tv_bm_start.setText(DateFormatUtils.long2Str(l, "yyyy/MM/dd HH:mm"));
            bmStartTime = l;
        }
        Long applyEnd = act.applyEnd;
        if (applyEnd != null) {
            long l = applyEnd.longValue();
            tv_bm_end.setTag(l);
            tv_bm_end.setText(DateFormatUtils.long2Str(l, "yyyy/MM/dd HH:mm"));
            bmEndTime = l;
        }
        Long start = act.actStart;
        if (start != null) {
            long l = start.longValue();
            tv_hd_start.setTag(l);
            tv_hd_start.setText(DateFormatUtils.long2Str(l, "yyyy/MM/dd HH:mm"));
            hdStartTime = l;
        }
        Long end = act.actEnd;
        if (end != null) {
            long l = end.longValue();
            tv_hd_end.setTag(l);
            tv_hd_end.setText(DateFormatUtils.long2Str(l, "yyyy/MM/dd HH:mm"));
            hdEndTime = l;
        }
        et_address.setText(act.actAddress);
        et_people_num.setText(act.limitUv + "");
        if (act.actIntro == null) {
            act.actIntro = "";
        }
        actIntro = act.actIntro;
        et_activity_detail.setText(Html.fromHtml(actIntro));
        et_activity_contact.setText(act.contactName);
        et_contact.setText(act.contact);
        et_sponsor.setText(act.unit);
        et_share_title.setText(act.wxShareTitle);
        et_share_desc.setText(act.wxShareDesc);
        sb_is_share.setChecked(act.wishRecommend);
        headImgUrl = act.headImgUrl;
        loadImage(headImgUrl, iv_head_img);
        coverUrl = act.actPic;
        loadImage(coverUrl, iv_cover);
        tv_activity_cover_point.setVisibility(View.GONE);
        shareImgUrl = act.wxShareImgUrl;
        loadImage(shareImgUrl, iv_share);
        tv_share_img_point.setVisibility(View.GONE);
        updateSubmitState();
    }

    /**
     * Strips the scheme prefix and then removes every slash, so a base URL made of a host and a
     * trailing slash becomes the bare host.
     */
    private String getHostName() {
        return AppConstants.CLOUD_BASE_URL.replace("https://", "").replace("/", "");
    }

    /**
     * Builds the request from current view state for both draft and submit. Times come from the
     * view tags, so a field never picked stays null. API times use "yyyy-MM-dd HH:mm:ss", unlike
     * the display format. actType is always 1. The creator id is parsed from the logged-in user's
     * id string.
     */
    private ActivityEditReq buildRequest() {
        ActivityEditReq req = new ActivityEditReq();
        if (activityVo != null) {
            req.id = activityVo.id;
        }
        req.actAddress = et_address.getText().toString();
        if (tv_hd_start.getTag() != null) {
            req.actStart = DateFormatUtils.long2Str((Long) tv_hd_start.getTag(), "yyyy-MM-dd HH:mm:ss");
        }
        if (tv_hd_end.getTag() != null) {
            req.actEnd = DateFormatUtils.long2Str((Long) tv_hd_end.getTag(), "yyyy-MM-dd HH:mm:ss");
        }
        if (tv_bm_start.getTag() != null) {
            req.applyStart = DateFormatUtils.long2Str((Long) tv_bm_start.getTag(), "yyyy-MM-dd HH:mm:ss");
        }
        if (tv_bm_end.getTag() != null) {
            req.applyEnd = DateFormatUtils.long2Str((Long) tv_bm_end.getTag(), "yyyy-MM-dd HH:mm:ss");
        }
        req.actIntro = actIntro;
        req.actName = et_activity_name.getText().toString();
        req.actPic = coverUrl;
        req.actType = 1;
        // Integer.parseInt throws NumberFormatException on empty or non-numeric text, which leaves
        // limitUv unset, as a draft may. The submit path checks first with AppUtils.isNumeric.
        try {
            req.limitUv = Integer.parseInt(et_people_num.getText().toString());
        } catch (NumberFormatException e) {
            Log.e("err", "invalid people count");
        }
        req.contact = et_contact.getText().toString();
        req.contactName = et_activity_contact.getText().toString();
        req.createUserId = Integer.parseInt(UserManager.getInstance().getUser().id);
        req.createUserName = UserManager.getInstance().getUser().name;
        req.headImgUrl = headImgUrl;
        req.unit = et_sponsor.getText().toString();
        req.wishRecommend = sb_is_share.isChecked();
        req.wxShareDesc = et_share_desc.getText().toString();
        req.wxShareImgUrl = shareImgUrl;
        req.wxShareTitle = et_share_title.getText().toString();
        return req;
    }

    /**
     * One watcher serves both time views, so the shared label is hidden only when both the start
     * and the end text are non-empty.
     */
    private void bindDateHint(TextView start, TextView end, TextView target) {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (start.getText().length() > 0 && end.getText().length() > 0) {
                    target.setVisibility(View.GONE);
                } else {
                    target.setVisibility(View.VISIBLE);
                }
                updateSubmitState();
            }
        };
        start.addTextChangedListener(watcher);
        end.addTextChangedListener(watcher);
    }

    /**
     * Any non-empty text, even whitespace, hides the label; clearing the field shows it again and
     * disables submit.
     */
    private void bindTextHint(EditText edit, TextView target) {
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    target.setVisibility(View.GONE);
                } else {
                    target.setVisibility(View.VISIBLE);
                }
                updateSubmitState();
            }
        });
    }

    // 将选中的图片以 PNG 写入上传文件，成功后获取上传签名
    private void compressAndUpload(Uri uri) {
        showLoadDialog();
        // The photo file is created once and reused, so every upload overwrites the same file.
        if (try2Act.mFile == null) {
            try2Act.mFile = ImageUtils.getPhotoFile();
        }
        Observable.just(null)
                .map(new Func1<Object, Boolean>() {
                    @Override
                    public Boolean call(Object o) {
                        Bitmap bitmap = null;
                        try (InputStream inputStream = getContentResolver().openInputStream(uri)) {
                            bitmap = BitmapFactory.decodeStream(inputStream);
                        } catch (IOException e) {
                            Log.e("hahaha",e.getMessage());
                        }
                        if (bitmap == null) return false;
                        FileOutputStream fileOutputStream = null;
                        boolean compress = true;
                        try {
                            fileOutputStream = new FileOutputStream(try2Act.mFile);
                            // PNG is lossless, so the quality value 100 is ignored by the encoder.
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                        } catch (FileNotFoundException e) {
                            Log.e("hahaha",e.getMessage());
                            compress = false;
                        } finally {
                            if (fileOutputStream != null) {
                                try {
                                    fileOutputStream.close();
                                } catch (IOException e) {
                                    Log.e("hahaha",e.getMessage());
                                    compress = false;
                                }
                            }
                        }
                        // Recycling frees the bitmap's pixel memory right away, since the file now
                        // holds the data.
                        bitmap.recycle();
                        return compress;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success->{
                    // The loading dialog covers only the compress step; the signature and upload
                    // calls that follow run without it.
                    dismissLoadDialog();
                    if(!success){
                        TopToastUtils.showMessage("获取图片失败");
                        return;
                    }
                    try2Act.getSignatureData();
                }, error -> {
                    Logger.e(String.valueOf(error));
                    dismissLoadDialog();
                    TopToastUtils.showMessage("获取图片失败");
                });
    }

    /**
     * Second step of the upload chain: the policy and signature from the signature call go to the
     * actual upload, whose result comes back through upLoadFileSuccess or upLoadFileFailure.
     */
    @Override
    public void getSignatureDataSuccess(UpLoadFormApiData data) {
        try2Act.upLoadFile(data.policy,data.signature);
    }

    /**
     * Loads a URL into an image view with all four corners rounded by 4dp converted to pixels.
     */
    private void loadImage(String path, ImageView imageView) {
        CornerTransform transformation = new CornerTransform(mContext, ViewUtils.dip2px(mContext, 4.0F));
        transformation.setNeedCorner(true, true, true, true);
        RequestOptions options = new RequestOptions().transform(transformation);
        Glide.with(mContext).load(path)
                .apply(options)
                .into(imageView);
    }

    @Override
    public String getScreenUrl() {
        return null;
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }
}
