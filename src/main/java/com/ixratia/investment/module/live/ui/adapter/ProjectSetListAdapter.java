/*
 * Shows a list of project set resources, each bound by a ProjectSetListViewHolder that gets the
 * shared click listener and the hasPlayer flag. Callers replace the whole list with addList, mark
 * one entry as the playing one with setOtherSelectStatus, and redraw a single entry with update.
 * playerStatus 1 marks the selected entry and 0 marks the others.
 */
package com.ixratia.investment.module.live.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.module.live.holder.ProjectSetListViewHolder;
import com.ixratia.investment.module.live.model.ProjectSetResourceBean;
import com.ixratia.investment.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 项目集数控件适配器
 */

public class ProjectSetListAdapter extends RecyclerView.Adapter<BaseLayoutViewHolder> {

    private List<ProjectSetResourceBean> items = new ArrayList<>();
    private View.OnClickListener clickListener;
    private Context context;
    private boolean hasPlayer;

    public ProjectSetListAdapter(Context context, View.OnClickListener clickListener, boolean hasPlayer) {
        this.context = context;
        this.clickListener = clickListener;
        this.hasPlayer = hasPlayer;
    }

    /**
     * A non-empty list replaces all current items and redraws the whole list; an empty one leaves
     * the current items shown.
     */
    public void addList(List<ProjectSetResourceBean> list) {
        if (!CollectionUtils.isEmpty(list)) {
            items.clear();
            items.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return (items.size() > 0 ? items.size() : 0);
    }

    /**
     * Every entry with playerStatus 1 is reset to 0 and redrawn first, so the previous selection
     * is cleared before the new one is set. The clicked item is then set to 1 and redrawn if
     * indexOf finds it. If it is absent, its flag still changes but no row is refreshed.
     */
    public void setOtherSelectStatus(ProjectSetResourceBean item) {
        if (items.size() == 0 || items == null) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).playerStatus == 1) {
                items.get(i).playerStatus = 0;
                notifyItemChanged(i);
            }
        }
        //当前点击文件状态
        int position = items.indexOf(item);
        item.playerStatus = 1;
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    /**
     * A null item redraws the whole list. Otherwise only the row found by indexOf is redrawn, and
     * nothing happens if the item is not in the list.
     */
    public void update(ProjectSetResourceBean item) {
        if (items == null || item == null) {
            this.notifyDataSetChanged();
        } else {
            int position = items.indexOf(item);
            if (position >= 0) {
                this.notifyItemChanged(position);
            }
        }
    }

    @Override
    public void onBindViewHolder(BaseLayoutViewHolder holder, int position) {
        ProjectSetResourceBean bean = items.get(position);
        holder.bind(bean);
    }

    @Override
    public BaseLayoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProjectSetListViewHolder(context, parent, clickListener, hasPlayer);
    }
}
