/*
 * Adds spacing around the item rows of the same five-section, three-column grid the filter adapter
 * builds. Title rows get no offset, and each item gets a bottom gap plus left and right insets
 * chosen by its column. The public counts must equal the adapter's counts, title rows included, or
 * the offsets land on the wrong rows.
 */
package com.ixratia.investment.module.project.tags.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.utils.ViewUtils;

public class TagItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Outer margin for the first and last columns, gap beside the inner column edges, and space
     * below each item row, in pixels converted from dp.
     */
    private int edgeSpacing = ViewUtils.dp(15);
    private int gapSpacing = ViewUtils.dp(5);
    private int rowSpacing = ViewUtils.dp(10);
    public int tagCount;
    public int subCount;
    public int phaseCount;
    public int areaCount;
    public int feedTypeCount;

    /**
     * Finds the section containing adapterPosition the same way the adapter does. It then passes
     * the item's index within that section, title excluded, to setRectOffsets. Titles return
     * without setting anything.
     */
    private void applyItemOffsets(Rect outRect, int adapterPosition) {
        if (feedTypeCount != 0) {
            if (adapterPosition == 0) {
                return;
            } else if (adapterPosition < feedTypeCount) {
                setRectOffsets(outRect, adapterPosition - 1, true);
                return;
            }
        }

        int tmpType = feedTypeCount + tagCount;
        if (tagCount != 0) {
            if (adapterPosition == feedTypeCount) {
                return;
            } else if (adapterPosition < tmpType) {
                setRectOffsets(outRect, adapterPosition - feedTypeCount - 1, true);
                return;
            }
        }

        tmpType = feedTypeCount + tagCount + subCount;
        if (subCount != 0) {
            if (adapterPosition == feedTypeCount + tagCount) {
                return;
            } else if (adapterPosition < tmpType) {
                setRectOffsets(outRect, adapterPosition - feedTypeCount - tagCount - 1, true);
                return;
            }
        }

        tmpType = feedTypeCount + tagCount + subCount + phaseCount;
        if (phaseCount != 0) {
            if (adapterPosition == feedTypeCount + tagCount + subCount) {
                return;
            } else if (adapterPosition < tmpType) {
                setRectOffsets(outRect, adapterPosition - feedTypeCount - tagCount - subCount - 1, true);
                return;
            }
        }

        tmpType = feedTypeCount + tagCount + subCount + phaseCount + areaCount;
        if (areaCount != 0) {
            if (adapterPosition == feedTypeCount + tagCount + subCount + phaseCount) {
                return;
            } else if (adapterPosition < tmpType) {
                setRectOffsets(outRect, adapterPosition - feedTypeCount - tagCount - subCount - phaseCount - 1, true);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        applyItemOffsets(outRect, parent.getChildAdapterPosition(view));
    }

    /**
     * Every section starts with a full-width title, so its items begin on a new row and the
     * section index modulo 3 is the column. For example, index 4 falls in column 1, the middle,
     * and gets gaps on both sides.
     */
    private void setRectOffsets(Rect outRect, int sectionIndex, boolean hasBottom) {
        int bottom = hasBottom ? rowSpacing : 0;
        // three columns per row
        int itemIndex = sectionIndex % 3;
        if (itemIndex == 0) {
            outRect.set(edgeSpacing, 0, gapSpacing, bottom);
        } else if (itemIndex == 1) {
            outRect.set(gapSpacing, 0, gapSpacing, bottom);
        } else {
            outRect.set(gapSpacing, 0, edgeSpacing, bottom);
        }
    }
}
