/*
 * Binds a list of FilterBean items to radio-button rows, one SimpleTextViewHolder per item, using
 * BaseAdapter's items list and context. Every row shares the single click listener passed to the
 * constructor. The listener learns which filter was tapped from the FilterBean stored as the
 * button's tag.
 */
package com.ixratia.investment.widget.dialog.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.FilterBean;

import java.util.List;

public class FilterListAdapter extends BaseAdapter<FilterBean> {

    private View.OnClickListener itemClickListener;

    public FilterListAdapter(Context context, View.OnClickListener itemClickListener) {
        super(context);
        this.itemClickListener = itemClickListener;
    }

    public void addList(List<FilterBean> filterList) {
        // Replaces the whole list rather than appending, then redraws every row.
        items.clear();
        items.addAll(filterList);
        notifyDataSetChanged();
    }

    @Override
    public void bindItemData(BaseLayoutViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public BaseLayoutViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return new SimpleTextViewHolder(context, parent);
    }

    public class SimpleTextViewHolder extends BaseLayoutViewHolder<FilterBean> {

        @BindView(R.id.rb_filter_item)
        RadioButton rbFilterItem;

        public SimpleTextViewHolder(Context context, ViewGroup parent) {
            super(context, R.layout.item_text_view_holder_layout, parent);
        }

        @Override
        public void bind(FilterBean filterBean) {
            // A null bean leaves the recycled row showing its previous contents.
            if (filterBean == null) {
                return;
            }
            rbFilterItem.setText(filterBean.getName());
            // Checked state comes only from the bean, so a selection change appears only after the
            // beans are updated and the rows are rebound.
            rbFilterItem.setChecked(filterBean.isSelected());
            rbFilterItem.setTag(filterBean);
            rbFilterItem.setOnClickListener(itemClickListener);
        }
    }
}
