/*
 * Shows a paged list of project columns with "new" badges. Each row holder gets this fragment as
 * its click listener. onClick reads the holder back from the row's tag, opens the column's web
 * page, clears the badge and remembers the id in clickedIds. When a page arrives, showContent
 * clears the badge on any remembered id before passing the list to the base class, so a reload
 * does not bring back a badge for a column already opened here.
 */
package com.ixratia.investment.module.discover.projectColumn;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ProjectColumnData;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashSet;
import java.util.List;

@Deprecated
public class ProjectColumnFragment extends BaseListFragment<List<ProjectColumnData>, ProjectColumnData,
        ProjectColumnPresenter> implements View.OnClickListener {
    /**
     * Created lazily on the first click and null until then; it keeps its ids for the fragment's
     * lifetime.
     */
    private HashSet<String> clickedIds = null;

    @Override
    protected void onPrepare() {
    }

    @Override
    protected void onSetupViews() {
        mRecyclerView.setBackgroundColor(Color.WHITE);
    }

    @Override
    protected BaseRefreshLoadMoreAdapter<ProjectColumnData> createAdapter() {
        return new BaseRefreshLoadMoreAdapter<ProjectColumnData>(getContext()) {
            @Override
            protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
                return new ProjectColumnViewHolder(context, parent, ProjectColumnFragment.this);
            }

            @Override
            public void bindFooter(List<ProjectColumnData> data) {
                // Delegates to the two-argument overload, with 10 as the second argument.
                bindFooter(data, 10);
            }

            @Override
            public void initFooterView(FrameLayout footer) {
                footer.setBackgroundColor(ViewUtils.getColor(R.color.white));
            }
        };
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The tag is the holder set in ProjectColumnViewHolder.bind; a view with no tag gives null
        // and goes straight to tracking.
        ProjectColumnViewHolder holder = (ProjectColumnViewHolder) v.getTag();
        if (holder != null && holder.data != null) {
            // Builds the address from the asset base URL, the column id and a type query; for
            // example, id 42 gives the base URL followed by m/#/demos/42?type=column.
            startActivity(WebViewActivity.getActivityIntent(getContext(), AppConstants.ASSET_BASE_URL +
                    "m/#/demos/" + holder.data.id + "?type=column"));
            holder.data.hasNew = false;
            // Redraws only this row, so its badge disappears at once.
            adapter.notifyItemChanged(holder.getAdapterPosition());
            if (clickedIds == null) {
                clickedIds = new HashSet<>(7);
            }
            // Remembered so that showContent can clear the badge again when fresh data with the
            // same id arrives.
            clickedIds.add(holder.data.id);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            // Returns early so that each path tracks the click exactly once.
            return;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public ProjectColumnPresenter providePresenter() {
        return new ProjectColumnPresenter();
    }

    @Override
    public void showContent(List<ProjectColumnData> res, boolean refresh) {
        // Entries are changed in place before display; res must be non-null once any id has been
        // recorded.
        if (clickedIds != null && !clickedIds.isEmpty()) {// 点击过的应该不显示new
            for (ProjectColumnData d : res) {
                if (clickedIds.contains(d.id)) {
                    d.hasNew = false;
                }
            }
        }
        super.showContent(res, refresh);
    }
}
