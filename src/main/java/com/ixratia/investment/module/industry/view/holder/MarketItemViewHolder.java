package com.ixratia.investment.module.industry.view.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.OpenmarketConditionBean;

/**
 * Shows one selectable filter option: the bean's value as text, and its isSelected flag both as
 * the text view's selected state and as the visibility of a marker view. Taps on the text go to
 * the shared listener, with the bean as the tag.
 */
public class MarketItemViewHolder extends BaseLayoutViewHolder<OpenmarketConditionBean> {
    @BindView(R.id.textView)
    TextView textView;

    @BindView(R.id.tag_img)
    View tag_img;

    public MarketItemViewHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.holder_filter_item, parent, itemClickListener, false);
    }

    @Override
    public void bind(OpenmarketConditionBean data) {
        // A null bean leaves whatever the views showed before.
        if (null == data) {
            return;
        }
        textView.setSelected(data.isSelected);
        // INVISIBLE rather than GONE keeps the marker's space, so the text does not shift when the
        // selection toggles.
        tag_img.setVisibility(data.isSelected ? View.VISIBLE : View.INVISIBLE);
        // The background is a selector, so the setSelected call above decides which state it
        // draws.
        textView.setBackgroundResource(R.drawable.bg_selector_filter_9f88ff);
        textView.setOnClickListener(itemClickListener);
        textView.setTag(data);
        textView.setText(data.value);
    }


}
