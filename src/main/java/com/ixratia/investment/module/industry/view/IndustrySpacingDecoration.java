/*
 * Adds horizontal and bottom spacing to items in a three-column grid that is split into up to
 * seven consecutive sections, each opening with a title row. For each child, getItemOffsets takes
 * its adapter position and walks the section counts to find the section that holds it. It then
 * finds the item's index after the title and sets the left and right gaps from that index modulo
 * 3. Title rows and positions past every section get no offsets. Callers set the public counts,
 * which are read on each layout pass.
 */
package com.ixratia.investment.module.industry.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.utils.ViewUtils;

public class IndustrySpacingDecoration extends RecyclerView.ItemDecoration {

    /** 每个分组的个数 */
    public int firstCount;
    /**
     * Each count covers a section's title plus its items, so a title with 5 items needs 6; a zero
     * count drops that section from the walk.
     */
    public int secondCount;
    public int thirdCount;
    public int fourthCount;
    public int fifthCount;
    public int sixthCount;
    public int seventhCount;

    /** Item的左右间距, 第一列左边和最后一列右边 */
    private int edgeSpacing;
    /** Item的左右间距 */
    private int innerSpacing;
    /** 行间距 */
    private int rowSpacing;

    public IndustrySpacingDecoration() {
        // Spacing values are converted from dp once, when the decoration is built.
        edgeSpacing = ViewUtils.dp(15);
        innerSpacing = ViewUtils.dp(5);
        rowSpacing = ViewUtils.dp(10);
    }

    private void offsetBySection(Rect outRect, int position) {
        // Section starts are running sums of the earlier counts. For example, firstCount 4 and
        // secondCount 5 put the second title at 4 and its items at 5 to 8, indexed 0 to 3 by
        // subtracting the start and 1.
        if (firstCount != 0) {
            if (position == 0) return;
            if (position < firstCount) { applyOffsets(outRect, position - 1, true); return; }
        }
        if (secondCount != 0) {
            if (position == firstCount) return; // 当前为第二类的title
            if (position < firstCount + secondCount) { applyOffsets(outRect, position - firstCount - 1, true); return; }
        }
        if (thirdCount != 0) {
            if (position == firstCount + secondCount) return;
            if (position < firstCount + secondCount + thirdCount) { applyOffsets(outRect, position - firstCount - secondCount - 1, true); return; }
        }
        if (fourthCount != 0) {
            if (position == firstCount + secondCount + thirdCount) return;
            if (position < firstCount + secondCount + thirdCount + fourthCount) { applyOffsets(outRect, position - firstCount - secondCount - thirdCount - 1, true); return; }
        }
        if (fifthCount != 0) {
            if (position == firstCount + secondCount + thirdCount + fourthCount) return;
            if (position < firstCount + secondCount + thirdCount + fourthCount + fifthCount) { applyOffsets(outRect, position - firstCount - secondCount - thirdCount - fourthCount - 1, true); return; }
        }
        if (sixthCount != 0) {
            if (position == firstCount + secondCount + thirdCount + fourthCount + fifthCount) return;
            if (position < firstCount + secondCount + thirdCount + fourthCount + fifthCount + sixthCount) { applyOffsets(outRect, position - firstCount - secondCount - thirdCount - fourthCount - fifthCount - 1, true); return; }
        }
        if (seventhCount != 0) {
            if (position == firstCount + secondCount + thirdCount + fourthCount + fifthCount + sixthCount) return;
            if (position < firstCount + secondCount + thirdCount + fourthCount + fifthCount + sixthCount + seventhCount) applyOffsets(outRect, position - firstCount - secondCount - thirdCount - fourthCount - fifthCount - sixthCount - 1, true);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        offsetBySection(outRect, position);
    }

    /**
     * @param outRect Rect负责边界值的存储
     * @param position 子项的位置
     * @param hasSection 是否添加底部间距
     */
    private void applyOffsets(Rect outRect, int position, boolean hasSection) {
        // 底部间隔
        int bsp = 0;
        // Every current caller passes true, so each item gets rowSpacing below it.
        if (hasSection) bsp = rowSpacing;
        // The index within the section picks the column: indexes 0, 1 and 2 fill one row, and
        // index 3 gives 0 again, so the fourth item starts a new row with the wide edge gap on its
        // left.
        switch (position % 3) {
            case 0:
                outRect.set(edgeSpacing, 0, innerSpacing, bsp);     // 第一列
                break;
            case 1:
                outRect.set(innerSpacing, 0, innerSpacing, bsp);              // 中间列
                break;
            default:
                outRect.set(innerSpacing, 0, edgeSpacing, bsp);     // 最后一列
                break;
        }
    }

}
