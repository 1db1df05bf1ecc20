/*
 * Lists JTTableData tag results in the refresh/load-more base, choosing the TagsHolder constructor
 * by tag type and handing each holder the search keyword at bind time.
 */
package com.ixratia.investment.module.searcher.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.module.searcher.adapter.holder.TagsHolder;

public class TagsAdapter extends BaseRefreshLoadMoreAdapter<JTTableData> {

    public String keyWord;
    /**
     * Fixed at construction; zero selects the holder constructor that takes no tag type, any other
     * value is forwarded to the holder.
     */
    private int tagType;

    public TagsAdapter(Context context, View.OnClickListener listener, boolean needLoadMore, int tagType) {
        super(context, needLoadMore);
        this.tagType = tagType;
        this.emptyListener = listener;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        if (tagType == 0) {
            return new TagsHolder(context, parent, emptyListener);
        } else {
            return new TagsHolder(context, parent, emptyListener, tagType);
        }
    }

    /**
     * Same effect as assigning the public field; rows bound earlier keep their old keyword until
     * rebound.
     */
    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    @Override
    public void bindData(BaseLayoutViewHolder holder, JTTableData model, int position) {
        // Set before super.bindData so the holder already has the keyword when the base binding
        // runs.
        if (holder instanceof TagsHolder) {
            ((TagsHolder) holder).searchKeyword = keyWord;
        }
        super.bindData(holder, model, position);
    }
}
