/*
 * Supplies the nearby-activity rows for one DiscoverItemContainer section. The container asks for
 * the count, the entities and new views, and every view holder gets the listener passed in. The
 * item list is kept by reference and may be null.
 */
package com.ixratia.investment.module.discover.view.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.R;
import com.ixratia.investment.module.discover.model.NearActivityEntity;
import com.ixratia.investment.module.discover.view.adapter.viewholder.NearActivityViewHolder;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.DiscoverItemContainer;

import java.util.List;

/**
 * Rows of one discover section. Row clicks and the "more" click go to the listener; the "more"
 * view carries the section key "NEAR_ACTIVITY" as its tag.
 */
public class NearActivityAdapter extends DiscoverItemContainer.ItemAdapter<NearActivityEntity, NearActivityViewHolder> {

    private final List<NearActivityEntity> items;
    private final View.OnClickListener listener;

    public NearActivityAdapter(List<NearActivityEntity> items, View.OnClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public NearActivityViewHolder onCreateView(ViewGroup parent) {
        // Each row inflates item_near_activity into parent and gets the same listener that onMore
        // calls, so one listener handles both row clicks and the "more" click.
        return new NearActivityViewHolder(ViewUtils.inflate(parent.getContext(), R.layout.item_near_activity, parent), listener);
    }

    @Override
    public NearActivityEntity getEntity(int position) {
        return items.get(position);
    }

    @Override
    public void onMore(View v) {
        // The tag is set before the call so the listener can tell this section's "more" click from
        // others; it replaces any tag v already held.
        v.setTag("NEAR_ACTIVITY");
        listener.onClick(v);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public String getTitle() {
        return "附近活动";
    }
}
