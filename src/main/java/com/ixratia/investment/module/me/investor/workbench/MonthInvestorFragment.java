/*
 * Shows a list of SearchInvestorInfo rows from MonthlyInvestorListPresenter, with load-more turned
 * off once the view is inflated. investorType, which is kept in the fragment arguments, is passed
 * to the presenter and also selects the screen url reported for analytics. A row click opens the
 * user's profile and sends a tracked click that includes the investor id, and an empty message is
 * shown when a load produces no rows.
 */
package com.ixratia.investment.module.me.investor.workbench;

import android.os.Bundle;
import android.view.View;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.bean.SearchInvestorInfo;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.me.investor.workbench.adapter.SearchInvestorAdapter;
import com.ixratia.investment.module.me.investor.workbench.investorlist.MonthlyInvestorListPresenter;
import com.ixratia.investment.module.profile.investor.view.UserProfileActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MonthInvestorFragment
    extends BaseListFragment<List<SearchInvestorInfo>, SearchInvestorInfo, MonthlyInvestorListPresenter>
    implements View.OnClickListener, ScreenAutoTracker {

  private static final String ARG_INVESTOR_TYPE = "investor_type";

  /**
   * A value of 0 selects one screen url and any other value selects the other; the same value is
   * handed to the presenter when it is created.
   */
  int investorType;

  /**
   * investorType is kept in the arguments too, so an instance the system rebuilds with the
   * no-argument constructor gets it back in onCreate.
   */
  public MonthInvestorFragment(int investorType) {
    this.investorType = investorType;
    Bundle args = new Bundle();
    args.putInt(ARG_INVESTOR_TYPE, investorType);
    setArguments(args);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Read before super.onCreate, which builds the presenter with investorType.
    if (getArguments() != null)
      investorType = getArguments().getInt(ARG_INVESTOR_TYPE);
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void onViewInflated() {
    super.onViewInflated();
    // Set after super.onViewInflated, so this fragment's value is the one that holds.
    unNeedLoadMore = true;
  }

  @Override
  protected BaseRefreshLoadMoreAdapter<SearchInvestorInfo> createAdapter() {
    return new SearchInvestorAdapter(getContext(), this);
  }

  @Override
  public String getScreenUrl() {
    return investorType == 0 ? "welrorix://byckin" : "welrorix://bylxin";
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.search_info_rl:
        if (v.getTag() instanceof SearchInvestorInfo) {
          SearchInvestorInfo data = (SearchInvestorInfo) v.getTag();
          // The profile screen receives both attachUid and the row's id.
          startActivity(UserProfileActivity.getIntent(getContext(), data.attachUid, data.id));
          // Navigation has already started, so a JSONException here only loses the analytics event
          // and is logged.
          try {
            JSONObject properties = new JSONObject();
            properties.put("$url", getScreenUrl());
            properties.put("$element_id", "investor");
            properties.put("investor_id", data.id);
            TrackHelper.setViewProperties(v, properties);
            TrackHelper.trackClick(properties);
          } catch (JSONException e) {
            e.printStackTrace();
          }
        }
        break;
      default:
        break;
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  @Override
  public MonthlyInvestorListPresenter providePresenter() {
    return new MonthlyInvestorListPresenter(investorType);
  }

  @Override
  public void showContent(List<SearchInvestorInfo> data, boolean isNoMoreData) {
    super.showContent(data, isNoMoreData);
    // Passes 1 when the presenter reports no further pages and 0 otherwise.
    showFooter(!listPresenter.hasMore() ? 1 : 0);
    // The empty message appears only when the adapter holds no items and this load also returned
    // null or an empty list.
    if (adapter.getItemCount() == 0 && (data == null || data.size() == 0)) {
      adapter.setEmpty(true, "暂无数据");
      adapter.notifyDataSetChanged();
    }
  }

  /**
   * An instance built this way keeps investorType at 0 until onCreate reads it back from the
   * arguments.
   */
  public MonthInvestorFragment() {}

  @Override
  public JSONObject getTrackProperties() throws JSONException {
    // Returning null adds no extra properties to the screen view event.
    return null;
  }
}
