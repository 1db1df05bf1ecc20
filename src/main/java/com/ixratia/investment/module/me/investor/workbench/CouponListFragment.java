/*
 * Shows one kind of coupon list, chosen by type, loaded by a presenter. showContent marks the
 * footer as finished when no more pages remain, and shows an empty placeholder when the list has
 * no items. Becoming visible reports a screen view with the URL for the type. For type 1 the use
 * button opens the coupon's location in a web view, and retry taps from the error view reload
 * through the presenter.
 */
package com.ixratia.investment.module.me.investor.workbench;

import android.os.Bundle;
import android.view.View;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.bean.ScoreCouponBean;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.me.investor.workbench.adapter.ScoreCouponAdapter;
import com.ixratia.investment.module.me.investor.workbench.investorlist.ScoreCouponPresenter;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CouponListFragment extends BaseListFragment<List<ScoreCouponBean>, ScoreCouponBean, ScoreCouponPresenter>
		implements View.OnClickListener, ScreenAutoTracker {

	/**
	 * Type 1, 2 and 3 choose the screen URL, and only type 1 lets "use" open a coupon. It must be
	 * set through setType before initDataWithViews runs.
	 */
	private int type;
	/**
	 * Returns a fresh fragment whose type stays 0 until setType is chained on it.
	 */
	public static CouponListFragment instance() {
		CouponListFragment fragment = new CouponListFragment();
		return fragment;
	}

	@Override
	protected void initDataWithViews(Bundle savedInstanceState) {
		super.initDataWithViews(savedInstanceState);
		adapter.setErrorRetryListener(this);
		// Hands the stored type to the presenter once both the views and the presenter exist.
		listPresenter.setType(type);
	}

	@Override
	protected BaseRefreshLoadMoreAdapter<ScoreCouponBean> createAdapter() {
		return new ScoreCouponAdapter(getContext(), this);
	}

	@Override
	public ScoreCouponPresenter providePresenter() {
		return new ScoreCouponPresenter();
	}

	@Override
	public void showContent(List<ScoreCouponBean> dataList, boolean isRefresh) {
		super.showContent(dataList, isRefresh);
		showLoadingIndicator(false);
		// The footer gets state 1 when the presenter reports no further pages and 0 otherwise, so
		// the last page shows state 1.
		adapter.getFooterHolder().bind(!listPresenter.hasMore() ? 1 : 0);
		updateEmptyState();
	}


	/**
	 * Puts the no-data image and the text "暂无优惠券" on the adapter and refreshes it when the list
	 * holds no items, then returns true; with any items it returns false.
	 */
	private boolean updateEmptyState() {
		adapter.emptyDrawableId = R.drawable.img_no_data;
		if (adapter.getListSize() <= 0) {
			adapter.setEmpty(true, "暂无优惠券");
			adapter.notifyDataSetChanged();
			return true;
		}
		return false;
	}

	@Override
	protected void setVisibleState(boolean visible) {
		super.setVisibleState(visible);
		if (visible) {
			TrackHelper.trackViewScreen(getScreenUrl());
		}
	}

	@Override
	public String getScreenUrl() {
		// Any type other than 1, 2 or 3 yields an empty URL, which setVisibleState still passes to
		// trackViewScreen.
		if (type == 1) {
			return "welrorix://mine/orderlist/coupon";
		} else if (type == 2) {
			return "welrorix://mine/orderlist/coupon_not_used";
		} else if (type == 3) {
			return "welrorix://mine/orderlist/coupon_overdue";
		}

		return "";
	}

	@Override
	public JSONObject getTrackProperties() throws JSONException {
		return null;
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.tv_retry:
				listPresenter.start();
				break;
			case R.id.tv_use: // 立即使用
				// Only type 1 coupons can be used; other types neither track this click nor open
				// anything, though the auto-track call below still runs.
				if (type == 1 && view.getTag() instanceof ScoreCouponBean) {
					TrackHelper.trackClick(getScreenUrl(), "$element_id", "ljsy");
					ScoreCouponBean tag = (ScoreCouponBean) view.getTag();
					startActivity(WebViewActivity.getActivityIntent(getContext(), tag.location));
				}
				break;
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}

	/**
	 * Returns this so the call can be chained after instance().
	 */
	public CouponListFragment setType(int type) {
		this.type = type;
		return this;
	}

}
