package com.ixratia.investment.jobs;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Finds a shown text anywhere in a view tree (list rows, pages of a pager). Used by the J10-J19 tests. */
final class ViewTextSupport {
    private ViewTextSupport() {
    }

    /** The TextView under root whose text contains text, or null. */
    static TextView find(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static boolean shows(View root, String text) {
        return find(root, text) != null;
    }

    /**
     * The row view of list that shows text, scrolling the list to each position in turn (the rebuilt row layouts fill the
     * list's height, so only one row is laid out at a time); null if no row shows it.
     */
    static View row(RecyclerView list, String text) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            list.scrollToPosition(i);
            JobScreenSupport.idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && find(holder.itemView, text) != null) {
                return holder.itemView;
            }
        }
        return null;
    }
}
