/*
 * Shows one filter option as a TextView whose text, selected state and tag come from a FilterItem.
 */
package com.ixratia.investment.module.project.projectList.view.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.FilterItem;

public class ItemViewHolder extends BaseLayoutViewHolder<FilterItem> {
  @BindView(R.id.textView) TextView textView;

  public ItemViewHolder(Context context, ViewGroup parent, View.OnClickListener clickListener) {
    super(context, R.layout.holder_filter_item, parent, clickListener, false);
  }

  @Override
  public void bind(FilterItem filterItem) {
    textView.setText(filterItem.desc);
    // The item is stored as the tag so the shared click listener can read it from the clicked
    // view.
    textView.setTag(filterItem);
    textView.setOnClickListener(itemClickListener);
    textView.setSelected(filterItem.isSelected);
  }
}
