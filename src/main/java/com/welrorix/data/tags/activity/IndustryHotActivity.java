/*
 * Shows three tabbed lists of hot industries and reports tab switches and back taps to analytics.
 * Each tab is the same list fragment, created with a different sort key. initOnCreate builds the
 * title and fragment lists in matching order, hands them to a TabFragmentAdapter on the ViewPager
 * and links the tab strip to that pager. getScreenUrl supplies the screen identifier used by both
 * the auto tracker and the tab-switch events.
 */
package com.welrorix.data.tags.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.list.TabFragmentAdapter;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.PagerSlidingTabStrip;
import com.welrorix.data.tags.fragment.IndustryHotListFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 热门行业
 */
public class IndustryHotActivity extends BaseActivity implements View.OnClickListener, ScreenAutoTracker {

    @BindView(R.id.tab_pager_slide)
    PagerSlidingTabStrip tabPagerSlide;
    @BindView(R.id.vp_container)
    ViewPager vpContainer;
    @BindView(R.id.iv_backs)
    ImageView ivBacks;

    /**
     * The fragments for the tabs differ only by the sort string passed to the factory.
     */
    private Fragment createFragment(String sort) {
        return IndustryHotListFragment.industryHotListFragment(sort);
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_industry_hot_layout;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // The bound views must already be set when this runs, since it calls into them directly.
        ivBacks.setOnClickListener(this);
        // Titles and fragments are paired by index: title 0 with hot_value, title 1 with
        // finance_count, title 2 with finance_amount.
        List<String> titles = Arrays.asList("按热度值","按融资笔数","按融资金额");
        List<Fragment> fragments = new ArrayList();
        fragments.add(createFragment("hot_value"));
        fragments.add(createFragment("finance_count"));
        fragments.add(createFragment("finance_amount"));
        TabFragmentAdapter mAdapter = new TabFragmentAdapter(getSupportFragmentManager(), titles, fragments);
        vpContainer.setAdapter(mAdapter);
        tabPagerSlide.setViewPager(vpContainer);
        // The indicator width is 12 dp converted to pixels for the current display.
        tabPagerSlide.setIndicatorWidth(ViewUtils.dip2px(ViewUtils.getContext(), 12));
        // The limit equals the tab count, 3, so every page stays created whichever tab is shown.
        vpContainer.setOffscreenPageLimit(titles.size());
        vpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each position maps to an element id: 0 to hot_sort, 1 to num_sort, 2 to
                // mount_sort; any other position logs nothing.
                if (position == 0) {
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "hot_sort");
                } else if (position == 1) {
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "num_sort");
                } else if (position == 2) {
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "mount_sort");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only the back image finishes the activity; the tracking call below runs for every click.
        if (v.getId() == R.id.iv_backs) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    public String getScreenUrl() {
        // Fixed identifier for this screen, also passed as the first argument of every tab-switch
        // event.
        return "welrorix://hot_industry";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // No extra properties are attached to screen events.
        return null;
    }
}
