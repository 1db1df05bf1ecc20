package com.ixratia.investment.module.common.filter;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * The first two rows and the row after the items span the full width of 3.
 */
final class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    private int count;
    private boolean flag;

    HeaderSpanSizeLookup(int count) {
        this.count = count;
    }

    /**
     * Example with count 5: positions 0 and 1 full, 2-6 single, 7 full, then single.
     */
    @Override
    public int getSpanSize(int position) {
        if (position == 0) return 3;
        if (position == 1) return 3;
        if (position < count + 2) return 1;
        if (position == count + 2) return 3;
        return 1;
    }

    HeaderSpanSizeLookup(int count, boolean flag) {
        this.count = count;
        this.flag = flag;
    }
}
