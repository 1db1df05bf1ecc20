/*
 * Paints a copy of the current section's header over the list after its rows are drawn. It walks
 * back from the first visible position to the nearest pinned row, then builds, binds and lays out
 * a holder for it, reusing that holder until the section or view type changes. A following header
 * reaching the top pushes the copy up by the overlap.
 */
package com.ixratia.investment.widget.pinnedheader;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the header of the section at the top of a list backed by a PinnedHeaderAdapter; the
 * next section's header pushes it up as it arrives.
 */
public class PinnedHeaderDecoration extends RecyclerView.ItemDecoration {

    /**
     * Cached header holder and the position it was bound to; its view is drawn straight onto the
     * canvas and never added to the list as a child.
     */
    private RecyclerView.ViewHolder headerHolder;
    private int headerPosition = RecyclerView.NO_POSITION;

    @Override
    @SuppressWarnings("unchecked")
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!(parent.getAdapter() instanceof PinnedHeaderAdapter) || !(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        PinnedHeaderAdapter adapter = (PinnedHeaderAdapter) parent.getAdapter();
        int first = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) {
            return;
        }
        int pinned = RecyclerView.NO_POSITION;
        // Scanning backwards lets a first visible row inside a section still find that section's
        // header; if no row at or before it is pinned, nothing is drawn.
        for (int i = first; i >= 0; i--) {
            if (adapter.isPinnedPosition(i)) {
                pinned = i;
                break;
            }
        }
        if (pinned == RecyclerView.NO_POSITION) {
            return;
        }
        if (headerHolder == null || headerPosition != pinned
                || headerHolder.getItemViewType() != adapter.getItemViewType(pinned)) {
            headerHolder = adapter.createViewHolder(parent, adapter.getItemViewType(pinned));
            adapter.bindViewHolder(headerHolder, pinned);
            headerPosition = pinned;
            View header = headerHolder.itemView;
            ViewGroup.LayoutParams lp = header.getLayoutParams();
            // A fixed layout height is used exactly; otherwise the header takes its natural
            // height. Width always matches the list.
            int heightSpec = lp != null && lp.height > 0
                    ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            header.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY), heightSpec);
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        }
        View header = headerHolder.itemView;
        int offset = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Example: header height 40 px and the next header's top at 25 px gives offset -15, so
            // the pinned copy slides up as far as the new header overlaps it.
            if (position > pinned && adapter.isPinnedPosition(position) && child.getTop() < header.getHeight()) {
                offset = child.getTop() - header.getHeight();
                break;
            }
        }
        canvas.save();
        canvas.translate(0, offset);
        header.draw(canvas);
        canvas.restore();
    }
}
