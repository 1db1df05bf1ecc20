/*
 * Lists industry mapping content in the base refresh/load-more adapter and mixes three kinds of
 * item. String items are headers, and a list of IndustryMappingGroup is shown as one group row.
 * Every other item gets the base type, which createItemViewHolder renders with
 * IndustryMappingViewHolder. The footer is hidden at construction, and the empty listener also
 * serves as the click listener of the group and mapping holders.
 */
package com.ixratia.investment.module.project.tags.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.Correct;
import com.ixratia.investment.bean.IndustryMappingGroup;
import com.ixratia.investment.module.project.tags.holder.IndustryMappingGroupViewHolder;
import com.ixratia.investment.module.project.tags.holder.IndustryMappingViewHolder;
import com.ixratia.investment.module.project.tags.holder.MappingTextViewHolder;

import java.util.List;

public class IndustryMappingAdapter extends BaseRefreshLoadMoreAdapter<Object> {

    private static final int TYPE_GROUP = 1;
    private static final int TYPE_HEADER = 2;

    public Correct primaryCorrect, secondaryCorrect;

    public IndustryMappingAdapter(Context context, View.OnClickListener emptyListener) {
        super(context, false);
        this.emptyListener = emptyListener;
        getFooterHolder().setGone();
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new MappingTextViewHolder(context, parent);
        } else if (viewType == TYPE_GROUP) {
            return new IndustryMappingGroupViewHolder(context, parent, emptyListener);
        }else {
            return new IndustryMappingViewHolder(context, parent, emptyListener);
        }
    }

    @Override
    public void bindData(BaseLayoutViewHolder holder, Object item, int position) {
        if (holder instanceof IndustryMappingViewHolder) {
            // Only a mapping row at adapter position 2 gets the block divider, which is set before
            // the normal binding runs.
            if (position == 2) {
                ((IndustryMappingViewHolder)holder).showBlockDivider();
            }
        }
        super.bindData(holder, item, position);
    }

    @Override
    protected int getItemViewTypeInner(int position) {
        if (items.get(position) instanceof String) {
            return TYPE_HEADER;
        }else if (items.get(position) instanceof List && ((List)items.get(position)).get(0) instanceof IndustryMappingGroup) {
            return TYPE_GROUP;
        }
        return super.getItemViewTypeInner(position);
    }
}
