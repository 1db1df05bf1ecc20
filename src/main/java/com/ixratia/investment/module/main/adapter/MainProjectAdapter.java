/*
 * Feeds the home project list, where each item's holderType picks which kind of row it becomes.
 * The banner row and the industry header are built once and cached. This lets changeBannerState
 * and changeFilterState reach them later from outside the list. Every other type gets a fresh
 * holder per request. Refresh and load-more behaviour comes from the base adapter.
 */
package com.ixratia.investment.module.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.base.list.holder.EmptyViewHolder;
import com.ixratia.investment.bean.MainProjectDataBean;
import com.ixratia.investment.module.chance.holder.BannerViewHolder;
import com.ixratia.investment.module.main.adapter.holder.TrackProjectHolder;
import com.ixratia.investment.module.searcher.adapter.holder.HotProjectHolder;
import com.ixratia.investment.module.searcher.adapter.holder.IndustryProjectHeaderHolder;
import com.ixratia.investment.module.searcher.adapter.holder.RecommendProjectHolder;

public class MainProjectAdapter extends BaseRefreshLoadMoreAdapter<MainProjectDataBean> {

    /**
     * Kept so changeBannerState can reach the banner after it has been created.
     */
    private BannerViewHolder bannerHolder;
    /**
     * Kept so changeFilterState can reach the header after it has been created.
     */
    private IndustryProjectHeaderHolder industryHeaderHolder;

    public MainProjectAdapter(Context context, View.OnClickListener listener, boolean supportLoadMore) {
        super(context, supportLoadMore, listener);
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1: {
                // Once created, this same banner instance is returned on every later request for
                // type 1.
                if(bannerHolder == null) {
                    bannerHolder = new BannerViewHolder(context, parent, null);
                }
                return bannerHolder;
            }

            case 7: {
                // Like the banner, the header is created once and then returned again on later
                // type 7 requests.
                if(industryHeaderHolder == null) {
                    industryHeaderHolder = new IndustryProjectHeaderHolder(context, parent, emptyListener);
                }
                return industryHeaderHolder;
            }

            case 3: {
                return new RecommendProjectHolder(context, parent, emptyListener);
            }

            case 5: {
                return new HotProjectHolder(context, parent, emptyListener);
            }

            case 4:
                return new TrackProjectHolder(context, parent, emptyListener);

            // Type 6 is a placeholder row showing fixed "no data" text.
            case 6: {
                EmptyViewHolder emptyHolder = new EmptyViewHolder(context, parent);
                emptyHolder.showEmptyText("暂无数据");
                return emptyHolder;
            }
            case 8:
                return new InvestorTagEditTipHolder(context, parent, emptyListener);
            // Any holderType not listed here yields null.
            default:
                return null;

        }
    }

    @Override
    protected int getItemViewTypeInner(int position) {
        // The view type is the item's own holderType field. For example, holderType 4 produces a
        // TrackProjectHolder.
        return items.get(position).holderType;
    }

    @Override
    public void bindData(BaseLayoutViewHolder holder, MainProjectDataBean item, int position) {
        super.bindData(holder, item, position);
    }

    /**
     * Does nothing until a banner row has been created.
     */
    public void changeBannerState(boolean isForeground){
        if(bannerHolder != null){
            bannerHolder.changeBannerPlay(isForeground);
        }
    }

    /**
     * Does nothing until an industry header row has been created.
     */
    public void changeFilterState(boolean hasFilter){
        if(industryHeaderHolder!=null){
            industryHeaderHolder.setHasFilter(hasFilter);
        }
    }

    /**
     * The footer holder's return value is discarded. The adapter itself is returned so this call
     * can be chained after the constructor.
     */
    public MainProjectAdapter createFooterHolder() {
        getFooterHolder();
        return this;
    }
}
