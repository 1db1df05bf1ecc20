package com.ixratia.investment.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.utils.ViewUtils;

/**
 * Spacing of the two-section filter grid (3 columns): header at 0, then firstCount label cells,
 * a second header, then secondCount phase cells. Cells get 15dp outer / 5dp inner side spacing by
 * their column within their section and 10dp below; headers get none.
 */
public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

    private static final int COLUMNS = 3;

    private final int outerSpacing = ViewUtils.dp(15);
    private final int innerSpacing = ViewUtils.dp(5);
    private final int bottomSpacing = ViewUtils.dp(10);
    private int firstCount;
    private final int secondCount;
    private final boolean isProjects;

    public ItemSpacingDecoration(int firstCount, int secondCount, boolean isProjects) {
        this.firstCount = firstCount;
        this.secondCount = secondCount;
        this.isProjects = isProjects;
    }

    /** The label count changed (expanded or collapsed). */
    public void setSize(int firstCount) {
        this.firstCount = firstCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position <= 0) {
            return;
        }
        int indexInSection;
        if (position <= firstCount) {
            indexInSection = position - 1;
        } else if (position == firstCount + 1) {
            return;
        } else if (position <= firstCount + 1 + secondCount) {
            indexInSection = position - firstCount - 2;
        } else {
            return;
        }
        switch (indexInSection % COLUMNS) {
            case 0:
                outRect.set(outerSpacing, 0, innerSpacing, bottomSpacing);
                break;
            case 1:
                outRect.set(innerSpacing, 0, innerSpacing, bottomSpacing);
                break;
            default:
                outRect.set(innerSpacing, 0, outerSpacing, bottomSpacing);
                break;
        }
    }
}
