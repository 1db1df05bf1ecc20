/*
 * Shows view statistics for the user's projects: four headline counts, three period radio buttons
 * each labelled with a count, and a tabbed pager whose tab titles carry per-user-type counts.
 * Statistics arrive as an EventBus CallResult with code 1251 holding a ViewMyProjectStatBean, and
 * updateStats spreads them over the adapter, tab strip, text views and radio labels. Picking a
 * period stores its index in the adapter and posts code 1252 with that index. Tab and radio clicks
 * go to TrackHelper, keyed by getScreenUrl, and to the Sensors auto-track helper.
 */
package com.ixratia.investment.module.me.investor.workbench;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.bean.UserStatListBean;
import com.ixratia.investment.bean.ViewMyProjectStatBean;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.me.investor.workbench.adapter.LookCountPagerAdapter;
import com.ixratia.investment.utils.CountFormatter;
import com.ixratia.investment.widget.PagerSlidingTabStrip;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查看我的项目 数据统计
 */
public class LookMyProjectCountActivity extends BaseActivity implements View.OnClickListener, ScreenAutoTracker {

    @BindView(R.id.rl_tools)
    RelativeLayout rlTools;
    @BindView(R.id.ll_today_uv_num)
    LinearLayout   llTodayUvNum;
    @BindView(R.id.ll_today_pv_num)
    LinearLayout   llTodayPvNum;
    @BindView(R.id.ll_all_uv_num)
    LinearLayout   llAllUvNum;
    @BindView(R.id.ll_all_pv_num)
    LinearLayout   llAllPvNum;
    @BindView(R.id.rb_near_week)
    RadioButton    rbNearWeek;
    @BindView(R.id.rb_near_month)
    RadioButton    rbNearMonth;
    @BindView(R.id.rb_near_three_month)
    RadioButton    rbNearThreeMonth;
    @BindView(R.id.rg_container)
    RadioGroup     rgContainer;
    @BindView(R.id.tab_pager_slide)
    PagerSlidingTabStrip tabPagerSlide;
    @BindView(R.id.vp_container)
    ViewPager            vpContainer;
    @BindView(R.id.tv_today_uv)
    TextView             tvTodayUv;
    @BindView(R.id.tv_today_pv)
    TextView             tvTodayPv;
    @BindView(R.id.tv_totle_uv)
    TextView             tvTotleUv;
    @BindView(R.id.tv_totle_pv)
    TextView             tvTotlePv;

    /**
     * Created in initOnCreate; until then updateStats returns without touching any view.
     */
    private LookCountPagerAdapter pagerAdapter;
    /**
     * Read once from the launching intent; when null or empty, getTrackProperties adds no
     * referrer.
     */
    private String traceUrl;
    public static Intent instance(Context context) {
        return new Intent(context, LookMyProjectCountActivity.class);
    }

    /**
     * Super runs first so base handling still applies. Only code 1251 with a ViewMyProjectStatBean
     * payload updates the screen; other codes and payload types are ignored.
     */
    @Override
    public void eventBusListener(CallResult callResult) {
        super.eventBusListener(callResult);
        if (callResult.code == 1251) {
            Object values = callResult.values;
            if (values instanceof ViewMyProjectStatBean) {
                updateStats((ViewMyProjectStatBean) values);
            }
        }
    }

