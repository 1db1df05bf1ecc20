/*
 * RecyclerView item decoration that reserves space after items and paints dividers into it, either
 * below rows (vertical) or to the right of columns (horizontal). Every constructor first runs the
 * two-argument one, which checks orientation and loads the theme's list divider drawable. Other
 * constructors then swap in a drawable resource or add a solid-color Paint. getItemOffsets
 * reserves dividerHeight or dividerWidth, and onDraw paints at matching bounds. When both a
 * drawable and a paint exist, both are drawn at the same bounds, with the paint on top. With a
 * BaseSectionQuickAdapter, space is reserved only above section headers.
 */
package com.ixratia.investment.base.list;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * @描述 分割线
 */

public class ListDividerDecoration extends RecyclerView.ItemDecoration {
    // 使用系统默认的分割线
    private static final int[]      ATTRS       = {android.R.attr.listDivider};
    // 设置分割线的宽高
    private              int        dividerHeight = 2, dividerWidth = 2;
    // 分割线左右两端的缩进，只在垂直排列时有效
    private              int        paddingEnd;
    /**
     * A value of 0 makes drawVertical fall back to the RecyclerView's left padding; a non-zero
     * value replaces that padding rather than adding to it.
     */
    private              int        paddingStart;
    // dividerPaint相关变量：允许设置自定义的分割线颜色，使用paint实现
    private              Paint      dividerPaint;
    /* 定义排列的方向
    * RecyclerView.VERTICAL = 1
    * RecyclerView.HORIZONTAL = 0
    * */
    private              int        orientation;
    // 分割线，指定为系统的分割线
    private              Drawable   divider;
    //允许跳过第一个Item
    private              boolean    skipFirstItem;
    //允许跳过最后一个Item
    private              boolean    skipLastItem;

    /**
     * Only VERTICAL or HORIZONTAL is accepted; anything else throws before any field is set.
     */
    public ListDividerDecoration(Context context, int orientation) {
        if (orientation != RecyclerView.VERTICAL && orientation != RecyclerView.HORIZONTAL) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        this.orientation = orientation;
        // Loads the theme's listDivider drawable. Drawing skips it when it is null.
        TypedArray array = context.obtainStyledAttributes(ATTRS);
        divider = array.getDrawable(0);
        array.recycle();
    }

    public ListDividerDecoration(Context context, int orientation, int resId) {
        this(context, orientation);
        divider = ContextCompat.getDrawable(context, resId);
        // Offsets and bands use the drawable's own intrinsic height instead of the default of 2.
        dividerHeight = divider.getIntrinsicHeight();
    }

