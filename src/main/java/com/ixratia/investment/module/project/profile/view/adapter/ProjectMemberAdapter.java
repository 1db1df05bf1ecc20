/*
 * Shows the paged list of users who collected a project, one ProjectMemberHolder row each. Paging,
 * the footer and the empty state come from BaseRefreshLoadMoreAdapter. A payload-aware bind lets
 * callers refresh only a member's browsed state. Notifying an item with the "hasBrowsed" payload
 * recolors its name without rebinding the whole row.
 */
package com.ixratia.investment.module.project.profile.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ProjectCollectUserBean;
import com.ixratia.investment.module.project.profile.view.holder.ProjectMemberHolder;
import com.ixratia.investment.utils.ViewUtils;

import java.util.List;

/**
 * @desc ： 收藏人列表
 */
public class ProjectMemberAdapter extends BaseRefreshLoadMoreAdapter<ProjectCollectUserBean> {

    public ProjectMemberAdapter(Context context, boolean hasEnterEntrance, View.OnClickListener emptyListener) {
        super(context, hasEnterEntrance, emptyListener);
        this.emptyListener = emptyListener;
        emptyDrawableId = R.drawable.img_no_data;
        setFooterViewColor(R.color.transparent);
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ProjectMemberHolder(context, parent, emptyListener);
    }

    @Override
    public void bindData(BaseLayoutViewHolder holder, ProjectCollectUserBean bean, int position) {
        super.bindData(holder, bean, position);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseLayoutViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Only the first payload is checked; any other payload, or none, falls back to the full
        // two-argument bind.
        if (!payloads.isEmpty() && payloads.get(0).equals("hasBrowsed")) {
            // The position indexes getList() directly; browsed members get the black_alpha_30 name
            // color, others color_373737.
            ProjectCollectUserBean projectCollectUserBean = getList().get(position);
            TextView tv = ViewUtils.findById(holder.itemView, R.id.tv_member_name);
            tv.setTextColor(ViewUtils.getColor(projectCollectUserBean.hasBrowsed ? R.color.black_alpha_30 : R.color.color_373737));
        } else {
            super.onBindViewHolder(holder, position);
        }
    }
}
