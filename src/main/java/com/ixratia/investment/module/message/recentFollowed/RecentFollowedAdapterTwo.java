/*
 * Feeds a RecyclerView list of people who viewed the user's project: a header row bound to a
 * RecentAttention summary, a fixed title row, then one row per RecentAttentionData in items. The
 * fragment passes the summary in through setData and page data through addToLast, and until the
 * summary is set the adapter reports no rows. Row types from getItemViewTypeInner (0, 1, 2) select
 * holders in createItemViewHolder, while negative types for loading, empty, no-data and footer
 * rows are built in onCreateViewHolder. The click listener given to the constructor is handed to
 * each follower row this adapter creates.
 */
package com.ixratia.investment.module.message.recentFollowed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.base.list.holder.BaseViewHolder;
import com.ixratia.investment.base.list.holder.EmptyViewHolder;
import com.ixratia.investment.base.list.holder.LoadingViewHolder;
import com.ixratia.investment.bean.RecentAttention;
import com.ixratia.investment.bean.RecentAttentionData;
import com.ixratia.investment.module.message.messageList.view.holder.SimpleTextViewHolder;
import com.ixratia.investment.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are position 0 header, position 1 fixed title, then one row per entry of items from position 2.
 */
public class RecentFollowedAdapterTwo extends BaseRefreshLoadMoreAdapter<RecentAttentionData> {

    private Context context;
    private View.OnClickListener clickListener;
    /**
     * Summary shown in the header row; while it is null, getItemCountInner returns 0.
     */
    private RecentAttention attention;

    /**
     * Only stores the summary; it does not notify the adapter itself.
     */
    public void setData(RecentAttention attention) {
        this.attention = attention;
    }

    @Override
    public void addToLast(List<RecentAttentionData> data) {
        // Pages that CollectionUtils.isEmpty reports as empty are ignored.
        if (!CollectionUtils.isEmpty(data)) {
            // Data rows start after the header and the title row, so insertion begins at
            // items.size() + 2.
            notifyItemRangeInserted(items.size() + 2, data.size());
            items.addAll(data);
        }
    }

    RecentFollowedAdapterTwo(Context context, View.OnClickListener clickListener) {
        super(context);
        this.context = context;
        this.clickListener = clickListener;
        // Starts with an empty list so addToLast and getItemCountInner can read items.size()
        // before the first page arrives.
        items = new ArrayList<>();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder;
        // Negative view types are built here; all others go to createItemViewHolder.
        switch (viewType) {
            case -4:
                viewHolder = new LoadingViewHolder(context, parent);
                break;
            case -3:
                viewHolder = new EmptyViewHolder(context, parent);
                break;
            case -2:
                viewHolder = new NoDataViewHolder(context, parent);
                break;
            case -1:
                viewHolder = getFooterHolder();
                break;
            default:
                viewHolder = createItemViewHolder(parent, viewType);
                break;
        }
        return viewHolder;
    }

    @Override
    public void initFooterView(FrameLayout footerLayout) {
        // 0xFFFFFFFF is opaque white in ARGB.
        footerLayout.setBackgroundColor(0xFFFFFFFF);
    }


    @Override
    protected BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = null;
        // Matches getItemViewTypeInner: 0 is the header, 1 the title text, 2 a follower row; any
        // other type yields null.
        switch (viewType) {
            case 0:
                viewHolder = new RecentFollowedHeaderViewHolder(context, parent);
                break;
            case 1:
                viewHolder = new SimpleTextViewHolder(context, parent, true, "对你项目感兴趣的投资人");
                break;
            case 2:
                viewHolder = new RecentFollowedViewHolder(context, parent, clickListener);
                break;
        }
        return viewHolder;
    }

    @Override
    protected void onBindViewHolderInner(BaseLayoutViewHolder holder, int position) {
        // Position 1 is the static title row and is never bound. Item rows skip the two leading
        // rows, so position 5 binds items.get(3).
        if (position == 0) {
            holder.bind(attention);
        } else if (position != 1) {
            holder.bind(items.get(position - 2));
        }
    }

    @Override
    protected int getItemCountInner() {
        // With the summary set, the count is items.size() plus three, so 4 items give 7 rows. With
        // no summary it is 0, whatever items holds.
        return attention == null ? 0 : items.size() + 2 + 1;
    }

    @Override
    protected int getItemViewTypeInner(int position) {
        // Defaults to the title type 1; only position 0 is the header, and every position from 2
        // on is a follower row.
        int type = 1;
        if (position == 0) {
            type = 0;
        } else if (position != 1) {
            type = 2;
        }
        return type;
    }

}
