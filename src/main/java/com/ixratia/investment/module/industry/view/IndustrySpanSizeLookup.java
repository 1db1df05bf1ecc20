/*
 * Tells a GridLayoutManager to give each section title 3 spans and every other item 1 span. It
 * uses the same running-sum section layout as IndustrySpacingDecoration, but with six counts.
 * Positions past all six sections take 1 span, except the first such position when fullSpanFlag is
 * non-zero.
 */
package com.ixratia.investment.module.industry.view;

import androidx.recyclerview.widget.GridLayoutManager;

final class IndustrySpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    /** 每个分组的个数 */
    public int firstCount, secondCount, thirdCount, fourthCount, fifthCount, sixthCount;
    /** 是否为 全屏跨度 */
    public int fullSpanFlag;

    @Override
    public int getSpanSize(int position) {
        // 全屏跨度分组
        if (firstCount != 0) {
            if (position == 0) return 3; // 第一个为第一类的title
            if (position < firstCount) return 1;
        }
        if (secondCount != 0) {
            if (position == firstCount) return 3; // 当前为第二类的title
            if (position < firstCount + secondCount) return 1;
        }
        if (thirdCount != 0) {
            if (position == firstCount + secondCount) return 3;
            if (position < firstCount + secondCount + thirdCount) return 1;
        }
        if (fourthCount != 0) {
            if (position == firstCount + secondCount + thirdCount) return 3;
            if (position < firstCount + secondCount + thirdCount + fourthCount) return 1;
        }
        if (fifthCount != 0) {
            if (position == firstCount + secondCount + thirdCount + fourthCount) return 3;
            if (position < firstCount + secondCount + thirdCount + fourthCount + fifthCount) return 1;
        }
        if (sixthCount != 0) {
            if (position == firstCount + secondCount + thirdCount + fourthCount + fifthCount) return 3;
            if (position < firstCount + secondCount + thirdCount + fourthCount + fifthCount + sixthCount) return 1;
        }

        // With firstCount 4 and the other counts 0, this is position 4. In general it is the same
        // position where IndustrySpacingDecoration places its seventh section's title.
        if (fullSpanFlag != 0 && position == firstCount + secondCount + thirdCount + fourthCount + fifthCount + sixthCount) return 3;
        // 撑满父布局的标题之外的每项都只占1个跨度
        return 1;
    }
}
