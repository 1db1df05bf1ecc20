/*
 * Lists suggested companies in KeyItemHolder rows. Each row is tagged with its SuggestCompanyData
 * and wired to one shared click listener, so the listener reads the tapped item from the view tag.
 * setKeyWord only stores the keyword; bindItemData passes it to each holder before binding, so
 * rows pick up a new keyword only when they are next bound.
 */
package com.ixratia.investment.module.project.startup.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.SuggestCompanyData;
import com.ixratia.investment.module.project.startup.holder.KeyItemHolder;

import java.util.List;

public class SuggestCompanyAdapter extends BaseAdapter<SuggestCompanyData> {

    private View.OnClickListener clickListener;
    private String keyWord;

    public SuggestCompanyAdapter(Context context, View.OnClickListener listener) {
        super(context, false);
        this.clickListener = listener;
        // The same listener also receives error-retry clicks.
        setErrorRetryListener(listener);
    }

    public void addList(List<SuggestCompanyData> nItems) {
        // Clears before adding, so each call replaces the whole list rather than appending to it.
        items.clear();
        items.addAll(nItems);
        notifyDataSetChanged();
    }

    @Override
    public void bindItemData(BaseLayoutViewHolder viewHolder, int position) {
        // Nothing is bound while the list is empty.
        if (items == null || items.size() == 0) return;
        KeyItemHolder holder = (KeyItemHolder) viewHolder;
        SuggestCompanyData item = items.get(position);
        viewHolder.itemView.setTag(item);
        viewHolder.itemView.setOnClickListener(clickListener);
        // The keyword is set before bind so the holder can use it while binding the item.
        holder.setKeyWord(keyWord);
        holder.bind(item);
    }

    @Override
    public BaseLayoutViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return new KeyItemHolder(context, parent);
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}
