/*
 * Renders one TagSelect as a filter chip in holder_filter_item, copying selection and name,
 * storing the item as the chip's tag and routing clicks to the listener. Its marker image is
 * always hidden.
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

public class TagItemViewHolder extends BaseLayoutViewHolder<TagSelect> {
    @BindView(R.id.tag_img)
    View tag_img;
    @BindView(R.id.textView)
    TextView textView;

    public TagItemViewHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.holder_filter_item, parent, itemClickListener, false);
    }

    @Override
    public void bind(TagSelect data) {
        if (data == null) return;
        textView.setSelected(data.isSelected);
        textView.setBackgroundResource(R.drawable.bg_selector_filter_9f88ff);
        textView.setOnClickListener(itemClickListener);
        // true is stored under the R.id.textView key, apart from the untyped tag set next, so both
        // stay on the same view.
        textView.setTag(R.id.textView, true);
        textView.setTag(data);
        textView.setText(data.name);
        // Unlike the phase and sub-item holders, the marker stays hidden whatever the selection.
        tag_img.setVisibility(View.INVISIBLE);
    }

}
