/*
 * Shows one submitted correction, fetched by id, in one of two modes. TYPE_SUCCESS follows a
 * submission: it hides the title, shows a success heading and offers a contact dialog. TYPE_RESULT
 * shows a title plus the handling status and its history. getPageIntent packs the id and mode, and
 * initOnCreate reads them, sets up the status list and starts loadDetail. A successful response
 * reaches bindResult, which fills the header, status, details text and the tag chips built by
 * createTagView. Pending requests are held in a CompositeSubscription and cancelled in onDestroy.
 */
package com.ixratia.investment.module.correction;
import com.ixratia.investment.utils.ToastUtils;

import com.orhanobut.logger.Logger;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.bean.CorrectHandleStatus;
import com.ixratia.investment.bean.CorrectResultBean;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.config.rx.SubscriptionUtils;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.correction.adapter.StateAdapter;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.DateRangeUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ScreenUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.KrShapeButton;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.ixratia.investment.widget.dialog.GeneralDialog;
import com.google.android.flexbox.FlexboxLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class CorrectionResultActivity extends BaseActivity implements View.OnClickListener, ScreenAutoTracker {
    /**
     * Mode used right after a submission; it is also the default when the intent carries no mode.
     */
    public static final int TYPE_SUCCESS = 0;
    /**
     * Mode for reviewing an earlier submission, as used when opening it from the correction list.
     */
    public static final int TYPE_RESULT = 1;
    @BindView(R.id.btn_connect_service)
    KrShapeButton btnConnectService;
    @BindView(R.id.flex_content_container)
    FlexboxLayout flexContentContainer;
    @BindView(R.id.flex_type_container)
    FlexboxLayout flexTypeContainer;
    @BindView(R.id.iv_logo)
    CompanyAvatar ivLogo;
    @BindView(R.id.ll_handle_state)
    LinearLayout llHandleState;
    @BindView(R.id.rv_state)
    RecyclerView rvStates;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_brief)
    TextView tvBrief;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_redress_info)
    TextView tvRedressInfo;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_success_title)
    TextView tvSuccessTitle;
    private CompositeSubscription subscriptions;
    private int pageType;
    private int redressId;
    private StateAdapter adapter;

    /**
     * The "id" and "type" keys must match the ones initOnCreate reads.
     */
    public static Intent getPageIntent(Context context, int id, int type) {
        Intent intent = new Intent(context, CorrectionResultActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        return intent;
    }


    @Override
    protected int provideLayoutId() {
        return R.layout.activity_correction_result;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // A missing id becomes -1, which is still sent to the detail request.
        redressId = getIntent().getIntExtra("id", -1);
        pageType = getIntent().getIntExtra("type", TYPE_SUCCESS);
        if (pageType == TYPE_SUCCESS) {
            toolbarTitle.setVisibility(View.GONE);
        } else {
            toolbarTitle.setText("查看提交结果");
        }
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(mContext, WrapContentLinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rvStates.setLayoutManager(linearLayoutManager);
        rvStates.setHasFixedSize(true);
        rvStates.setNestedScrollingEnabled(true);
        adapter = new StateAdapter(mContext);
        rvStates.setAdapter(adapter);

        subscriptions = new CompositeSubscription();

        initListener();
        // Runs after the adapter and subscriptions exist, since the response path adds its
        // subscription to subscriptions and bindResult fills the adapter.
        loadDetail();
    }

    @Override
    protected void onDestroy() {
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
        super.onDestroy();
    }

    private void initListener() {
        toolbarBack.setOnClickListener(this);
        btnConnectService.setOnClickListener(this);
    }

    private void loadDetail() {
        SubscriptionUtils.addSubscription(subscriptions, ApiFactory.getCompanyAPI().redressInfo(redressId)
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(new Action1<ApiResponse<CorrectResultBean>>() {
                    @Override
                    public void call(ApiResponse<CorrectResultBean> response) {
                        // A non-zero code or missing data only shows the server message; nothing
                        // retries it.
                        if (response.code == 0 && response.data != null) {
                            bindResult(response.data);
                        } else {
                            showErrorInfo(response.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Logger.d(throwable.getMessage());
                        String msg;
                        if (!NetworkUtils.hasInternet()) {
                            msg = "似乎与互联网断开链接";
                        } else {
                            msg = "网络请求失败";
                        }
                        showErrorInfo(msg);
                    }
                }));
    }

    private void showErrorInfo(String msg) {
        // Messages arriving while the activity is paused are dropped.
        if (isOnPause || TextUtils.isEmpty(msg)) {
            return;
        }

        TopToastUtils.showMessage(msg);
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        int id = v.getId();
        if (id == R.id.btn_connect_service) {
            TrackHelper.trackClick(getScreenUrl(), "$element_id", "zrgkf");
            // The contact dialog's positive button makes this same call.
            AppUtils.startService();
        } else if (id == R.id.toolbar_back) {
            finish();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public String getScreenUrl() {
        // Tracking gets a different screen path for each mode.
        return pageType == TYPE_SUCCESS
                ? "example://mine/correction/success"
                : "example://mine/correction/result";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }

    private void bindResult(CorrectResultBean dto) {
        if (dto == null) {
            return;
        }
        tvName.setText(dto.getName());
        // An empty brief leaves the view's text as it was set in the layout.
        if (!TextUtils.isEmpty(dto.getBrief())) {
            tvBrief.setText(dto.getBrief());
        }
        // The avatar gets the absolute value of the udesk id, so -42 becomes 42; the details text
        // below shows the raw value.
        int avatarRemoteId = Math.abs(dto.getUdeskId());
        ivLogo.setAvatar(dto.getLogo(), dto.getName(), avatarRemoteId, false);

        if (pageType == TYPE_SUCCESS) {
            tvState.setVisibility(View.GONE);
            llHandleState.setVisibility(View.GONE);
            tvSuccessTitle.setVisibility(View.VISIBLE);
        } else {
            List<CorrectHandleStatus> statusList = dto.getListStatus();
            //状态条
            if (statusList != null && statusList.size() > 0) {
                // Only the first status entry sets the label: status 3 uses color_3E74CA, and any
                // other value uses color_939AB8. The adapter still receives the whole list.
                int status = statusList.get(0).getServiceStatus();
                int colorId = 3 == status ? R.color.color_3E74CA : R.color.color_939AB8;
                tvState.setTextColor(ViewUtils.getColor(colorId));
                tvState.setText(AppUtils.getCorrectState(status));
                adapter.addList(statusList);
            }
        }

        //勘误详情
        String name = dto.getName();
        String address = dto.getRedressLocation();
        // Example: name "A" and location "B" give 【A】-“B”.
        String position = "【" + name + "】-“" + address + "”";
        String date = DateRangeUtils.transformToDate(dto.getCreatedAt(), "yyyy-MM-dd HH:mm");
        int id = dto.getUdeskId();
        String detail = "纠错位置:  " + position + "\n纠错时间:  " + date + "\n纠错ID:  " + id;
        tvRedressInfo.setText(detail);

        //纠错项
        String types = dto.getRedressType();
        // Each comma-separated value becomes one chip, so "x,y" adds two chips. Chips are
        // appended, so binding a second time would add them again.
        String[] split = types.split(",");
        for (String type : split) {
            View tagView = createTagView(type);
            flexTypeContainer.addView(tagView);
        }
        //纠错内容
        String contents = dto.getRedressContent();
        String[] splitContent = contents.split(",");
        for (String content : splitContent) {
            flexContentContainer.addView(createTagView(content));
        }
        //纠错描述
        if (TextUtils.isEmpty(dto.getDesc())) {
            tvDescription.setVisibility(View.GONE);
        } else {
            tvDescription.setText(dto.getDesc());
        }

        //展示客服信息
        if (pageType == TYPE_SUCCESS) {
            // The dialog appears only in success mode, after every field has been filled.
            showContactDialog();
        }
    }


    private View createTagView(String text) {
        TextView textView = new TextView(mContext);
        textView.setText(text);
        textView.setTextSize(14);
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_525975));
        textView.setGravity(Gravity.CENTER);
        textView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_f7f8fa_r_16));
        // Sized to fit three chips per row. Example: a 1080px screen at density 3 gives (1080 -
        // 138) / 3 = 314px, using integer division.
        int itemWidth = (ScreenUtils.getScreenWidth(mContext) - ViewUtils.dp(46)) / 3;
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(itemWidth, ViewUtils.dp(32));
        params.leftMargin = ViewUtils.dp(8);
        textView.setLayoutParams(params);
        return textView;
    }

    private void showContactDialog() {
        new GeneralDialog.Builder(mContext)
                .setTitle("提交成功！是否立即联系客服")
                .setMessage("当前时间段（9:00-17:00）可以立即联系人工客服，快速完善纠错内容")
                .setNegativeButton("取消", (dialog, which) -> {
                    // Cancel only closes the dialog and reports it to tracking.
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                })
                .setPositiveButton("联系客服", (dialog, which) -> {
                    // The service is started before the dialog is dismissed and the choice
                    // tracked.
                    AppUtils.startService();
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                })
                .create()
                .show();
    }
}
