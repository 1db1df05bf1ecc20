/*
 * A deprecated discover screen that shows a banner carousel, a finance headline, three entry tiles
 * and a search bar, with a badge on the project-set entry. DiscoverPresenter loads the data and
 * pushes it back through the DiscoverView methods. The fragment subscribes to EventBus in initView
 * and unsubscribes in onDestroyView. Count updates arrive as action 1015; each one sets the badge
 * and is re-posted as action 1023 with whether the count is above zero.
 */
package com.ixratia.investment.module.discover.discoverlist;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseFragment;
import com.ixratia.investment.base.container.ContainerActivity;
import com.ixratia.investment.bean.HasNew;
import com.ixratia.investment.bean.RoundPicsData;
import com.ixratia.investment.config.event.EventMessage;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.discover.financelatest.FinanceLatestFragment;
import com.ixratia.investment.module.discover.nearactivity.NearActivityFragment;
import com.ixratia.investment.module.discover.projectColumn.ProjectColumnFragment;
import com.ixratia.investment.module.project.projectList.view.holder.BannerViewHolder;
import com.ixratia.investment.module.search.view.SearchActivity;
import com.ixratia.investment.widget.BadgeView;
import com.baiiu.autoloopviewpager.AutoLoopViewPager;
import com.baiiu.autoloopviewpager.indicator.SimpleCircleIndicator;
import com.baiiu.tsnackbar.Prompt;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class DiscoverFragmentThree extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, DiscoverView {

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.circleIndicator)
    SimpleCircleIndicator circleIndicator;
    @BindView(R.id.loopViewpager)
    AutoLoopViewPager loopViewpager;
    @BindView(R.id.red_project_column)
    BadgeView red_project_column;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.vp_container)
    View vp_container;
    private BannerViewHolder.ViewAdapter bannerAdapter;

    public static final int REQUEST_CODE = 1024;

    private DiscoverPresenter presenter;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_discover_three;
    }

    @Override
    protected void initView() {
        // Pads the toolbar container with LUtils.paddingContainer; the presenter starts once on
        // creation and again on every pull-to-refresh.
        com.baiiu.tsnackbar.LUtils.paddingContainer(context, rootView.findViewById(R.id.toolbar));
        presenter = new DiscoverPresenter();
        presenter.attachView(this);
        presenter.start();
        EventBus.getDefault().register(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loads the badge count without hiding a loader. It relies on presenter, which initView
        // creates.
        refreshCount(false);
    }

    @Override
    public void onRefresh() {
        // Turns the spinner on directly, then restarts the presenter and reloads the data and the
        // banner.
        mSwipeRefreshLayout.setRefreshing(true);
        presenter.start();
        presenter.refreshData();
        presenter.loadBanner();
    }

    /**
     * ViewPager切换到当前界面时就startAutoScroll(), 切换的其它页就stopAutoScroll()
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Does nothing until showBanner has run at least once, because only then is there an
        // adapter to scroll.
        if (bannerAdapter != null) {
            if (isVisibleToUser) {
                loopViewpager.startAutoScroll();
                presenter.loadBanner();
            } else {
                loopViewpager.stopAutoScroll();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showLoadingIndicator(boolean active) {
        mSwipeRefreshLayout.setRefreshing(active);
    }

    @Override
    public void showBanner(List<RoundPicsData> list) {
        bannerAdapter = new BannerViewHolder.ViewAdapter(context, list);
        loopViewpager.setAdapter(bannerAdapter);
        // Auto-scroll every 5000 ms only when there are two or more pages. A single picture stays
        // still.
        if (bannerAdapter.getCount() > 1) {
            loopViewpager.setInterval(5000L);
            loopViewpager.startAutoScroll();
            loopViewpager.k = true;
        } else {
            loopViewpager.stopAutoScroll();
            loopViewpager.k = false;
        }
        circleIndicator.setViewPager(loopViewpager);
    }

    @Override
    public void hideBanner() {
        View finance_latest = ButterKnife.findById(rootView, R.id.finance_latest);
        // Drops the top margin of the finance entry so it moves up into the space the hidden
        // banner container leaves.
        ViewGroup.MarginLayoutParams f_layout = (ViewGroup.MarginLayoutParams) finance_latest.getLayoutParams();
        f_layout.topMargin = 0;
        finance_latest.setLayoutParams(f_layout);
        vp_container.setVisibility(View.GONE);
    }

    @Override
    public void refreshFinanceStr(String str) {
        if (TextUtils.isEmpty(str)) {
            tv_title.setVisibility(View.GONE);
        } else {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(str);
        }
    }

    @Override
    public void showSuccessInfo(String message) {
        com.baiiu.tsnackbar.TSnackbar.make(loopViewpager, message, Prompt.SUCCESS).show();
    }

    @Override
    public void showErrorInfo(String message) {
        com.baiiu.tsnackbar.TSnackbar.make(loopViewpager, message, Prompt.ERROR).show();
    }

    @OnClick({R.id.search_view, R.id.finance_latest, R.id.project_column, R.id.recent_activities})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.search_view:
                startActivity(SearchActivity.getInstance(context));
                break;
            case R.id.finance_latest:
                startActivity(ContainerActivity.newInstance(context, "融资速递", FinanceLatestFragment.class.getName()));
                TrackHelper.trackClick("investment_tag");
                break;
            case R.id.project_column:
                // Opened for a result so that onActivityResult can reload the count when the user
                // returns. The badge is cleared at once rather than after the reload.
                startActivityForResult(ContainerActivity.newInstance(context, "项目集", ProjectColumnFragment.class.getName()), REQUEST_CODE);
                red_project_column.setBadgeCount(0);
                break;
            case R.id.recent_activities:
                startActivity(ContainerActivity.newInstance(context, "近期活动", NearActivityFragment.class.getName()));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result with this request code reloads the count, whatever the result code.
        if (requestCode == REQUEST_CODE) presenter.loadCount(true);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // Only action 1015 is handled here, and its data must be a HasNew.
        if (event.action != 1015) return;

        refreshCountView((HasNew) event.data);
    }

    @Override
    public void refreshCountView(HasNew count) {
        // A null count is ignored. Otherwise proSetCount sets the badge, and a count of 0 posts
        // false to hide the other badge.
        if (count != null) {
            red_project_column.setBadgeCount(count.proSetCount);
            EventBus.getDefault().post(new EventMessage(1023, count.proSetCount > 0));
        }
    }

    public void refreshCount(boolean hideLoading) {
        presenter.loadCount(hideLoading);
    }
}
