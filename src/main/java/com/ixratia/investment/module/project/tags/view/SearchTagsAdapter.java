/*
 * Lists JTTableData rows in a refreshable, load-more list, with each row drawn by a
 * SearchTagsHolder that receives the shared click listener and the current keyword.
 */
package com.ixratia.investment.module.project.tags.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.module.project.tags.holder.SearchTagsHolder;

public class SearchTagsAdapter extends BaseRefreshLoadMoreAdapter<JTTableData> {
    private View.OnClickListener listener;
    /**
     * Handed to every holder on bind. A new value only reaches rows bound after it is set, because
     * setKeyWord does not notify the adapter.
     */
    public String keyWord;

    public SearchTagsAdapter(Context context, View.OnClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new SearchTagsHolder(context, parent, listener);
    }

    @Override
    protected void onBindViewHolderInner(BaseLayoutViewHolder holder, int position) {
        // The keyword is set before the base class binding step runs, so the holder already has it
        // at that point.
        if (holder instanceof SearchTagsHolder) {
            ((SearchTagsHolder) holder).setKeyWord(keyWord);
        }
        super.onBindViewHolderInner(holder, position);
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}
