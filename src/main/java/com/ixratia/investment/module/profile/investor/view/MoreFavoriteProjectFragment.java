/*
 * Shows a lazily loaded, refreshable list of favorite companies for the list id passed in the "ID"
 * argument, fetched in pages of 20 by a FavoriteProjectsPresenter built with that id. The base
 * list fragment drives loading and hands each page to showContent, where an empty first page shows
 * an empty view and an empty later page marks the end in the footer. Tapping a row opens the
 * company's profile, unless a login is needed or the activity is finishing.
 */
package com.ixratia.investment.module.profile.investor.view;

import android.os.Bundle;
import android.view.View;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.LazyBaseRefreshListFragment;
import com.ixratia.investment.bean.FavoriteComBean;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.module.profile.investor.FavoriteProjectsPresenter;
import com.ixratia.investment.module.profile.investor.view.adapter.MoreFavoriteProjectAdapter;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.utils.AppUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class MoreFavoriteProjectFragment extends
		LazyBaseRefreshListFragment<List<FavoriteComBean>, FavoriteComBean, FavoriteProjectsPresenter>
		implements View.OnClickListener {

	/**
	 * Read from the arguments in isParentInvisible; -1 if the key is missing. providePresenter
	 * passes whatever value it holds at that moment, so the arguments have to be read first,
	 * otherwise the presenter gets the default 0.
	 */
	private int listId;

	@Override
	protected void initBoundViews(Bundle savedInstanceState) {
		super.initBoundViews(savedInstanceState);
	}

	@Override
	protected void isParentInvisible() {
		super.isParentInvisible();
		Bundle mArguments = getArguments();
		if (mArguments != null) {
			listId = mArguments.getInt("ID", -1);
		}
	}

	@Override
	public void eventBusListener(CallResult event) {
		super.eventBusListener(event);
		int code = event.code;
	}

	@Override
	protected BaseRefreshLoadMoreAdapter<FavoriteComBean> createAdapter() {
		// createFooterHolder returns the adapter, and the adapter starts with loading switched
		// off.
		BaseRefreshLoadMoreAdapter adapter = new MoreFavoriteProjectAdapter(getContext(), this, true).createFooterHolder();
		adapter.setLoading(false);
		return adapter;
	}

	@SensorsDataInstrumented
	@Override
	public void onClick(View v) {
		// If a login is needed, only the tracking call runs and no screen is opened.
		if (needLogin()) {
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
			return;
		}
		// Taps that arrive while the activity is finishing open nothing.
		if (getActivity().isFinishing()) {
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
			return;
		}
		switch (v.getId()) {
    		case R.id.rl_interest:
    			if (v.getTag() instanceof FavoriteComBean) {
    				FavoriteComBean bean = (FavoriteComBean) v.getTag();
    				// The row's tag carries the FavoriteComBean, and its cid becomes the profile
    				// id.
    				startActivity(CompanyProfileV2Activity.instance(getContext(), String.valueOf(bean.cid)));
    			}
    			break;
    		default:
    		break;
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	@Override
	public void showContent(List<FavoriteComBean> conta, boolean isPull) {
		super.showContent(conta, isPull);
		// An empty pull, meaning the first page, shows the empty view. An empty page loaded later
		// sets the footer to state 1 instead.
		if (isPull && AppUtils.isListEmpty(conta)) {
				adapter.setEmpty(true, R.drawable.icon_list_empty, "暂无相关数据", R.color.white);
		} else if (!isPull && AppUtils.isListEmpty(conta)) {
			adapter.getFooterHolder().bind(1);
		}
	}

	@Override
	public FavoriteProjectsPresenter providePresenter() {
		return new FavoriteProjectsPresenter(listId);
	}

	@Override
	public int setPageSize() {
		// Each request asks for 20 items.
		return 20;
	}
}
