/*
 * Adapter for the activity-message list, where every row is an AssistantViewHolder sharing one
 * click listener. The same listener also handles error-retry clicks, and the loading footer is
 * turned off.
 */
package com.ixratia.investment.module.message.chat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ActivityMessageBean;

public class ActivityMessageAdapter extends BaseAdapter<ActivityMessageBean> {

    private View.OnClickListener clickListener;

    public ActivityMessageAdapter(Context context, View.OnClickListener clickListener) {
        super(context, true);
        this.clickListener = clickListener;
        setErrorRetryListener(this.clickListener);
        //没有底部加载动画
        setShowFooter(false);
    }

    @Override
    public void bindItemData(BaseLayoutViewHolder holder, int position) {
        // This only guards against an empty list; a position past the end of a non-empty list is
        // not checked here.
        if (items.size() > 0) {
            holder.bind(items.get(position));
        }
    }

    @Override
    public BaseLayoutViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return new AssistantViewHolder(context, parent, clickListener);
    }

    /**
     * 更新item的状态
     */
    public void updateItemState(int position) {
        // Positions at or past the list size are ignored; otherwise the bean is marked read, its
        // red-dot flag is set true and only that row is redrawn.
        if (items.size() > position) {

            ActivityMessageBean activityMessageBean = items.get(position);
            // 标记已读, 并设置小红点状态
            activityMessageBean.setRead(true);
            activityMessageBean.setRedDot(true);
            notifyItemChanged(position);
        }
    }
}
