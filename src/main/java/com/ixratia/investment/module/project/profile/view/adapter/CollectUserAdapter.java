/*
 * Adapts a paged list of ProjectCollectUserBean entries (the collectors' avatars) into rows built
 * by CollectUserHolder. BaseRefreshLoadMoreAdapter supplies paging, the footer and the empty
 * state. The listener passed in serves both the empty state and each row holder.
 */
package com.ixratia.investment.module.project.profile.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ProjectCollectUserBean;
import com.ixratia.investment.module.project.profile.view.holder.CollectUserHolder;

/**
 * 收藏人头像列表
 */
public class CollectUserAdapter extends BaseRefreshLoadMoreAdapter<ProjectCollectUserBean> {


    public CollectUserAdapter(Context context, boolean hasEnterEntrance, View.OnClickListener emptyListener) {
        super(context, hasEnterEntrance, emptyListener);
        this.emptyListener = emptyListener;
        // The empty state uses the no-data image, and the footer color is set to transparent.
        emptyDrawableId = R.drawable.img_no_data;
        setFooterViewColor(R.color.transparent);
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new CollectUserHolder(context, parent, emptyListener);
    }

    @Override
    public void bindData(BaseLayoutViewHolder holder, ProjectCollectUserBean bean, int position) {
        super.bindData(holder, bean, position);
    }
}
