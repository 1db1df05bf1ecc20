/*
 * Row holder for one fixed line of text from holder_simple_text; bind ignores its data, so any
 * text is set once in the constructor.
 */
package com.ixratia.investment.module.message.messages.view.holder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.utils.ViewUtils;

/**
 * 描述：一行文字
 */

public class SimpleTextHolder extends BaseLayoutViewHolder<String> {

    public SimpleTextHolder(Context context, ViewGroup parent) {
        super(context, R.layout.holder_simple_text, parent);
    }

    /**
     * The text is applied only when showText is true; otherwise the TextView is left untouched.
     */
    public SimpleTextHolder(Context context, ViewGroup parent, boolean showText, String text) {
        super(context, R.layout.holder_simple_text, parent);
        if (showText) {
            TextView textView = (TextView) ViewUtils.findById(itemView, R.id.textView);
            textView.setText(text);
        }
    }

    @Override
    public void bind(String data) {

    }
}
