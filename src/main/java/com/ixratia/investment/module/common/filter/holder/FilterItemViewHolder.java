/*
 * Shows one FilterItem as a selectable text chip. Selection sets the text's selected state and the
 * marker's visibility, and type picks one of three background selectors. Clicks reach the shared
 * listener with the item as the tag.
 */
package com.ixratia.investment.module.common.filter.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseViewHolder;
import com.ixratia.investment.bean.FilterItem;

public class FilterItemViewHolder extends BaseViewHolder<FilterItem> {

    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.tag_img)
    View tag_img;

    public FilterItemViewHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.holder_filter_item, parent, listener, false);
    }

    @Override
    public void bind(FilterItem data) {
        // A null item returns early, so a recycled view keeps whatever was bound before.
        if (data == null) return;
        textView.setSelected(data.isSelected);
        tag_img.setVisibility(data.isSelected ? View.VISIBLE : View.INVISIBLE);
        // Types other than 0, 1 and 2 keep whatever background the view already had.
        if (data.type == 0) {
            textView.setBackgroundResource(R.drawable.bg_selector_filter_6ba2fc);
        } else if (data.type == 1) {
            textView.setBackgroundResource(R.drawable.bg_selector_filter_ffb446);
        } else if (data.type == 2) {
            textView.setBackgroundResource(R.drawable.bg_selector_filter_f7647f);
        }
        textView.setOnClickListener(itemClickListener);
        // Tagging the item lets the listener tell which item was clicked.
        textView.setTag(data);
        textView.setText(data.desc);
    }
}
