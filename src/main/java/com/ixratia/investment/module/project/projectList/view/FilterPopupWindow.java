/*
 * Shows filter choices in a full-screen, focusable popup laid out as a grid, and records what the
 * user picks. The constructor binds the content view, then setupFilters attaches a 12-span grid
 * and a FilterAdapter that uses this window as its item click listener. Each pick is held in two
 * places: the selected flag on each FilterItem and the per-depth lists of the shared
 * FilterUrl.INSTANCE. The reset and item handlers keep both in step before they refresh the
 * adapter. Done hands control to the caller's listener and closes the window.
 */
package com.ixratia.investment.module.project.projectList.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.internal.ViewBinders;

import com.ixratia.investment.R;
import com.ixratia.investment.module.project.projectList.model.FilterUrl;
import com.ixratia.investment.service.model.DictionaryData;
import com.ixratia.investment.service.model.FilterItem;
import com.ixratia.investment.utils.ViewUtils;

import java.util.List;

public class FilterPopupWindow extends PopupWindow implements View.OnClickListener {

    private Context context;
    @BindView(R.id.recyclerView_filter) RecyclerView mFilterRecyclerView;
    FilterAdapter adapter;
    private FilterDoneListener filterDoneListener;

    public FilterPopupWindow(Context context, DictionaryData dictionaryData, FilterDoneListener filterDoneListener) {
        super(ViewUtils.inflate(context, R.layout.pop_filter), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.MATCH_PARENT, true);
        this.context = context;
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        this.filterDoneListener = filterDoneListener;
        // Binding has to come before setupFilters, which reads mFilterRecyclerView.
        ButterKnife.bind(this, getContentView());
        ViewBinders.bind(this, getContentView());
        setupFilters(dictionaryData);
    }

    private void setupFilters(DictionaryData dictionaryData) {
        int lineCount = dictionaryData.lines.size();
        int titleCount = dictionaryData.titles.size();
        GridLayoutManager layoutManager = new GridLayoutManager(context, 12);
        // Span sizes are worked out from the dictionary's line and title counts against the 12
        // spans set above.
        layoutManager.setSpanSizeLookup(new FilterSpanSizeLookup(this, lineCount, titleCount));
        mFilterRecyclerView.setLayoutManager(layoutManager);
        adapter = new FilterAdapter(context, dictionaryData, this);
        mFilterRecyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.tv_reset, R.id.tv_done})
    public void clickIt(View view) {
        switch (view.getId()) {
            case R.id.tv_reset:
                // Reset walks depths 0, 1 and 2. For each depth it unselects and empties that
                // depth's shared list, then selects the adapter's first item of the depth again.
                int size = 3;
                for (int i = 0; i < size; i++) {
                    List<FilterItem> selectedFromList = FilterUrl.INSTANCE.getList(i);
                    for (int j = 0; j < selectedFromList.size(); j++) {
                        selectedFromList.get(j).selected = false;
                    }
                    selectedFromList.clear();
                    FilterItem depth0FilterItem = adapter.getFirst(i);
                    depth0FilterItem.selected = true;
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_done:
                // The listener is optional; the window is dismissed whether or not one was given.
                if (filterDoneListener != null) {
                    filterDoneListener.onFilterDone();
                }
                dismiss();
                break;
        }
    }

    @Override public void onClick(View v) {
        // Each item view carries its FilterItem as its tag, and the item's depth picks which
        // shared list is changed.
        FilterItem filterItem = (FilterItem) v.getTag();
        int depth = filterItem.depth;
        List<FilterItem> selectedFromList = FilterUrl.INSTANCE.getList(depth);
        // The item named "全部" selects itself, unselects every item in that depth's list, empties
        // the list and refreshes the whole grid.
        if ("全部".equals(filterItem.name)) {
            filterItem.selected = true;
            for (int j = 0; j < selectedFromList.size(); j++) {
                selectedFromList.get(j).selected = false;
            }
            selectedFromList.clear();
            adapter.notifyDataSetChanged();
            return;
        }
        // Unselecting the last pick at a depth falls back to that depth's first item. Example:
        // with the list at [A], tapping A empties the list and reselects the first item.
        if (filterItem.selected) {
            filterItem.selected = false;
            selectedFromList.remove(filterItem);
            if (selectedFromList.isEmpty()) {
                FilterItem zeroUnlimitFilterItem = adapter.getFirst(depth);
                zeroUnlimitFilterItem.selected = true;
                adapter.notifyItemChanged(zeroUnlimitFilterItem.position);
            }
            adapter.notifyItemChanged(filterItem.position);
        } else {
            // Picking an item unselects the depth's first item and drops it from the list if it is
            // there, then appends the new pick. Example: from an empty list, tapping A and then B
            // gives [A, B] with the first item off.
            filterItem.selected = true;
            FilterItem unlimitFilterItem = adapter.getFirst(depth);
            unlimitFilterItem.selected = false;
            selectedFromList.remove(unlimitFilterItem);
            adapter.notifyItemChanged(unlimitFilterItem.position);
            selectedFromList.add(filterItem);
            adapter.notifyItemChanged(filterItem.position);
        }
    }

    public interface FilterDoneListener {
        void onFilterDone();
    }
}
