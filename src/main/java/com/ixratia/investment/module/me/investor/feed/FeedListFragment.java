/*
 * Lists a project's latest feed items through RelatedFeedAdapter and ProjectFeedPresenter.
 * Starring and mark filtering are handed to the presenter, and the presenter reports removals
 * through the delete callback. The projectId given by setProject_id is read when providePresenter
 * runs. After content arrives, a one-time guide dialog is placed at the screen height of the first
 * row's star checkbox.
 */
package com.ixratia.investment.module.me.investor.feed;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.bean.InitProjectLatestFeed;
import com.ixratia.investment.module.me.investor.feed.adapter.RelatedFeedAdapter;
import com.ixratia.investment.module.me.investor.feed.callback.FeedDeleteCallback;
import com.ixratia.investment.module.me.investor.feed.presenter.ProjectFeedPresenter;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.status.StatusBarUtils;
import com.ixratia.investment.widget.dialog.FeedListDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class FeedListFragment extends BaseListFragment<List<InitProjectLatestFeed>, InitProjectLatestFeed, ProjectFeedPresenter>
        implements View.OnClickListener, FeedDeleteCallback {
    private int projectId;
    FeedListDialog dialog;

    @Override
    protected void onSetupViews() {
        // Takes over the host's toolbar: home-as-up is turned off, toolbarBack is shown with this
        // fragment as its listener, and toolbarClose is hidden; the first load then starts.
        BaseActivity activity = (BaseActivity) getContext();
        if (activity != null) {
            StatusBarUtils.paddingContainer(getContext(), activity.toolbar);
            activity.actionBar.setDisplayHomeAsUpEnabled(false);
            if (activity.toolbarBack != null) {
                activity.toolbarBack.setVisibility(View.VISIBLE);
                activity.toolbarBack.setOnClickListener(this);
            }
            if (activity.toolbarClose != null) {
                activity.toolbarClose.setOnClickListener(this);
                activity.toolbarClose.setVisibility(View.INVISIBLE);
            }
        }
        setHasOptionsMenu(true);
        listPresenter.start();
    }

    @Override
    protected BaseRefreshLoadMoreAdapter<InitProjectLatestFeed> createAdapter() {
        return new RelatedFeedAdapter(getContext(), this);
    }

    /**
     * Returns the on-screen y coordinate (lo[1]) of the row's star checkbox, or 0 when the row or
     * checkbox is absent.
     */
    public int getStarHight(View v) {
        if (v == null) return 0;
        CheckBox cb = (AppCompatCheckBox) v.findViewById(R.id.cb_star);
        if (cb == null) return 0;
        int[] lo = new int[2];
        cb.getLocationOnScreen(lo);
        return lo[1];
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cb_star:
                // A fast repeat tap is dropped, but the click is still recorded before returning.
                if (AppUtils.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (v.getTag() instanceof InitProjectLatestFeed) {
                    InitProjectLatestFeed info = (InitProjectLatestFeed) v.getTag();
                    listPresenter.setStar(info);
                }
                break;
            case R.id.toolbar_back:
                getActivity().finish();
                break;
            // Last case with no break; it falls through to the tracking call.
            case R.id.tv_feed_text:
                if (v.getTag() instanceof String) {
                    String h5Url = (String) v.getTag();
                    startActivity(WebViewActivity.getActivityIntent(getContext(), h5Url));
                }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setMark(boolean isMark) {
        // Forwards the host switch's state; listPresenter must already exist when the switch
        // changes.
        this.listPresenter.setMark(isMark);
    }

    @Override
    public void delete(InitProjectLatestFeed info) {
        // Ignored once the host is gone or finishing, and for a null item.
        if (getActivity() == null || getActivity().isFinishing()) return;
        if (info == null) return;
        adapter.move(info);
        // A count of 1 or less is treated as empty, the same threshold as showContent.
        if (adapter.getItemCount() <= 1) {
            adapter.setEmpty(true, "抱歉，没有找到您要的内容");
        }
    }

    public void setProject_id(int project_id) {
        this.projectId = project_id;
    }

    @Override
    public void showErrorPage(String errorMessage) {
        if (adapter == null) return;
        // An empty message falls back to a default one; the list is cleared and the empty flag
        // turned off so the error state shows instead.
        if (TextUtils.isEmpty(errorMessage)) {
            errorMessage = "网络请求失败";
        }
        adapter.clear();
        adapter.setEmpty(false, errorMessage);
        adapter.setError(true, errorMessage);
        adapter.notifyDataSetChanged();
    }

    @Override
    public ProjectFeedPresenter providePresenter() {
        // Built with projectId as it stands at call time and this fragment as the delete callback.
        return new ProjectFeedPresenter(projectId, this);
    }

    @Override
    public void showContent(List<InitProjectLatestFeed> feedList, boolean isLoadMore) {
        super.showContent(feedList, isLoadMore);
        if (adapter.getItemCount() <= 1) {
            adapter.setEmpty(true, "抱歉，没有找到您要的内容");
        }
        mRefreshLayout.setRefreshing(false);
        // After 200 ms the guide is shown at most once: the preference flag is set and committed
        // before the dialog opens, so it stays marked as shown even when there is no first row to
        // anchor to. The dialog is created lazily and reused.
        mRefreshLayout.postDelayed(() -> {
            if (!PreferenceHelper.get().get("feed_list_star_guide", false)) {
                PreferenceHelper.get().put("feed_list_star_guide", true).commit();
                if (this.dialog == null) this.dialog = new FeedListDialog(getContext());
                View view = mRecyclerView.getChildAt(0);
                if (view != null) {
                    dialog.show(getStarHight(view));
                }
            }
        }, 200);
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_feed_list;
    }
}
