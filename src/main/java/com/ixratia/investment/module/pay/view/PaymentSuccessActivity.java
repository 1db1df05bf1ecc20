/*
 * Shows the purchase-success screen for one of three paid services, picked by the pay type in the
 * launch intent. getIntent packs the purchase details into extras, and initOnCreate reads them
 * back into fields, attaches a MediaUrlPresenter, then builds the view and its listeners. initView
 * swaps one service-specific child view into rootLayout. Only for "PAY_TOP" does it request a
 * video URL, which later arrives through mediaUrlResp and is handed to that child. onPause and
 * onResume save and restore the top view's video position, and onDestroy detaches the presenter
 * and suspends the player.
 */
package com.ixratia.investment.module.pay.view;
import com.ixratia.investment.utils.ToastUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.MediaController;

import androidx.core.widget.NestedScrollView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.binding.PaymentSuccessBinding;
import com.ixratia.investment.bean.HighlightProjectBean;
import com.ixratia.investment.pay.MediaUrlView;
import com.ixratia.investment.pay.presenter.MediaUrlPresenter;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.utils.status.StatusBarUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentSuccessActivity extends BaseActivity<PaymentSuccessBinding> implements MediaUrlView,
                                                                                            View.OnClickListener, ScreenAutoTracker {

    /**
     * Extra keys shared by getIntent and initOnCreate; the service time uses the literal
     * "service_time" in both places instead, so a rename must touch both.
     */
    public static final String KEY_PAY_TYPE = "pay_type";
    public static final String KEY_PRODUCT_ID = "product_id";
    public static final String KEY_CID = "cid";
    public static final String KEY_COMPANY_NAME = "company_name";
    public static final String KEY_LOGO = "logo";
    public static final String KEY_EFFECT_START_TIME = "effect_start_time";
    public static final String KEY_EFFECT_END_TIME = "effect_end_time";

    /**
     * Drives three choices: the child view in initView, the screen URL in getScreenUrl, and the
     * set name sent with tracking events.
     */
    private String payType;
    private String serviceTime;
    private int productId;
    private int cid;
    private String logo;
    private String companyName;
    private String effectStartTime;
    private String effectEndTime;
    private HighlightProjectBean highlightProject;
    /**
     * Playback position in milliseconds, saved by onPause only while the video is playing;
     * onResume treats 0 as nothing to resume.
     */
    private int playPosition;
    /**
     * Created in initOnCreate before initView runs, because the PAY_TOP branch and the use-button
     * click both call into it.
     */
    private MediaUrlPresenter presenter;
    /**
     * 项目置顶布局
     */
    private PaymentSuccessProjectTopView projectTopView;

    /**
     * The two int extras are read back with a default of 0, so a caller that omits them gets
     * productId and cid of 0 rather than an error.
     */
    public static Intent getIntent(Context context, String payType, String serviceTime, int productId, int cid
            , String logo, String companyName, String effectStartTime, String effectEndTime) {
        return new Intent(context, PaymentSuccessActivity.class)
                .putExtra(KEY_PAY_TYPE, payType)
                .putExtra("service_time", serviceTime)
                .putExtra(KEY_PRODUCT_ID, productId)
                .putExtra(KEY_LOGO, logo)
                .putExtra(KEY_COMPANY_NAME, companyName)
                .putExtra(KEY_EFFECT_START_TIME, effectStartTime)
                .putExtra(KEY_EFFECT_END_TIME, effectEndTime)
                .putExtra(KEY_CID, cid);
    }

    @Override
    @SuppressLint("DefaultLocale")
    protected void initOnCreate(Bundle savedInstanceState) {
        // With no extras the strings stay null and the ints 0; a null payType then makes initView
        // return before filling anything.
        if (getIntent() != null) {
            payType = getIntent().getStringExtra(KEY_PAY_TYPE);
            serviceTime = getIntent().getStringExtra("service_time");
            productId = getIntent().getIntExtra(KEY_PRODUCT_ID, 0);
            cid = getIntent().getIntExtra(KEY_CID, 0);
            logo = getIntent().getStringExtra(KEY_LOGO);
            companyName = getIntent().getStringExtra(KEY_COMPANY_NAME);
            effectStartTime = getIntent().getStringExtra(KEY_EFFECT_START_TIME);
            effectEndTime = getIntent().getStringExtra(KEY_EFFECT_END_TIME);
        }
        // Must exist before initView, since the PAY_TOP branch calls getMediaUrl at once.
        presenter = new MediaUrlPresenter();
        presenter.attachView(this);
        StatusBarUtils.setStatusBarColor(this, Color.parseColor("#F5F5F5"), true);
        initView();
        initListener();
    }

    private void initListener() {
        viewBinding.toolbarBackBlack.setOnClickListener(this::onClick);
        // Any scroll hides the top view's media controller if it is showing; for the other pay
        // types projectTopView is null and this does nothing.
        viewBinding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (projectTopView != null) {
                    MediaController mediaController = projectTopView.getMediaController();
                    if (mediaController != null && mediaController.isShowing()) {
                        mediaController.hide();
                    }
                }
            }
        });
    }

    private void initView() {
        // An empty or null pay type returns before the avatar, effect texts and use-button
        // listener are set, so they keep their layout defaults.
        if (TextUtils.isEmpty(payType)) {
            return;
        }
        // Each known case clears rootLayout and adds one child view; an unknown type keeps the
        // layout's own children but still fills the shared fields below. Example: "PAY_LIGHT" with
        // serviceTime "30" shows "成功获得亮点标记30天"; a null serviceTime is concatenated as "null".
        switch (payType) {
            case "PAY_PROJECT_REFRESH":
                viewBinding.payContentText.setText("成功获得项目刷新" + serviceTime + "天");
                PaymentSuccessProjectRefreshView projectRefreshView = new PaymentSuccessProjectRefreshView(this);
                viewBinding.rootLayout.removeAllViews();
                viewBinding.rootLayout.addView(projectRefreshView);
                break;
            case "PAY_LIGHT":
                viewBinding.payContentText.setText("成功获得亮点标记" + serviceTime + "天");
                PaymentSuccessHighLightView paymentSuccessHighLightView = new PaymentSuccessHighLightView(this);
                viewBinding.rootLayout.removeAllViews();
                viewBinding.rootLayout.addView(paymentSuccessHighLightView);
                break;
            case "PAY_TOP":
                // The reply comes back through mediaUrlResp, which stores the URL only once
                // projectTopView has been assigned.
                presenter.getMediaUrl();
                viewBinding.payContentText.setText("成功获得搜索置顶" + serviceTime + "天");
                projectTopView = new PaymentSuccessProjectTopView(this);
                viewBinding.rootLayout.removeAllViews();
                viewBinding.rootLayout.addView(projectTopView);
                break;
            default:
                break;
        }
        viewBinding.logoAvatar.setRadius(10);
        viewBinding.logoAvatar.setAvatar(false, 1, logo, companyName, cid, false, 0, false);
        viewBinding.logoAvatar.setTextSize(16f);
        // A null company name or time is formatted as the text "null".
        viewBinding.effectProjectText.setText(String.format("生效项目：%s", companyName));
        viewBinding.effectTimeStartText.setText(String.format("服务开始：%s", effectStartTime));
        viewBinding.effectTimeEndText.setText(String.format("服务结束：%s", effectEndTime));
        // Logs the click with the presenter's set name for this pay type, then opens
        // MyToolBoxActivity with the argument 1.
        viewBinding.useButton.setOnClickListener(view -> {
            // 埋点需要
            TrackHelper.trackClick(getScreenUrl(), "$element_id", "view_effect", "current_set_name",
                    presenter.getPayTypeContent(payType, serviceTime));
            MyToolBoxActivity.startThis(PaymentSuccessActivity.this, 1);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public String getScreenUrl() {
        // The "PAY_TOP" URL is also hard-coded in the top view's video-click tracking, so the two
        // must stay equal.
        return "PAY_TOP".equals(payType) ? "exampleapp://tools/purchase_result_new" : "exampleapp://tools/purchase_result";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // 埋点需要
        JSONObject jsonObject = new JSONObject();
        // Uses presenter without a null check; it is safe to call only after initOnCreate has
        // created it.
        jsonObject.put("current_set_name", presenter.getPayTypeContent(payType, serviceTime));
        return jsonObject;
    }

    @Override
    public void mediaUrlResp(String videoUrl) {
        if (projectTopView != null) {
            projectTopView.setVideoUrl(videoUrl);
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // Only the back button is wired to this listener; any other id is tracked but does nothing
        // else.
        if (vId == R.id.toolbar_back_black) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        // 释放资源
        if (projectTopView != null) {
            projectTopView.releasePlayer();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Records a position only while the video is actually playing, so a video already paused
        // or finished keeps the last saved value.
        if (projectTopView != null && projectTopView.getPlayer() != null) {
            if (projectTopView.getPlayer().isPlaying()) {
                playPosition = projectTopView.getPlayer().getCurrentPosition();
                projectTopView.getPlayer().pause();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (projectTopView != null && projectTopView.getPlayer() != null) {
            // Needs both the loading view and a nonzero saved position; the spinner shown here is
            // hidden by the top view's info listener when rendering starts.
            if (projectTopView.getLoading() != null && playPosition != 0) {
                projectTopView.getLoading().setVisibility(View.VISIBLE);
                projectTopView.getPlayer().seekTo(playPosition);
                projectTopView.getPlayer().start();
            }
        }
    }

    @Override
    public void showErrorInfo(String msg) {
        // Dismisses any loading dialog first so the message is not left behind a spinner.
        showLoading(false);
        TopToastUtils.showMessage(msg);
    }

    @Override
    public void showLoading(boolean isShow) {
        showLoadingDialog(isShow);
    }

    @Override
    public void showLoadingDialog(boolean show) {
        // showLoading routes here; true shows the base activity's dialog and false dismisses it.
        if (show) {
            showLoadDialog();
        } else {
            dismissLoadDialog();
        }
    }
}
