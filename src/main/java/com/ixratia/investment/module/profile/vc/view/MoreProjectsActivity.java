/*
 * Shows a pull-to-refresh, paged list of companies for one id, with a filter sheet and a list kind
 * from TYPE_COOPERATION to TYPE_REFINANCING. initOnCreate copies the intent extras into
 * OrgInvestmentPresenter and starts the first load. Results return through investments, which
 * fills the adapter and, on the first non-null result, writes a count line into the toolbar title.
 * Filter choices arrive as a CallResult with code 1078; they are copied into the presenter's
 * filter fields and trigger a fresh start. Scrolling to the end schedules loadMore, and the list
 * kind also picks the tracked screen URL.
 */
package com.ixratia.investment.module.profile.vc.view;
import com.ixratia.investment.utils.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.bean.InvestCompanyVOListData;
import com.ixratia.investment.bean.OrgProjectsInfo;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.common.filter.LabelFilterFragment;
import com.ixratia.investment.module.profile.view2.InvestCompanyListView;
import com.ixratia.investment.module.profile.contract.presenter.OrgInvestmentPresenter;
import com.ixratia.investment.module.profile.vc.view.adapter.InvestCompanyAdapter;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.module.project.tags.view.OrgProjectsFilterFragment;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.json.JSONException;
import org.json.JSONObject;

