/*
 * Supplies the startup rows for one DiscoverItemContainer section. The container asks for the
 * count, the entities and new views, and every view holder gets the listener passed in. The item
 * list is kept by reference and may be null.
 */
package com.ixratia.investment.module.discover.view.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.R;
import com.ixratia.investment.module.discover.model.StartupStartEntity;
import com.ixratia.investment.module.discover.view.adapter.viewholder.StartUpViewHolder;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.DiscoverItemContainer;

import java.util.List;

/**
 * Rows of one discover section. Row clicks and the "more" click go to the listener; the "more"
 * view carries the section key "START_UP" as its tag.
 */
public class StartupAdapter extends DiscoverItemContainer.ItemAdapter<StartupStartEntity, StartUpViewHolder> {

    private final List<StartupStartEntity> items;
    private final View.OnClickListener listener;

    public StartupAdapter(List<StartupStartEntity> items, View.OnClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public StartUpViewHolder onCreateView(ViewGroup parent) {
        // Each row inflates item_start_up into parent and gets the same listener that onMore
        // calls, so one listener handles both row clicks and the "more" click.
        return new StartUpViewHolder(ViewUtils.inflate(parent.getContext(), R.layout.item_start_up, parent), listener);
    }

    @Override
    public StartupStartEntity getEntity(int position) {
        return items.get(position);
    }

    @Override
    public void onMore(View v) {
        // The tag is set before the call so the listener can tell this section's "more" click from
        // others; it replaces any tag v already held.
        v.setTag("START_UP");
        listener.onClick(v);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public String getTitle() {
        return "创业活动";
    }
}
