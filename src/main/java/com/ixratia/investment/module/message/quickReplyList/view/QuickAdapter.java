/*
 * Backs a quick-reply list. items holds the reply entries and, while showAddItem is true, one
 * shared addItem entry that renders as the add row. Every position uses the same layout and
 * QuickViewHolder, and each item's quickType both reports the view type and tells the holder which
 * content to show.
 */
package com.ixratia.investment.module.message.quickReplyList.view;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.QuickReplyData;

import java.util.ArrayList;
import java.util.List;

public class QuickAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<QuickReplyData> items = new ArrayList<>();
    public static final int viewTypeReply = 0;
    public static final int viewTypeAdd = 1;
    private View.OnClickListener clickListener;
    private Context context;
    private QuickReplyData addItem;
    /**
     * Read when each holder is created and passed in as its showBackground flag; it also decides
     * whether add(list, clear) appends addItem.
     */
    public boolean showAddItem = true;

    public QuickAdapter(Context context, View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        this.context = context;
        addItem = new QuickReplyData();
        addItem.quickType = QuickAdapter.viewTypeAdd;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).quickType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QuickViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chat_quick_reply, parent, false), clickListener, showAddItem);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuickReplyData quickReplyData = items.get(position);
        QuickViewHolder quickViewHolder = (QuickViewHolder) holder;
        // Marks the final entry, which is addItem when showAddItem is on, so that row is drawn
        // without a divider.
        boolean isLast = position == items.size() - 1;
        quickViewHolder.bind(quickReplyData, isLast);
    }

    public String getLastId() {
        // Returns the id of the entry at index 0, or null when the list is empty.
        return items.size() > 0 ? items.get(0).id : null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * With showAddItem set, each call appends addItem after the new items; with clear false,
     * earlier entries stay in front, and an earlier addItem is taken out first so it stays last.
     */
    public void add(List<QuickReplyData> itemArr, boolean clear) {
        if (clear) items.clear();
        // Example: items [a, b, add] with add([c], false) becomes [a, b], then [a, b, c], then [a,
        // b, c, add]; a null or empty list still re-adds addItem.
        items.remove(addItem);
        if (itemArr != null && itemArr.size() > 0) {
            items.addAll(itemArr);
        }
        if (showAddItem) {
            items.add(addItem);
        }
        notifyDataSetChanged();
    }

    public void add(List<QuickReplyData> itemArr) {
        add(itemArr, false);
    }

    /**
     * Appends after any addItem already present and notifies only the inserted position; null is
     * ignored.
     */
    public void add(QuickReplyData itemArr) {
        if (itemArr != null) {
            items.add(itemArr);
            notifyItemInserted(items.size() - 1);
        }
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void delete(QuickReplyData quickReplyData) {
        items.remove(quickReplyData);
        notifyDataSetChanged();
    }

    public void delete(int position) {
        // Positions out of range are ignored.
        if (position >= 0 && position < items.size()) {
            items.remove(position);
            notifyDataSetChanged();
        }
    }

}
