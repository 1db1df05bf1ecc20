/*
 * Paged, pull-to-refresh ranking of organizations by trade amount for one tag, which reaches the
 * presenter through the TAG_NAME argument. The base list fragment drives loading and calls
 * showContent with each batch. This class supplies the adapter, reports the screen view, and sets
 * the footer state and empty message. Tapping a row opens the organization's detail page after
 * tracking it.
 */
package com.welrorix.data.tags.fragment;

import android.view.View;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.bean.TradeAmountRankData;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.org.view.OrgDetailActivity;
import com.welrorix.data.tags.adapter.TradeAmountRankAdapter;
import com.welrorix.data.tags.presenter.TradeAmountRankPresenter;
import com.welrorix.data.tags.view.TagView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MoreTradeAmountRankFragment extends BaseListFragment<List<TradeAmountRankData>, TradeAmountRankData, TradeAmountRankPresenter> implements View.OnClickListener, TagView, ScreenAutoTracker {

    @Override
    protected void onViewInflated() {
        super.onViewInflated();
        // Before any data arrives it clears the scroll listener's loading flag, puts the adapter
        // in its loading state and makes the refresh layout visible.
        scrollListener.setLoading(false);
        adapter.setLoading();
        mRefreshLayout.setVisibility(View.VISIBLE);
        try {
            // getTrackProperties reads presenter.companyId, so the presenter must exist when the
            // view is inflated.
            TrackHelper.trackViewScreen(getScreenUrl(),getTrackProperties());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected BaseRefreshLoadMoreAdapter<TradeAmountRankData> createAdapter() {
        return new TradeAmountRankAdapter(getContext(), this);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.root_rank_item_layout:
                if(v.getTag() instanceof TradeAmountRankData){
                    TradeAmountRankData bean = (TradeAmountRankData) v.getTag();
                    // Records the org id and the current tag before opening the detail page; orgId
                    // is turned into a String for the intent.
                    TrackHelper.trackClick(getScreenUrl(),"$element_id", "rzsdph_jg","org_id",bean.orgId,"current_tag",presenter.companyId);
                    startActivity(OrgDetailActivity.instance(getContext(), String.valueOf(bean.orgId)));
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public TradeAmountRankPresenter providePresenter() {
        // Without arguments a null tag name goes to the presenter.
        String tagName = null;
        if(getArguments() != null){
            tagName = getArguments().getString("TAG_NAME");
        }
        return new TradeAmountRankPresenter(tagName);
    }

    @Override
    public void showContent(List<TradeAmountRankData> data, boolean fromPullRefresh) {
        super.showContent(data, fromPullRefresh);
        // The footer gets 0 while the presenter has more pages and 1 after the last page.
        adapter.getFooterHolder().bind(presenter.hasMore() ? 0 : 1);
        // The empty message appears only when both the adapter and this batch are empty, so an
        // empty later page leaves loaded rows in place.
        if (adapter.getItemCount() == 0 && (data == null || data.size() == 0)) {
            adapter.setEmpty(true, "抱歉，没有找到您要的内容");
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public String getScreenUrl() {
        return "welrorix://ranking/lyfx/tzfx/tzjeph";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject params = new JSONObject();
        // current_tag comes from the presenter, so screen views and row clicks report the same
        // tag.
        params.put("current_tag",presenter.companyId);
        return params;
    }
}
