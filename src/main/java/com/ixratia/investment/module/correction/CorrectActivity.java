/*
 * Lists the user's own correction submissions under four tabs backed by a ViewPager. initOnCreate
 * creates one CorrectListFragment per tab, with "type" set from 0 to 3. It pairs those fragments
 * with the tab titles in a TabFragmentAdapter and links the tab strip to the pager. A tab click
 * first reports that tab's key from tabKeys to tracking, then switches the page. The back button
 * finishes the activity.
 */
package com.ixratia.investment.module.correction;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.list.TabFragmentAdapter;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.widget.PagerSlidingTabStrip;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类描述： 自己发起的公司纠错历史记录
 */
public class CorrectActivity extends BaseActivity implements View.OnClickListener, ScreenAutoTracker {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.tab_container)
    PagerSlidingTabStrip tabContainer;
    @BindView(R.id.vp_list)
    ViewPager vpList;

    /**
     * Maps tab index 0–3 to the element id sent to tracking. It is filled in addTabFragments, and
     * its order must match the tab titles.
     */
    private SparseArray<String> tabKeys = new SparseArray<>();

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_correct;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        toolbarTitle.setText("我的纠错");
        // Title order must match fragment order: title i belongs to the fragment whose "type" is
        // i.
        String[] tabs = new String[]{"全部", "已提交", "已核实", "已完成"};
        List<Fragment> fragments = new ArrayList<>();
        addTabFragments(fragments);

        TabFragmentAdapter fragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager(), Arrays.asList(tabs), fragments);
        vpList.setAdapter(fragmentAdapter);
        // With four pages, a limit of 3 keeps every page within reach of the current one, so no
        // tab fragment's view is destroyed while swiping.
        vpList.setOffscreenPageLimit(3);

        tabContainer.setViewPager(vpList);
        initListener();
    }

    private void addTabFragments(List<Fragment> fragments) {
        // The bound of 4 must equal the number of titles, or the adapter's titles and fragments
        // fall out of step.
        for (int tabType = 0; tabType < 4; tabType++) {
            Bundle args = new Bundle();
            args.putInt("type", tabType);
            Fragment fragment = new CorrectListFragment();
            fragment.setArguments(args);
            fragments.add(fragment);
        }
        tabKeys.put(0, "wdjc_qb");
        tabKeys.put(1, "wdjc_tj");
        tabKeys.put(2, "wdjc_hs");
        tabKeys.put(3, "wdjc_wc");
    }

    private void initListener() {
        toolbarBack.setOnClickListener(this);
        tabContainer.setOnTabClickListener(v->{
            // The tab strip is expected to tag each tab view with its index. An index missing from
            // tabKeys tracks a null element id.
            int index = (int) v.getTag();
            TrackHelper.trackClick(getScreenUrl(), "$element_id", tabKeys.get(index));
            tabContainer.setCurrentPosition(index);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // A rapid repeat tap is still reported to auto-tracking but otherwise ignored.
        if (isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public String getScreenUrl() {
        return "appscheme://mine/correction";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // No extra tracking properties are attached to this screen.
        return null;
    }

}
