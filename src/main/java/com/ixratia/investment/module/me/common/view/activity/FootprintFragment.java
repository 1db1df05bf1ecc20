/*
 * Shows a full-screen page of tabbed child pages with a back icon. startActivityOrFragment opens
 * it by class name inside NoBarContainerActivity. Once the view is inflated, a
 * WorkbenchPagerAdapter supplies the pages to the ViewPager, and the tab strip is linked to that
 * pager. The three view fields are filled by FootprintFragment_ViewBinding, which also sends
 * back-icon clicks to onClick.
 */
package com.ixratia.investment.module.me.common.view.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseBindingFragment;
import com.ixratia.investment.base.container.NoBarContainerActivity;
import com.ixratia.investment.adapter.WorkbenchPagerAdapter;
import com.ixratia.investment.widget.PagerSlidingTabStrip;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FootprintFragment extends BaseBindingFragment implements View.OnClickListener {

    @BindView(R.id.tab_main)
    PagerSlidingTabStrip tabMain;
    @BindView(R.id.vp_main)
    ViewPager vpMain;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    private WorkbenchPagerAdapter adapter;

    public static void startActivityOrFragment(Context context) {
        context.startActivity(NoBarContainerActivity.newInstance(context, FootprintFragment.class.getName()));
    }

    @Override
    protected void onViewInflated() {
        // The child fragment manager is used so the pager's pages are owned by this fragment
        // rather than by the hosting activity.
        adapter = new WorkbenchPagerAdapter(getChildFragmentManager());
        vpMain.setAdapter(adapter);
        // Called after setAdapter so the strip is linked to a pager that already has its pages.
        tabMain.setViewPager(vpMain);
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_footprint;
    }

    @Override
    @OnClick(R.id.iv_back)
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Only the back icon closes the hosting activity. A click from any other view still
        // reaches the tracking call below.
        if (view.getId() == R.id.iv_back) {
            getActivity().finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