    /**
     * Returns an empty object when no trace URL was supplied, otherwise one "$referrer" entry.
     */
    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties =  new JSONObject();
        if(!TextUtils.isEmpty(traceUrl)){
            properties.put("$referrer", traceUrl);
        }
        return properties;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {

        if(getIntent() != null){
            traceUrl = getIntent().getStringExtra("trace_url");
        }

        rlTools.setBackgroundResource(R.color.transparent);
        toolbar.setBackgroundResource(R.color.transparent);
        // The adapter must be set on the pager before the tab strip attaches to it.
        // setCurrentItem(1) then opens the second page instead of the first.
        pagerAdapter = new LookCountPagerAdapter(getSupportFragmentManager());
        vpContainer.setAdapter(pagerAdapter);
        tabPagerSlide.setViewPager(vpContainer);
        vpContainer.setCurrentItem(1);
        // Maps a tab's text to an analytics element id by prefix, so text after the prefix doesn't
        // stop the match. A TextView tab matching none of the five prefixes is still reported with
        // a null id, and a tab that isn't a TextView is only auto-tracked.
        tabPagerSlide.setOnTabClickListenerCallBack((tab)->{

            if(tab instanceof TextView){
                String text = ((TextView) tab).getText().toString();
                String data = null;
                if(!TextUtils.isEmpty(text)){
                    if(text.startsWith("全部")){
                        data = "all";
                    }else if(text.startsWith("投资人")){
                        data = "investor";
                    }else if(text.startsWith("创业者")){
                        data = "entrepreneurs";
                    }else if(text.startsWith("FA")){
                        data = "fa";
                    }else if(text.startsWith("未认证")){
                        data = "unauthorized";
                    }
                }

                TrackHelper.trackClick(getScreenUrl(), "$element_id", data);

            }
            // 神策自动埋点
            SensorsDataAutoTrackHelper.trackViewOnClick(tab);
        });


        // Week, month and three months map to indices 0, 1 and 2, written to
        // pagerAdapter.statPeriod and posted as a 1252 event. For example, tapping the month
        // button sets statPeriod to 1 and posts CallResult(1252, 1). Any other id changes nothing
        // but is still auto-tracked.
        rgContainer.setOnCheckedChangeListener((radioGroup, id) -> {

            switch (id) {
                case R.id.rb_near_week:
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "7day");
                    pagerAdapter.statPeriod = 0;
                    EventBus.getDefault().post(new CallResult(1252, 0));
                    break;
                case R.id.rb_near_month:
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "30day");
                    pagerAdapter.statPeriod = 1;
                    EventBus.getDefault().post(new CallResult(1252, 1));
                    break;
                case R.id.rb_near_three_month:
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "90day");
                    pagerAdapter.statPeriod = 2;
                    EventBus.getDefault().post(new CallResult(1252, 2));
                    break;
            }

            // 神策自动埋点
            SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, id);
        });

        //更新数据
        updateStats(new ViewMyProjectStatBean());

    }

    @OnClick({R.id.toolbar_back})
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only toolbar_back finishes the screen; any other view passed in is just auto-tracked.
        if (v.getId() == R.id.toolbar_back) {
            finish();
        }
        // 神策自动埋点
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int provideLayoutId() {
        return R.layout.activity_look_my_projects_person;
    }

    /**
     *更新页面上的各种数据
     */
    private void updateStats(ViewMyProjectStatBean data) {

        // Also returns while the adapter doesn't exist yet, so a 1251 event arriving before
        // initOnCreate is dropped.
        if(data == null)return;
        if(pagerAdapter == null)return;
        List<UserStatListBean> userStatList = data.userStatList;
        // A null list leaves the tab titles as they were but still refreshes the counts below. The
        // strip and adapter are notified once, after all entries are applied.
        if(userStatList!= null) {
            for (UserStatListBean userStat : userStatList) {
                pagerAdapter.setTitleCountText(userStat.statUserInvestorType, userStat.count);
            }
            tabPagerSlide.notifyDataSetChangedChildView();
            pagerAdapter.notifyDataSetChanged();
        }

        // Loaded from assets on every call; createFromAsset throws if the font file is absent.
        Typeface  typeface = Typeface.createFromAsset(mContext.getAssets()
                ,"din_alternate_bold.ttf");

        tvTodayUv.setText(CountFormatter.formatCount(data.todayUv));
        tvTodayPv.setText(CountFormatter.formatCount(data.todayPv));
        tvTotleUv.setText(CountFormatter.formatCount(data.uv));
        tvTotlePv.setText(CountFormatter.formatCount(data.pv));

        tvTodayUv.setTypeface(typeface);
        tvTodayPv.setTypeface(typeface);
        tvTotleUv.setTypeface(typeface);
        tvTotlePv.setTypeface(typeface);

        // Each label keeps its fixed prefix and appends the formatted count in parentheses; for
        // example, a sevenDayUv formatted as "12" gives "近7天(12)".
        rbNearWeek.setText(String.format("近7天(%s)",
                CountFormatter.formatCount(data.sevenDayUv)));
        rbNearMonth.setText(String.format("近一个月(%s)",
                CountFormatter.formatCount(data.oneMonthUv)));
        rbNearThreeMonth.setText(String.format("近三个月(%s)",
                CountFormatter.formatCount(data.threeMonthUv)));
    }

    @Override
    public String getScreenUrl() {
        // Serves as the screen key in every TrackHelper.trackClick call in this activity.
        return "welrorix://viewMyProject";
    }
}
