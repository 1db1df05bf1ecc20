package com.ixratia.investment.callback;

import com.ixratia.investment.c.CommentMenuListener;

/**
 * Copy the selected chat message (widget.dialog.CopyDialog, shown without its withdraw and report
 * rows).
 */
public interface CopyCallback extends CommentMenuListener {

    void copy();

    @Override
    default void beback() {
    }

    @Override
    default void report() {
    }
}
