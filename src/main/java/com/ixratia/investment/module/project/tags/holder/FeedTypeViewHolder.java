/*
 * Shows one filter tag for a FeedType. The text reflects whether the item is selected, and a
 * marker image appears only for selected entries. Clicks go to the shared listener, with the item
 * attached as the view's tag.
 */
package com.ixratia.investment.module.project.tags.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.FeedType;

/**
 * @description: 标签分类
 */
public class FeedTypeViewHolder extends BaseLayoutViewHolder<FeedType> {


  @BindView(R.id.textView)
  TextView textView;
  @BindView(R.id.tag_img)
  View tag_img;


  public FeedTypeViewHolder(Context context, ViewGroup parent, View.OnClickListener clickListener) {
    super(context, R.layout.holder_filter_item, parent, clickListener, false);
  }

  @Override public void bind(FeedType item) {
    if (item == null) {
      return;
    }
    textView.setSelected(item.isSelected);
    // The marker stays invisible, still taking its space, when the item is unselected or its desc
    // is "全部"; only a selected, specific tag shows it.
    tag_img.setVisibility(("全部".equals(item.desc)||!item.isSelected)?View.INVISIBLE:View.VISIBLE);
    textView.setBackgroundResource(R.drawable.bg_selector_filter_9f88ff);

    textView.setOnClickListener(itemClickListener);
    textView.setTag(R.id.textView, true);
    textView.setTag(item);
    textView.setText(item.desc);


  }
}
