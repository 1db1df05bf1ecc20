/*
 * Shows one activity's details above four tabs of ActivityPersonnelFragment, one per status value.
 * initOnCreate reads the "id" extra and builds the tabs. It keeps all pages alive, then calls
 * loadDetail, which the refresh button also calls. Each loadDetail run cancels the previous
 * request, shows a loading dialog, fetches the detail and passes a non-null result to
 * showActivity, which fills the header views. onDestroy unsubscribes whatever request is still
 * pending.
 */
package com.ixratia.investment.module.activities.view;
import com.ixratia.investment.utils.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.list.TabFragmentAdapter;
import com.ixratia.investment.bean.ActivityVo;
import com.ixratia.investment.config.imageloder.CornerTransform;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.config.rx.SubscriptionUtils;
import com.ixratia.investment.module.activities.fragment.ActivityPersonnelFragment;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.widget.PagerSlidingTabStrip;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ActivityOverview extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.tab_pager_slide)
    PagerSlidingTabStrip tabPagerSlide;
    @BindView(R.id.vp_container)
    ViewPager vpContainer;
    @BindView(R.id.iv_backs)
    ImageView iv_backs;
    @BindView(R.id.tv_renew)
    ImageView tv_renew;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_other)
    TextView tv_other;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.iv_cover)
    ImageView iv_cover;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_sign)
    TextView tv_sign;
    @BindView(R.id.tv_adopt)
    TextView tv_adopt;

    /**
     * Replaced on every loadDetail; holds only the latest detail request.
     */
    private CompositeSubscription subscriptions;
    private String activityId;
    private List<Fragment> fragments;

    /**
     * Copies the current activityId field into the new fragment, so it must be called after
     * activityId has been read from the intent.
     */
    private Fragment createFragment(String status) {
        ActivityPersonnelFragment activityPersonnelFragment = new ActivityPersonnelFragment();
        activityPersonnelFragment.activityId = status;
        activityPersonnelFragment.status = activityId;
        return activityPersonnelFragment;
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_overview;
    }


    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        iv_backs.setOnClickListener(this);
        tv_renew.setOnClickListener(this);
        Intent intent = getIntent();
        // May be null when the intent has no "id" extra; it is passed to both the API call and
        // every tab fragment.
        activityId = intent.getStringExtra("id");
        // The four titles line up by index with the four fragments added below, so reorder both
        // together.
        List<String> tabEntities = Arrays.asList("全部", "待审核", "已通过", "已驳回");
        fragments = new ArrayList<>();
        // The first tab is given an empty status string, unlike the three named statuses.
        fragments.add(createFragment(""));
        fragments.add(createFragment("PENDING"));
        fragments.add(createFragment("PASSED"));
        fragments.add(createFragment("REJECTED"));
        TabFragmentAdapter tabFragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager(), tabEntities, fragments);
        vpContainer.setAdapter(tabFragmentAdapter);
        tabPagerSlide.setViewPager(vpContainer);
        // 12 dp is converted to pixels for the current screen density.
        tabPagerSlide.setIndicatorWidth(ResourceUtils.dip2px(ResourceUtils.getContext(), 12.0F));
        // A limit of 4 keeps up to four pages on each side of the current one, so none of the four
        // tabs is ever destroyed.
        vpContainer.setOffscreenPageLimit(tabEntities.size());
        loadDetail();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_backs:
                finish();
                break;
            case R.id.tv_renew:
                loadDetail();
                break;
        }
        // Runs for every click, after finish or the reload has been started.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SubscriptionUtils.unSubscribe(subscriptions);
    }

    private void showActivity(ActivityVo activity) {
        // The cover is clipped to 4 dp rounded corners on all four sides, and the placeholder
        // shows until the image loads.
        CornerTransform cornerTransform = new CornerTransform(mContext, ResourceUtils.dip2px(mContext, 4.0F));
        cornerTransform.setNeedCorner(true, true, true, true);
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.default_logo_circular)
                .transform(cornerTransform);
        Glide.with(mContext).load(activity.headImgUrl).apply(options).into(iv_cover);
        tvTitle.setText(activity.actName);
        tv_address.setText(activity.actAddress);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd");
        // When applyEnd is null, the deadline view keeps its earlier text.
        if (activity.applyEnd != null) {
            String format = simpleDateFormat.format(new Date(activity.applyEnd));
            tv_end_time.setText("报名截至:" + format);
        }

        // The time range is written only when both the start and the end are present; otherwise
        // the view keeps its earlier text.
        if (activity.actStart != null && activity.actEnd != null) {
            SimpleDateFormat simpleDateFormatStart = new SimpleDateFormat("yy/MM/dd HH:mm");
            String formatStart = simpleDateFormatStart.format(new Date(activity.actStart));
            String formatEnd = simpleDateFormatStart.format(new Date(activity.actEnd));
            tv_time.setText(formatStart + " - " + formatEnd);
        }
        tv_count.setText(activity.actPv + "");
        tv_sign.setText(activity.realApplyCount + "");
        tv_adopt.setText(activity.realApplyCount + "");
        // Hidden again on every load.
        tv_other.setVisibility(View.GONE);
        // With no type value, the state label keeps whatever style and text it had before.
        if (activity.allActivityTypeEnum == null) {
            return;
        }
        switch (activity.allActivityTypeEnum) {
            case "APPLYED":
                // Both applying states share one tint and text colour, and both ended states share
                // another.
                tv_state.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#EBF1F9")));
                tv_state.setTextColor(mContext.getResources().getColor(R.color.color_3E74CA));
                tv_state.setText("已报名");
                break;
            case "APPLYING":
                tv_state.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#EBF1F9")));
                tv_state.setTextColor(mContext.getResources().getColor(R.color.color_3E74CA));
                tv_state.setText("报名中");
                break;
            case "APPLY_END":
                tv_state.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                tv_state.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F2F2F2")));
                tv_state.setText("报名已结束");
                break;
            case "ACTIVITY_END":
                tv_state.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                tv_state.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F2F2F2")));
                tv_state.setText("活动已结束");
                break;
            default:
                // An unknown value changes only the text, so the colours from any earlier load
                // remain.
                tv_state.setText("未知状态");
                break;
        }

    }

    private void loadDetail() {
        // The dialog is dismissed in both the success path and the error path.
        showLoadDialog();
        // The previous request is cancelled so it cannot deliver results after a newer one. A
        // fresh CompositeSubscription is needed because an unsubscribed one in RxJava 1
        // immediately unsubscribes anything added to it later.
        if (subscriptions != null) subscriptions.unsubscribe();
        subscriptions = new CompositeSubscription();
        // Every slash is removed, not only a trailing one, so any path segment in the base URL
        // would be joined onto the host name.
        String host = AppConstants.CLOUD_BASE_URL.replace("https://", "").replace("/", "");
        Subscription subscribe = ApiFactory.getActivityAPI().activityDetailed(host, activityId)
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(activityVoApiResponse -> {
                    ActivityVo activityVo = activityVoApiResponse.data;
                    // The dialog is dismissed before the null check, so it also closes when the
                    // response carries no data.
                    dismissLoadDialog();
                    if (activityVo == null) return;
                    showActivity(activityVo);
                }, throwable -> {
                    // On failure the throwable's message is shown as a top toast, and the views
                    // keep their previous content.
                    TopToastUtils.showMessage(throwable.getMessage());
                    dismissLoadDialog();

                });
        SubscriptionUtils.addSubscription(subscriptions, subscribe);
    }

}
