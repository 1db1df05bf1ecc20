/*
 * Adapter for the workbench project list, built on a refresh and load-more base adapter. It
 * chooses a collection-header holder or a project holder from each item's itemType and passes the
 * click and long-click listeners through to the holders. workId has to be set before holders are
 * created, because the header holder copies it when it is built.
 */
package com.ixratia.investment.module.me.investor.workbench.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.WorkbenchProjectInfo;
import com.ixratia.investment.module.me.investor.workbench.holder.WorkBenchCollHeadertHolder;
import com.ixratia.investment.module.me.investor.workbench.holder.WorkBenchProjectHolder;

public class WorkBenchListAdapter extends BaseRefreshLoadMoreAdapter<WorkbenchProjectInfo> {

    private View.OnClickListener clickListener;
    private View.OnLongClickListener longClickListener;
    /**
     * The itemType value that selects the header holder; any other value gets a project holder.
     */
    public static final int TYPE_COLL_HEADER = 1;
    /**
     * Copied into each header holder when it is created, so changing it later does not update
     * holders that already exist.
     */
    public int workId;


    public WorkBenchListAdapter(Context context, View.OnClickListener clickListener, View.OnLongClickListener longClickListener) {
        super(context);
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        BaseLayoutViewHolder holder;
        switch (viewType) {
            case TYPE_COLL_HEADER: {
                // The header holder is given only the click listener, not the long-click one.
                holder = new WorkBenchCollHeadertHolder(context, parent, clickListener).setWorkFlowId(workId);
                break;
            }
            default:   //项目
            {
                // Only project rows get the long-click listener.
                holder = new WorkBenchProjectHolder(context, parent, clickListener);
                ((WorkBenchProjectHolder) holder).setOnLongClickListener(longClickListener);
                break;
            }
        }
        return holder;
    }

    @Override
    public void bindData(BaseLayoutViewHolder holder, WorkbenchProjectInfo companyFeedBean, int position) {
        // Adds nothing of its own; binding is left entirely to the base class.
        super.bindData(holder, companyFeedBean, position);
    }

    @Override
    protected int getItemViewTypeInner(int position) {
        // With null items every position reports type 0, which maps to the project holder.
        return items == null ? 0 : items.get(position).itemType;
    }
}