    /**
     * The theme divider is kept, so it and the paint are both drawn, with the paint drawn second
     * and on top. In HORIZONTAL orientation, dividerHeight is unused and only dividerWidth,
     * default 2, applies.
     */
    public ListDividerDecoration(Context context, int orientation, int dividerHeight, int color) {
        this(context, orientation);
        this.dividerHeight = dividerHeight;
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(color);
        dividerPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * tag only selects this overload. It forces HORIZONTAL and sets the width, so drawing uses
     * dividerWidth.
     */
    public ListDividerDecoration(Context context, int dividerWidth, int color, boolean tag) {
        this(context, RecyclerView.HORIZONTAL);
        this.dividerWidth = dividerWidth;
        this.dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.dividerPaint.setColor(color);
        this.dividerPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * @param orientation         RecyclerView.VERTICAL 或 RecyclerView.HORIZONTAL
     * @param paddingStart        分割线左端缩进，为0时使用RecyclerView的paddingLeft
     */
    public ListDividerDecoration(Context context, int orientation, int dividerHeight, int color, int paddingStart) {
        this(context, orientation);
        this.dividerHeight = dividerHeight;
        this.paddingStart = paddingStart;
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(color);
        dividerPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * @param orientation         RecyclerView.VERTICAL 或 RecyclerView.HORIZONTAL
     * @param paddingStart        分割线左端缩进，为0时使用RecyclerView的paddingLeft
     * @param skipLastItem        垂直排列时少画一条分割线
     */
    public ListDividerDecoration(Context context, int orientation, int dividerHeight, int color, int paddingStart,
                                 int paddingEnd, boolean skipLastItem) {
        // skipLastItem reduces the number of rows drawVertical paints under by one.
        this(context, orientation);
        this.dividerHeight = dividerHeight;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.skipLastItem = skipLastItem;
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(color);
        dividerPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * @param orientation         RecyclerView.VERTICAL 或 RecyclerView.HORIZONTAL
     * @param paddingStart        分割线左端缩进，为0时使用RecyclerView的paddingLeft
     * @param skipFirstItem       垂直排列时第一个item下不画分割线
     */
    public ListDividerDecoration(Context context, int orientation, int dividerHeight, int color, int paddingStart,
                                 boolean skipFirstItem) {
        // skipFirstItem makes drawVertical start at the second attached child.
        this(context, orientation);
        this.dividerHeight = dividerHeight;
        this.paddingStart = paddingStart;
        this.skipFirstItem = skipFirstItem;
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(color);
        dividerPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * @param orientation         RecyclerView.VERTICAL 或 RecyclerView.HORIZONTAL
     * @param paddingStart        分割线左端缩进，为0时使用RecyclerView的paddingLeft
     */
    public ListDividerDecoration(Context context, int orientation, int dividerHeight, int color, int paddingStart,
                                 int paddingEnd) {
        this(context, orientation);
        this.dividerHeight = dividerHeight;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(color);
        dividerPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Draws a band dividerWidth wide to the right of every attached child, the last one included,
     * spanning the padded height.
     */
    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        int top = parent.getPaddingTop();
        int bottom = parent.getMeasuredHeight() - parent
                .getPaddingBottom();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getRight() + layoutParams.rightMargin;
            int right = left + dividerWidth;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }
            if (dividerPaint != null) {
                canvas.drawRect(left, top, right, bottom, dividerPaint);
            }
        }
    }

    /**
     * Paints a band dividerHeight tall under attached rows, from the left inset to the right
     * inset.
     */
    private void drawVertical(Canvas canvas, RecyclerView parent) {
        int paddingRight;
        int width;
        int left = paddingStart;
        // Horizontal extent trace: with paddingStart 0 and paddingLeft 16, left is 16; with
        // paddingStart 24, left is 24 and paddingLeft is ignored.
        if (left == 0) {
            left = parent.getPaddingLeft();
        }
        int right;
        // The right edge trace: width 1080, paddingRight 0 and paddingEnd 32 give right 1048; with
        // paddingEnd 0, right is 1080 minus paddingRight.
        if (paddingEnd != 0) {
            int measuredWidth = parent.getMeasuredWidth();
            paddingRight = parent.getPaddingRight();
            width = paddingEnd;
            right = measuredWidth - paddingRight - width;
        } else {
            width = parent.getMeasuredWidth();
            paddingRight = parent.getPaddingRight();
            right = width - paddingRight;
        }


        // 最后一个子view下方不画分割线
        int size = parent.getChildCount() - 1;
        // 当需要去掉最后一个item时再少画一条
        int skipLastItemInt = skipLastItem ? 1 : 0;
        // Counts come from attached children, not adapter items. For example, 6 attached children
        // give size 5, or 4 with skipLastItem; with skipFirstItem the loop also starts at 1,
        // painting under children 1 to 3. The last attached child never gets a band.
        size = size - skipLastItemInt;
        // item从0开始
        int skipFirstItemInt = skipFirstItem ? 1 : 0;

        // 获取每一个子view，然后获取里面的参数，进行计算，绘制分割线
        for (int spaceIndex = skipFirstItemInt; spaceIndex < size; spaceIndex++) {
            View child = parent.getChildAt(spaceIndex);
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The band starts just below the child's bottom margin, inside the gap reserved by
            // getItemOffsets.
            int top = child.getBottom() + layoutParams.bottomMargin;
            int bottom = top + dividerHeight;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }
            if (dividerPaint != null) {
                canvas.drawRect(left, top, right, bottom, dividerPaint);
            }
        }
    }

    /**
     * 设置item的偏移量,也就是item之间的间隔
     */
    @Override
    public void getItemOffsets(Rect rect, View child, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(rect, child, parent, state);
        // Section adapters get a bottom gap regardless of orientation, and only where the
        // condition below holds.
        if (parent.getAdapter() instanceof BaseSectionQuickAdapter) {
            SectionEntity sectionData = (SectionEntity) ((BaseSectionQuickAdapter) parent.getAdapter())
                    .getItem(parent.getChildAdapterPosition(child) + 1);
            if (sectionData != null && sectionData.isHeader) {
                rect.set(0,
                         0,
                         0,
                         dividerHeight);
            }
        } else {
            // Every other item, the last included, gets the gap, although drawVertical paints
            // nothing under the last attached child.
            if (orientation == RecyclerView.VERTICAL) {
                rect.set(0, 0, 0, dividerHeight);
            } else {
                rect.set(0, 0, dividerWidth, 0);
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        // Orientation is fixed at construction, so each pass uses one drawing path.
        if (orientation == RecyclerView.VERTICAL) {
            drawVertical(canvas, parent);
        } else {
            drawHorizontal(canvas, parent);
        }
    }
}
