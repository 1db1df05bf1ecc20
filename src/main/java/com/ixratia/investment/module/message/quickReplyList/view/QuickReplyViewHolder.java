/*
 * Draws one quick-reply row, showing either the reply text or, for the add placeholder, the add
 * button. The row's clickable layout carries the bound data as its tag, which the shared click
 * listener reads to know which reply was tapped.
 */
package com.ixratia.investment.module.message.quickReplyList.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.QuickReplyData;

public class QuickReplyViewHolder extends RecyclerView.ViewHolder {

    private View.OnClickListener clickListener;

    private TextView replyText;
    private TextView addButton;
    private LinearLayout quickLayout;
    public boolean lightBackground = true;

    public QuickReplyViewHolder(View itemView, View.OnClickListener listener, boolean lightBackground) {
        super(itemView);
        clickListener = listener;
        // This must be set before initViews, which reads it to pick the background.
        this.lightBackground = lightBackground;
        initViews();
    }

    private void initViews() {
        replyText = itemView.findViewById(R.id.reply_text);
        addButton = itemView.findViewById(R.id.reply_add);
        quickLayout = itemView.findViewById(R.id.quick_ll);
        quickLayout.setOnClickListener(clickListener);
        // False gives the row a white background; true keeps the background from the layout.
        if (!lightBackground) {
            quickLayout.setBackgroundResource(R.color.white);
        }
    }

    public void bind(QuickReplyData data) {
        if (data == null) {
            return;
        }
        // The tag is set on every bind, so a recycled row never reports the reply it showed
        // before.
        quickLayout.setTag(data);
        if (data.quickType == QuickReplyAdapter.VIEW_TYPE_ADD) {
            replyText.setVisibility(View.GONE);
            addButton.setVisibility(View.VISIBLE);
        } else {
            replyText.setVisibility(View.VISIBLE);
            replyText.setText(data.content);
            addButton.setVisibility(View.GONE);
        }
    }

    public void bind(QuickReplyData data, boolean needLineGone) {
        bind(data);
        // The divider is set on every bind, because recycled rows keep the visibility from their
        // previous position.
        itemView.findViewById(R.id.iv_line).setVisibility(needLineGone ? View.GONE : View.VISIBLE);
    }
}
