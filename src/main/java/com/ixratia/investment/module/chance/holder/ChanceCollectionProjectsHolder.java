/*
 * Feed card that shows a list of FeedInsertData as a horizontal scrolling strip under a title,
 * with a "more" link. The constructor inflates holder_chance_feed_projects and then connects a
 * FeedInsertAdapter and a horizontal layout manager to the recycler view. bind passes each
 * non-empty list to that adapter. One click listener handles both the strip items and the more
 * link.
 */
package com.ixratia.investment.module.chance.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.FeedInsertData;
import com.ixratia.investment.module.chance.adapter.FeedInsertAdapter;
import com.ixratia.investment.widget.ProhibitedVerticalSlideRecycleView;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;

import java.util.List;

/**
 * 项目收集者
 */

public class ChanceCollectionProjectsHolder extends BaseLayoutViewHolder<List<FeedInsertData>> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_view)
    ProhibitedVerticalSlideRecycleView recyclerView;
    @BindView(R.id.tv_more)
    TextView tvMore;

    /**
     * Created once per holder and reused by every bind call.
     */
    FeedInsertAdapter adapter;


    public ChanceCollectionProjectsHolder(Context context, ViewGroup parent,
                                          View.OnClickListener clickListener) {
        // The recycler view must already be bound when the super call returns, because the lines
        // below use it straight away.
        super(context, R.layout.holder_chance_feed_projects, parent, clickListener);
        adapter = new FeedInsertAdapter();
        // Item clicks go to the same listener passed to the parent for the card.
        adapter.setOnClickListener(clickListener);
        // The layout manager is built from the context field inherited from the parent.
        LinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(this.context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Sets the recycler view's allowVerticalSlide flag. It does nothing if the views have been
     * unbound.
     */
    public void setSlide(boolean isSlide) {
        if (recyclerView == null) {
            return;
        }
        recyclerView.allowVerticalSlide = isSlide;
    }


    @Override
    public void bind(List<FeedInsertData> datas) {
        // A null or empty list changes nothing, so a reused holder keeps its previous items and
        // click setup.
        if (datas == null || datas.size() == 0) {
            return;
        }
        // Attaches a string tag to the more link, which the click listener receives along with the
        // view.
        tvMore.setTag("Porjects");
        tvMore.setOnClickListener(itemClickListener);
        adapter.setList(datas);
    }
}
