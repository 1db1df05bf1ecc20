/*
 * Holds the quick replies shown in a list, optionally followed by a single add placeholder row.
 * Every list change goes through the add, delete and clear methods, which update the backing list
 * and notify the RecyclerView. Each row is drawn by a QuickReplyViewHolder whose look depends on
 * showAddItem.
 */
package com.ixratia.investment.module.message.quickReplyList.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.QuickReplyData;

import java.util.ArrayList;
import java.util.List;

public class QuickReplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int VIEW_TYPE_ITEM = 0;
    public static final int VIEW_TYPE_ADD = 1;

    private List<QuickReplyData> replies = new ArrayList<>();
    public boolean showAddItem = true;

    private View.OnClickListener clickListener;

    private Context context;
    private QuickReplyData addPlaceholder;

    public QuickReplyAdapter(Context context, View.OnClickListener listener) {
        clickListener = listener;
        this.context = context;
        // The placeholder's quickType marks it as the add row, both for getItemViewType and for
        // the holder's bind.
        addPlaceholder = new QuickReplyData();
        addPlaceholder.quickType = VIEW_TYPE_ADD;
    }

    public void add(QuickReplyData data) {
        if (data == null) {
            return;
        }
        replies.add(data);
        notifyItemInserted(replies.size() - 1);
    }

    public void add(List<QuickReplyData> dataList) {
        add(dataList, false);
    }

    public void add(List<QuickReplyData> dataList, boolean clearBefore) {
        if (clearBefore) {
            replies.clear();
        }
        // Removing the placeholder first keeps it last and single. For example, [a, b,
        // placeholder] plus c without clearing becomes [a, b, c, placeholder].
        replies.remove(addPlaceholder);
        if (dataList != null && dataList.size() > 0) {
            replies.addAll(dataList);
        }
        // showAddItem is read at each bulk add and when holders are created, so a change takes
        // effect only from then on.
        if (showAddItem) {
            replies.add(addPlaceholder);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        replies.clear();
        notifyDataSetChanged();
    }

    public void delete(int position) {
        if (position < 0 || position >= replies.size()) {
            return;
        }
        replies.remove(position);
        notifyDataSetChanged();
    }

    public void delete(QuickReplyData item) {
        replies.remove(item);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return replies.size();
    }

    @Override
    public int getItemViewType(int position) {
        return replies.get(position).quickType;
    }

    public String getLastId() {
        String id = null;
        if (replies.size() > 0) {
            // Returns the id of the first element, or null when the list is empty.
            id = replies.get(0).id;
        }
        return id;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuickReplyData data = replies.get(position);
        QuickReplyViewHolder quickHolder = (QuickReplyViewHolder) holder;
        // The last row hides its divider line; when the placeholder is shown, that row is the
        // placeholder.
        quickHolder.bind(data, position == replies.size() - 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QuickReplyViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_chat_quick_reply, parent, false), clickListener, showAddItem);
    }
}
