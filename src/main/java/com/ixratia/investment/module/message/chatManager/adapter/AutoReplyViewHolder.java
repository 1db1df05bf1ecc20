/*
 * Shows one auto-reply text in a row; unlike the other holders here, it takes no click listener.
 */
package com.ixratia.investment.module.message.chatManager.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;

public class AutoReplyViewHolder extends BaseLayoutViewHolder<String> {
    @BindView(R.id.tv_content)
    TextView tvContent;

    public AutoReplyViewHolder(Context context, ViewGroup viewGroup) {
        super(context, R.layout.auto_reply_view_holder, viewGroup);
    }

    @Override
    public void bind(String data) {
        // On null or empty data the text view is not touched and keeps whatever it last showed.
        if (!TextUtils.isEmpty(data)) {
            tvContent.setText(data);
        }
    }
}
