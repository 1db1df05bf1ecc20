/*
 * Lays out child views left to right in wrapping rows, with set gaps, an optional row limit,
 * optional centering of each row and an optional one-time removal of "·" from the last child of
 * each row. onMeasure estimates the height from each child's natural size. onLayout then places
 * the children and records, for each row, its leftover width and the index where the next row
 * starts. The centering and dot steps read those two lists.
 */
package com.ixratia.investment.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class TagsView extends ViewGroup {

    /**
     * Leftover width of each line (r - l - childLeft), kept in step with lineStartIndices so
     * index k of both lists refers to the same line.
     */
    private List<Integer> lineEndOffsets = new ArrayList<>();
    /**
     * Index of the first child of each next row, plus a final entry holding the loop's stopping
     * index, so row k covers children from entry k-1 (or 0) up to but not including entry k.
     */
    private List<Integer> lineStartIndices = new ArrayList<>();
    protected int horizontalSpacing;
    protected int verticalSpacing;
    protected boolean gravityCenter;
    /**
     * When true, the next layout strips "·" from each row's last TextView and then clears itself,
     * so the stripping happens once each time it is set.
     */
    protected boolean dotStripPending;
    /**
     * The row counters start at 1, so the default -1 (or 0) never matches and the rows are
     * unlimited.
     */
    private int maxLines;

    public TagsView(Context context) {
        this(context, null);
    }

    /**
     * Kept as-is when UNSPECIFIED, capped when AT_MOST and replaced when EXACTLY. For example,
     * AT_MOST 100 with 140 of content gives 100.
     */
    private int resolveMeasuredSize(int measureSpec, int childDimension) {
        int measuredSize = childDimension;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        switch (specMode) {
            case MeasureSpec.UNSPECIFIED:
                measuredSize = childDimension;
                break;
            case MeasureSpec.AT_MOST:
                measuredSize = Math.min(childDimension, specSize);
                break;
            case MeasureSpec.EXACTLY:
                measuredSize = specSize;
                break;
            default:
                break;
        }
        return measuredSize;
    }

    public int getHorizontalSpacing() {
        return horizontalSpacing;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Rebuilt on every pass because the centering and dot steps below index them by row.
        lineEndOffsets.clear();
        lineStartIndices.clear();
        // layout the childViews
        int childCount = getChildCount();
        int childLeft = 0;
        int childTop = 0;
        // height of the first measured child, used to place wrapped children
        int lineHeight = 0;
        // Set when a child ends exactly at the right edge, because childTop has then already moved
        // down and the next wrap must not move it again.
        boolean expectNewline = false;
        int horizontalLines = 1;
        boolean gravityCenter = this.gravityCenter;
        int i = 0;
        for (; i < childCount; i++) {
            View childView = getChildAt(i);
            if (childView != null) {
                if (childView.getVisibility() == GONE) {
                    // if the child is gone, go next
                    continue;
                }
                childView.measure(r - l, b - t);
                if ((childLeft + childView.getMeasuredWidth()) <= (r - l)) {
                    childView.layout(childLeft, childTop, childLeft + childView.getMeasuredWidth(),
                          childTop + childView.getMeasuredHeight());
                    if (childLeft + childView.getMeasuredWidth() == (r - l)) {
                        // if the view in the end of the line, expect newline
                        expectNewline = true;
                        childTop += childView.getMeasuredHeight() + verticalSpacing;
                    } else if (lineHeight == 0) {
                        // Only the first child that does not end a row sets lineHeight. A wrapped
                        // child of a different height is placed one lineHeight plus the gap below
                        // the current top.
                        lineHeight = childView.getMeasuredHeight();
                    }
                } else {
                    // A child that would start a line past maxLines stops the pass, so it and the
                    // children after it are not laid out.
                    if (horizontalLines == maxLines) {
                        break;
                    }
                    // reach the end
                    lineEndOffsets.add(r - l - childLeft);
                    // Example: with width 300, two 100-wide tags and a 10 gap put childLeft at
                    // 220, so a third 100-wide tag wraps, recording 80 and index 2.
                    lineStartIndices.add(i);
                    if ((childView.getMeasuredHeight() != lineHeight) && (lineHeight != 0)) {
                        int wrappedTop = childTop + lineHeight + verticalSpacing;
                        childView.layout(0, wrappedTop,
                              0 + childView.getMeasuredWidth(),
                              wrappedTop + childView.getMeasuredHeight());
                        if (!expectNewline) {
                            childTop = childTop + childView.getMeasuredHeight() + verticalSpacing;
                        }
                    } else {
                        if (!expectNewline) {
                            childTop = childTop + childView.getMeasuredHeight() + verticalSpacing;
                        }
                        childView.layout(0, childTop, 0 + childView.getMeasuredWidth(),
                              childTop + childView.getMeasuredHeight());
                    }
                    horizontalLines += 1;
                    childLeft = 0;
                    expectNewline = false;
                }
                childLeft += childView.getMeasuredWidth() + horizontalSpacing;
            }
        }

        // remaining space of the last line
        lineEndOffsets.add(r - l - childLeft);
        // Closes the last row. i equals childCount, or the index of the child that hit maxLines,
        // so the steps below never touch children that were not placed.
        lineStartIndices.add(i);
        // do gravity center
        if (gravityCenter) {
            for (int k = 0; k < lineStartIndices.size(); k++) {
                int start = k - 1 >= 0 ? lineStartIndices.get(k - 1) : 0;
                int end = lineStartIndices.get(k);
                // from start to end not contains end
                for (int j = start; j < end; j++) {
                    View child = getChildAt(j);
                    // Shifts each child right by half its row's leftover, so in the 300-wide
                    // example the first two tags move by 40.
                    child.layout(child.getLeft() + lineEndOffsets.get(k) / 2, child.getTop(),
                          child.getRight() + lineEndOffsets.get(k) / 2, child.getBottom());
                }
            }
        }

        if (dotStripPending) {
            for (int k = 0; k < lineStartIndices.size(); k++) {
                // Both branches give entry k, and the child just before it is the row's last
                // child. An index of -1 is clamped to 0.
                int lastLineEndIndex =
                      k - 1 >= 0 ? lineStartIndices.get(k) : lineStartIndices.get(0);
                lastLineEndIndex -= 1;
                if (lastLineEndIndex < 0) lastLineEndIndex = 0;
                View child = getChildAt(lastLineEndIndex);
                if (child != null && child instanceof TextView) {
                    TextView lastLineEndChildText = (TextView) child;
                    String childText = lastLineEndChildText.getText().toString();
                    if (!TextUtils.isEmpty(childText) && childText.contains("·")) {
                        childText = childText.replace("·", "");
                        lastLineEndChildText.setText(childText);
                    }
                }
            }
            dotStripPending = !dotStripPending;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // measure the children
        int childCount = getChildCount();
        int heightTotal = 0;
        int horizontalLines = 1;
        int widthTotal = 0;
        int widthMax = 0;
        int heightMeasured = 0;
        int _left = getLeft();
        int _right = getRight();
        // Uses the current laid-out width when there is one, otherwise the spec's size, since the
        // width is 0 before the first layout.
        widthMax = (_right - _left) > 0 ? _right - _left : MeasureSpec.getSize(widthMeasureSpec);
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            if (childView != null) {
                if (childView.getVisibility() != GONE) {
                    // A spec of 0 is UNSPECIFIED, so each child reports its natural size.
                    childView.measure(0, 0);
                    heightMeasured = childView.getMeasuredHeight();
                    int widthMeasured = childView.getMeasuredWidth();
                    if (widthMeasured >= widthMax && (childView instanceof TextView)) {
                        ((TextView) childView).setMaxWidth(widthMax);
                    }
                    // Wraps when the child would pass the padded width. With widthMax 0 nothing
                    // wraps, and all children count as one row.
                    if ((widthMax > 0)
                          && (widthTotal + widthMeasured > widthMax - getPaddingLeft()
                          - getPaddingRight())) {
                        if (horizontalLines == maxLines) break;
                        // Adds the height of the child that starts the row plus the gap. After the
                        // loop, the last measured child's height closes the total: three rows of
                        // 40 with a 10 gap give 50 + 50 + 40 = 140.
                        heightTotal += heightMeasured + verticalSpacing;
                        horizontalLines += 1;
                        widthTotal = 0;
                    }
                    widthTotal += widthMeasured + horizontalSpacing;
                }
            }
        }
        heightTotal += heightMeasured;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
              resolveMeasuredSize(heightMeasureSpec, heightTotal));
    }

    public void setGravityCenter(boolean gravityCenter) {
        // The field is read only in onLayout, so a change shows on the next layout pass.
        this.gravityCenter = gravityCenter;
        invalidate();
    }

    public TagsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("NewApi")
    public TagsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Read by raw index into the tagView styleable: 0 is the row limit, 1 centering, 2 dot
        // stripping, and 3 and 4 the horizontal and vertical spacing in pixels, each defaulting to
        // 10 dp.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.tagView);
        horizontalSpacing = (int) typedArray.getDimension(3, ViewUtils.dp(10));
        verticalSpacing = (int) typedArray.getDimension(4, ViewUtils.dp(10));
        gravityCenter = typedArray.getBoolean(1, false);
        dotStripPending = typedArray.getBoolean(2, false);
        maxLines = typedArray.getInt(0, -1);
        typedArray.recycle();
    }
}
