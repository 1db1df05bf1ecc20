/*
 * Flattens the dictionary's filter lines into one list of String titles and FilterItem options,
 * shown as two view types. The constructor writes each option's line index and flat index into the
 * FilterItem objects themselves, so a click handler can map a tagged item back to its line and
 * adapter position. Selection is read from item.selected when a row is bound, so a change only
 * shows after that row is bound again.
 */
package com.ixratia.investment.module.project.projectList.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.module.project.projectList.view.holder.TitleViewHolder;
import com.ixratia.investment.service.model.DictionaryData;
import com.ixratia.investment.service.model.FilterItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of FilterPopupWindow: for each filter row of the dictionary, its title and then its options.
 * Each option gets its row index as depth and its adapter position as position; the first option
 * of a row is its "全部" entry (getFirst). Options carry their FilterItem as the tag of the clicked
 * view.
 */
class FilterAdapter extends RecyclerView.Adapter<BaseLayoutViewHolder> {
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_ITEM = 1;

    private final Context context;
    private final View.OnClickListener clickListener;
    /**
     * Holds one String per title row and one FilterItem per option, in display order; the view
     * type is chosen from each element's class.
     */
    private final List<Object> rows = new ArrayList<>();
    private final List<List<FilterItem>> lines;

    FilterAdapter(Context context, DictionaryData dictionaryData, View.OnClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        this.lines = dictionaryData.lines;
        for (int depth = 0; depth < lines.size(); depth++) {
            // A line without a matching title still gets an empty title row, so every line has
            // exactly one title. For example, lines of 2, 3 and 1 options give 9 rows, with titles
            // at 0, 3 and 7.
            rows.add(depth < dictionaryData.titles.size() ? dictionaryData.titles.get(depth) : "");
            for (FilterItem item : lines.get(depth)) {
                item.depth = depth;
                // Read before add, so it equals the index this option is about to take.
                item.position = rows.size();
                rows.add(item);
            }
        }
    }

    FilterItem getFirst(int depth) {
        // Assumes depth is in range and that line is non-empty; an empty line throws.
        return lines.get(depth).get(0);
    }

    boolean isTitle(int position) {
        // Titles are the only String rows, so a type check is enough to tell them apart.
        return rows.get(position) instanceof String;
    }

    @Override
    public int getItemViewType(int position) {
        return isTitle(position) ? TYPE_TITLE : TYPE_ITEM;
    }

    @Override
    public BaseLayoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_TITLE ? new TitleViewHolder(context, parent) : new OptionViewHolder(context, parent);
    }

    @Override
    public void onBindViewHolder(BaseLayoutViewHolder holder, int position) {
        // bind is called raw here, so the row's type must match the holder created for its view
        // type.
        holder.bind(rows.get(position));
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    private class OptionViewHolder extends BaseLayoutViewHolder<FilterItem> {
        private final TextView textView;

        OptionViewHolder(Context context, ViewGroup parent) {
            super(context, R.layout.holder_filter_item, parent);
            textView = itemView.findViewById(R.id.textView);
        }

        @Override
        public void bind(FilterItem item) {
            textView.setText(item.name);
            // The tag tells the shared click listener which option was clicked.
            textView.setTag(item);
            textView.setSelected(item.selected);
            textView.setOnClickListener(clickListener);
        }
    }
}
