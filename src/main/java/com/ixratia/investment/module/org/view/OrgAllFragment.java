/*
 * Shows a paged, sortable table of investment organisations with an optional banner above it,
 * acting as the view for a CompanyChartPresenter. The presenter pushes rows through showContent,
 * banners through roundpics, and failures through showErrorInfo or showErrorPage. Pull-to-refresh,
 * the retry button and column sorting all request page one with getData(true), while scrolling
 * near the end requests the next page with getData(false). Sorting state lives in two places that
 * must agree: the presenter's chartParameter, which decides the request, and the adapter's
 * per-column flags, which drive the title arrows. The fragment also doubles as the click listener
 * for retry, title and company-name views inside the table.
 */
package com.ixratia.investment.module.org.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseListBean;
import com.ixratia.investment.base.list.LoadMoreScrollListener;
import com.ixratia.investment.base.mvp.MvpBindingFragment;
import com.ixratia.investment.bean.AllOrg;
import com.ixratia.investment.bean.BannerBean;
import com.ixratia.investment.link.UrlRouter;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.org.OrgContentView;
import com.ixratia.investment.org.detail.CompanyChartPresenter;
import com.ixratia.investment.module.org.view.adapter.OrgProjectTableAdapter;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.ixratia.investment.widget.autoviewpager.VPFrameLayout;
import com.ixratia.investment.widget.table.VHOrgTableView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OrgAllFragment extends MvpBindingFragment<CompanyChartPresenter>
    implements View.OnClickListener, OrgContentView, LoadMoreScrollListener.ListListener, SwipeRefreshLayout.OnRefreshListener, VHOrgTableView.LineShowListener {

  @BindView(R.id.vht_table)
  VHOrgTableView vhtTable;
  @BindView(R.id.vp_banner)
  VPFrameLayout vpBanner;

  /**
   * Holds the title row and a copy of the row data for the horizontally scrolling table. It is
   * cleared and refilled alongside the table's content adapter.
   */
  private OrgProjectTableAdapter adapter;
  /**
   * Created in onViewInflated. It must exist before initDataWithViews hands it to the table, or
   * the table would get a null scroll listener.
   */
  private LoadMoreScrollListener loadMoreHelper;

  /**
   * Arguments are set to an empty bundle, so no parameters are passed in.
   */
  public static OrgAllFragment instance() {
    OrgAllFragment fragment = new OrgAllFragment();
    Bundle args = new Bundle();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected void initDataWithViews(Bundle bundle) {
    ArrayList<String> titles = new ArrayList<>();
    titles.add("机构名");
    titles.add("总热度");
    titles.add("上升趋势");
    titles.add("投资项目");
    titles.add("退出项目");
    titles.add("退出率");
    titles.add("再融率");
    titles.add("机构类型");
    // Titles are ordered to match the column indexes used as tags by the sort handler in onClick.
    // Index 0 is the name column, which has no sort case.
    vhtTable.setOnRefreshListener(this);
    vhtTable.setLoadingMoreScrollListener(loadMoreHelper);
    adapter = new OrgProjectTableAdapter(getContext(), titles,this);
    vhtTable.setAdapter(adapter);
    vhtTable.sethScrollListener(this);
    // Error retry and bottom padding are set only when the table already has a content adapter.
    if (vhtTable.getContentRecAdapter() != null) {
      vhtTable.getContentRecAdapter().setErrorRetryListener(this);
      vhtTable.getContentRecAdapter().setBottomPadding();
    }
    // Kicks off the first load only after the table, adapter and listeners are wired, since
    // results arrive through showContent.
    presenter.start();
  }

  @Override
  protected void onViewInflated() {
    super.onViewInflated();
    loadMoreHelper = new LoadMoreScrollListener(this, null);
    vpBanner.setCornerTransformEnable(false);
  }

  @Override
  protected CompanyChartPresenter providePresenter() {
    return new CompanyChartPresenter();
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View view) {
    int viewId = view.getId();
    boolean openDesc = true;
    String sortType = null;
    // Retry resets the table and reloads page one with the current sort.
    if (viewId == R.id.tv_retry) {
      vhtTable.refresh();
      presenter.getData(true);
    } else if (viewId == R.id.tv_title_text) {
      if (view.getTag() instanceof Integer) {
        Integer sortIndex = (Integer) view.getTag();
        // tag is the index of the clicked title column
        switch (sortIndex) {
          case 1:
            sortType = "hot_score";
            if ("hot_score".equals(presenter.chartParameter.type)) {
              openDesc = !presenter.chartParameter.hotScoreDesc;
            } else {
              openDesc = presenter.chartParameter.hotScoreDesc;
            }
            adapter.hotScoreDesc = openDesc;
            break;
          case 2:
            sortType = "hot_trend";
            if ("hot_trend".equals(presenter.chartParameter.type)) {
              openDesc = !presenter.chartParameter.hotTrendDesc;
            } else {
              openDesc = presenter.chartParameter.hotTrendDesc;
            }
            adapter.hotTrendDesc = openDesc;
            break;
          case 3:
            sortType = "invest_count";
            if ("invest_count".equals(presenter.chartParameter.type)) {
              openDesc = !presenter.chartParameter.investDesc;
            } else {
              openDesc = presenter.chartParameter.investDesc;
            }
            adapter.investDesc = openDesc;
            break;
          case 4:
            sortType = "quit_count";
            if ("quit_count".equals(presenter.chartParameter.type)) {
              openDesc = !presenter.chartParameter.quitDesc;
            } else {
              openDesc = presenter.chartParameter.quitDesc;
            }
            adapter.quitDesc = openDesc;
            break;
          case 5:
            sortType = "quit_ratio";
            if ("quit_ratio".equals(presenter.chartParameter.type)) {
              openDesc = !presenter.chartParameter.quitRatioDesc;
            } else {
              openDesc = presenter.chartParameter.quitRatioDesc;
            }
            adapter.quitRatioDesc = openDesc;
            break;
          case 6:
            sortType = "refinance_ratio";
            if ("refinance_ratio".equals(presenter.chartParameter.type)) {
              openDesc = !presenter.chartParameter.refinanceRatioDesc;
            } else {
              openDesc = presenter.chartParameter.refinanceRatioDesc;
            }
            adapter.refinanceRatioDesc = openDesc;
            break;
          case 7:
            sortType = "orgType";
            if ("orgType".equals(presenter.chartParameter.type)) {
              openDesc = !presenter.chartParameter.orgTypeDesc;
            } else {
              openDesc = presenter.chartParameter.orgTypeDesc;
            }
            adapter.orgTypeDesc = openDesc;
            break;
        }
        // Runs for any integer tag. A tag outside 1–7 still resets the table and requests with a
        // null sort type and descending order.
        adapter.sortType = sortIndex;
        vhtTable.refresh();
        presenter.getData(true, openDesc, sortType);
        // Redraws the title arrows from the adapter flags just set, so the headers reflect the
        // requested order before data returns.
        vhtTable.resetTitleView(adapter.sortType, adapter.hotScoreDesc, adapter.hotTrendDesc, adapter.investDesc, adapter.quitDesc, adapter.quitRatioDesc, adapter.refinanceRatioDesc, adapter.orgTypeDesc);
      }
    } else if (viewId == R.id.company_name) {
      if (view.getTag() instanceof AllOrg) {
        AllOrg org = (AllOrg) view.getTag();
        try {
          // Tracking properties are attached to the view and sent before navigating. A JSON
          // failure only skips tracking and does not block opening the detail screen.
          JSONObject properties = new JSONObject();
          properties.put("$url", "sampledata://mapping_org");
          properties.put("$element_id", "mapping_org_name");
          properties.put("org_id", org.id);
          TrackHelper.setViewProperties(view, properties);
          TrackHelper.trackClick(properties);
        } catch (JSONException e) {
          e.printStackTrace();
        }
        startActivity(OrgDetailActivity.instance(getContext(), String.valueOf(org.id)));
      }
    }
    // Reached for every click, whichever branch ran.
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onDestroyView() {
    // Detaches the presenter so late results do not reach the destroyed views, then empties both
    // adapters' data and the table's title views.
    super.onDestroyView();
    if (presenter != null) {
      presenter.detachView();
    }
    if (adapter != null) {
      adapter.clear();
    }
    if (vhtTable != null) {
      vhtTable.cleanup();
      vhtTable.clearTitleViews();
    }
  }

  @Override
  public void onLoadingMore() {
    // Only asks for the next page while the presenter reports more data. Otherwise scrolling to
    // the end does nothing.
    if (presenter.hasMore()) {
      presenter.getData(false);
    }
  }

  @Override
  public void onRefresh() {
    presenter.getData(true);
  }

  @Override
  public int provideLayoutId() {
    return R.layout.fragment_org_projects;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  /**
   * Called from showFooter when the whole list is on screen. During a pull-to-refresh it stops the
   * load-more flag and shows the no-more footer instead of requesting. Otherwise it fetches the
   * next page only if the footer still reports more to load.
   */
  public void onVisibleCountEqualsTotalCount() {
    if (vhtTable.getContentRecAdapter() != null && presenter != null) {
      if (vhtTable.getSwipeRefreshLayout().isRefreshing()) {
        loadMoreHelper.setLoading(false);
        vhtTable.getContentRecAdapter().getFooterHolder().bind(1);
      } else {
        if (vhtTable.getContentRecAdapter().getFooterHolder().isHasLoadMore()) {
          presenter.getData(false);
        }
      }
    }
  }

  @Override
  public void roundpics(BaseListBean<BannerBean> data) {
    // Ignores results that arrive after the host activity is gone or finishing.
    if (getActivity() == null || getActivity().isFinishing()) {
      return;
    }
    // A null result, missing list or empty list hides the banner entirely.
    if (null != data && null != data.data && 0 != data.data.size()) {
      vpBanner.setVisibility(View.VISIBLE);
      vpBanner.setViews(data.data).start();
      vpBanner.setOnBannerListener((int position) -> {
        BannerBean bannerBean = vpBanner.getBannerBean(position);
        if (bannerBean == null) return;
        // A non-empty location without an app-scheme or http prefix gets the https scheme
        // prepended. The bean is updated in place, so later clicks find the prefix and skip this
        // step. An empty location is passed through unchanged.
        if (!TextUtils.isEmpty(bannerBean.getLocation())
            && !bannerBean.getLocation().startsWith("sampleapp://")
            && !bannerBean.getLocation().startsWith("http")) {
          bannerBean.setLocation("https://".concat(bannerBean.getLocation()));
        }
        UrlRouter.webUrlFormat(bannerBean.getLocation(), getActivity());
      });
    } else {
      vpBanner.setVisibility(View.GONE);
    }
  }

  @Override
  public void showContent(List<AllOrg> data, boolean isRefresh) {
    if (getActivity() == null || getActivity().isFinishing()) {
      return;
    }
    if (null != vhtTable && null != vhtTable.getContentRecAdapter()) {
      // A refresh drops the horizontal scroll views and all rows from both adapters, then scrolls
      // to the top. Paging instead appends the new rows to both adapters.
      if (isRefresh) {
        vhtTable.clearHScrollViews();
        adapter.clear();
        adapter.setDataList(data);
        vhtTable.getRecyclerView().scrollToPosition(0);
        vhtTable.getContentRecAdapter().clear();
        vhtTable.getContentRecAdapter().addToAt(data, 0);
      } else {
        adapter.addDataList(data);
        vhtTable.getContentRecAdapter().addToLast(data);
      }
      // The footer is updated after every load so the load-more state follows the presenter's
      // hasMore.
      vhtTable.refreshFinish();
      showFooter();
      // Shows the empty state only when the table holds at most one item and this batch brought
      // nothing. An empty later page on a filled table leaves the rows as they are.
      if (vhtTable.getContentRecAdapter().getItemCount() <= 1 && (data == null || data.size() == 0)) {
        vhtTable.getContentRecAdapter().setEmpty(true, "暂无相关数据");
        vhtTable.getContentRecAdapter().notifyDataSetChanged();
      }
    }
  }

  @Override
  public void showEmptyPage() {
    if (vhtTable != null && null != vhtTable.getContentRecAdapter()) {
      vhtTable.getContentRecAdapter().setEmpty(true, "暂无相关数据");
      vhtTable.getContentRecAdapter().notifyDataSetChanged();
    }
  }

  /**
   * Stops the refresh spinner, sets an in-table error or empty state if the table has no rows, and
   * always shows the message as a toast.
   */
  @Override
  public void showErrorInfo(String errorInfo) {
    if (getActivity() == null || getActivity().isFinishing()) {
      return;
    }
    vhtTable.refreshFinish();
    showErrorState(errorInfo);
    ToastUtils.showMessage(errorInfo);
  }

  @Override
  public void showErrorPage(String errorInfo) {
    if (null != vhtTable && null != vhtTable.getContentRecAdapter()) {
      vhtTable.getContentRecAdapter().setError(true, errorInfo);
      vhtTable.getContentRecAdapter().notifyDataSetChanged();
    }
  }

  /**
   * Sets the footer state, then syncs the load-more helper's loading flag with whether the footer
   * still expects more.
   */
  public void showFooter() {
    int currentStatus;
    // footer states: 0 more to load, 1 no more, 2 no network
    if (NetworkUtils.hasInternet()) {
      currentStatus = !presenter.hasMore() ? 1 : 0;
    } else {
      currentStatus = 2;
    }
    vhtTable.getContentRecAdapter().getFooterHolder().bind(currentStatus);
    loadMoreHelper.setLoading(vhtTable.getContentRecAdapter().getFooterHolder().isHasLoadMore());
    // When more pages exist but the visible rows already fill the list, no scroll event would
    // trigger loading, so this check starts it directly. With first 0, last 4 and total 5, the
    // visible span is 5, which is at least 5, so the next page is requested. A total of exactly
    // one never triggers it.
    if (currentStatus == 0) {
      WrapContentLinearLayoutManager layoutManager = (WrapContentLinearLayoutManager) vhtTable.getRecyclerView().getLayoutManager();
      int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
      int totalItemCount = layoutManager.getItemCount();
      if (lastVisibleItem - layoutManager.findFirstVisibleItemPosition() + 1 >= totalItemCount && totalItemCount != 1) {
        onVisibleCountEqualsTotalCount();
      } else if ((lastVisibleItem + 1 == totalItemCount) && totalItemCount != 1) {
        onVisibleCountEqualsTotalCount();
      }
    }
  }

  private void showErrorState(String errorInfo) {
    if (getActivity() == null || getActivity().isFinishing()) {
      return;
    }
    if (vhtTable != null && null != vhtTable.getContentRecAdapter()) {
      // Keeps existing rows visible. Once the table holds more than one item, an error only shows
      // the toast from showErrorInfo.
      if (vhtTable.getContentRecAdapter().getItemCount() > 1) {
        return;
      }
      // No connection takes priority over the server message. An empty server message falls back
      // to the empty state rather than an error.
      if (!NetworkUtils.hasInternet()) {
        vhtTable.getContentRecAdapter().setError(true, "似乎与互联网断开链接");
      } else {
        if (!TextUtils.isEmpty(errorInfo)) {
          vhtTable.getContentRecAdapter().setError(true, errorInfo);
        } else {
          vhtTable.getContentRecAdapter().setEmpty(true, "抱歉，没有找到您想要的内容");
        }
      }
      vhtTable.getContentRecAdapter().notifyDataSetChanged();
    }
  }
  @Override
  public void showLine(boolean isScroll) {
    adapter.showLine(isScroll);
  }
}
