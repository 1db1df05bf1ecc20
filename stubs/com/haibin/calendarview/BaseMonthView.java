// Stand-in for haibin CalendarView 3.7 (not served by any registry here): a month-paged calendar with single or multi selection, scheme marks and MonthView draw hooks.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** One month page: a 6 x 7 grid of days (with the neighbouring months' days around it). */
public abstract class BaseMonthView extends View implements View.OnClickListener {
    static final int ROWS = 6;

    protected Paint mCurMonthTextPaint = new Paint();
    protected Paint mOtherMonthTextPaint = new Paint();
    protected Paint mSchemePaint = new Paint();
    protected Paint mSelectedPaint = new Paint();
    protected Paint mSchemeTextPaint = new Paint();
    protected Paint mSelectTextPaint = new Paint();
    protected Paint mCurDayTextPaint = new Paint();

    protected int mItemHeight;
    protected int mItemWidth;
    protected float mTextBaseLine;
    protected List<Calendar> mItems = new ArrayList<>();
    protected int mYear;
    protected int mMonth;

    CalendarView mParent;
    private float mX;
    private float mY;

    public BaseMonthView(Context context) {
        super(context);
        setOnClickListener(this);
    }

    void setup(CalendarView parent, int year, int month) {
        mParent = parent;
        mYear = year;
        mMonth = month;
        mItemHeight = parent.getItemHeight();
        parent.initPaints(this);
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
        mItems = CalendarView.monthItems(year, month);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = mItemHeight * ROWS + getPaddingTop() + getPaddingBottom();
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    /** Called before each draw, e.g. to adjust paints. */
    protected void onPreviewHook() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mParent == null || mItems.isEmpty()) {
            return;
        }
        mItemWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7;
        onPreviewHook();
        for (int i = 0; i < mItems.size(); i++) {
            int x = getPaddingLeft() + (i % 7) * mItemWidth;
            int y = getPaddingTop() + (i / 7) * mItemHeight;
            drawDay(canvas, mItems.get(i), x, y, i);
        }
    }

    abstract void drawDay(Canvas canvas, Calendar calendar, int x, int y, int index);

    boolean isItemSelected(int index) {
        return index >= 0 && index < mItems.size() && mParent.isSelected(mItems.get(index));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getPointerCount() == 1 && (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP)) {
            mX = event.getX();
            mY = event.getY();
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onClick(View v) {
        if (mParent == null || mItemWidth <= 0 || mItemHeight <= 0) {
            return;
        }
        int col = (int) ((mX - getPaddingLeft()) / mItemWidth);
        int row = (int) ((mY - getPaddingTop()) / mItemHeight);
        if (col < 0 || col >= 7 || row < 0 || row >= ROWS) {
            return;
        }
        int index = row * 7 + col;
        if (index < mItems.size()) {
            mParent.onDayClicked(mItems.get(index));
        }
    }
}
