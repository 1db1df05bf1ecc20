/*
 * Shows a list of album entries, one AlbumChildViewHolder per entry. Each addList call replaces
 * the whole list and redraws every row. The click listener given at construction is handed to each
 * holder as it is created.
 */
package com.ixratia.investment.module.chance.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.AlbumBean;
import com.ixratia.investment.module.chance.holder.AlbumChildViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AlbumAdapter extends RecyclerView.Adapter<BaseLayoutViewHolder> {
    private Context                context;
    /**
     * Starts empty and is never reassigned, so getItemCount returns 0 until addList runs.
     */
    private List<AlbumBean.ListBean> albums = new ArrayList<>();

    private View.OnClickListener listener;

    public AlbumAdapter(Context context, View.OnClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Replaces rather than appends, because the old entries are cleared first; the list passed in
     * must be non-null.
     */
    public void addList(List<AlbumBean.ListBean> list) {
        albums.clear();
        albums.addAll(list);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }

    @Override
    public void onBindViewHolder(BaseLayoutViewHolder holder, int position) {
        if (albums == null || albums.size() == 0) {
            return;
        }
        holder.bind(albums.get(position));
        // Takes the holder out of RecyclerView's reuse pool, so it is never rebound to another
        // position.
        holder.setIsRecyclable(false);
    }

    @Override
    public BaseLayoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AlbumChildViewHolder(context, parent, listener);
    }
}
