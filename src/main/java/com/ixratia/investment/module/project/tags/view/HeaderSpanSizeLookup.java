/*
 * Makes position 0 span three grid spans so the header fills a row, while every other position
 * takes one span.
 */
package com.ixratia.investment.module.project.tags.view;

import androidx.recyclerview.widget.GridLayoutManager;

final class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    @Override
    public int getSpanSize(int position) {
        return position == 0 ? 3 : 1;
    }
}
