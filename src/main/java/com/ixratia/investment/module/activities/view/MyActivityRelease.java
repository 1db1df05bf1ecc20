/*
 * Shows two tabs of MyActivityFragment pages in a view pager with a sliding tab strip, one tab per
 * publish type. A back button closes the screen. initOnCreate builds the tab labels and fragments
 * in matching order and hands both to TabFragmentAdapter. It then attaches the strip to the pager
 * and keeps every page in memory.
 */
package com.ixratia.investment.module.activities.view;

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
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.PagerSlidingTabStrip;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyActivityRelease extends BaseActivity implements View.OnClickListener{

  @BindView(R.id.tab_pager_slide) PagerSlidingTabStrip tabPagerSlide;
  @BindView(R.id.vp_container) ViewPager vpContainer;
  @BindView(R.id.iv_backs) ImageView iv_backs;//返回键
  private List<Fragment> fragments;

 /**
  * publishType is assigned on the new instance before the fragment is handed to the adapter.
  */
 private Fragment createFragment(String publishType) {
   MyActivityFragment fragment = new MyActivityFragment();
   fragment.publishType = publishType;
   return fragment;
 }

  @Override protected int provideLayoutId() {
    return R.layout.activity_my_release;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override protected void initOnCreate(Bundle savedInstanceState) {
    iv_backs.setOnClickListener(this);

    // Labels line up by index with the fragments added below: position 0 is MY_PUBLISH and
    // position 1 is MY_APPLY.
    List<String> tabItems = Arrays.asList("我的发布", "我的报名");
   fragments = new ArrayList<>();
    fragments.add(createFragment("MY_PUBLISH"));
    fragments.add(createFragment("MY_APPLY"));

    TabFragmentAdapter fragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager(), tabItems, fragments);
    vpContainer.setAdapter(fragmentAdapter);
    tabPagerSlide.setViewPager(vpContainer);
    tabPagerSlide.setIndicatorWidth(ViewUtils.dip2px(ViewUtils.getContext(), 12));
    // The limit equals the tab count, so with 2 tabs neither page is torn down when the user
    // swipes between them.
    vpContainer.setOffscreenPageLimit(tabItems.size());
    // Every callback here is empty, so a page change does nothing in this class.
    vpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

      @Override public void onPageSelected(final int position) {}

      @Override public void onPageScrollStateChanged(int state) {}
    });
  }

  @Override @SensorsDataInstrumented public void onClick(View view) {
    switch (view.getId()){
      // Only the back image is handled, but every click routed here is passed to the tracking call
      // after the switch.
      case R.id.iv_backs:
        finish();
        break;
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }

}
