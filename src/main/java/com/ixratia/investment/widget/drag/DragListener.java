package com.ixratia.investment.widget.drag;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Asked to start dragging a row (usually from its drag handle).
 */
public interface DragListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
