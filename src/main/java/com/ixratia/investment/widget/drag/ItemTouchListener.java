package com.ixratia.investment.widget.drag;

/**
 * An adapter whose rows can be moved by dragging or removed by swiping.
 */
public interface ItemTouchListener {
    void onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
