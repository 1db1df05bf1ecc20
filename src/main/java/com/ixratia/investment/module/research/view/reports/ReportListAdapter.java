/*
 * Backs a RecyclerView of report rows, or a single placeholder row while the empty flag is set.
 * Callers push data through addList, which either replaces the contents or adopts the given list.
 * It then rebuilds a reportId-to-index map and redraws every row. removeData deletes one item and
 * animates only that row. onCreateViewHolder and onBindViewHolder choose the holder by view type:
 * the empty holder gets emptyValue, and item holders get the item at their position.
 */
package com.ixratia.investment.module.research.view.reports;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.JTReportListData;
import com.ixratia.investment.module.message.messages.view.holder.EmptyViewHolder;
import com.ixratia.investment.module.research.view.holder.MyReportListViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ReportListAdapter extends RecyclerView.Adapter<BaseLayoutViewHolder> {
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;
    private Context context;
    private List<JTReportListData> items = new ArrayList<>();
    /**
     * Maps each report's reportId to its index in items and is rebuilt by markPosition after every
     * change. If two items share a reportId, the later index wins.
     */
    private HashMap<String, Integer> positions = new HashMap<>();
    /**
     * While true, the adapter reports exactly one row, the placeholder, whatever items holds.
     */
    private boolean emptyList = false;
    private View.OnClickListener listener;
    /**
     * Passed to the placeholder in onBindViewHolder; callers set it directly.
     */
    public int emptyValue;

    public ReportListAdapter(Context context, View.OnClickListener listener) {
        this.listener = listener;
        this.context = context;
    }

    /**
     * With reFresh true, the new items are copied into the existing list. Otherwise each incoming
     * item's deleteFlag is set from string: "编辑" clears it, "完成" sets it, and any other value
     * leaves it as is. The given list object itself then becomes items, so later changes the
     * caller makes to that list show up here.
     */
    public void addList(List<JTReportListData> list, boolean reFresh, String string) {
        if (reFresh) {
            items.clear();
            items.addAll(list);
        } else {
            for (int i = 0; i < list.size(); i++) {
                if ("编辑".equals(string)) {
                    list.get(i).deleteFlag = false;
                } else if ("完成".equals(string)) {
                    list.get(i).deleteFlag = true;
                }
            }
            items = list;
        }
        markPosition();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (emptyList) {
            return 1;
        }
        return items.size() > 0 ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The placeholder sits only at position 0, which matches the count of 1 that getItemCount
        // returns in empty mode.
        if (position == 0 && emptyList) {
            return TYPE_EMPTY;
        }
        return TYPE_ITEM;
    }

    /**
     * Rebuilds the map and then returns the adapter's own list rather than a copy, so edits to it
     * change the adapter's contents.
     */
    public List<JTReportListData> getList() {
        markPosition();
        return items;
    }

    public void markPosition() {
        positions.clear();
        for (int i = 0; i < items.size(); i++) {
            positions.put(items.get(i).reportId, i);
        }
    }

    /**
     * The index is taken from the current list before removal, and the map is rebuilt afterwards
     * so that later removals see the new order. An item not in the list is ignored.
     */
    public void removeData(JTReportListData data) {
        int position = items.indexOf(data);
        if (position < 0) {
            return;
        }
        items.remove(position);
        markPosition();
        // Uses the index from before removal, so only that row animates out.
        notifyItemRemoved(position);
    }

    /**
     * Only stores the flag; the view changes on the next notify, such as the one in addList.
     */
    public void setEmptyList(boolean list) {
        emptyList = list;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseLayoutViewHolder holder, int position) {
        if (holder instanceof EmptyViewHolder) {
            EmptyViewHolder placeHolder = (EmptyViewHolder) holder;
            placeHolder.bind(emptyValue);
        } else {
            // position indexes items directly because no header rows come before them.
            holder.bind(items.get(position));
        }
    }

    @NonNull
    @Override
    public BaseLayoutViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_ITEM:
                return new MyReportListViewHolder(context, parent, listener);
            case TYPE_EMPTY:
                return new EmptyViewHolder(context, parent, "report");
        }
        return null;
    }
}
