/*
 * Shows a single line of text for an empty list, taken directly from the bound String.
 */
package com.ixratia.investment.base.list.holder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;

/**
 * @description 列表为空
 */
public class EmptyTextViewHolder extends BaseLayoutViewHolder<String> {

    @BindView(R.id.tv_empty)
    TextView tv_empty;

    public EmptyTextViewHolder(Context context, ViewGroup parent) {
        super(context, R.layout.layout_empty_text, parent);
    }

    @Override
    public void bind(String emptyText) {
        // Unlike EmptyListViewHolder, null or empty text is written too, blanking the view.
        setEmptyText(emptyText);
    }

    public void setEmptyText(String emptyText) {
        // Only an unbound view is skipped.
        if (tv_empty == null) {
            return;
        }
        tv_empty.setText(emptyText);
    }
}
