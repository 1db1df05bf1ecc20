package com.ixratia.investment.jobs;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
}
