package com.ixratia.investment.module.project.projectList.view;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Spans of FilterPopupWindow's 12-column grid: a row title takes the full width, an option a third
 * of it. Rows are read from the popup's adapter, which is set after this lookup is installed.
 */
final class FilterSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    private final FilterPopupWindow popup;

    /**
     * lineCount and titleCount are the sizes of the dictionary's lines and titles; the adapter
     * holds one title row per line.
     */
    FilterSpanSizeLookup(FilterPopupWindow popup, int lineCount, int titleCount) {
        this.popup = popup;
    }

    @Override
    public int getSpanSize(int position) {
        return popup.adapter != null && popup.adapter.isTitle(position) ? 12 : 4;
    }
}
