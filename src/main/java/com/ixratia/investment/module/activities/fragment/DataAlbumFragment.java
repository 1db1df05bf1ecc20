/*
 * Shows data albums in a lazily loaded list and routes row taps. Tapping the album area opens its
 * detail page in a web view, and tapping the featured project opens the first project's company
 * profile. A click is dropped when the host activity is gone or finishing, when it repeats too
 * fast, or when the view carries no album tag, but it is reported to click tracking in every case.
 */
package com.ixratia.investment.module.activities.fragment;
import com.ixratia.investment.utils.ToastUtils;

import android.text.TextUtils;
import android.view.View;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.LazyListFragment;
import com.ixratia.investment.bean.DataAlbumBean;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.activity.presenter.DataAlbumPresenter;
import com.ixratia.investment.module.activities.adapter.DataAlbumListAdapter;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DataAlbumFragment extends LazyListFragment<List<DataAlbumBean>, DataAlbumBean, DataAlbumPresenter>
        implements View.OnClickListener, ScreenAutoTracker {


  public static DataAlbumFragment instance() {
    return new DataAlbumFragment();
  }

  @Override
  public int provideLayoutId() {
    return R.layout.fragment_data_album;
  }

  @Override
  protected void onVisibilityChanged(boolean visible) {
    super.onVisibilityChanged(visible);
    if (visible) {
      TrackHelper.trackViewScreen(getScreenUrl());
    }
  }


  @Override
  public DataAlbumPresenter providePresenter() {
    return new DataAlbumPresenter();
  }

  @Override
  protected void initExtraViews() {
    super.initExtraViews();
  }

  @Override
  public void eventBusListener(CallResult result) {
    super.eventBusListener(result);

    // Messages with no text return early; any other message reaches only the default branch and is
    // ignored.
    if (TextUtils.isEmpty(result.getMessage())) {
      return;
    }
    switch (result.getMessage()) {
      default:
        break;
    }
  }

  @Override
  protected BaseRefreshLoadMoreAdapter<DataAlbumBean> createAdapter() {
    return new DataAlbumListAdapter(getContext(), this);
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View v) {
    // Each early return still reports the click to tracking, the same as the normal path at the
    // end.
    if (getActivity() == null || getActivity().isFinishing()) {
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
      return;
    }
    if (isFastDoubleClick()) {
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
      return;
    }
    // The album comes from the view's tag; a tag of any other type would throw ClassCastException
    // here.
    DataAlbumBean dataAlbumBean = (DataAlbumBean) v.getTag();
    if (dataAlbumBean == null) {
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
      return;
    }
    switch (v.getId()) {
      case R.id.ll_data_album:
        //埋点
        TrackHelper.autoTrackClick(v, getScreenUrl(),
            new Object[]{
                "$element_id", "industry_itemset",
                "current_itemset_id", dataAlbumBean.id,
            });
        startActivity(WebViewActivity.getActivityIntent(getContext(), AppConstants.ALBUM_DETAIL_URL + dataAlbumBean.id));
        break;

      case R.id.rl_deputy_project:
        //埋点
        TrackHelper.autoTrackClick(v, getScreenUrl(),
            new Object[]{
                "$element_id", "famous_company",
                "current_company_id", !AppUtils.isListEmpty(dataAlbumBean.projects) ? dataAlbumBean.projects.get(0).cid : 0,
            });

        //跳转项目详情页
        if (!AppUtils.isListEmpty(dataAlbumBean.projects)) {
          // cid is concatenated with an empty string to make the string the profile intent takes.
          startActivity(CompanyProfileV2Activity.instance(getContext(), dataAlbumBean.projects.get(0).cid + ""));
        }
        break;
    }

    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    listPresenter.detachView();
  }

  @Override
  public void showErrorInfo(String msg) {
    TopToastUtils.showMessage(msg);
  }

  @Override
  public void showContent(List<DataAlbumBean> result, boolean isLoadingMore) {
    // The indicator is hidden first, so it goes off on both paths below.
    showLoadingIndicator(false);
    // Handled here only when a load-more call returns nothing and the adapter list is also empty:
    // the album empty state is shown and the base update is skipped. Every other case, including
    // an empty refresh, goes to the base class.
    if (isLoadingMore && AppUtils.isListEmpty(result) && AppUtils.isListEmpty(adapter.getList())) {
      adapter.setEmpty(true, R.drawable.icon_list_empty, "暂无数据专辑", R.color.white);
      adapter.notifyDataSetChanged();
      return;
    }
    super.showContent(result, isLoadingMore);
  }

  @Override
  public String getScreenUrl() {
    return "exampleapp://industry_itemset";
  }

  @Override
  public JSONObject getTrackProperties() throws JSONException {
    return null;
  }
}
