/*
 * Shows a project set's detail page as a list of typed rows: header, brief, a "view more" row,
 * author and company entries, chosen by each CompanyItem's type. The click listener passed in is
 * stored in the base class's emptyListener field and shared by every holder. The public
 * showMoreText flag is applied to the view-more row whenever it is bound.
 */
package com.ixratia.investment.project.set.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.CompanyItem;
import com.ixratia.investment.module.project.projectList.view.holder.ProjectSetDetailAuthorViewHolder;
import com.ixratia.investment.module.project.projectList.view.holder.ProjectSetDetailBrifeViewHolder;
import com.ixratia.investment.module.project.projectList.view.holder.ProjectSetDetailCompanyViewHolder;
import com.ixratia.investment.module.project.projectList.view.holder.ProjectSetDetailHeaderViewHolder;
import com.ixratia.investment.module.project.projectList.view.holder.ProjectSetDetailMoreViewHolder;

public class ProjectSetDetailAdapter extends BaseRefreshLoadMoreAdapter<CompanyItem> {

    public boolean showMoreText = true;

    public ProjectSetDetailAdapter(Context context, View.OnClickListener clickListener) {
        super(context, true);
        emptyListener = clickListener;
        feed = true;
    }

    @Override protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Types 1 to 4 map to header, brief, view more and author; any other value, 0 included,
        // becomes a company row.
        switch (viewType) {
            case 1:         // header
                return new ProjectSetDetailHeaderViewHolder(context, parent, emptyListener);
            case 2:          // 简介
                return new ProjectSetDetailBrifeViewHolder(context, parent, emptyListener);
            case 3:          // 查看更多
                return new ProjectSetDetailMoreViewHolder(context, parent, emptyListener);
            case 4:         // 作者
                return new ProjectSetDetailAuthorViewHolder(context, parent, emptyListener);
            default:        // 公司
                return new ProjectSetDetailCompanyViewHolder(context, parent, emptyListener);
        }
    }

    @Override protected int getItemViewTypeInner(int position) {
        // A null items list reports type 0, which createItemViewHolder turns into a company row.
        return items == null ? 0 : items.get(position).type;
    }

    @Override public void bindData(BaseLayoutViewHolder holder, CompanyItem data, int position) {
        super.bindData(holder, data, position);
        // Only the view-more row reads showMoreText; a change affects that row once it is bound
        // again.
        if (holder instanceof ProjectSetDetailMoreViewHolder) {
            ((ProjectSetDetailMoreViewHolder) holder).setText(showMoreText);
        }
    }
}
