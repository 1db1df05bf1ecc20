/*
 * Shows a paged ranking of TradeCountRankData rows for one tag. TradeCountRankPresenter loads the
 * rows and is built from the "TAG_NAME" fragment argument. After inflation the fragment shows its
 * loading state and sends a screen-view event whose properties carry presenter.companyId as
 * "current_tag". Each page arrives in showContent, which sets the footer from presenter.hasMore()
 * and switches to an empty state when nothing came back. Tapping a row sends a click event and
 * opens that row's organization detail screen.
 */
package com.welrorix.data.tags.fragment;

import android.view.View;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.bean.TradeCountRankData;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.org.view.OrgDetailActivity;
import com.welrorix.data.tags.adapter.TradeCountRankAdapter;
import com.welrorix.data.tags.presenter.TradeCountRankPresenter;
import com.welrorix.data.tags.view.TagView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MoreTradeCountRankFragment extends BaseListFragment<List<TradeCountRankData>, TradeCountRankData, TradeCountRankPresenter>
        implements View.OnClickListener,TagView, ScreenAutoTracker {

    @Override
    protected void onViewInflated() {
        super.onViewInflated();
        // These four calls run after the base setup. They clear the scroll listener's loading
        // flag, then show the indicator, the adapter's loading row and the refresh layout.
        // showContent turns the indicator off again.
        scrollListener.setLoading(false);
        showLoadingIndicator(true);
        adapter.setLoading();
        mRefreshLayout.setVisibility(View.VISIBLE);
        try {
            // A JSONException while the screen-view properties are built is only printed, so
            // inflation still finishes.
            TrackHelper.trackViewScreen(getScreenUrl(), getTrackProperties());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected BaseRefreshLoadMoreAdapter<TradeCountRankData> createAdapter() {
        return new TradeCountRankAdapter(getContext(), this);
    }


    @Override
    public JSONObject getTrackProperties() throws JSONException {

        JSONObject jsonObject = new JSONObject();
        // The same presenter value is sent as "current_tag" by the row click event in onClick, so
        // screen and click events carry matching tags.
        jsonObject.put("current_tag",presenter.companyId);
        return jsonObject;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Only the row root view opens a detail screen, and only when its tag holds a
        // TradeCountRankData. Any other view skips straight to the analytics call at the end.
        if (view.getId() == R.id.root_rank_item_layout) {
            if (view.getTag() instanceof TradeCountRankData) {

                TradeCountRankData data = (TradeCountRankData) view.getTag();

                TrackHelper.trackClick(getScreenUrl(), "$element_id", "rzsdph_qy", "org_id", data.orgId,"current_tag", presenter.companyId);
                // orgId goes through String.valueOf because OrgDetailActivity.instance takes the
                // id as a string.
                startActivity(OrgDetailActivity.instance(getContext(), String.valueOf(data.orgId)));

            }
        }
        // This analytics call runs for every click, matched or not.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public TradeCountRankPresenter providePresenter() {
        // With no arguments bundle the presenter gets a null id.
        String id = getArguments() != null ? getArguments().getString("TAG_NAME") : null;
        return new TradeCountRankPresenter(id);

    }

    @Override
    public void showContent(List<TradeCountRankData> data, boolean loadMore) {
        super.showContent(data, loadMore);
        showLoadingIndicator(false);
        // The footer is bound to 1 when the presenter reports no more pages and to 0 otherwise.
        // For example, the last page gives hasMore() false, so it binds 1.
        adapter.getFooterHolder().bind(!presenter.hasMore() ? 1 : 0);

        // The empty state needs both an empty adapter and an empty or null page. A load-more page
        // with no rows, arriving after earlier rows, leaves the list unchanged.
        if (adapter.getItemCount() == 0 && (data == null || data.size() == 0)) {
            adapter.setEmpty(true, "抱歉，没有找到您要的内容");
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public String getScreenUrl() {
        return "welrorix://ranking/lyfx/tzfx/tzslph";
    }

}
