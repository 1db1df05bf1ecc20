/*
 * Shows a ThemeItem's title as a single text row and routes taps to the click listener passed to
 * the constructor.
 */
package com.ixratia.investment.module.discover.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ThemeItem;

public class ThemeCountViewHolder extends BaseLayoutViewHolder<ThemeItem> {
    @BindView(R.id.tv_text)
    TextView tvText;

    public ThemeCountViewHolder(Context context, ViewGroup parent,
            View.OnClickListener listener) {
        super(context, R.layout.holder_top_prompt_text, parent, listener);
    }

    @Override
    public void bind(ThemeItem entity) {
        tvText.setText(entity.title);
        // The tag carries the bound item, so the shared listener can tell which entity the tapped
        // row holds.
        itemView.setTag(entity);
        itemView.setOnClickListener(itemClickListener);

    }
}
