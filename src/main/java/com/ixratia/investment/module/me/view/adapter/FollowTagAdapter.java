/*
 * Backs a grid of tappable tags: sourceTags decides which cells exist and in what order, while
 * selectedTags only marks which of them render as selected. Both setters replace their whole list
 * and redraw, and getSelectStr turns the selection into one string for saving.
 * FollowTagClickListener changes selectedTags directly, so a change only shows once
 * notifyDataSetChanged runs.
 */
package com.ixratia.investment.module.me.view.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of industry tags to follow. The source tags come from the dictionary; selectedTags holds
 * the followed ones, toggled by tapping a tag (FollowTagClickListener).
 */
public class FollowTagAdapter extends BaseAdapter {
    private final List<String> sourceTags = new ArrayList<>();
    /**
     * Public so the click listener can toggle entries; it may hold tags absent from sourceTags,
     * which are never drawn but still go into getSelectStr.
     */
    public final List<String> selectedTags = new ArrayList<>();

    public void setSourceStr(List<String> tags) {
        sourceTags.clear();
        // A null list leaves the adapter empty instead of throwing.
        if (tags != null) sourceTags.addAll(tags);
        notifyDataSetChanged();
    }

    public void setSelectStr(List<String> tags) {
        selectedTags.clear();
        if (tags != null) selectedTags.addAll(tags);
        notifyDataSetChanged();
    }

    /**
     * The selected tags joined with commas, as the follow update expects; empty when none.
     */
    public String getSelectStr() {
        // Example: selected [A, B] gives "A,B"; the order is the order in which tags were added,
        // not grid order.
        return TextUtils.join(",", selectedTags);
    }

    @Override
    public int getCount() {
        return sourceTags.size();
    }

    @Override
    public String getItem(int position) {
        return sourceTags.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv;
        // Any recycled TextView is reused; gravity and padding are set only on new views because
        // recycled ones already carry them.
        if (convertView instanceof TextView) {
            tv = (TextView) convertView;
        } else {
            tv = new TextView(parent.getContext());
            tv.setGravity(Gravity.CENTER);
            int pad = ViewUtils.dp(8);
            tv.setPadding(pad, pad, pad, pad);
        }
        String item = getItem(position);
        // Membership uses String equality, so two equal source tags both show as selected.
        boolean selected = selectedTags.contains(item);
        tv.setText(item);
        tv.setSelected(selected);
        tv.setTextColor(parent.getResources().getColor(selected ? R.color.colorPrimaryDark : R.color.titlecolor_222c38));
        // A new listener on every bind ties the click to this row's current tag, so a recycled
        // view never toggles the tag it showed before.
        tv.setOnClickListener(new FollowTagClickListener(this, item));
        return tv;
    }
}
