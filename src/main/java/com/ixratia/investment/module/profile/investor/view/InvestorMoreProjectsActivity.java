/*
 * Shows a paged list of one investor's projects, chosen by the user id passed as an extra. It
 * offers pull-to-refresh, loading more when the list is scrolled to its end, and a phase and label
 * filter sheet. initOnCreate attaches an InvestmentsPresenter, sets its userId and then calls init
 * and start. The presenter delivers pages through investments(data, reset) and reports states
 * through the show* methods. presenter.filter is shared with LabelFilterFragment: when filtering
 * is done the fragment's filter is copied back and the presenter reloads. Taps on project rows and
 * on the retry view come through the adapter to the same onClick.
 */
package com.ixratia.investment.module.profile.investor.view;
import com.ixratia.investment.utils.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.bean.InvestorInvestmentData;
import com.ixratia.investment.module.common.filter.LabelFilterFragment;
import com.ixratia.investment.module.profile.view.InvestmentsView;
import com.ixratia.investment.module.profile.investor.InvestmentsPresenter;
import com.ixratia.investment.module.profile.investor.view.adapter.InvestorProjectAdapter;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class InvestorMoreProjectsActivity extends BaseActivity implements
    InvestmentsView, View.OnClickListener, LabelFilterFragment.OnFilterDoneListener {

    /**
     * Intent extra keys. EXTRA_SOURCE is written by getIntent but is not read in this class.
     */
    public static final String EXTRA_ID = "profile_list_id";
    public static final String EXTRA_TITLE = "profile_list_title";
    public static final String EXTRA_SOURCE = "source";

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_filter)
    ImageView iv_filter;

    InvestmentsPresenter presenter;
    InvestorProjectAdapter adapter;
    WrapContentLinearLayoutManager layoutManager;

    private LabelFilterFragment filterFragment;

    /**
     * The id is stored as an int extra, and initOnCreate reads it back with getIntExtra.
     */
    public static Intent getIntent(Context context, int id, String title, String source) {
        return new Intent(context, InvestorMoreProjectsActivity.class)
            .putExtra(EXTRA_TITLE, title)
            .putExtra(EXTRA_SOURCE, source)
            .putExtra(EXTRA_ID, id);
    }

    @Override protected void initOnCreate(Bundle savedInstanceState) {
        presenter = new InvestmentsPresenter();
        presenter.attachView(this);
        // -1 means the id is missing, and the activity finishes before loading anything.
        presenter.userId = getIntent().getIntExtra(EXTRA_ID, -1);
        if (presenter.userId == -1) {
            finish();
            return;
        }
        setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        // init runs before start, so the presenter is set up before its first request.
        presenter.init();
        presenter.start();
    }

    @Override
    public void initView() {
        layoutManager = new WrapContentLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The activity is passed as the click listener, which is how row taps and retry taps reach
        // onClick.
        adapter = new InvestorProjectAdapter(this, this);
        recyclerView.setAdapter(adapter);
        adapter.setErrorRetryListener(this);
        // Posted to the view's message queue, so the spinner is switched on after the current
        // layout pass.
        swipeRefreshLayout.post(() -> showLoadingIndicator(true));
        swipeRefreshLayout.setOnRefreshListener(() -> presenter.start());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Despite the variable name, this is the last partly visible position, so loading
                // can start before the footer is fully shown.
                int lastCompletelyVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                // This is true only when the last row is on screen. For example, with getItemCount
                // 21, a last visible position of 20 starts the load-more path.
                if (lastCompletelyVisibleItemPosition + 1 == adapter.getItemCount()) {
                    if (!swipeRefreshLayout.isRefreshing()) {
                        // presenter.refreshing lets only one delayed load be scheduled at a time.
                        // It is cleared after the one-second delay whether or not a load ran.
                        if (!presenter.refreshing) {
                            presenter.refreshing = true;
                            recyclerView.postDelayed(() -> {
                                // Once the adapter reports that there is no more data, scrolling
                                // to the end no longer asks for another page.
                                if (!adapter.noMoreStatus()) {
                                    presenter.loadMore(false);
                                }
                                presenter.refreshing = false;
                            }, 1000);
                        }
                    } else {
                        adapter.notifyItemRemoved(adapter.getItemCount());
                    }
                }
            }
        });
    }

    @Override public void investments(InvestorInvestmentData data, boolean reset) {
        showLoadingIndicator(false);
        // Footer state 0 when more pages remain, otherwise 1. For example, totalPages 3 and page 2
        // gives 0, and page 3 gives 1.
        adapter.bindFooter(data.totalPages > data.page ? 0 : 1);
        // A reset replaces the list and scrolls to the top; any other page is appended.
        if (reset) {
            recyclerView.scrollToPosition(0);
            adapter.setList(data.data);
            // The empty message is set only on a reset and only when the total count is zero.
            if (data.totalCount == 0) {
                adapter.setEmpty(true, "暂未找到结果");
            }
        } else {
            adapter.addToLast(data.data);
        }
    }

    @OnClick({R.id.iv_filter, R.id.toolbar_back})
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.iv_filter:
                // The fragment starts from the current presenter.filter and the user id, and
                // reports back through this activity's filter-done callbacks.
                filterFragment = LabelFilterFragment.instance_projects(presenter.filter, true, true, presenter.userId)
                    .setOnFilterDoneListener(this);
                filterFragment.show(getSupportFragmentManager());
                break;
            case R.id.rl_vc_project:
                // A project row carries its company id as an Integer tag, which is turned into a
                // string to open the profile.
                if (view.getTag() instanceof Integer) {
                    startActivity(CompanyProfileV2Activity.instance(this, ((Integer) view.getTag()) + "", "others"));
                }
                break;
            case R.id.tv_retry:
                presenter.start();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onFilterDataDone() {
        // Copies the chosen filter into the presenter and picks the icon. For example, no phase
        // and one label selected gives icon_filter_had, while nothing selected gives icon_filter.
        if (filterFragment != null && filterFragment.filterUrl != null) {
            presenter.filter = filterFragment.filterUrl;
            iv_filter.setImageResource(presenter.filter.getSelectedPhase() != null && filterFragment.filterUrl.getSelectedPhase().size() > 0 ||
                filterFragment.filterUrl.getSelectedLabels() != null && filterFragment.filterUrl.getSelectedLabels().size() > 0 ? R.drawable.icon_filter_had : R.drawable.icon_filter);
            if (filterFragment.filterUrl.getHasSelectedPhase()) {
                // Rebuilds the presenter filter's items for the phases or labels that were chosen.
                presenter.filter.setPhase_projects_FilterItem();
            }
            if (filterFragment.filterUrl.getHasSelectedLabels()) {
                presenter.filter.setFilterLabels_projects_FilterItem(presenter.filter.getLabels());
            }
        }
    }

    @Override
    public void onFilterDone() {
        onFilterDataDone();
        presenter.onFilterDone();
    }

    /**
     * The empty and error states exclude each other: one is set and the other cleared, then the
     * whole list is redrawn.
     */
    @Override public void showEmptyPage(String s) {
        showLoadingIndicator(false);
        adapter.setEmpty(true, s);
        adapter.setError(false, s);
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows only a toast; the list and its state stay as they are.
     */
    @Override public void showErrorInfo(String s) {
        showLoadingIndicator(false);
        TopToastUtils.showMessage(s);
    }

    /**
     * The error state with a retry view. Tapping tv_retry calls presenter.start again.
     */
    @Override public void showErrorPage(String s) {
        showLoadingIndicator(false);
        adapter.setError(true, s);
        adapter.setEmpty(false, s);
        adapter.notifyDataSetChanged();
    }

    @Override public void showLoadingIndicator(boolean b) {
        swipeRefreshLayout.setRefreshing(b);
    }

    @Override public void showSuccessInfo(String error) {
        TopToastUtils.showMessage(error, "success");
    }

    @Override protected int provideLayoutId() {
        // Uses the activity_project_profile layout, which has to contain every id bound for this
        // class.
        return R.layout.activity_project_profile;
    }

}
