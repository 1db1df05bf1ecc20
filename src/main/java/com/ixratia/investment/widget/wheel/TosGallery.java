/*
 * Lays out every adapter item as a full-width row in one vertical column and moves the rows with
 * the view's own scrollY, so that position p is centred when scrollY equals p times itemHeight.
 * populate builds all rows at once and runs again on any adapter change. onMeasure finds the
 * tallest row and asks for five rows of that height, and onLayout shifts the column so that row 0
 * is centred at scrollY 0. Touch input drags scrollY directly, then settleTo animates to a whole
 * row with the OverScroller. computeScroll tells the listener about the new selection only after
 * that animation ends.
 */
package com.ixratia.investment.widget.wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.OverScroller;

/**
 * Vertical list of all adapter items that scrolls by dragging or flinging and always settles
 * with one item in the middle: that item is the selection. Items keep the height of their
 * layout params (or their measured height).
 */
public class TosGallery extends TosAdapterView<BaseAdapter> {

    public static class LayoutParams extends ViewGroup.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    /**
     * The number of rows the view asks height for. With itemHeight 40 and no padding it wants 200
     * pixels, though resolveSize lets the parent's spec override that.
     */
    private static final int VISIBLE_ITEMS = 5;

    /**
     * Drives the settle animation and is also used briefly to predict where a fling would stop.
     * Each touch-down force-finishes it, so touching the wheel stops any motion.
     */
    private final OverScroller scroller;
    private final int touchSlop;
    private final int minFling;
    private final int maxFling;
    private VelocityTracker velocityTracker;
    private BaseAdapter adapter;
    /**
     * Index of the centred row. setSelection, settleTo and populate keep it within 0 to count - 1,
     * and setAdapter resets it to 0.
     */
    private int selected;
    /**
     * Height of the tallest child from the last measure, and every row is laid out at this height.
     * Zero means nothing has been measured yet, so touch handling is off and scroll positioning
     * waits for layout.
     */
    private int itemHeight;
    private float lastY;
    /**
     * Becomes true once a move passes the slop, or when a touch lands while the scroller is still
     * moving. ACTION_UP then counts as the end of a drag instead of a tap, and onLayout does not
     * snap scrollY.
     */
    private boolean dragging;
    /**
     * True from settleTo until its animation finishes, so that computeScroll notifies the listener
     * once, when motion stops.
     */
    private boolean settling;

