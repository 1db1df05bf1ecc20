/*
 * Row holder for a layout with one text view; its text can be set only at construction, and bind
 * ignores its data.
 */
package com.ixratia.investment.module.message.messageList.view.holder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseViewHolder;

public class SimpleTextViewHolder extends BaseViewHolder<String> {
    public SimpleTextViewHolder(Context context, ViewGroup parent) {
        super(context, R.layout.holder_simple_text, parent);
    }


    /**
     * When hasText is false the layout's own text stays, and later binds never update the text.
     */
    public SimpleTextViewHolder(Context context, ViewGroup parent, boolean hasText, String text) {
        super(context, R.layout.holder_simple_text, parent);
        if (hasText) {
            TextView textView = ButterKnife.findById(itemView, R.id.textView);
            textView.setText(text);
        }
    }

    @Override
    public void bind(String data) {

    }
}
