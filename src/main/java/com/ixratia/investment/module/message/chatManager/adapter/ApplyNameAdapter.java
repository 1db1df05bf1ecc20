/*
 * Lists ApplyNameBean.DataBean entries through the shared BaseAdapter, with rows built by
 * ApplyNameViewHolder using the click listener, which is also registered as the error-retry
 * listener. addData replaces or appends pages, and updateItem changes entries in place before
 * redrawing.
 */
package com.ixratia.investment.module.message.chatManager.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ApplyNameBean;

import java.util.List;

public class ApplyNameAdapter extends BaseAdapter<ApplyNameBean.DataBean> {

    private View.OnClickListener listener;

    public ApplyNameAdapter(Context context, View.OnClickListener listener) {
        super(context, false);
        this.listener = listener;
        setErrorRetryListener(listener);
    }

    /**
     * With isClearData the current entries are dropped and the page replaces them; otherwise the
     * page is appended after them. Either way every row is redrawn.
     */
    public void addData(List<ApplyNameBean.DataBean> list, boolean isClearData) {
        if (isClearData) {
            items.clear();
        }
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void bindItemData(BaseLayoutViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public BaseLayoutViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return new ApplyNameViewHolder(context, parent, listener);
    }

    /**
     * 更新数据
     */
    public void updateItem(ApplyNameBean.DataBean item, boolean type) {
        // On an empty list nothing happens, not even a redraw. With type true every entry gets
        // examine status 2 and item is ignored. With type false the entry equal to item (found
        // through indexOf) is replaced, and a null or missing item changes nothing, though the
        // list is still redrawn.
        if (items != null && items.size() > 0) {
            if (type) {
                for (ApplyNameBean.DataBean bean : items) {
                    bean.setExamineStatus(2);
                }
            } else {
                if (item != null) {
                    int position = items.indexOf(item);
                    if (position >= 0) {
                        items.set(position, item);
                    }
                }
            }

            notifyDataSetChanged();
        }
    }
}
