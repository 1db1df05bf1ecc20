/*
 * Tells a GridLayoutManager that each section title spans 3 columns, a whole row in this
 * three-column grid, and each item spans 1. It uses the adapter's section boundaries, so its
 * counts must match the adapter's.
 */
package com.ixratia.investment.module.project.tags.view;

import androidx.recyclerview.widget.GridLayoutManager;

final class TagSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public int tagCount;
    public int subCount;
    public int phaseCount;
    public int areaCount;
    public int feedTypeCount;

    @Override
    public int getSpanSize(int position) {
        if (feedTypeCount != 0) {
            if (position == 0) {
                return 3;
            } else if (position < feedTypeCount) {
                return 1;
            }
        }

        int tmpType = feedTypeCount + tagCount;
        if (tagCount != 0) {
            if (position == feedTypeCount) {
                return 3;
            } else if (position < tmpType) {
                return 1;
            }
        }

        tmpType = feedTypeCount + tagCount + subCount;
        if (subCount != 0) {
            if (position == feedTypeCount + tagCount) {
                return 3;
            } else if (position < tmpType) {
                return 1;
            }
        }

        tmpType = feedTypeCount + tagCount + subCount + phaseCount;
        if (phaseCount != 0) {
            if (position == feedTypeCount + tagCount + subCount) {
                return 3;
            } else if (position < tmpType) {
                return 1;
            }
        }

        if (areaCount != 0) {
            if (position == feedTypeCount + tagCount + subCount + phaseCount) {
                return 3;
            }
        }

        return 1;
    }
}
