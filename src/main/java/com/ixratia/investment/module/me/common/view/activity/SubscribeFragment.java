/*
 * Shows a titled page of tabbed child pages. startActivityOrFragment opens it inside
 * ContainerActivity with a title string. On inflation, an ObservationPagerAdapter fills the
 * ViewPager and the tab strip is linked to it.
 */
package com.ixratia.investment.module.me.common.view.activity;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseBindingFragment;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.adapter.ObservationPagerAdapter;
import com.ixratia.investment.widget.PagerSlidingTabStrip;

public class SubscribeFragment extends BaseBindingFragment {

    @BindView(R.id.tab_main)
    PagerSlidingTabStrip tabMain;
    @BindView(R.id.vp_main)
    ViewPager vpMain;

    private ObservationPagerAdapter adapter;

    public static void startActivityOrFragment(Context context) {
        // Passes a title string together with the fragment's class name.
        context.startActivity(ContainerActivity.newInstance(context, "我的订阅", SubscribeFragment.class.getName()));
    }

    @Override
    protected void onViewInflated() {
        adapter = new ObservationPagerAdapter(getChildFragmentManager());
        vpMain.setAdapter(adapter);
        tabMain.setViewPager(vpMain);
        // Keeps every page alive once created. With 3 pages the limit is 2, so switching tabs
        // never rebuilds a page. With a single page the value is 0, which ViewPager raises to its
        // minimum of 1.
        vpMain.setOffscreenPageLimit(adapter.getCount() - 1);

    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_subscribe;
    }

}
