/*
 * Backs a RecyclerView of quick-reply rows from a private list that add fills and delete shrinks,
 * and each change redraws the whole list through notifyDataSetChanged. One manageItem instance is
 * created in the constructor and kept at the tail: add takes it out before appending new replies
 * and puts it back after, so it appears at most once. getItemViewType picks the row type from
 * quickType, and both types share one layout whose holder switches which text is visible.
 */
package com.ixratia.investment.module.message.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.R;
import com.ixratia.investment.module.message.model.QuickReplyData;

import java.util.ArrayList;
import java.util.List;

/**
 * Quick replies of the old chat and quick-reply list screens. Each row's quick_ll carries its
 * QuickReplyData as tag and sends clicks to the listener. While showDelete is true (the chat's
 * quick panel) one last entry of quickType 1 is appended: it leads to the full list, where replies
 * are edited and deleted; the list screen sets it false.
 */
public class QuickReplyAdapter extends RecyclerView.Adapter<QuickReplyAdapter.QuickHolder> {
    public static final int TYPE_REPLY = 0;
    public static final int TYPE_MANAGE = 1;

    /**
     * Only add reads this flag, so a change takes effect at the next add call; set it before the
     * first add to keep the manage row out.
     */
    public boolean showDelete = true;

    private final Context context;
    private final View.OnClickListener clickListener;
    private final List<QuickReplyData> items = new ArrayList<>();
    /**
     * add removes this same instance and appends it again, which keeps it last.
     */
    private final QuickReplyData manageItem;

    public QuickReplyAdapter(Context context, View.OnClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        manageItem = new QuickReplyData();
        manageItem.quickType = TYPE_MANAGE;
    }

    /**
     * clear true replaces the replies and false appends to them; e.g. items [a, b, manage] with
     * add([c], false) become [a, b], then [a, b, c], then [a, b, c, manage]. A null dataList only
     * moves the manage entry.
     */
    public void add(List<QuickReplyData> dataList, boolean clear) {
        if (clear) {
            items.clear();
        }
        items.remove(manageItem);
        if (dataList != null) {
            items.addAll(dataList);
        }
        if (showDelete) {
            items.add(manageItem);
        }
        notifyDataSetChanged();
    }

    public void delete(QuickReplyData data) {
        items.remove(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any item whose quickType is 1 gets the manage row type, including one that came in
        // through dataList.
        return items.get(position).quickType == TYPE_MANAGE ? TYPE_MANAGE : TYPE_REPLY;
    }

    @Override
    public QuickHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_chat_quick_reply, parent, false);
        return new QuickHolder(view, clickListener);
    }

    @Override
    public void onBindViewHolder(QuickHolder holder, int position) {
        holder.bind(items.get(position));
    }

    static class QuickHolder extends RecyclerView.ViewHolder {
        private final View quickLayout;
        private final TextView replyText;
        private final TextView replyAdd;

        /**
         * The listener is attached once per holder, and bind swaps the tag on every rebind, so one
         * shared listener can tell from the clicked view's tag which data the row holds.
         */
        QuickHolder(View itemView, View.OnClickListener clickListener) {
            super(itemView);
            quickLayout = itemView.findViewById(R.id.quick_ll);
            replyText = itemView.findViewById(R.id.reply_text);
            replyAdd = itemView.findViewById(R.id.reply_add);
            quickLayout.setOnClickListener(clickListener);
        }

        void bind(QuickReplyData data) {
            quickLayout.setTag(data);
            // Both branches set both views' visibility because a holder created for one type can
            // be rebound to the other: onCreateViewHolder ignores viewType and inflates the same
            // layout.
            if (data.quickType == TYPE_MANAGE) {
                replyText.setVisibility(View.GONE);
                replyAdd.setVisibility(View.VISIBLE);
            } else {
                replyText.setVisibility(View.VISIBLE);
                replyText.setText(data.content);
                replyAdd.setVisibility(View.GONE);
            }
        }
    }
}
