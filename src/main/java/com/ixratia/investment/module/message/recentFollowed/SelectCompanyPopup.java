/*
 * A PopupWindow whose content is a white ListView backed by a single ArrayAdapter; the constructor
 * fills it once through setList, and later setList calls swap the rows in place without rebuilding
 * the window.
 */
package com.ixratia.investment.module.message.recentFollowed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.ixratia.investment.bean.CompanySelectedData;

import java.util.List;

/**
 * Drop-down list of the user's companies under the title. A tap reports the row's position to the
 * listener; the popup does not dismiss itself.
 */
public class SelectCompanyPopup extends PopupWindow {

    private final ArrayAdapter<CompanySelectedData> adapter;

    public SelectCompanyPopup(Context context, List<CompanySelectedData> list, OnFilterDoneListener listener) {
        super(context);
        ListView listView = new ListView(context);
        listView.setBackgroundColor(Color.WHITE);
        // Rows show CompanySelectedData.toString, the company name.
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        // The position is the adapter index, so it matches the index in the list last given to
        // setList.
        listView.setOnItemClickListener((parent, view, position, id) -> listener.onFilterDone(position));
        setList(list);
        setContentView(listView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, outside-touchable and a non-null background together let a tap outside the
        // popup or the back key dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable());
    }

    public void setList(List<CompanySelectedData> list) {
        // Clearing first makes every call a full replacement; a null list leaves the drop-down
        // empty.
        adapter.clear();
        if (list != null) {
            adapter.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    public interface OnFilterDoneListener {
        void onFilterDone(int position);
    }
}
