/*
 * Renders one selectable Phase as a filter chip in holder_filter_item. bind copies the phase's
 * selection state and text onto the chip, stores the Phase as the chip's tag and sends chip clicks
 * to the listener given at construction.
 */
package com.ixratia.investment.module.project.tags.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.Phase;

public class PhaseItemViewHolder extends BaseLayoutViewHolder<Phase> {
    @BindView(R.id.tag_img)
    View tag_img;
    @BindView(R.id.textView)
    TextView textView;

    public PhaseItemViewHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.holder_filter_item, parent, itemClickListener, false);
    }

    @Override
    public void bind(Phase data) {
        // A null phase returns early and leaves the recycled views showing the previous item.
        if (data == null) return;
        textView.setSelected(data.isSelected);
        // The marker shows only for a selected phase whose desc is not the literal "全部"; equals
        // runs on the literal, so a null desc counts as different.
        tag_img.setVisibility((!"全部".equals(data.desc) && data.isSelected) ? View.VISIBLE : View.INVISIBLE);
        textView.setBackgroundResource(R.drawable.bg_selector_filter_9f88ff);
        textView.setOnClickListener(itemClickListener);
        textView.setTag(data);
        textView.setText(data.desc);
    }
}
