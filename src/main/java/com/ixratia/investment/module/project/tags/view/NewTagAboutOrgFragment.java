/*
 * Shows a paged list of organisations linked to one tag, whose id arrives in the fragment
 * arguments under "tag_id" and is handed to TagAboutOrgPresenter. The base list fragment drives
 * loading. This class adds the empty-state image, picks the footer by page size and routes clicks.
 * A row tagged with a NewTagAboutOrgBean opens the org detail screen, and one tagged with a
 * UserOrgBean opens a company profile; both are logged with TrackHelper first. Errors only hide
 * the loading indicator and dialog, and are skipped while the fragment is not visible or errors
 * are silenced.
 */
package com.ixratia.investment.module.project.tags.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.bean.NewTagAboutOrgBean;
import com.ixratia.investment.bean.UserOrgBean;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.company.tag.presenter.TagAboutOrgPresenter;
import com.ixratia.investment.module.org.view.OrgDetailActivity;
import com.ixratia.investment.module.project.adapter.NewTagAboutOrgAdapter;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.utils.AppUtils;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NewTagAboutOrgFragment extends
    BaseListFragment<List<NewTagAboutOrgBean>, NewTagAboutOrgBean, TagAboutOrgPresenter> implements
    View.OnClickListener, ScreenAutoTracker {

  private String tagId;

  /**
   * Builds the fragment with the tag id in its arguments; onCreate reads it back from there, so
   * the id stays with the fragment when the framework recreates it.
   */
  public static Fragment getInstance(String tagId) {
    Fragment fragment = new NewTagAboutOrgFragment();
    Bundle bundle = new Bundle();
    bundle.putString("tag_id", tagId);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public int provideLayoutId() {
    return R.layout.fragment_new_tag_about_org;
  }

  @Override
  protected void onViewInflated() {
    super.onViewInflated();
    // Sets the image for the adapter's empty state, which showContent turns on when no rows
    // arrive.
    adapter.emptyDrawableId=R.drawable.img_no_data;
  }

  @Override
  protected BaseRefreshLoadMoreAdapter<NewTagAboutOrgBean> createAdapter() {
    return new NewTagAboutOrgAdapter(getContext(), this);
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_retry:
        // Retry starts loading again from the presenter.
        listPresenter.start();
        break;
      case R.id.ll_org_list:
        // The row view carries its bean as its tag. The id goes through AppUtils.toInt both for
        // the tracking value and for the id string passed to OrgDetailActivity.
        if (view.getTag() instanceof NewTagAboutOrgBean) {
          NewTagAboutOrgBean data = (NewTagAboutOrgBean) view.getTag();
          TrackHelper.trackClick("welrorix://tag_detail","$element_id","org","current_org_id",AppUtils.toInt(data.orgId));
          startActivity(OrgDetailActivity.instance(getContext(), String.valueOf(AppUtils.toInt(data.orgId))));
          break;
        }
        // a row without an org bean is handled like the recent invest project links
      case R.id.tv_recent_invest_project:
      case R.id.tv_recent_invest_project2:
      case R.id.tv_recent_invest_project3:
        if (view.getTag() instanceof UserOrgBean) {
          UserOrgBean bean = (UserOrgBean) view.getTag();
          // A bean with org id 0 stops here, with no tracking and no navigation.
          if (bean == null || TextUtils.isEmpty(String.valueOf(bean.orgId))
              || bean.orgId == 0)
            return;
          TrackHelper.trackClick("welrorix://tag_detail","$element_id","org","current_org_id",AppUtils.toInt(bean.orgId));
          startActivity(CompanyProfileV2Activity.instance(getContext(), String.valueOf(bean.orgId)));
        }
        break;
      default:
        break;
    }
  }



  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // The id is read before super.onCreate, so it is already set for whatever the base class runs
    // during creation.
    if (getArguments() != null) {
      tagId = getArguments().getString("tag_id");
    }
    super.onCreate(savedInstanceState);
  }

  @Override
  public void showErrorInfo(String info) {
    if (!visibleState) {
      return;
    }
    if (silentErrors) {
      return;
    }
    showLoadingIndicator(false);
    dismissLoadDialog();
  }


  @Override
  public TagAboutOrgPresenter providePresenter() {
    return new TagAboutOrgPresenter(tagId);
  }

  @Override
  public void showContent(List<NewTagAboutOrgBean> data, boolean isr) {
    super.showContent(data, isr);
    // A null or empty page, or one shorter than 20 rows (for example 7), selects footer state 1; a
    // page of 20 or more selects state 0.
    if (AppUtils.isListEmpty(data) || data.size() < 20) {
      adapter.bindFooter(1);
    } else {
      adapter.bindFooter(0);
    }
    // The empty state is turned on and the list redrawn only when the adapter reports no items and
    // this page brought none either.
    if (adapter.getItemCount() == 0 && (data == null || data.size() == 0)) {
      adapter.setEmpty(true, "暂无相关数据");
      adapter.notifyDataSetChanged();
    }
  }

  @Override
  public void showEmptyPage(String text) {
    // Ignores the given text and always shows the fixed no-data message.
    super.showEmptyPage("暂无数据");
  }

  @Nullable
  @Override
  public String getScreenUrl() {
    // Gives the ScreenAutoTracker interface no screen URL and, below, no extra properties.
    return null;
  }

  @Nullable
  @Override
  public JSONObject getTrackProperties() throws JSONException {
    return null;
  }
}
