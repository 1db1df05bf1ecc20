/*
 * Shows a pull-to-refresh list of InvestorList entries for one id, loading further pages as the
 * user scrolls, and lets the user open an entry's profile or send it a contact request. getIntent
 * packs the id, title and name into the launch intent. initOnCreate copies them into
 * OrgInvestorPresenter and starts the first load. The presenter reports back through investments,
 * showEmptyPage, showErrorPage and the info methods. Pull-to-refresh and the tv_retry case call
 * start again, and scrolling to the end calls loadMore. The presenter is attached in initOnCreate
 * and detached in onDestroy.
 */
package com.ixratia.investment.module.profile.vc.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.InvestorList;
import com.ixratia.investment.bean.InvestorListData;
import com.ixratia.investment.module.common.filter.LabelFilterFragment;
import com.ixratia.investment.module.profile.base.BasePayActivity;
import com.ixratia.investment.module.profile.view2.InvestorListView;
import com.ixratia.investment.module.profile.contract.presenter.OrgInvestorPresenter;
import com.ixratia.investment.module.profile.investor.view.UserProfileActivity;
import com.ixratia.investment.module.profile.vc.view.adapter.InvestorAdapter;
import com.ixratia.investment.utils.CommonUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.json.JSONException;
import org.json.JSONObject;

