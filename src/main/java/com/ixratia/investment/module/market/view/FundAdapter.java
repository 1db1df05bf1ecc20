/*
 * Builds the rows of a fund market list from TradeFundBean items and picks each row's holder from
 * the item's own getItemType value. A banner flag, set by setBannerData or setBannerStatus,
 * decides how the first rows are bound. Position 0 always gets an empty-string bind. With a
 * banner, position 1 receives the banner list and position 2 is left unbound; without one,
 * position 1 is left unbound. Every later row goes through the base adapter's bindData.
 */
package com.ixratia.investment.module.market.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.BannerBean;
import com.ixratia.investment.bean.TradeFundBean;

import java.util.List;

public class FundAdapter extends BaseRefreshLoadMoreAdapter<TradeFundBean> {

    public static final int TYPE_INFO = 0;
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_TEXT = 2;
    public static final int TYPE_BANNER = 3;

    /**
     * Zero means no banner, and hasFundBanner and bindData treat any nonzero value as banner
     * present.
     */
    private int                  bannerStatus = 0;
    private List<BannerBean> banners;

    public FundAdapter(Context context, View.OnClickListener listener) {
        super(context);
        this.emptyListener = listener;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            // Unknown view types fall through to the header holder because default shares this
            // case.
            case TYPE_HEADER:
            default:
                return new FundHeaderHolder(context, parent, emptyListener);
            case TYPE_INFO:
                return new FundInfoHolder(context, parent, emptyListener);
            case TYPE_BANNER:
                return new FundBannerHolder(context, parent, emptyListener);
            case TYPE_TEXT:
                return new FundTextHolder(context, parent, emptyListener);
        }
    }

    @Override
    protected int getItemViewTypeInner(int position) {
        // The row type is read from the item itself, so each item must carry one of the TYPE_
        // constants to get the intended holder.
        return items.get(position).getItemType();
    }

    public boolean hasFundBanner() {
        return bannerStatus != 0;
    }

    public void setBannerData(List<BannerBean> data) {
        this.banners = data;
        // A null list and an empty list both clear the flag, so hasFundBanner then returns false.
        if (banners != null && banners.size() > 0) {
            bannerStatus = 1;
        } else {
            bannerStatus = 0;
        }

    }

    /**
     * Sets the flag without touching banners, so a nonzero status before any setBannerData makes
     * position 1 bind a null list.
     */
    public void setBannerStatus(int status) {
        bannerStatus = status;
    }

    @Override
    public void bindData(BaseLayoutViewHolder holder, TradeFundBean bean, int position) {
        // Example with a banner: positions 0, 1 and 2 are header, banner and unbound, and base
        // binding starts at 3. Without a banner, positions 0 and 1 are header and unbound, and
        // base binding starts at 2.
        if (position == 0) {
            holder.bind("");
            return;
        } else if (bannerStatus == 0 && position == 1) {
            return;
        } else if (bannerStatus != 0 && position == 2) {
            return;
        } else if (bannerStatus != 0 && position == 1) {
            holder.bind(banners);
            return;
        }
        super.bindData(holder, bean, position);
    }

}
