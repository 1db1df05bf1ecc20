/*
 * Shows a three-column album grid with a "more" entry. The grid's layout manager and adapter are
 * created once, in the constructor. bind only passes the album list to that adapter. The same
 * click listener serves the grid items and the more row.
 */
package com.ixratia.investment.module.chance.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.AlbumBean;
import com.ixratia.investment.module.chance.adapter.AlbumAdapter;

public class MainAlbumViewHolder extends BaseLayoutViewHolder<AlbumBean> {
    @BindView(R.id.rv_main_album)
    RecyclerView rvAlbum;
    @BindView(R.id.rl_main_album_more)
    RelativeLayout rlMore;

    private AlbumAdapter adapter;
    private View.OnClickListener clickListener;

    public MainAlbumViewHolder(Context context, ViewGroup parent, View.OnClickListener clickListener) {
        super(context, R.layout.item_main_album, parent, clickListener);
        // This must be assigned before setupRecyclerView runs, or the adapter and the more row
        // would receive null.
        this.clickListener = clickListener;
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        // Three columns per grid row.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        rvAlbum.setLayoutManager(layoutManager);
        adapter = new AlbumAdapter(context, clickListener);
        rvAlbum.setAdapter(adapter);
        rlMore.setOnClickListener(clickListener);
    }

    @Override
    public void bind(AlbumBean data) {
        if (data == null) return;
        // The adapter lives as long as the holder, so each bind passes its list to the same
        // adapter. A null bean leaves the adapter unchanged.
        adapter.addList(data.getList());
    }
}
