/*
 * Draws day cells of a single-select month grid: a rounded rect behind selected and schemed days
 * and the day label over it. Label colours follow the same next-day and window rules as the
 * multi-select view, but over a 14-day window. Taps go to the base class first and are then
 * reported to SensorsData auto-tracking.
 */
package com.ixratia.investment.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;

import com.ixratia.investment.utils.ViewUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.haibin.calendarview.CalendarDateUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SingleMonthView extends MonthView {
    private Context context;
    private RectF selectedRect;
    private RectF unselectedRect;

    public SingleMonthView(Context context) {
        super(context);
        this.context = context;
        selectedRect = new RectF();
        unselectedRect = new RectF();
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // The rect is inset 10 px on each side, 7 px at the top and 15 px at the bottom, so it
        // sits slightly above the cell centre; onDrawText raises the label baseline to match.
        selectedRect.left = x + 10;
        selectedRect.right = x + mItemWidth - 10;
        selectedRect.top = y + 7;
        selectedRect.bottom = y + mItemHeight - 15;
        canvas.drawRoundRect(selectedRect, ViewUtils.dp(12), ViewUtils.dp(12), mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        // Same bounds as the selected shape, filled with mSchemePaint in its own reused RectF.
        unselectedRect.left = x + 10;
        unselectedRect.right = x + mItemWidth - 10;
        unselectedRect.top = y + 7;
        unselectedRect.bottom = y + mItemHeight - 15;
        canvas.drawRoundRect(unselectedRect, ViewUtils.dp(12), ViewUtils.dp(12), mSchemePaint);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The base class handles the tap before it is tracked.
        super.onClick(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // Raising the baseline by 2 dp keeps the label centred in the shortened background rect.
        float baselineY = y + mTextBaseLine - dpToPx(getContext(), 2);
        int cx = x + mItemWidth / 2;
        if (isSelected) {
            canvas.drawText(CalendarDateUtils.isNextDay(calendar) ? "明天" : String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    mSelectTextPaint);

        } else if (hasScheme) {
            canvas.drawText(CalendarDateUtils.isNextDay(calendar) ? "明天" : String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    CalendarDateUtils.isNextDay(calendar) ? mCurDayTextPaint : mSchemeTextPaint);

        } else {
            // Days inside the 14-day window get the current-month paint and all other days the
            // other-month paint; the next day always uses the current-day paint.
            canvas.drawText(CalendarDateUtils.isNextDay(calendar) ? "明天" : String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    CalendarDateUtils.isNextDay(calendar) ? mCurDayTextPaint : (isWithin14Days(calendar) ? mCurMonthTextPaint : mOtherMonthTextPaint));
        }
    }

    @Override
    protected void onPreviewHook() {
        // 设置月Item字体大小
        mSelectTextPaint.setTextSize(TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, context.getResources().getDisplayMetrics()));
    }

    /**
     * 判断是否在14天内
     *
     * @param calendar 日历
     * @return true 14天内
     */
    private boolean isWithin14Days(Calendar calendar) {
        // Tested on the day's epoch milliseconds.
        return CalendarDateUtils.inEnableNext14Date(calendar.getTimeInMillis());
    }

    private static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating to round to the nearest pixel, e.g. 2 dp at density 2.75 is
        // 5.5 + 0.5 = 6 px.
        return (int) (dp * density + 0.5f);
    }
}
