/*
 * Toggles one tag in its adapter's selectedTags set on each click and redraws the whole list so
 * the new selection shows.
 */
package com.ixratia.investment.module.me.view.adapter;

import android.view.View;

class FollowTagClickListener
        implements View.OnClickListener {
    final FollowTagAdapter adapter;
    final String item;

    FollowTagClickListener(FollowTagAdapter adapter, String item) {
        this.adapter = adapter;
        this.item = item;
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
