/*
 * Shows one quick-reply row, either a reply's text or the add label, chosen by quickType. The
 * click listener is attached once to the row layout, and each bind stores the bound data as that
 * layout's tag, so the listener can read which entry was tapped from the view it receives.
 */
package com.ixratia.investment.module.message.quickReplyList.view;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.QuickReplyData;

public class QuickViewHolder extends RecyclerView.ViewHolder {
    private LinearLayout quickLayout;
    private TextView replyText;
    private TextView replyAdd;
    private View.OnClickListener clickListener;
    /**
     * When false, the row layout gets a white background once in initViews, and later binds never
     * change it.
     */
    public boolean showBackground = true;

    public QuickViewHolder(View itemView, View.OnClickListener clickListener, boolean showBackground) {
        super(itemView);
        this.clickListener = clickListener;
        this.showBackground = showBackground;
        initViews();
    }

    private void initViews() {
        // These lookups run once per holder, so each bind only toggles visibility and sets text.
        replyText = (TextView) itemView.findViewById(R.id.reply_text);
        replyAdd = (TextView) itemView.findViewById(R.id.reply_add);
        quickLayout = (LinearLayout) itemView.findViewById(R.id.quick_ll);
        quickLayout.setOnClickListener(clickListener);
        if (!showBackground) {
            quickLayout.setBackgroundResource(R.color.white);
        }

    }

    public void bind(QuickReplyData quickReplyData) {
        // Null data leaves the views and the earlier tag unchanged.
        if (quickReplyData != null) {
            quickLayout.setTag(quickReplyData);
            if (quickReplyData.quickType == QuickAdapter.viewTypeAdd) {
                replyText.setVisibility(View.GONE);
                replyAdd.setVisibility(View.VISIBLE);
            } else {
                replyText.setVisibility(View.VISIBLE);
                replyText.setText(quickReplyData.content);
                replyAdd.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The divider is hidden on the last row and shown again on any other row, so a reused holder
     * that was once last gets its line back.
     */
    public void bind(QuickReplyData quickReplyData, boolean isLast) {
        bind(quickReplyData);
        // the last row has no divider line
        if (isLast) {
            itemView.findViewById(R.id.iv_line).setVisibility(View.GONE);
        } else {
            itemView.findViewById(R.id.iv_line).setVisibility(View.VISIBLE);
        }
    }

}