public class MoreProjectsActivity extends BaseActivity implements InvestCompanyListView, View.OnClickListener
        , LabelFilterFragment.OnFilterDoneListener ,ScreenAutoTracker{

    /**
     * List kinds read from EXTRA_LIST_TYPE. They choose the title suffix in investments and the
     * URL in getScreenUrl.
     */
    public static final int TYPE_COOPERATION = 1;
    public static final int TYPE_INVESTMENT = 2;
    public static final int TYPE_EXIT = 3;
    public static final int TYPE_REFINANCING = 4;

    /**
     * Extra keys. EXTRA_LIST_ORG_ID is written only by the six-argument getIntent; without it
     * investorId falls back to -1.
     */
    public static final String EXTRA_LIST_ID = "profile_list_id";
    public static final String EXTRA_LIST_ORG_ID = "profile_list_org_id";
    public static final String EXTRA_LIST_TITLE = "profile_list_title";
    public static final String EXTRA_LIST_TYPE = "profile_list_type";
    public static final String EXTRA_SOURCE = "source";

    @BindView(R.id.iv_filter)
    ImageView iv_filter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ll_profile_list)
    LinearLayout llProfileList;
    OrgInvestmentPresenter presenter;
    InvestCompanyAdapter adapter;
    WrapContentLinearLayoutManager layoutManager;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    /**
     * Base title from the intent, kept so investments can append a count line to it.
     */
    private String title;
    /**
     * Created on the first filter click and reused afterwards, so its state carries over between
     * openings.
     */
    private OrgProjectsFilterFragment filterFragment;
    /**
     * Cleared by the first non-null result, so the title count is written once and later refreshes
     * leave it unchanged.
     */
    private boolean firstLoad = true;

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_project_profile;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        presenter = new OrgInvestmentPresenter();
        presenter.attachView(this);
        presenter.orgId = getIntent().getIntExtra(EXTRA_LIST_ID, -1);
        // With no id extra the activity finishes, and the return skips reading the remaining
        // extras and loading.
        if (presenter.orgId == -1) {
            finish();
            return;
        }
        presenter.investorId = getIntent().getIntExtra(EXTRA_LIST_ORG_ID, -1);
        title = getIntent().getStringExtra(EXTRA_LIST_TITLE);
        // The window title is blanked and the text is shown only in toolbarTitle.
        setTitle("");
        toolbarTitle.setText(title);
        // Defaults to TYPE_INVESTMENT when the caller gave no type.
        presenter.investmentType = getIntent().getIntExtra(EXTRA_LIST_TYPE, TYPE_INVESTMENT);
        presenter.init();
        presenter.start();
    }

    @Override
    public void initView() {
        layoutManager = new WrapContentLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new InvestCompanyAdapter(this, this);
        recyclerView.setAdapter(adapter);
        adapter.setErrorRetryListener(this);
        // Deferred so the spinner is set through the view's message queue; the result and error
        // callbacks clear it.
        swipeRefreshLayout.post(() -> showLoadingIndicator(true));
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.start());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Same end-of-list test as the investor list. For example, 10 items with last
                // visible index 9 triggers it.
                if (layoutManager.findLastVisibleItemPosition() + 1 == adapter.getItemCount()) {
                    if (swipeRefreshLayout.isRefreshing()) {
                        adapter.notifyItemRemoved(adapter.getItemCount());
                    } else {
                        // hasFilter is used as a pending-load flag, so only one delayed load is
                        // queued per second of scrolling.
                        if (!presenter.hasFilter) {
                            presenter.hasFilter = true;
                            recyclerView.postDelayed(() -> {
                                // Checked when the delayed task runs, so a no-more footer set in
                                // the meantime still cancels the load.
                                if (!adapter.noMoreStatus()) {
                                    presenter.loadMore(false);
                                }
                                presenter.hasFilter = false;
                            },1000);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void eventBusListener(CallResult event) {
        super.eventBusListener(event);
        // Only code 1078 carrying OrgProjectsInfo is handled; other events are left to the base
        // class.
        if (event.code == 1078) {
            if (event.values instanceof OrgProjectsInfo) {
                OrgProjectsInfo data = (OrgProjectsInfo) event.values;
                // Each field is copied as named: tags to sortOrder, subs to region, phases to
                // industry, areas to roundFilter.
                presenter.sortOrder = data.tags;
                presenter.region = data.subs;
                presenter.industry = data.phases;
                presenter.roundFilter = data.areas;
                // True only when every filter is empty and roundFilter is empty or "0". For
                // example, roundFilter "0" with the rest empty shows icon_filter, while any
                // non-empty region shows icon_filter_had.
                boolean notFiltered = TextUtils.isEmpty(presenter.sortOrder)
                        && TextUtils.isEmpty(presenter.region)
                        && TextUtils.isEmpty(presenter.industry)
                        && (TextUtils.isEmpty(presenter.roundFilter) || "0".equals(presenter.roundFilter));
                iv_filter.setImageResource(notFiltered ? R.drawable.icon_filter : R.drawable.icon_filter_had);
                // The spinner and the adapter's loading state are set before start reloads with
                // the new filter fields.
                showLoadingIndicator(true);
                adapter.setLoading();
                presenter.start();
            }
        }
    }

    @Override
    public void investments(InvestCompanyVOListData body, boolean isRefresh) {
        // A result that arrives after the activity started finishing is dropped.
        if (isFinishing())
            return;
        // The spinner is cleared even for a null body, which then returns with the list unchanged.
        swipeRefreshLayout.post(() -> showLoadingIndicator(false));
        if (body == null)
            return;
        if (firstLoad) {
            firstLoad = false;
            switch (presenter.investmentType) {
                case TYPE_COOPERATION:
                    // For example, title "X" and totalCount 12 give "X" followed by a second line
                    // "合作 12 个项目". Types not listed keep the title set in initOnCreate.
                    toolbarTitle.setText(title + "\n" + String.format("合作 %s 个项目", body.totalCount));
                    break;
                case TYPE_INVESTMENT:
                    toolbarTitle.setText(title);
                    break;
                case TYPE_EXIT:
                    toolbarTitle.setText(title + "\n" + String.format("已退出 %s 个项目", body.totalCount));
                    break;
                case TYPE_REFINANCING:
                    toolbarTitle.setText(title + "\n" + String.format("已再融 %s 个项目", body.totalCount));
                    break;
            }
        }
        // 0 while more pages remain and 1 on the last page. For example, totalPages 4 and page 4
        // gives 1.
        adapter.bindFooter(body.totalPages > body.page ? 0 : 1);
        if (isRefresh) {
            recyclerView.scrollToPosition(0);
            adapter.setList(body.data);
            // setList runs first, then a zero total switches the adapter to its empty state with a
            // fixed message.
            if (body.totalCount == 0) {
                adapter.setEmpty(true, "暂未找到结果");
            }
        } else {
            adapter.addToLast(body.data);
        }
    }

    @Override
    public void onFilterDone() {
        // Runs the empty local hook, then lets the presenter react.
        onFilterDataDone();
        presenter.onFilterDone();
    }

    @Override
    public void onFilterDataDone() {

    }


    @OnClick({R.id.toolbar_back, R.id.iv_filter})
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Back and filter are wired through OnClick. The tv_retry and rl_vc_project cases depend
        // on views that this listener is set on elsewhere, such as by the adapter.
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.tv_retry:
                presenter.start();
                break;
            case R.id.iv_filter:
                if (filterFragment == null) {
                    filterFragment = OrgProjectsFilterFragment.instance(presenter.orgId, presenter.investorId, presenter.investmentType);
                    // The lists are set only when the fragment is created, not on later openings.
                    filterFragment.setAreaList();
                    filterFragment.setTagList();
                    filterFragment.setPhaseList();
                }
                filterFragment.show(getSupportFragmentManager());
                break;
            case R.id.rl_vc_project:
                // The row tag must be the company id as an Integer; any other tag ignores the tap.
                if (v.getTag() instanceof Integer) {
                    int id = (int) v.getTag();
                    try {
                        // The properties are attached to the view before the trackViewOnClick call
                        // at the end of onClick, which reports the click.
                        JSONObject trackProperty = new JSONObject();
                        trackProperty.put("$url", getScreenUrl());
                        trackProperty.put("$element_id", "org_investment");
                        trackProperty.put("company_id", id);
                        trackProperty.put("current_org_id", presenter.orgId);
                        TrackHelper.setViewProperties(v,trackProperty);
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                    startActivity(CompanyProfileV2Activity.instance(this, id + "", "others"));
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onDestroy() {
        // presenter is null only if initOnCreate did not run.
        if (null != presenter)
            presenter.detachView();
        super.onDestroy();

    }

    @Override
    public void showEmptyPage(String message) {
        showLoadingIndicator(false);
        adapter.setEmpty(true, message);
        adapter.setError(false, message);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorInfo(String message) {
        showLoadingIndicator(false);
        TopToastUtils.showMessage(message);
    }

    @Override
    public void showErrorPage(String message) {
        showLoadingIndicator(false);
        adapter.setError(true, message);
        adapter.setEmpty(false, message);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadingIndicator(boolean isLoading) {
        swipeRefreshLayout.setRefreshing(isLoading);
    }

    @Override
    public void showSuccessInfo(String message) {
        TopToastUtils.showMessage(message);
    }

    /**
     * Full form that also passes investId, which becomes presenter.investorId.
     */
    public static Intent getIntent(Context context, int orgId, int investId, String title, String source, int type) {
        return new Intent(context, MoreProjectsActivity.class)
                .putExtra(EXTRA_LIST_TITLE, title)
                .putExtra(EXTRA_SOURCE, source)
                .putExtra(EXTRA_LIST_TYPE, type)
                .putExtra(EXTRA_LIST_ID, orgId)
                .putExtra(EXTRA_LIST_ORG_ID, investId);
    }

    /**
     * Leaves out investId, so initOnCreate reads -1 for it.
     */
    public static Intent getIntent(Context context, int orgId, String title, String source, int type) {
        return new Intent(context, MoreProjectsActivity.class)
                .putExtra(EXTRA_LIST_TITLE, title)
                .putExtra(EXTRA_SOURCE, source)
                .putExtra(EXTRA_LIST_TYPE,type)
                .putExtra(EXTRA_LIST_ID, orgId);
    }

    @Override
    public String getScreenUrl() {
        // Tracked screen URL for the current list kind; any other type gives null.
        switch (presenter.investmentType){
            case TYPE_COOPERATION:
                return "welrorix://organization/org_coo_company";
            case TYPE_INVESTMENT:
                return "welrorix://organization/org_investment";
            case TYPE_EXIT:
                return "welrorix://organization/org_exit";
            case TYPE_REFINANCING:
                return "welrorix://organization/org_refinancing";
            default:
                return null;
        }
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        // Adds the current id to the screen-view event.
        properties.put("current_org_id", presenter.orgId);
        return properties;
    }
}
