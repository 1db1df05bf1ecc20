/*
 * Shows a project set list that mixes title rows and info rows, chosen per item by its itemType.
 * Public flags set by the caller decide what each row shows when bound: info rows get
 * managerStatus, and title rows get the show flag for their itemType. Every holder gets the click
 * listener passed to the constructor.
 */
package com.ixratia.investment.project.set.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ProjectSet;
import com.ixratia.investment.module.project.projectList.view.holder.ProjectSetInfoViewHolder;
import com.ixratia.investment.module.project.projectList.view.holder.ProjectSetTitleViewHolder;

public class ProjectSetAdapter extends BaseRefreshLoadMoreAdapter<ProjectSet> {
    private View.OnClickListener clickListener;
    public boolean managerStatus; // manager status
    public boolean showStatusType0 = false;
    public boolean showStatusType2 = false;
    public boolean showStatusOther = false;

    public ProjectSetAdapter(Context context, View.OnClickListener clickListener) {
        super(context, true);
        this.clickListener = clickListener;
        feed = true;
    }

    @Override protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Types 1, 3 and 5 are info rows; every other value, including 0, 2 and 4, is a title row.
        switch (viewType) {
            case 1:
            case 3:
            case 5:
                return new ProjectSetInfoViewHolder(context, parent, clickListener);
            default:
                return new ProjectSetTitleViewHolder(context, parent, clickListener);
        }
    }

    @Override protected int getItemViewTypeInner(int position) {
        // Falls back to type 0, a title row, when items is null.
        return items == null ? 0 : items.get(position).itemType;
    }

    @Override public void bindData(BaseLayoutViewHolder holder, ProjectSet data, int position) {
        super.bindData(holder, data, position);
        if (holder instanceof ProjectSetInfoViewHolder) {
            ((ProjectSetInfoViewHolder) holder).setManagerStatus(managerStatus);
        } else if (holder instanceof ProjectSetTitleViewHolder) {
            // Title rows pick a flag by itemType: 0 uses showStatusType0, 2 uses showStatusType2,
            // and any other value, such as 4, uses showStatusOther. Flags are read at bind time,
            // so a change reaches a row only when it is bound again.
            if (data.itemType == 0) {
                ((ProjectSetTitleViewHolder) holder).setShowStatus(showStatusType0);
            } else if (data.itemType == 2) {
                ((ProjectSetTitleViewHolder) holder).setShowStatus(showStatusType2);
            } else {
                ((ProjectSetTitleViewHolder) holder).setShowStatus(showStatusOther);
            }
        }
    }
}
