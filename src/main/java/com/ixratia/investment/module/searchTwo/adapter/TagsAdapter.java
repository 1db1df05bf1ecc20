/*
 * Puts tag search results into a list that can refresh and load more. Each row is a TagsHolder
 * that gets the constructor's click listener. Before the base bindData, the adapter's keyWord is
 * written to the holder's keyword field.
 */
package com.ixratia.investment.module.searchTwo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.base.list.holder.BaseViewHolder;
import com.ixratia.investment.bean.SearchTagsInfo;
import com.ixratia.investment.module.searchTwo.adapter.holder.TagsHolder;

public class TagsAdapter extends BaseRefreshLoadMoreAdapter<SearchTagsInfo> {

    private View.OnClickListener clickListener;
    /**
     * Shared by every row and read only while binding, so rows bound before a change keep the old
     * term.
     */
    public String keyWord;

    public TagsAdapter(Context context, View.OnClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    @Override
    protected BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new TagsHolder(context, parent, clickListener);
    }

    @Override
    public void bindData(BaseLayoutViewHolder holder, SearchTagsInfo data, int position) {
        // The assignment precedes super.bindData so that binding there uses the current search
        // term.
        if (holder instanceof TagsHolder) {
            ((TagsHolder) holder).keyword = keyWord;
        }
        super.bindData(holder, data, position);
    }

}
