/*
 * Shows a paged list of project rows loaded by MyProjectListPresenter and links it to other
 * screens through EventBus CallResult messages. After each load, showContent posts the presenter's
 * projectStat with code 1251, updates the footer from hasMore and shows an empty message when the
 * adapter has no rows. An incoming CallResult with code 1252 and an Integer value replaces the
 * presenter's projectStatus and reloads the list. Clicking a row opens that user's profile, and
 * clicking the retry view restarts the presenter.
 */
package com.ixratia.investment.module.me.investor.workbench;

import android.os.Bundle;
import android.view.View;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.bean.ViewMyProjectBean;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.me.investor.workbench.adapter.ViewMyProjectAdapter;
import com.ixratia.investment.module.me.investor.workbench.investorlist.MyProjectListPresenter;
import com.ixratia.investment.module.profile.investor.view.UserProfileActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * List of ViewMyProjectBean rows loaded by MyProjectListPresenter. The type and period filters are
 * set through the chained setters before the fragment starts, and initDataWithViews copies them into the
 * presenter.
 */
public class LookMyProjectFragment
    extends BaseListFragment<List<ViewMyProjectBean>, ViewMyProjectBean, MyProjectListPresenter> implements
    View.OnClickListener {

  private int statUserInvestorType;
  /**
   * Read only in initDataWithViews, so a later 1252 event changes the presenter's projectStatus
   * but not this field.
   */
  private int statPeriod;

  private void initData() {
    // With no presenter there is no projectStat to publish, so nothing is posted.
    if (listPresenter == null) {
      return;
    }
    // Sends the statistics from the latest load under code 1251 to any EventBus subscriber.
    EventBus.getDefault().post(new CallResult(1251, listPresenter.projectStat));
  }

  private boolean updateEmptyState() {
    // The drawable is set on every call, even when the list is not empty, so the adapter always
    // has it ready for its empty view.
    adapter.emptyDrawableId = R.drawable.img_no_data;
    // A size of zero or less counts as empty: the adapter shows the message, redraws, and the
    // method returns true; otherwise it leaves the adapter as it is and returns false.
    if (adapter.getListSize() <= 0) {
      adapter.setEmpty(true, "暂时相关数据");
      adapter.notifyDataSetChanged();
      return true;
    }
    return false;
  }

  /**
   * No arguments bundle is attached here, so for instances built this way initDataWithViews skips the 1121
   * post.
   */
  public static LookMyProjectFragment instance() {
    LookMyProjectFragment fragment = new LookMyProjectFragment();
    return fragment;
  }

  @Override
  protected void initDataWithViews(Bundle savedInstanceState) {
    // The lines below use adapter and listPresenter, so they must exist once super returns.
    super.initDataWithViews(savedInstanceState);
    // The retry view then reaches onClick, where R.id.tv_retry calls listPresenter.start().
    adapter.setErrorRetryListener(this);
    if (getArguments() != null) {
      EventBus.getDefault().post(new CallResult(1121, false));
    }
    // Setter calls made after this point no longer reach the presenter.
    listPresenter.projectType = statUserInvestorType;
    listPresenter.projectStatus = statPeriod;
  }

  @Override
  public void eventBusListener(CallResult result) {
    super.eventBusListener(result);
    // Only code 1252 carrying an Integer is handled; for example a value of 2 sets projectStatus
    // to 2, puts the adapter into its loading state and refreshes from the first page, and any
    // other value type is ignored.
    if (result.code == 1252) {
      if (result.values instanceof Integer) {
        listPresenter.projectStatus = (int) result.values;
        adapter.setLoading();
        listPresenter.onRefresh();
      }
    }
  }

  @Override
  protected BaseRefreshLoadMoreAdapter<ViewMyProjectBean> createAdapter() {
    return new ViewMyProjectAdapter(getContext(), this);
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.rl_content:
        // The click is tracked before the tag check, so it is recorded even when the row carries
        // no bean.
        TrackHelper.trackClick("welrorix://viewMyProject", "$element_id", "contact");
        if (v.getTag() instanceof ViewMyProjectBean) {
          ViewMyProjectBean data = (ViewMyProjectBean) v.getTag();
          startActivity(UserProfileActivity.getIntent(getContext(), data.uid));
        }
        break;
      case R.id.tv_retry:
        // A retry restarts the presenter's load.
        listPresenter.start();
        break;
      default:
        break;
    }
    // Runs for every view id, including ones the switch ignores.
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  public LookMyProjectFragment setStatPeriod(int statPeriod) {
    this.statPeriod = statPeriod;
    return this;
  }

  public LookMyProjectFragment setStatUserInvestorType(int statUserInvestorType) {
    this.statUserInvestorType = statUserInvestorType;
    return this;
  }

  @Override
  public MyProjectListPresenter providePresenter() {
    return new MyProjectListPresenter();
  }

  @Override
  public void showContent(List<ViewMyProjectBean> projectBeans, boolean isNoMoreData) {
    // The base class adds the rows first, so the footer and empty checks below see the updated
    // adapter.
    super.showContent(projectBeans, isNoMoreData);
    initData();
    showLoadingIndicator(false);
    // Binds 1 when the presenter reports no further pages and 0 when it does.
    adapter.getFooterHolder().bind(!listPresenter.hasMore() ? 1 : 0);
    updateEmptyState();
  }
}
