/*
 * Renders one TagSelect as a selectable filter chip in holder_filter_item. bind copies selection
 * and name onto the chip, stores the TagSelect as the chip's tag and routes chip clicks to the
 * listener given at construction.
 */
package com.ixratia.investment.module.project.tags.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.TagSelect;

public class SubItemViewHolder extends BaseLayoutViewHolder<TagSelect> {
    @BindView(R.id.tag_img)
    View tag_img;
    @BindView(R.id.textView)
    TextView textView;

    public SubItemViewHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.holder_filter_item, parent, itemClickListener, false);
    }

    @Override
    public void bind(TagSelect data) {
        // A null item returns early and leaves the recycled views showing the previous entry.
        if (data == null) return;
        textView.setSelected(data.isSelected);
        // The marker shows only for a selected item whose name is not the literal "全部"; a null
        // name counts as different, since equals runs on the literal.
        tag_img.setVisibility((!"全部".equals(data.name) && data.isSelected) ? View.VISIBLE : View.INVISIBLE);
        textView.setBackgroundResource(R.drawable.bg_selector_filter_9f88ff);
        textView.setOnClickListener(itemClickListener);
        textView.setTag(data);
        textView.setText(data.name);
    }
}