public class MoreInvestorActivity extends BasePayActivity implements InvestorListView, View.OnClickListener
        , LabelFilterFragment.OnFilterDoneListener ,ScreenAutoTracker{
    /**
     * Keys for the launch extras that getIntent writes and initOnCreate reads back.
     */
    public static final String EXTRA_LIST_ID = "profile_list_id";
    public static final String EXTRA_LIST_TITLE = "profile_list_title";
    public static final String EXTRA_ORG_NAME = "profile_org_name";
    public static final String EXTRA_SOURCE = "source";

    @BindView(R.id.iv_filter)
    ImageView iv_filter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ll_profile_list)
    LinearLayout llProfileList;
    @BindView(R.id.toolbar_feedback_dark)
    TextView toolbar_feedback_dark;
    /**
     * Created in initOnCreate. The activity reads and writes its query fields (orgId,
     * searchKeyword, hasFilter) directly.
     */
    OrgInvestorPresenter investorPresenter;
    InvestorAdapter adapter;
    WrapContentLinearLayoutManager layoutManager;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_project_profile;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        investorPresenter = new OrgInvestorPresenter();
        investorPresenter.attachView(this);
        // Both extras are copied before the id check. When the id extra is absent the default -1
        // makes the activity finish and return, so init and start never run.
        investorPresenter.orgId = getIntent().getIntExtra(EXTRA_LIST_ID, -1);
        investorPresenter.searchKeyword = getIntent().getStringExtra(EXTRA_ORG_NAME);
        if (investorPresenter.orgId == -1) {
            finish();
            return;
        }
        // The same title goes to the window title and to the toolbar text view, which is made
        // visible because the shared layout may hide it.
        String title = getIntent().getStringExtra(EXTRA_LIST_TITLE);
        setTitle(title);
        toolbarTitle.setVisibility(View.VISIBLE);
        toolbarTitle.setText(title);
        // start is also what pull-to-refresh and the tv_retry case call, so this is the same
        // first-page load.
        investorPresenter.init();
        investorPresenter.start();
        toolbar_feedback_dark.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView() {
        // The shared layout's filter icon is hidden here, and the filter callbacks below are
        // empty.
        iv_filter.setVisibility(View.GONE);
        layoutManager = new WrapContentLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new InvestorAdapter(this, this);
        recyclerView.setAdapter(adapter);
        adapter.setErrorRetryListener(this);
        // The spinner is set through the view's message queue rather than immediately, then
        // cleared by whichever result callback arrives first.
        swipeRefreshLayout.post(() -> swipeRefreshLayout.setRefreshing(true));
        swipeRefreshLayout.setOnRefreshListener(() -> investorPresenter.start());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Fires once the last adapter position is on screen. For example, with 20 items
                // and last visible index 19, 19 + 1 == 20.
                if (layoutManager.findLastVisibleItemPosition() + 1 == adapter.getItemCount()) {
                    boolean isRefreshing = swipeRefreshLayout.isRefreshing();
                    if (isRefreshing) {
                        adapter.notifyItemRemoved(adapter.getItemCount());
                    } else {
                        // hasFilter is used here as a pending-load flag. The first qualifying
                        // scroll event sets it and schedules loadMore(false) 1000 ms later, and
                        // later scroll events are ignored until the delayed task clears it again.
                        if (!investorPresenter.hasFilter) {
                            investorPresenter.hasFilter = true;
                            recyclerView.postDelayed(() -> {
                                investorPresenter.loadMore(false);
                                investorPresenter.hasFilter = false;
                            },1000);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void feedbackSuccess() {
        ToastUtils.showMessage("您的反馈已提交");
    }

    @Override
    public void investments(InvestorListData body, boolean isRefresh) {
        swipeRefreshLayout.setRefreshing(false);
        // bindFooter gets 0 while pages remain and 1 on the last page. For example, totalPages 5
        // and page 2 gives 0, while page 5 gives 1.
        adapter.bindFooter(body.totalPages > body.page ? 0 : 1);
        // A refresh replaces the list and jumps to the top; any other page is appended after the
        // current items.
        if (isRefresh) {
            recyclerView.scrollToPosition(0);
            adapter.setList(body.data);
        } else {
            adapter.addToLast(body.data);
        }
    }

    @Override
    public void onFilterDone() {

    }

    @Override
    public void onFilterDataDone() {

    }

    @OnClick({R.id.toolbar_back, R.id.toolbar_feedback_dark})
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The two toolbar ids are wired through the binding class. The other cases run only for
        // views that this listener is set on elsewhere, such as through the adapter, which
        // receives this activity as its listener.
        switch (v.getId()) {
            case R.id.toolbar_feedback_dark:
                CommonUtils.startService();
                break;
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.tv_retry:
                investorPresenter.start();
                break;
            case R.id.tv_chat: {
                if (v.getTag() instanceof InvestorList) {
                    InvestorList org = (InvestorList) v.getTag();
                    // Tapping the current user's own entry calls certifiedInvestor(2) and sends no
                    // contact request.
                    if (UserManager.getInstance().isMe(org.uid)) {
                        certifiedInvestor(2);
                        break;
                    }
                    // When the dialog is shown the method returns early. The click is tracked here
                    // because the shared tracking call at the end would be skipped.
                    if(showBeOverdueDialog("welrorix://message/detail/tc_xmxq_rzgq")){
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // A true result from certifiedInvestor(0) stops the request before the loading
                    // dialog appears.
                    if (certifiedInvestor(0))
                        break;
                    showLoadingDialog();
                    // Request type for contactStatus. It is 2 when the current user has the
                    // start-up value and the target has the investor role. Otherwise it is 3 when
                    // the current user is an investor and the target is only a start-up. In every
                    // other case it stays 0.
                    int tType = 0;
                    if (UserManager.getInstance().isStartUPValue() && UserManager.getInstance().isInvestorRole(org.uid)) {
                        tType = 2;
                    }
                    else if (UserManager.getInstance().isInvestorRole()) {
                        if (UserManager.getInstance().isOnlyStartUp(org.uid)) {
                            tType = 3;
                        } else {
                            tType = 0;
                        }
                    }
                    investorPresenter.contactStatus(org.uid, org.name, tType);
                }
                break;
            }
            case R.id.rl_member:
                if (v.getTag() instanceof InvestorList) {
                    InvestorList org = (InvestorList) v.getTag();
                    // Opens the profile by the entry's uid and id. Taps whose tag is not an
                    // InvestorList are ignored.
                    startActivity(UserProfileActivity.getIntent(this, org.uid, org.id));
                }
                break;
        }
        // Reached on every break path, so each handled or unhandled click is reported once.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onDestroy() {
        // Detached before the base teardown, so the presenter drops its view reference first.
        investorPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showEmptyPage(String message) {
        swipeRefreshLayout.setRefreshing(false);
        // Exactly one of the empty and error states is set, then the whole list is redrawn to show
        // it.
        adapter.setEmpty(true, message);
        adapter.setError(false, message);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorInfo(String message) {
        swipeRefreshLayout.setRefreshing(false);
        // A transient failure only shows a toast and leaves the current list in place.
        TopToastUtils.showMessage(message);
    }

    @Override
    public void showErrorPage(String message) {
        swipeRefreshLayout.setRefreshing(false);
        adapter.setError(true, message);
        adapter.setEmpty(false, message);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showSuccessInfo(String message) {
        // The second argument selects the success style of the top toast.
        TopToastUtils.showMessage(message, "success");
    }

    /**
     * Builds the launch intent that initOnCreate expects. orgId must not be -1, or the activity
     * closes right away.
     */
    public static Intent getIntent(Context context, int orgId, String title, String orgName, String source) {
        return new Intent(context, MoreInvestorActivity.class).
                putExtra(EXTRA_LIST_TITLE, title).
                putExtra(EXTRA_SOURCE, source).
                putExtra(EXTRA_ORG_NAME, orgName).
                putExtra(EXTRA_LIST_ID, orgId);
    }

    @Override
    public String getScreenUrl() {
        return "welrorix://organization/org_investor";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        // Attaches the current id to the screen-view event reported for getScreenUrl.
        properties.put("current_org_id", investorPresenter.orgId);
        return properties;
    }
}
