/*
 * Gives a 3-column GridLayoutManager the span of each adapter position: a title at 0, a first
 * block of firstCount items, then rows whose layout depends on expanded.
 */
package com.ixratia.investment.module.common.filter;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Title rows span the full width of 3, item rows take a single cell.
 */
final class LabelSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    private int firstCount;
    private int secondCount;
    private boolean expanded;

    LabelSpanSizeLookup(int firstCount, int secondCount, boolean expanded) {
        this.firstCount = firstCount;
        this.secondCount = secondCount;
        this.expanded = expanded;
    }

    void setFirstCount(int firstCount) {
        this.firstCount = firstCount;
    }

    @Override
    public int getSpanSize(int position) {
        if (position == 0) return 3;

        if (position < firstCount + 1) return 1;

        if (position == firstCount + 1) return 3;

        if (expanded) return 1;

        // Collapsed case, e.g. firstCount 4 and secondCount 2: positions 5 and 6 span 3, positions
        // 7 and 8 take one cell, 9 spans 3, and later positions take one cell.
        if (position == firstCount + 2) return 3;

        if (position < secondCount + firstCount + 3) return 1;

        if (position == secondCount + firstCount + 3) return 3;

        return 1;
    }

    /**
     * expanded keeps its default of false, so this constructor always gives the collapsed layout.
     */
    LabelSpanSizeLookup(int firstCount, int secondCount) {
        this.firstCount = firstCount;
        this.secondCount = secondCount;
    }
}
