/*
 * Shows coupons in tabs. onViewInflated builds a CouponPagerAdapter, attaches it to the pager and
 * links the tab strip to that pager. startActivityOrFragment opens this fragment inside
 * ContainerActivity, titled 优惠券.
 */
package com.ixratia.investment.module.me.investor.workbench;

import android.content.Context;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseBindingFragment;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.module.me.investor.workbench.adapter.CouponPagerAdapter;
import com.ixratia.investment.widget.PagerSlidingTabStrip;

/**
 * <p>
 * ---- 我的相关
 * ---- 优惠券
 */
public class CouponFragment extends BaseBindingFragment {
	@BindView(R.id.tab_main) PagerSlidingTabStrip tabMain;
	@BindView(R.id.vp_main) ViewPager vpMain;

	private CouponPagerAdapter pagerAdapter;

	@Override
	public int provideLayoutId() {
		return R.layout.fragment_coupon;
	}

	@Override
	protected void onViewInflated() {
		// The child fragment manager is used because the coupon pages live inside this fragment.
		pagerAdapter = new CouponPagerAdapter(getChildFragmentManager());
		vpMain.setAdapter(pagerAdapter);
		tabMain.setViewPager(vpMain);
	}


	/**
	 * Builds the container intent from this class's name and starts it with the given context.
	 */
	public static void startActivityOrFragment(Context context) {
		Intent intent = ContainerActivity.newInstance(context, "优惠券", CouponFragment.class.getName());
		context.startActivity(intent);
	}
}
