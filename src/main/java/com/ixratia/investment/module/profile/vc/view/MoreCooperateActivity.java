/*
 * Screen that lists one organization's cooperation entries in a RecyclerView, with pull-to-refresh
 * and scroll-triggered paging. getIntent packs the organization id, title, source and name as
 * extras. initOnCreate reads them, closes the screen if the id is missing, and starts
 * OrgCooperatePresenter, which reports back through investments, showEmptyPage, showErrorPage and
 * showErrorInfo. Refresh and retry both call presenter.start, while reaching the bottom calls
 * loadMore after a one-second delay. Tapping an entry attaches tracking properties to the tapped
 * view and opens MoreProjectsActivity for the pair of current organization and chosen entry.
 */
package com.ixratia.investment.module.profile.vc.view;
import com.ixratia.investment.utils.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.bean.CooperateVOList;
import com.ixratia.investment.bean.CooperateVOListData;
import com.ixratia.investment.module.common.filter.LabelFilterFragment;
import com.ixratia.investment.module.profile.view2.CooperateListView;
import com.ixratia.investment.module.profile.contract.presenter.OrgCooperatePresenter;
import com.ixratia.investment.module.profile.vc.view.adapter.CooperateAdapter;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.json.JSONException;
import org.json.JSONObject;

// link activity_project_profile_cooperate
public class MoreCooperateActivity extends BaseActivity implements
        CooperateListView,
        View.OnClickListener,
        LabelFilterFragment.OnFilterDoneListener, ScreenAutoTracker {
    /**
     * Extra keys shared by getIntent and initOnCreate.
     */
    public static final String EXTRA_ORG_NAME = "org_name";
    public static final String EXTRA_SOURCE = "source";
    public static final String EXTRA_PROFILE_LIST_ID = "profile_list_id";
    public static final String EXTRA_PROFILE_LIST_TITLE = "profile_list_title";

    @BindView(R.id.iv_filter)
    ImageView iv_filter;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Title row for the list; it stays hidden until a result with a non-zero totalPages arrives.
     */
    @BindView(R.id.rl_vc_cooperate_title)
    RelativeLayout rl_vc_cooperate_title;//列表标签 布局
    @BindView(R.id.ll_profile_list)
    LinearLayout llProfileList;

    OrgCooperatePresenter presenter;
    CooperateAdapter adapter;

    WrapContentLinearLayoutManager layoutManager;

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_project_profile_cooperate;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        presenter = new OrgCooperatePresenter();
        presenter.attachView(this);
        // -1 is the default when the extra is absent. getIntent always writes this extra, so -1
        // only appears for intents built some other way or for a caller passing -1. A value of 0
        // passes the check.
        presenter.orgId = getIntent().getIntExtra(EXTRA_PROFILE_LIST_ID, -1);
        if (presenter.orgId == -1) {
            // return skips reading the name and starting the presenter once the screen is closing.
            finish();
            return;
        }
        presenter.orgName = getIntent().getStringExtra(EXTRA_ORG_NAME);

        setTitle(getIntent().getStringExtra(EXTRA_PROFILE_LIST_TITLE));
        // Hidden here; investments decides its visibility from totalPages.
        rl_vc_cooperate_title.setVisibility(View.GONE);
        // init runs once before start; start is called again on pull-to-refresh and on retry.
        presenter.init();
        presenter.start();
    }

    @Override
    public void initView() {
        // INVISIBLE rather than GONE, so the filter icon keeps its place in the toolbar layout.
        iv_filter.setVisibility(View.INVISIBLE);
        layoutManager = new WrapContentLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CooperateAdapter(this, this);
        recyclerView.setAdapter(adapter);
        // Retry views in the adapter's error state call this activity's onClick, where tv_retry
        // restarts the presenter.
        adapter.setErrorRetryListener(this);

        // Posted so the spinner is switched on after the layout has been attached, not during view
        // setup.
        swipeRefreshLayout.post(() -> swipeRefreshLayout.setRefreshing(true));
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.start());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Paging triggers when the last visible position is the adapter's last one: with
                // 21 items, position 20 gives 20 + 1 == 21.
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                if (lastVisibleItem + 1 == adapter.getItemCount()) {
                    // While a refresh is running, no page is requested; instead a removal is
                    // notified at position getItemCount() and the method returns.
                    if (swipeRefreshLayout.isRefreshing()) {
                        adapter.notifyItemRemoved(adapter.getItemCount());
                        return;
                    } else if (!presenter.filterEnabled) {
                        presenter.filterEnabled = true;
                        recyclerView.postDelayed(() ->
                        {
                            presenter.loadMore(false);
                            presenter.filterEnabled = false;
                        }, 1000);
                    }

                }
            }
        });
    }

    @Override
    public void investments(CooperateVOListData result, boolean isRefresh) {
        // The footer gets 0 while more pages remain and 1 otherwise: page 2 of 5 gives 0, and page
        // 5 of 5 gives 1.
        swipeRefreshLayout.setRefreshing(false);
        adapter.bindFooter(result.totalPages > result.page ? 0 : 1);
        rl_vc_cooperate_title.setVisibility(result.totalPages == 0 ? View.GONE : View.VISIBLE);
        // A refresh jumps back to the top and replaces the list; any other result is appended to
        // the end.
        if (isRefresh) {
            recyclerView.scrollToPosition(0);
            adapter.setList(result.data);
        } else {
            adapter.addToLast(result.data);

        }

    }

    @Override
    public void showEmptyPage(String message) {
        swipeRefreshLayout.setRefreshing(false);
        // The empty and error flags are always set to opposite values, so at most one of the two
        // states is shown after the full redraw.
        adapter.setEmpty(true, message);
        adapter.setError(false, message);
        adapter.notifyDataSetChanged();
    }

    /**
     * Stops the spinner and shows a message while keeping the current list.
     */
    @Override
    public void showErrorInfo(String msg) {
        swipeRefreshLayout.setRefreshing(false);
        TopToastUtils.showMessage(msg);
    }

    @Override
    public void showErrorPage(String message) {
        swipeRefreshLayout.setRefreshing(false);
        // Mirror of showEmptyPage: the error state is turned on and the empty state off.
        adapter.setError(true, message);
        adapter.setEmpty(false, message);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showSuccessInfo(String msg) {
        TopToastUtils.showMessage(msg, "success", Toast.LENGTH_SHORT);
    }

    @SensorsDataInstrumented
    @OnClick(R.id.toolbar_back)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;

            case R.id.tv_retry:
                presenter.start();
                break;
            case R.id.rl_vc_project:
                if (view.getTag() instanceof CooperateVOList) {
                    CooperateVOList item = (CooperateVOList) view.getTag();
                    // The properties are attached to the tapped view before trackViewOnClick runs
                    // at the end. A JSONException is only printed, so the navigation below still
                    // happens.
                    try {
                        JSONObject object = new JSONObject();
                        object.put("$url", getScreenUrl());
                        object.put("$element_id", "org_cooperation");
                        object.put("org_id", item.id);//查看机构
                        object.put("current_org_id", presenter.orgId);//当前 机构主体
                        TrackHelper.setViewProperties(view, object);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The title joins the two names, so "A" and "B" become "A-B". Both the current
                    // organization id and the tapped entry's id are passed.
                    startActivity(MoreProjectsActivity.getIntent(MoreCooperateActivity.this, presenter.orgId, item.id, String.format("%s-%s", presenter.orgName, item.name), "others", MoreProjectsActivity.TYPE_COOPERATION));
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * Both filter callbacks do nothing; the filter icon is hidden in initView.
     */
    @Override
    public void onFilterDataDone() {

    }

    @Override
    public void onFilterDone() {

    }

    /**
     * Page-level tracking property carrying the current organization id.
     */
    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject object = new JSONObject();
        object.put("current_org_id", presenter.orgId);//当前 机构主体
        return object;
    }

    public static Intent getIntent(Context context, int orgId, String title, String source, String orgName) {
        // Always writes all four extras, so initOnCreate finds the id whenever this builder is
        // used.
        return new Intent(context, MoreCooperateActivity.class).putExtra(EXTRA_PROFILE_LIST_TITLE, title).putExtra(EXTRA_SOURCE, source).putExtra(EXTRA_ORG_NAME, orgName).putExtra(EXTRA_PROFILE_LIST_ID, orgId);
    }

    @Override
    public String getScreenUrl() {
        // Also sent as "$url" in the row-click properties.
        return "welrorix://organization/org_cooperation";
    }
}
