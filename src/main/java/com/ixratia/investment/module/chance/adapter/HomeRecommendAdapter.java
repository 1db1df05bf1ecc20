/*
 * Lists recommended table entries on top of BaseAdapter. showClose and the shared listener go to
 * every HomeRecommendViewHolder, and the same listener also serves as the error-retry listener.
 * updateData removes a given entry and redraws the list.
 */
package com.ixratia.investment.module.chance.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.RecommendBean;
import com.ixratia.investment.module.chance.holder.HomeRecommendViewHolder;

public class HomeRecommendAdapter extends BaseAdapter<RecommendBean.ResultBean.DataBean.TableDataBean> {
    private View.OnClickListener listener;
    /**
     * Fixed at construction, so every holder receives the same value.
     */
    private final boolean      showClose;

    public HomeRecommendAdapter(Context context, View.OnClickListener listener, boolean showClose) {
        super(context, false);
        this.listener = listener;
        setErrorRetryListener(listener);
        this.showClose = showClose;
    }

    @Override
    public void bindItemData(BaseLayoutViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public BaseLayoutViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return new HomeRecommendViewHolder(context, parent, listener, showClose);
    }

    @Override
    public boolean isEmpty() {
        // Emptiness is judged from the item list alone.
        return items.size() <= 0;
    }

    public void updateData(RecommendBean.ResultBean.DataBean.TableDataBean bean) {
        // Matching uses the bean's equals, so only the first equal entry is removed; the list is
        // redrawn even when nothing matched.
        if (items.contains(bean)) {
            items.remove(bean);
        }
        notifyDataSetChanged();
    }
}
