/*
 * Shows a project's feed list through FeedAdapter and FeedListPresenter with ordinary load-more
 * turned off; a footer row instead asks the presenter for more projects, and the reply is spliced
 * in at the adapter's companyPos. The chaining setters (setProject for the flag, setTitle,
 * setProject for the id) only store values; providePresenter and initDataWithViews read them when
 * they run, so later calls do not reach an existing presenter or adapter. Row clicks arrive in
 * onClick and are told apart by view id, with the data carried in view tags.
 */
package com.ixratia.investment.module.me.investor.feed;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.bean.FeedInfo;
import com.ixratia.investment.bean.InitProjectRelated;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.module.me.investor.feed.adapter.FeedAdapter;
import com.ixratia.investment.module.me.investor.feed.callback.PosResetCallback;
import com.ixratia.investment.module.me.investor.feed.presenter.FeedListPresenter;
import com.ixratia.investment.module.me.investor.feed.holder.FeedFooterHolder;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FeedInitFragment extends BaseListFragment<List<FeedInfo>, FeedInfo, FeedListPresenter> implements View.OnClickListener,
        PosResetCallback {
    private int projectId;
    private String title;
    /**
     * Defaults to true; passed both to the adapter as mpEnabled and to the presenter.
     */
    private boolean project = true;

    /**
     * Returns true and switches the adapter to its empty state, refreshing it, only when the list
     * holds no items.
     */
    private boolean checkEmpty() {
        if (adapter.getListSize() == 0) {
            adapter.setEmpty(true, "抱歉，没有找到您要的内容");
            adapter.notifyDataSetChanged();
            return true;
        }
        return false;
    }

    public static FeedInitFragment instance() {
        return new FeedInitFragment();
    }

    @Override
    protected void initDataWithViews(Bundle savedInstanceState) {
        super.initDataWithViews(savedInstanceState);
        // The cast holds because createAdapter always returns a FeedAdapter.
        adapter.feed = true;
        ((FeedAdapter) adapter).mpEnabled = project;
        adapter.setErrorRetryListener(this);
    }

    @Override
    protected BaseRefreshLoadMoreAdapter<FeedInfo> createAdapter() {
        return new FeedAdapter(getContext(), this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_feed_text:
                // Only a String tag is taken as the page URL; any other tag makes this click a
                // no-op.
                if (v.getTag() instanceof String) {
                    String h5Url = (String) v.getTag();
                    startActivity(WebViewActivity.getActivityIntent(getContext(), h5Url));
                }
                break;
            case R.id.rl_feed_project:
                if (v.getTag() instanceof InitProjectRelated) {
                    InitProjectRelated tag = (InitProjectRelated) v.getTag();
                    // The numeric ccid is turned into a string by concatenation, and "H5" is
                    // passed as the third argument.
                    startActivity(CompanyProfileV2Activity.instance(getContext(), "" + tag.ccid, "H5"));
                }
                break;
            case R.id.rl_feed_loading:
                // The footer holder is stored under the progressBar tag key; its loading state is
                // shown before the presenter is asked for more projects.
                if (v.getTag(R.id.progressBar) instanceof FeedFooterHolder) {
                    ((FeedFooterHolder) v.getTag(R.id.progressBar)).setLoading(true);
                }
                listPresenter.changeProjects();
                break;
            case R.id.tv_retry:
                listPresenter.start();
                break;
            case R.id.ll_unread:
                // When the first row has type 0, its unread count is zeroed locally and redrawn
                // before leaving; the 1044 event is posted either way.
                if (adapter.getItemCount() != 0 && adapter.getList().get(0).type == 0) {
                    adapter.getList().get(0).unreadFeedCount = 0;
                    adapter.notifyItemChanged(0);
                }
                EventBus.getDefault().post(new CallResult(1044));
                // Opens FeedListActivity hosting FeedListFragment by class name, passing this
                // fragment's title and projectId.
                startActivity(FeedListActivity.newInstance(getContext(), title, FeedListFragment.class.getName(), projectId));
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paging is driven by the footer row instead.
        unNeedLoadMore = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void setVisibleState(boolean isVisibleToUser) {
        super.setVisibleState(isVisibleToUser);
    }

    @Override
    public void resetPos() {
        // The null check covers calls that come before the adapter exists.
        if (adapter == null) return;
        ((FeedAdapter) adapter).companyPos = 0;
    }

    public FeedInitFragment setProject(boolean project) {
        this.project = project;
        return this;
    }

    public FeedInitFragment setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public FeedListPresenter providePresenter() {
        return new FeedListPresenter(projectId).setProject(project);
    }

    public FeedInitFragment setProject(int projectId) {
        this.projectId = projectId;
        return this;
    }

    @Override
    public void showContent(List<FeedInfo> feedList, boolean isLoadMore) {
        // companyPos marks where new projects are spliced in. Example: with companyPos 3 and five
        // items whose entries 3 and 4 have type 4, those two are passed to adapter.moveList, the
        // position is reset, the new list is inserted at index 3, and the view scrolls to the last
        // item. With companyPos 0 or a load-more page, the base class handles the result.
        int replaceIndex = ((FeedAdapter) adapter).companyPos;
        if (isLoadMore || replaceIndex == 0) {
            super.showContent(feedList, isLoadMore);
        } else {
            List<FeedInfo> moveList = new ArrayList<>();
            for (int i = replaceIndex; i < adapter.getItemCount(); i++) {
                FeedInfo info = adapter.getList().get(i);
                if (info.type == 4) {
                    moveList.add(info);
                }
            }
            adapter.moveList(moveList);
            // The position is reset even when the reply is empty, so the next result goes through
            // the base path.
            resetPos();
            if (feedList != null && feedList.size() != 0) {
                adapter.addToAt(feedList, replaceIndex);
            }
            mRecyclerView.scrollToPosition(adapter.getItemCount() - 1);

        }
        // Both branches end by hiding the loading indicator and re-checking for an empty list.
        showLoadingIndicator(false);
        checkEmpty();
    }
}
