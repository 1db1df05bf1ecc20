/*
 * Shows a company table for one label: the presenter fetches pages of IndustryCompany rows and
 * calls back showContent, showErrorInfo or the empty and error pages. The fragment feeds each page
 * into both IndustryProjectTableAdapter and the VHTableView's content adapter. Title taps, the
 * city filter dialog and EventBus results change the presenter's chartParameter and request page
 * one again. Pull-to-refresh prepends earlier pages, and reaching the end of the list appends
 * later ones. Arguments are read in onCreate, the load-more listener is built in onViewInflated,
 * and initDataWithViews wires the table before presenter.start begins loading.
 */
package com.ixratia.investment.module.project.tags.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.LoadMoreScrollListener;
import com.ixratia.investment.base.mvp.MvpBindingFragment;
import com.ixratia.investment.bean.IndustryCompany;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.company.tag.IndustryView;
import com.ixratia.investment.company.tag.presenter.CompanyListPresenter;
import com.ixratia.investment.module.discover.financelatest.filter.MessageFilterFragment;
import com.ixratia.investment.module.discover.financelatest.FilterDoneListener;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.ixratia.investment.widget.table.VHTableView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * 公司列表
 */
public class IndustryProjectsFragment extends MvpBindingFragment<CompanyListPresenter> implements
        View.OnClickListener, IndustryView,
        LoadMoreScrollListener.ListListener,
        SwipeRefreshLayout.OnRefreshListener,
        VHTableView.OnHScrollListener,
        ScreenAutoTracker {

    private static final String LABEL_NAME_KEY = "label_name";
    private static final String CCID_KEY = "ccid";
    public static final String HOT_TREND_KEY = "hotTrend";

    /**
     * Created in onViewInflated; showFooter and onVisibleCountEqualsTotalCount keep its loading
     * flag in step with the footer.
     */
    private LoadMoreScrollListener loadMoreListener;
    private IndustryProjectTableAdapter adapter;
    private String label;
    /**
     * Taken from the hotTrend argument and cleared by showContent on the first refreshed page,
     * even when the scroll throws.
     */
    private boolean pendingScroll;
    private String ccid = "";
    /**
     * Read from the argument key "type"; the factory methods here store their int under
     * TAG_TYPE_KEY instead, so for fragments built by them it stays 0.
     */
    private int type = 0;

    public static final String TAG_TYPE_KEY = "tag_type";
    public static final String TAG_ID_KEY = "tag_id";
    /**
     * When it is 1, sorting calls getLayoutAndData instead of getData; it is also passed as a
     * string to the filter dialog.
     */
    private int tagType;
    private String tagId;
    @BindView(R.id.vht_table)
    VHTableView vhtTable;

    /**
     * Only label is stored; onCreate then falls back to "" for ccid and tagId and to 0 for
     * tagType.
     */
    public static IndustryProjectsFragment instance(String label) {
        IndustryProjectsFragment fragment = new IndustryProjectsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(LABEL_NAME_KEY, label);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static IndustryProjectsFragment instance(String label, String ccid) {
        IndustryProjectsFragment fragment = new IndustryProjectsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(LABEL_NAME_KEY, label);
        bundle.putString(CCID_KEY, ccid);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Full variant. A true hotTrend makes the first refreshed page scroll once and triggers a
     * title tap in initDataWithViews.
     */
    public static IndustryProjectsFragment instance(String label,
                                                    String ccid, boolean hotTrend, int type, String tagId) {
        // The int parameter named type is stored under TAG_TYPE_KEY, so it ends up in tagType, not
        // in the type field.
        IndustryProjectsFragment fragment = new IndustryProjectsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(LABEL_NAME_KEY, label);
        bundle.putString(CCID_KEY, ccid);
        bundle.putBoolean(HOT_TREND_KEY, hotTrend);
        bundle.putInt(TAG_TYPE_KEY, type);
        bundle.putString(TAG_ID_KEY, tagId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusListener(CallResult callResult) {
        if (callResult == null) {
            return;
        }
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Only code 1076 with a String value is handled: the value becomes chartParameter.cities,
        // the city flag on adapter and table is recomputed from the presenter, the titles are
        // redrawn and page one is requested again; other codes and non-String values are ignored.
        switch (callResult.code) {
            case 1076:
                Object object = callResult.values;
                if (object instanceof String) {
                    presenter.chartParameter.cities = (String) object;
                    adapter.setHasCitys(presenter.hasCitys());
                    vhtTable.setHasCitys(presenter.hasCitys());
                    vhtTable.resetTitleView(adapter.sortType, adapter.column1Ascending, adapter.column2Ascending, adapter.column3Ascending);
                    vhtTable.refresh();
                    presenter.getData(true);
                }
                break;
        }
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("current_tag", label);
        return jsonObject;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_retry:
                vhtTable.refresh();
                presenter.getData(true);
                break;
            case R.id.tv_title_text:
                // 设置排序
                if (view.getTag() instanceof Integer) {
                    // The title view's Integer tag is the column index, which also becomes
                    // adapter.sortType.
                    int intTag = (Integer) view.getTag();
                    boolean desc;
                    String type = null;
                    switch (intTag) {
                        case 1:
                            type = "hot_score";
                            // Tapping the column that is already the sort key flips its stored
                            // direction, while tapping another column keeps that column's last
                            // direction; for example, with type "hot_score" and hotScoreDesc true,
                            // desc becomes false.
                            if ("hot_score".equals(presenter.chartParameter.type)) {
                                desc = !presenter.chartParameter.hotScoreDesc;
                            } else {
                                desc = presenter.chartParameter.hotScoreDesc;
                            }
                            adapter.column1Ascending = desc;
                            break;
                        case 2:
                            type = "hot_trend";
                            if ("hot_trend".equals(presenter.chartParameter.type)) {
                                desc = !presenter.chartParameter.hotTrendDesc;
                            } else {
                                desc = presenter.chartParameter.hotTrendDesc;
                            }
                            adapter.column2Ascending = desc;
                            break;
                        case 3:
                            type = "phase_finished";
                            if ("phase_finished".equals(presenter.chartParameter.type)) {
                                desc = !presenter.chartParameter.hotPhaseFinishedDesc;
                            } else {
                                desc = presenter.chartParameter.hotPhaseFinishedDesc;
                            }
                            adapter.column3Ascending = desc;
                            break;
                        case 4:
                            //地点
                            showFilter(presenter.selectedCities);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        case 5:
                            //iOS排名
                            desc = false;
                            type = "ios";
                            break;
                        case 6:
                            //Android排名
                            desc = true;
                            type = "andriod";
                            break;
                        case 7:
                            desc = true;
                            type = "newrank";
                            break;
                        // Column 0 falls through to default, which sorts descending with a null
                        // sort type.
                        case 0:
                            //项目
                        default:
                            desc = true;
                    }
                    adapter.sortType = intTag;
                    vhtTable.refresh();
                    // Clearing sourceId and initialTopPage makes showContent treat the response as
                    // a full replacement from the top rather than a prepend.
                    presenter.sourceId = "";
                    presenter.initialTopPage = 0;
                    if (tagType == 1) {
                        presenter.getLayoutAndData(true, desc, type);
                    } else {
                        presenter.getData(true, desc, type);
                    }
                    vhtTable.resetTitleView(adapter.sortType, adapter.column1Ascending, adapter.column2Ascending, adapter.column3Ascending);
                }
                break;
            case R.id.company_name: {
                // A fast repeat tap is ignored, but it is still tracked before returning.
                if (AppUtils.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (view.getTag() instanceof IndustryCompany) {
                    IndustryCompany response = (IndustryCompany) view.getTag();
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "xm", "company_id", response.ccid,
                            "current_tag", label);
                    // Opens the company profile with the ccid converted to a string.
                    startActivity(CompanyProfileV2Activity.instance(
                            getContext(), "" + response.ccid, "others"));
                }
            }
            break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public String getScreenUrl() {
        return "welrorix://ranking/xmlb/xm";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fields are filled before super.onCreate runs, and providePresenter reads label,
        // ccid, type, tagType and tagId from them; ccid and tagId fall back to "" when absent.
        if (getArguments() != null) {
            label = getArguments().getString(LABEL_NAME_KEY);
            pendingScroll = getArguments().getBoolean(HOT_TREND_KEY);
            ccid = getArguments().getString(CCID_KEY, "");
            type = getArguments().getInt("type");
            tagType = getArguments().getInt(TAG_TYPE_KEY);
            tagId = getArguments().getString(TAG_ID_KEY, "");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the adapter and the table after the base teardown; each is null-checked.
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
        // Appends the next page only while the presenter reports more.
        if (presenter.hasMore()) {
            presenter.getData(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume, so EventBus results reach eventBusListener only while the fragment
        // is resumed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh only loads when hasTopMore is true; showContent then prepends that
        // earlier page.
        if (!presenter.hasTopMore()) {
            // 保持刷新动画消失
            vhtTable.refreshFinish();
        } else {
            presenter.getData(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * showFooter calls this when the whole list fits on screen, so no scroll event would start
     * loading. During a pull-to-refresh it clears the loading flag and binds footer state 1
     * instead of loading; otherwise it requests the next page if the footer reports more.
     */
    public void onVisibleCountEqualsTotalCount() {
        if (vhtTable.getContentRecAdapter() != null && presenter != null) {
            if (vhtTable.getSwipeRefreshLayout().isRefreshing()) {
                loadMoreListener.setLoading(false);
                vhtTable.getContentRecAdapter().getFooterHolder().bind(1);
                return;
            }
            if (vhtTable.getContentRecAdapter().getFooterHolder().isHasLoadMore()) {
                presenter.getData(false);
            }
        }
    }

    @Override
    public void showContent(List<IndustryCompany> companies, boolean refresh) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Without the table or its content adapter the page is dropped.
        if (vhtTable == null || vhtTable.getContentRecAdapter() == null) {
            return;
        }
        vhtTable.refreshFinish();
        if (refresh) {
            try {
                // The one-off scroll uses getScrollInt(1) from the content adapter; any exception
                // is swallowed, and by then pendingScroll is already false.
                if (pendingScroll) {
                    pendingScroll = false;
                    this.vhtTable.scrollListView(this.vhtTable.getContentRecAdapter().getScrollInt(1));
                }
            } catch (Exception e) {
                // 忽略滚动异常
            }
            // A nonzero initialTopPage means this refresh brought an earlier page, whose rows are
            // prepended to both adapters. When it equals topPage, the list also scrolls to the
            // company named by sourceId.
            if (presenter.initialTopPage != 0) {
                if (presenter.initialTopPage == presenter.topPage) {
                    scrollToCompany(companies);
                }
                adapter.addTopDataList(companies);
                vhtTable.getContentRecAdapter().addToAt(companies, 0);
            } else {
                // Otherwise the response replaces everything, so horizontal scroll views, both
                // adapters' rows and the scroll position are reset first.
                vhtTable.clearHScrollViews();
                adapter.clear();
                adapter.setDataList(companies);
                vhtTable.getRecyclerView().scrollToPosition(0);
                vhtTable.getContentRecAdapter().clear();
                vhtTable.getContentRecAdapter().addToAt(companies, 0);
            }
        } else {
            // Load-more pages are appended to both adapters.
            adapter.addDataList(companies);
            vhtTable.getContentRecAdapter().addToLast(companies);
        }
        showFooter();
        // The empty state appears only when the content adapter holds at most one item and this
        // page brought no rows.
        if (vhtTable.getContentRecAdapter().getItemCount() <= 1
                && (companies == null || companies.size() == 0)) {
            vhtTable.getContentRecAdapter().setEmpty(true, "暂无相关数据");
            vhtTable.getContentRecAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void showEmptyPage() {
        if (vhtTable != null && vhtTable.getContentRecAdapter() != null) {
            vhtTable.getContentRecAdapter().setEmpty(true, "暂无相关数据");
            vhtTable.getContentRecAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void showErrorInfo(String message) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Ends the refresh, puts an error or empty message into an otherwise empty list, and
        // always shows a toast.
        vhtTable.refreshFinish();
        showErrorOrEmpty(message);
        ToastUtils.showMessage(message);
    }

    @Override
    public void showErrorPage(String error) {
        if (vhtTable != null && vhtTable.getContentRecAdapter() != null) {
            vhtTable.getContentRecAdapter().setError(true, error);
            vhtTable.getContentRecAdapter().notifyDataSetChanged();
        }
    }

    public void showFooter() {
        // Footer state is 0 while online with more pages, 1 when online with none left, and 2 when
        // offline; the loading flag then follows the footer's isHasLoadMore.
        int state = 0;
        if (NetworkUtils.hasInternet()) {
            if (!presenter.hasMore()) {
                state = 1;
            }
        } else {
            state = 2;
        }

        vhtTable.getContentRecAdapter().getFooterHolder().bind(state);
        loadMoreListener.setLoading(vhtTable.getContentRecAdapter().getFooterHolder().isHasLoadMore());
        // When more pages exist but there is no room to scroll, the next page is fetched directly.
        // For example, first visible 0, last visible 5 and 6 items give visibleCount 6 ≥ 6, so
        // onVisibleCountEqualsTotalCount runs; a total of exactly 1 never triggers it.
        if (state == 0) {
            // The cast requires the table's RecyclerView to use WrapContentLinearLayoutManager;
            // any other layout manager throws ClassCastException here.
            WrapContentLinearLayoutManager manager = (WrapContentLinearLayoutManager) vhtTable.getRecyclerView().getLayoutManager();
            int lastPosition = manager.findLastVisibleItemPosition();
            int totalItemCount = manager.getItemCount();
            int visibleCount = lastPosition - manager.findFirstVisibleItemPosition() + 1;
            if (visibleCount >= totalItemCount && totalItemCount != 1) {
                onVisibleCountEqualsTotalCount();
            } else if (lastPosition + 1 == totalItemCount && totalItemCount != 1) {
                onVisibleCountEqualsTotalCount();
            }
        }
    }

    @Override
    public void showLine(boolean show) {
        adapter.showLine(show);
    }

    @Override
    protected void initDataWithViews(Bundle savedInstanceState) {
        // The five column titles, in order, for the table adapter.
        ArrayList<String> strings = new ArrayList<>();
        strings.add("项目");
        strings.add("热度");
        strings.add("上升趋势");
        strings.add("轮次");
        strings.add("地区");
        vhtTable.setOnRefreshListener(this);
        vhtTable.setLoadingMoreScrollListener(loadMoreListener);
        adapter = new IndustryProjectTableAdapter(getContext(), strings, this);
        // In listMode 2 the list starts unsorted, with chartParameter.type cleared and sortType 0.
        if (presenter.listMode == 2) {
            presenter.chartParameter.type = "";
            adapter.sortType = 0;
        }
        vhtTable.setAdapter(adapter);
        vhtTable.sethScrollListener(this);
        if (vhtTable.getContentRecAdapter() != null) {
            vhtTable.getContentRecAdapter().setErrorRetryListener(this);
            vhtTable.getContentRecAdapter().setBottomPadding();
        }
        vhtTable.refresh();
        if (pendingScroll) {
            // Taps title 2, which onClick maps to the hot_trend sort.
            adapter.textViewPerformClick(2);
        }
        // Called last, so the adapter, listeners and retry handler are already set when the
        // presenter calls back.
        presenter.start();
    }

    @Override
    protected void onViewInflated() {
        super.onViewInflated();
        // initDataWithViews passes this listener to the table, so it must exist before initDataWithViews runs.
        loadMoreListener = new LoadMoreScrollListener(this, null);
        // Starts out not loading; showFooter sets the flag from the footer after each page.
        loadMoreListener.setLoading(false);
    }

    @Override
    protected CompanyListPresenter providePresenter() {
        // Built from the fields that onCreate filled.
        return new CompanyListPresenter(label, ccid, type
                , tagType, tagId);
    }

    @Override
    protected void setVisibleState(boolean visible) {
        super.setVisibleState(visible);
    }

    private MessageFilterFragment filterFragment;

    private void showFilter(String filter) {
        // The dialog receives tagType as a string, the presenter's city names JSON and the current
        // selection. It is kept in filterFragment so that the listener can dismiss it.
        filterFragment = MessageFilterFragment.instance("" + tagType,
                presenter.cityNamesJson, filter, "选择地区",
                "INDUSTRY");
        filterFragment.setOnFilterDoneListener(filterDoneListener);
        filterFragment.setOnFilterAddress(presenter.selectedCities);
        filterFragment.show(getActivity().getSupportFragmentManager());
        filterFragment.setTitlePadding();
    }

    private FilterDoneListener filterDoneListener = new FilterDoneListener() {
        @Override
        public void onFilterDone(String text, boolean isDismiss, int newsType) {
            // A dismiss-only result closes the dialog without changing the filter.
            if (isDismiss) {
                if (filterFragment != null) {
                    filterFragment.dismissFilter();
                }
                return;
            }
            if (filterFragment != null) {
                filterFragment.dismissFilter();
            }
            // Empty text keeps the previous selectedCities, but cities is still recomputed and
            // page one is reloaded.
            if (!TextUtils.isEmpty(text)) {
                presenter.selectedCities = text;
            }
            // 不限 and 全部 turn the city flag off, and any other text turns it on.
            if ("不限".equals(text) || "全部".equals(text)) {
                adapter.setHasCitys(false);
                vhtTable.setHasCitys(false);
            } else {
                adapter.setHasCitys(true);
                vhtTable.setHasCitys(true);
            }
            presenter.chartParameter.cities = presenter.getSelectCities(presenter.selectedCities);
            vhtTable.resetTitleView(adapter.sortType, adapter.column1Ascending, adapter.column2Ascending, adapter.column3Ascending);
            vhtTable.refresh();
            presenter.getData(true);
        }
    };

    private void scrollToCompany(List<IndustryCompany> companies) {
        // Needs at least one row and a non-empty sourceId.
        if (companies == null || companies.size() == 0 || TextUtils.isEmpty(presenter.sourceId)) {
            return;
        }
        int clickPosition = -1;
        // Picks the first row whose ccid, as a string, equals sourceId; for example, sourceId "42"
        // with ccids 7 and 42 gives position 1.
        for (int index = 0; index < companies.size(); index++) {
            IndustryCompany company = companies.get(index);
            if (presenter.sourceId.equals("" + company.ccid)) {
                clickPosition = index;
                break;
            }
        }
        if (clickPosition == -1) {
            return;
        }
        final int position = clickPosition;
        // Scrolls after 1000 ms and does nothing if the activity has gone by then.
        vhtTable.postDelayed(() -> {
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            vhtTable.getRecyclerView().smoothScrollToPosition(position);
        }, 1000);
    }

    private void showErrorOrEmpty(String error) {
        if (getActivity() != null && !getActivity().isFinishing()
                && vhtTable != null
                && vhtTable.getContentRecAdapter() != null) {
            // Only an otherwise empty list gets a message: the offline text first, then the given
            // error, and otherwise an empty message.
            if (vhtTable.getContentRecAdapter().getItemCount() <= 1) {
                if (!NetworkUtils.hasInternet()) {
                    vhtTable.getContentRecAdapter().setError(true, "似乎与互联网断开链接");
                } else if (!TextUtils.isEmpty(error)) {
                    vhtTable.getContentRecAdapter().setError(true, error);
                } else {
                    vhtTable.getContentRecAdapter()
                            .setEmpty(true, "抱歉，没有找到您想要的内容");
                }
                vhtTable.getContentRecAdapter().notifyDataSetChanged();
            }
        }
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_industry_projects;
    }
}