    /**
     * Any change to the adapter's data rebuilds every row through populate.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            populate();
        }

        @Override
        public void onInvalidated() {
            populate();
        }
    };

    public TosGallery(Context context) {
        this(context, null);
    }

    public TosGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFling = vc.getScaledMinimumFlingVelocity();
        maxFling = vc.getScaledMaximumFlingVelocity();
        setClipChildren(true);
    }

    @Override
    public BaseAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(BaseAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        // A new adapter starts at its first item. populate then clamps this value if the adapter
        // has fewer items.
        selected = 0;
        populate();
    }

    private void populate() {
        // The in-layout add and remove calls skip a layout request for each child. The one
        // requestLayout at the end covers them all.
        removeAllViewsInLayout();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                // A null convertView is passed, so no earlier row view is offered for reuse.
                View child = adapter.getView(i, null, this);
                ViewGroup.LayoutParams lp = child.getLayoutParams();
                // A child without params gets full width and wrapped height, the same as
                // generateDefaultLayoutParams.
                if (lp == null) {
                    lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                }
                addViewInLayout(child, -1, lp, true);
            }
            // If the data shrank below the selection, the last item becomes selected. For example,
            // a count of 3 with selected at 5 gives 2, and an empty adapter gives 0.
            if (selected >= adapter.getCount()) {
                selected = Math.max(0, adapter.getCount() - 1);
            }
        }
        requestLayout();
        invalidate();
    }

    @Override
    public int getSelectedItemPosition() {
        return selected;
    }

    public View getSelectedView() {
        // Returns null when no child exists at the selected index, as with an empty adapter.
        return selected < getChildCount() ? getChildAt(selected) : null;
    }

    @Override
    public void setSelection(int position) {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        // Clamps the request into range. With ten items, -4 becomes 0 and 99 becomes 9.
        selected = Math.max(0, Math.min(position, adapter.getCount() - 1));
        // Stops any running settle first, so its animation cannot pull scrollY away from the jump
        // below.
        scroller.forceFinished(true);
        // Before the first measure itemHeight is 0, so the jump is left to onLayout, which scrolls
        // to selected times itemHeight once heights are known.
        if (itemHeight > 0) {
            scrollTo(0, selected * itemHeight);
        } else {
            requestLayout();
        }
        // Unlike a touch settle, a selection made in code reaches the listener at once, with no
        // animation.
        notifySelected();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        itemHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            // A positive fixed height in the params is used exactly; otherwise the child chooses
            // its own height. The width is always forced to the full measured width.
            int hSpec = lp.height > 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), hSpec);
            // The tallest row wins. Rows of 30 and 48 give itemHeight 48, and every row is then
            // laid out 48 tall.
            itemHeight = Math.max(itemHeight, child.getMeasuredHeight());
        }
        // Asks for five rows plus padding. With itemHeight 48 and 10 pixels of padding at top and
        // bottom, that is 260.
        int wanted = itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // This offset centres row 0. With height 240 and itemHeight 48 it is 96, so at scrollY = p
        // * 48 row p appears at 96 to 144 on screen, the middle band.
        int offset = (getHeight() - itemHeight) / 2;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int top = offset + i * itemHeight;
            child.layout(0, top, r - l, top + itemHeight);
        }
        // Layout snaps scrollY to the selection only while no drag or animation is running, so a
        // relayout during a gesture does not make the wheel jump.
        if (!dragging && scroller.isFinished() && itemHeight > 0) {
            scrollTo(0, selected * itemHeight);
        }
    }

    /**
     * The scroll offset that centres the last row. With 10 rows of 48 it is 432; with one row or
     * none it is 0.
     */
    private int maxScroll() {
        return Math.max(0, (getChildCount() - 1) * itemHeight);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // If a touch lands while the scroller is still moving, the gesture is claimed at once as a
        // drag. Grabbing a spinning wheel stops it, and the touch never reaches a child.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = ev.getY();
            dragging = !scroller.isFinished();
            scroller.forceFinished(true);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getY() - lastY) > touchSlop) {
            dragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // There is nothing to scroll without rows, and the row arithmetic below needs a non-zero
        // itemHeight.
        if (getChildCount() == 0 || itemHeight == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                // dy is positive when the finger moves up, which scrolls toward later rows.
                float dy = lastY - ev.getY();
                lastY = ev.getY();
                dragging = true;
                // A drag may overscroll by one row at each end. With itemHeight 48 and maxScroll
                // 432, scrollY stays between -48 and 480.
                scrollTo(0, (int) Math.max(-itemHeight, Math.min(maxScroll() + itemHeight, getScrollY() + dy)));
                return true;
            }
            case MotionEvent.ACTION_UP: {
                // Velocity is measured in pixels per second and capped at the system maximum fling
                // speed.
                velocityTracker.computeCurrentVelocity(1000, maxFling);
                int vy = (int) velocityTracker.getYVelocity();
                if (!dragging) {
                    // A tap on an item above or below the middle selects it.
                    int tapped = (int) ((getScrollY() + ev.getY() - (getHeight() - itemHeight) / 2f) / itemHeight);
                    // Finds the tapped row in content coordinates. With height 240, itemHeight 48,
                    // scrollY 96 and a tap at y 200, the result is (96 + 200 - 96) / 48 = 4.17,
                    // which truncates to row 4.
                    settleTo(Math.max(0, Math.min(getChildCount() - 1, tapped)));
                } else if (Math.abs(vy) > minFling) {
                    // The fling runs only to read where it would stop within 0 to maxScroll, and
                    // vy is negated because a downward finger must lower scrollY. The end point is
                    // rounded to a row, for example 250 / 48 gives row 5. The scroller is then
                    // stopped so that settleTo can animate there instead.
                    scroller.fling(0, getScrollY(), 0, -vy, 0, 0, 0, maxScroll());
                    int target = Math.round(scroller.getFinalY() / (float) itemHeight);
                    scroller.forceFinished(true);
                    settleTo(target);
                } else {
                    // A slow release rounds to the nearest row. scrollY 70 with itemHeight 48
                    // gives 1.46, so row 1.
                    settleTo(Math.round(getScrollY() / (float) itemHeight));
                }
                endDrag();
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture settles on the nearest row in the same way as a slow
                // release.
                settleTo(Math.round(getScrollY() / (float) itemHeight));
                endDrag();
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /**
     * The tracker is recycled, so the next gesture obtains a fresh one.
     */
    private void endDrag() {
        dragging = false;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void settleTo(int position) {
        // Clamps again because overscroll or a fling can round past the ends. For example, scrollY
        // -48 rounds to -1, which becomes row 0.
        position = Math.max(0, Math.min(getChildCount() - 1, position));
        selected = position;
        settling = true;
        // Animates over 250 ms from the current offset to the row's offset, position times
        // itemHeight.
        scroller.startScroll(0, getScrollY(), 0, position * itemHeight - getScrollY(), 250);
        // Schedules a redraw, which makes the framework call computeScroll each frame.
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        // Each frame copies the scroller's position into scrollY. The first call after the
        // animation ends clears settling and notifies the listener.
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            postInvalidateOnAnimation();
        } else if (settling) {
            settling = false;
            notifySelected();
        }
    }

    private void notifySelected() {
        if (onItemSelectedListener == null) {
            return;
        }
        // A missing or empty adapter is reported as nothing selected.
        if (adapter == null || adapter.getCount() == 0) {
            onItemSelectedListener.onNothingSelected(this);
        } else {
            onItemSelectedListener.onItemSelected(this, getSelectedView(), selected, adapter.getItemId(selected));
        }
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }
}
