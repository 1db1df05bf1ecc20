/*
 * Two-tab screen: a ViewPager holds a MyLiveFragment on the first tab and a MyActivityFragment on
 * the second, with a PagerSlidingTabStrip showing the titles. initOnCreate builds the title and
 * fragment lists in matching order, hands them to TabFragmentAdapter and links the strip to the
 * pager; the back icon finishes the screen.
 */
package com.ixratia.investment.module.live.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.list.TabFragmentAdapter;
import com.ixratia.investment.module.activities.fragment.MyActivityFragment;
import com.ixratia.investment.module.live.ui.fragment.MyLiveFragment;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.PagerSlidingTabStrip;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 直播预约
 */
public class MyLiveActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tab_pager_slide)
    PagerSlidingTabStrip tabPagerSlide;
    @BindView(R.id.vp_container)
    ViewPager            vpContainer;
    @BindView(R.id.iv_backs)
    ImageView            iv_backs;

    /**
     * isReservation picks the fragment type and data goes into its listType or publishType field;
     * ("SUBSCRIBE", true) gives a MyLiveFragment with listType "SUBSCRIBE".
     */
    private Fragment createFragment(String data, boolean isReservation) {
        if (isReservation) {
            MyLiveFragment fragment = new MyLiveFragment();
            fragment.listType = data;
            return fragment;
        }
        MyActivityFragment fragment = new MyActivityFragment();
        fragment.publishType = data;
        return fragment;
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_my_live;
    }

    /**
     * Intent that starts this screen with no extras.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, MyLiveActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        iv_backs.setOnClickListener(this);
        // Titles and fragments pair by index: index 0 is the SUBSCRIBE list, index 1 the MY_APPLY
        // list, so a new tab must be added to both lists in the same place.
        List<String> titles = Arrays.asList("\u76f4\u64ad\u9884\u7ea6", "\u6d3b\u52a8\u62a5\u540d");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(createFragment("SUBSCRIBE", true));
        fragments.add(createFragment("MY_APPLY", false));
        TabFragmentAdapter pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager(), titles, fragments);
        vpContainer.setAdapter(pagerAdapter);
        tabPagerSlide.setViewPager(vpContainer);
        // The indicator width is 12 dp converted to pixels by ViewUtils.dip2px.
        tabPagerSlide.setIndicatorWidth(ViewUtils.dip2px(ViewUtils.getContext(), 12.0F));
        // The limit equals the tab count, 2, so both fragments stay alive while switching tabs.
        vpContainer.setOffscreenPageLimit(titles.size());
        vpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_backs:
                finish();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
