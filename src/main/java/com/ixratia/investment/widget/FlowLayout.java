/*
 * Measures children row by row, starting a new row when the next child, margins included, would
 * pass the content width, and records in laidOut the children that fall within maxRows. onLayout
 * then places only those children, repeating the same wrapping test against the final width, and
 * collapses the rest to an empty rectangle. The measured size covers only the shown rows, while
 * the listener gets the full row count, posted to run after the measure pass. Ellipsis shrinking
 * happens during measure, so the widths onLayout reads already include it.
 */
package com.ixratia.investment.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays its children left to right and wraps to a new row when a child no longer fits. Child
 * margins are honoured. setMaxRows caps the rows shown (children of later rows are not laid
 * out); the OnLayoutChangedListener gets the row count all children would need, so callers can
 * show a "more" link. With setNeedEllipsis(true), a TextView that cannot fit on the last allowed
 * row is shrunk to the remaining width and ellipsized.
 */
public class FlowLayout extends ViewGroup {

    /**
     * Receives the number of rows all visible children need, counting rows past maxRows.
     */
    public interface OnLayoutChangedListener {
        void onLayoutChanged(int rows);
    }

    /**
     * setMaxRows turns zero or less into this value, which means no limit.
     */
    private int maxRows = Integer.MAX_VALUE;
    private boolean needEllipsis;
    private OnLayoutChangedListener onLayoutChangedListener;
    /**
     * Row count last posted to the listener; -1 makes the next measure report, which is why
     * setting a listener resets it.
     */
    private int lastReportedRows = -1;
    /** Children that take part in the current layout (rows within maxRows), with their rows. */
    private final List<View> laidOut = new ArrayList<>();

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMaxRows(int maxRows) {
        this.maxRows = maxRows <= 0 ? Integer.MAX_VALUE : maxRows;
        requestLayout();
    }

    public int getMaxRows() {
        return maxRows;
    }

    public void setNeedEllipsis(boolean needEllipsis) {
        this.needEllipsis = needEllipsis;
        requestLayout();
    }

    public void setOnLayoutChangedListener(OnLayoutChangedListener listener) {
        this.onLayoutChangedListener = listener;
        lastReportedRows = -1;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An UNSPECIFIED width means no wrapping, and the ellipsis step is skipped because it
        // tests for this value.
        int available = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        // Cleared on each pass so onLayout only sees children from the latest measure.
        laidOut.clear();
        int rows = 0;
        int rowWidth = 0;
        int rowHeight = 0;
        int totalHeight = 0;
        int maxRowWidth = 0;
        // shownHeight and shownWidth cover only rows within maxRows; totalHeight and maxRowWidth
        // cover every row.
        int shownHeight = 0;
        int shownWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            // The cast holds because checkLayoutParams and the generate methods only accept
            // MarginLayoutParams.
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (needEllipsis && child instanceof TextView && available != Integer.MAX_VALUE) {
                // On the last allowed row a tag that does not fit is shrunk into the room left;
                // a tag wider than a whole row is shrunk to the row.
                boolean lastRowOverflow = rows > 0 && rows >= maxRows && rowWidth + childWidth > available;
                // Example: available 300, rowWidth 220 on the last allowed row, a child 120 wide
                // with 5 px margins: 220 + 120 > 300, room = 300 - 220 - 10 = 70 and childWidth
                // becomes 80, so the row totals 300 and the child stays on it.
                int room = (lastRowOverflow ? available - rowWidth : available) - lp.leftMargin - lp.rightMargin;
                // When the row is already full, room is not positive; the child keeps its size and
                // wraps to a row that is not shown.
                if ((lastRowOverflow || childWidth > available) && room > 0) {
                    ((TextView) child).setEllipsize(TextUtils.TruncateAt.END);
                    ((TextView) child).setSingleLine(true);
                    child.measure(MeasureSpec.makeMeasureSpec(room, MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(), MeasureSpec.EXACTLY));
                    childWidth = room + lp.leftMargin + lp.rightMargin;
                }
            }
            // The first child always opens row 1, even when wider than available.
            if (rows == 0 || rowWidth + childWidth > available) {
                if (rows > 0) {
                    totalHeight += rowHeight;
                    maxRowWidth = Math.max(maxRowWidth, rowWidth);
                }
                rows++;
                rowWidth = 0;
                rowHeight = 0;
            }
            rowWidth += childWidth;
            rowHeight = Math.max(rowHeight, childHeight);
            // Children past maxRows still count toward rows but do not grow the shown size.
            if (rows <= maxRows) {
                laidOut.add(child);
                shownHeight = totalHeight + rowHeight;
                shownWidth = Math.max(maxRowWidth, rowWidth);
            }
        }
        if (rows > 0) {
            totalHeight += rowHeight;
            maxRowWidth = Math.max(maxRowWidth, rowWidth);
        }

        // EXACTLY keeps the given width; otherwise the widest shown row plus padding, capped at
        // the AT_MOST size.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : Math.min(shownWidth + getPaddingLeft() + getPaddingRight(),
                widthMode == MeasureSpec.AT_MOST ? widthSize : Integer.MAX_VALUE);
        int height = resolveSize(shownHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);

        // Reports only when the count changed; the count is captured now and delivered after this
        // pass.
        if (onLayoutChangedListener != null && rows != lastReportedRows) {
            lastReportedRows = rows;
            final int reported = rows;
            post(() -> {
                // Rechecked because the listener may be cleared before the posted call runs.
                if (onLayoutChangedListener != null) {
                    onLayoutChangedListener.onLayoutChanged(reported);
                }
            });
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int available = r - l - getPaddingLeft() - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        boolean first = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Children beyond maxRows get a zero-size rectangle so they draw nothing.
            if (!laidOut.contains(child)) {
                child.layout(0, 0, 0, 0);
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Example: available 300, offset 220, child 90 wide: 310 > 300, so x returns to the
            // left padding and y grows by the previous row's tallest child.
            if (!first && x - getPaddingLeft() + childWidth > available) {
                x = getPaddingLeft();
                y += rowHeight;
                rowHeight = 0;
            }
            first = false;
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += childWidth;
            rowHeight = Math.max(rowHeight, childHeight);
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        // Keeps laidOut free of children no longer in this group.
        laidOut.remove(child);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof MarginLayoutParams) {
            return new MarginLayoutParams((MarginLayoutParams) p);
        }
        // Plain params keep width and height, with zero margins.
        return new MarginLayoutParams(p);
    }
}
