/*
 * Shows a two-tab screen titled 数据, with a pager of two fragments and a sliding tab strip.
 * Creation runs through initOnCreate into initViewPager, which reads an optional "position" extra
 * from an intent built by one of the instance factories. Each page selection reports a click event
 * keyed by tab, with getScreenUrl as the screen identifier. The dark toolbar back button, wired by
 * the generated binding class, closes the activity.
 */
package com.welrorix.data.tags.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.list.TabFragmentAdapter;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.widget.PagerSlidingTabStrip;
import com.welrorix.data.tags.fragment.HotTrackFragment;
import com.welrorix.data.tags.fragment.IndustryAtlasFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据
 */
public class DictionaryActivity extends BaseActivity implements View.OnClickListener, ScreenAutoTracker {
    @BindView(R.id.tab_pager_slide)
    PagerSlidingTabStrip tabPagerSlide;
    @BindView(R.id.vp_container)
    ViewPager vpContainer;
    /**
     * Holds the pages in tab order, index 0 industry atlas and index 1 hot tracks, and is handed
     * to the adapter; each initViewPager call builds a new list.
     */
    private ArrayList<Fragment> fragments;

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_dictionary;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // toolbarTitle is null-checked before use, while setTitle sets the activity title whether
        // or not that view is bound.
        if (toolbarTitle != null) {
            toolbarTitle.setText("数据");
        }
        setTitle("数据");
        initViewPager();
    }

    private void initViewPager() {
        // Stays on the first tab when there is no intent or no "position" extra: instance(context,
        // 1) opens on hot tracks, while instance(context) and instance(context, source) both give
        // 0.
        int position = 0;
        if (getIntent() != null) {
            position = getIntent().getIntExtra("position", 0);
        }
        // Titles and fragments are added in the same order, so title i labels fragments.get(i).
        String[] stringArray = new String[]{"行业图谱", "热门赛道"};
        List<String> titles = Arrays.asList(stringArray);
        fragments = new ArrayList<>();
        fragments.add(IndustryAtlasFragment.getInstance());
        fragments.add(HotTrackFragment.instance());
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager(), titles, fragments);
        vpContainer.setAdapter(adapter);
        tabPagerSlide.setViewPager(vpContainer);
        // With two titles the limit is 2, which covers the single other page, so neither fragment
        // is torn down when the user switches tabs.
        vpContainer.setOffscreenPageLimit(titles.size());
        // The requested start index goes to the tab strip, not straight to the pager.
        tabPagerSlide.setCurrentPosition(position);
        vpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only indices 0 and 1 exist, and each reports its own element id; any other index
                // reports nothing.
                switch (position) {
                    case 0:
                        TrackHelper.trackClick(getScreenUrl(), "$element_id", "hangyetupu_tab");
                        break;
                    case 1:
                        TrackHelper.trackClick(getScreenUrl(), "$element_id", "remensaidao_tab");
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusListener(CallResult result) {
        if (result == null) {
            return;
        }
        switch (result.code) {
            default:
                break;
        }
    }

    @Override
    @OnClick({R.id.toolbar_back_dark})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Only the dark toolbar back button is wired to this method, through the generated
        // binding, and it finishes the activity.
        switch (view.getId()) {
            case R.id.toolbar_back_dark:
                finish();
                break;
            default:
                break;
        }
        // Runs after the switch, so every click is reported, including the back click that has
        // just finished the activity.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    public static Intent instance(Context context) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(context, DictionaryActivity.class);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Stores the index as the extra that initViewPager reads back; the empty bundle adds no
     * further extras.
     */
    public static Intent instance(Context context, int position) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(context, DictionaryActivity.class);
        intent.putExtra("position", position);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Puts source into the extras bundle; initViewPager reads only "position", so this variant
     * opens on tab 0.
     */
    public static Intent instance(Context context, String source) {
        Bundle bundle = new Bundle();
        bundle.putString("source", source);
        Intent intent = new Intent(context, DictionaryActivity.class);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public String getScreenUrl() {
        // Serves as the screen identifier for autotracking and as the first argument of both tab
        // click events.
        return "welrorix://industry_detail";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }
}
