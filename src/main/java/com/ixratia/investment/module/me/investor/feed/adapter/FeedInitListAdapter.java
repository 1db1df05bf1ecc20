/*
 * Renders a mixed feed list in which each FeedInfo carries its own type code. getItemViewTypeInner
 * reads that code, createItemViewHolder turns it into one of six holder kinds, and bindData hands
 * each holder the FeedInfo field it needs. The click listener given to the constructor is passed
 * to every holder. mpEnabled should be set before holders are created, because it is passed into
 * FeedMpHolder at construction. companyPosition is filled in as binding goes on.
 */
package com.ixratia.investment.module.me.investor.feed.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseViewHolder;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.FeedInfo;
import com.ixratia.investment.module.me.investor.feed.holder.FeedCompanyHolder;
import com.ixratia.investment.module.me.investor.feed.holder.FeedFooterHolder;
import com.ixratia.investment.module.me.investor.feed.holder.FeedMpHolder;
import com.ixratia.investment.module.me.investor.feed.holder.FeedTextHolder;
import com.ixratia.investment.module.me.investor.feed.holder.FeedTitleHolder;
import com.ixratia.investment.module.me.investor.feed.holder.FeedUnreadHolder;

public class FeedInitListAdapter extends BaseRefreshLoadMoreAdapter<FeedInfo> {
    /**
     * View-type codes compared with FeedInfo.type. A type outside 0 to 5 matches no case in
     * createItemViewHolder, so that method returns null.
     */
    public static final int TYPE_UNREAD = 0;
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_MP = 2;
    public static final int TYPE_TITLE = 3;
    public static final int TYPE_COMPANY = 4;
    public static final int TYPE_FOOTER = 5;
    private View.OnClickListener clickListener;
    /**
     * Smallest adapter position at which a company item has been bound while mpEnabled was true. A
     * value of 0 means nothing has been recorded yet.
     */
    public int companyPosition;
    /**
     * Read when holders are created and when company items are bound. Changing it does not alter
     * FeedMpHolder instances that already exist.
     */
    public boolean mpEnabled;

    public FeedInitListAdapter(Context context, View.OnClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    @Override
    protected BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Stays null when viewType matches none of the six codes.
        BaseViewHolder holder = null;
        switch (viewType) {
            case TYPE_UNREAD:
                holder = new FeedUnreadHolder(context, parent, clickListener);
                break;
            case TYPE_TEXT:
                holder = new FeedTextHolder(context, parent, clickListener);
                break;
            case TYPE_MP:
                holder = new FeedMpHolder(context, parent, clickListener, mpEnabled);
                break;
            case TYPE_TITLE:
                holder = new FeedTitleHolder(context, parent, clickListener);
                break;
            case TYPE_COMPANY:
                holder = new FeedCompanyHolder(context, parent, clickListener);
                break;
            case TYPE_FOOTER:
                holder = new FeedFooterHolder(context, parent, clickListener);
                break;
        }
        return holder;
    }

    @Override
    public void bindData(BaseLayoutViewHolder holder, FeedInfo info, int position) {
        // Each branch picks the FeedInfo field its holder displays. Holder types that match no
        // branch fall through to the base binding.
        if (holder instanceof FeedTextHolder) {
            ((FeedTextHolder) holder).setPosition(position);
            ((FeedTextHolder) holder).bind(info.latestFeeds);
        } else if (holder instanceof FeedUnreadHolder) {
            // The text flag needs a next item, so setShowTxt is never called for the last item.
            // For example, a lastestFeedsCount of 7, with a next item whose latestFeeds is
            // non-null, shows the text; a count of 4 hides it.
            if (position + 1 < getItemCountInner()) {
                FeedInfo nextInfo = items.get(position + 1);
                // A null next item leaves setShowTxt uncalled, but the unread count is still
                // bound.
                if (nextInfo != null) {
                    ((FeedUnreadHolder) holder).setShowTxt(
                            nextInfo.latestFeeds != null && info.lastestFeedsCount >= 5);
                }
            }
            ((FeedUnreadHolder) holder).bind(info.unreadFeedCount);
        } else if (holder instanceof FeedMpHolder) {
            ((FeedMpHolder) holder).bind(info.projectAttentions);
            ((FeedMpHolder) holder).showEmtpyView(position != 0);
        } else if (holder instanceof FeedTitleHolder) {
            ((FeedTitleHolder) holder).bind(info.title);
        } else if (holder instanceof FeedCompanyHolder) {
            // Remember the position of the first company item
            if ((companyPosition == 0 || companyPosition > position) && mpEnabled) {
                // Example: company items bound at positions 6 and then 3 leave the value at 3.
                // When mpEnabled is false, nothing is recorded.
                companyPosition = position;
            }
            ((FeedCompanyHolder) holder).bind(info.relatedProjects);
        } else {
            // Gives the base adapter the binding for any holder type not handled above.
            super.bindData(holder, info, position);
        }
    }

    @Override
    protected int getItemViewTypeInner(int position) {
        // With no list it reports TYPE_UNREAD. Otherwise it uses the type stored in the item at
        // that position.
        return items == null ? TYPE_UNREAD : items.get(position).type;
    }

}
