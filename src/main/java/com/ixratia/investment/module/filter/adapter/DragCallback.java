/*
 * Lets a grid of InvestorNavBean be reordered by dragging up, down, left or right, with swipe
 * turned off. getMovementFlags gives no movement to a bean whose canEdit is false, and onMove
 * refuses any target whose canEdit is false. A move shifts the beans one step at a time in the
 * list shared with the adapter, then notifies the adapter so the display follows the list.
 */
package com.ixratia.investment.module.filter.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.bean.InvestorNavBean;

import java.util.Collections;
import java.util.List;

/**
 * Drag-to-reorder for a track grid. Drags are started by the caller (ItemTouchHelper.startDrag on
 * a long press); a move swaps the beans in the shown list itself. Beans that cannot be edited
 * neither move nor get displaced.
 */
public class DragCallback extends ItemTouchHelper.Callback {

    private final RecyclerView.Adapter<?> adapter;
    private final List<InvestorNavBean> data;

    public DragCallback(RecyclerView.Adapter<?> adapter, List<InvestorNavBean> data) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // A holder can report NO_POSITION (-1) while the adapter is updating; that position, and
        // any position past the list, gets no movement.
        int position = viewHolder.getAdapterPosition();
        if (position < 0 || position >= data.size() || !data.get(position).canEdit()) {
            return makeMovementFlags(0, 0);
        }
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // The swipe flags are 0, so the item can never be swiped and onSwiped has nothing to do.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        // Returning false keeps the dragged item where it is when the target is out of range or
        // locked.
        if (from < 0 || to < 0 || from >= data.size() || to >= data.size() || !data.get(to).canEdit()) {
            return false;
        }
        // Adjacent swaps shift every item in between by one step, the same as removing and
        // reinserting. For example, moving from 1 to 4 in [A,B,C,D,E] gives [A,C,D,E,B].
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(data, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(data, i, i - 1);
            }
        }
        // The list is changed first, so holders that are bound again read the new order.
        adapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // A drag starts only when the caller calls startDrag, not on every long press.
        return false;
    }
}
