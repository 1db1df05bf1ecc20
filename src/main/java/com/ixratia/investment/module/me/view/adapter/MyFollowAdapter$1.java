package com.ixratia.investment.module.me.view.adapter;

import android.view.View;

/**
 * Click handler for one tag. It toggles the tag in the adapter's selection and redraws the whole
 * list.
 */
class MyFollowAdapter$1
        implements View.OnClickListener {
    final FollowTagAdapter adapter;
    final String item;

    MyFollowAdapter$1(FollowTagAdapter followtagadapter, String s) {
        adapter = followtagadapter;
        item = s;
    }

    @Override
    public void onClick(View view) {
        if (adapter.selectedTags.contains(item)) {
            adapter.selectedTags.remove(item);
        } else {
            adapter.selectedTags.add(item);
        }
        adapter.notifyDataSetChanged();
    }
}
