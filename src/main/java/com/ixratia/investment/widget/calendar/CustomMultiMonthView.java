/*
 * Draws each day cell of a multi-select month grid: a background shape behind days that carry a
 * scheme or are selected, then the day's label on top. onDrawScheme and onDrawSelected both go
 * through drawDayShape. It checks whether the days before and after are also selected, and the
 * weekday, to join consecutive days into one band with rounded ends, breaking the band at Saturday
 * and Sunday row edges. onDrawText picks a paint from the selection state, the scheme flag and
 * whether the day falls in the next-30-day window.
 */
package com.ixratia.investment.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.ixratia.investment.R;
import com.ixratia.investment.utils.ViewUtils;
import com.haibin.calendarview.MultiMonthView;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarDateUtils;

public class CustomMultiMonthView extends MultiMonthView {
    /**
     * Used to load the band-end drawables and the display metrics read in onPreviewHook.
     */
    private Context context;
    /**
     * Reused for every selected cell instead of allocating a RectF per draw; drawDayShape rewrites
     * all four edges before each use, so no stale bounds carry over.
     */
    private RectF selectedRect;
    /**
     * Kept apart from selectedRect so schemed and selected shapes each have their own reused
     * bounds.
     */
    private RectF unselectedRect;

    public CustomMultiMonthView(Context context) {
        super(context);
        this.context = context;
        selectedRect = new RectF();
        unselectedRect = new RectF();
    }

    @Override
    protected void onPreviewHook() {
        // 设置月Item字体大小
        mSelectTextPaint.setTextSize(TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, context.getResources().getDisplayMetrics()));
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // mTextBaseLine is an offset from the cell top given by the base class, so adding y gives
        // the absolute baseline; cx is the cell's horizontal centre, e.g. x 300 with mItemWidth
        // 120 gives 360.
        float baselineY = y + mTextBaseLine;
        int cx = x + mItemWidth / 2;
        if (isSelected) {
            // In every branch, a day for which CalendarDateUtils.isNextDay is true shows "明天" instead of its day
            // number.
            canvas.drawText(CalendarDateUtils.isNextDay(calendar) ? "明天" : String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    mSelectTextPaint);
        } else if (hasScheme) {
            // Schemed days use the scheme text paint, except the next day, which keeps the
            // current-day paint.
            canvas.drawText(CalendarDateUtils.isNextDay(calendar) ? "明天" : String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    CalendarDateUtils.isNextDay(calendar) ? mCurDayTextPaint : mSchemeTextPaint);

        } else {
            // Plain days are coloured by range: the next day uses the current-day paint, days
            // inside the 30-day window use the current-month paint, and any other day uses the
            // other-month paint, so days outside the window look like out-of-month days.
            canvas.drawText(CalendarDateUtils.isNextDay(calendar) ? "明天" : String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    CalendarDateUtils.isNextDay(calendar) ? mCurDayTextPaint :( isWithin30Days(calendar) ? mCurMonthTextPaint : mOtherMonthTextPaint));
        }
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelectedPre, boolean isSelectedNext) {
        // Schemed but unselected days get the same band shapes as selected ones, drawn with
        // mSchemePaint and the bg_000000 drawables instead of mSelectedPaint and the main-colour
        // ones.
        drawDayShape(false, canvas, calendar, x, y, isSelectedPre, isSelectedNext);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelectedPre, boolean isSelectedNext) {
        drawDayShape(true, canvas, calendar, x, y, isSelectedPre, isSelectedNext);
        return true;
    }

    /**
     * 判断是否在30天内
     *
     * @param calendar 日历
     * @return true 30天内
     */
    private boolean isWithin30Days(Calendar calendar) {
        // Delegates the window test to CalendarDateUtils using the day's epoch milliseconds;
        // onDrawText only asks it for days that are neither selected nor schemed.
        return CalendarDateUtils.inEnableNext30Date(calendar.getTimeInMillis());
    }

    /**
     * 画日期的块状图
     *
     * @param isSelect       是否选中的
     * @param canvas         画布
     * @param calendar       日历
     * @param x              左边坐标
     * @param y              上边坐标
     * @param isSelectedPre  前一天是否选中
     * @param isSelectedNext 后一天是否选中
     */
    private void drawDayShape(boolean isSelect, Canvas canvas, Calendar calendar, int x, int y, boolean isSelectedPre, boolean isSelectedNext) {
        // Every shape is inset 10 px from the cell's top and bottom; horizontally the 10 px inset
        // is dropped on any side that joins a selected neighbour, so a 120 px wide middle cell
        // fills x to x+120 while a lone cell spans x+10 to x+110.
        int top = y + 10;
        int bottom = y + mItemHeight - 10;
        // 更新圆角矩形区域
        if (isSelect) {
            // Only the rect for the current state is updated; it holds the fully inset bounds used
            // by the standalone rounded shape.
            selectedRect.left = x + 10;
            selectedRect.right = x + mItemWidth - 10;
            selectedRect.top = top;
            selectedRect.bottom = bottom;
        } else {
            unselectedRect.left = x + 10;
            unselectedRect.right = x + mItemWidth - 10;
            unselectedRect.top = top;
            unselectedRect.bottom = bottom;
        }
        // isSelectedPre and isSelectedNext say whether the previous and next days are also
        // selected; they decide which sides of the band stay open.
        if (isSelectedPre) {
            if (isSelectedNext) {
                // A Saturday inside a run ends its row, so the band closes with a right-rounded
                // end, open on the left toward Friday.
                if (CalendarDateUtils.isSaturday(calendar)) {
                    drawRightRoundBackground(canvas, x, top, x + mItemWidth - 10, bottom, isSelect);
                } else if (CalendarDateUtils.isSunday(calendar)) {
                    drawLeftRoundBackground(canvas, x + 10, top, x + mItemWidth, bottom, isSelect);
                } else {
                    // Any other day inside a run is a square block spanning the full cell width,
                    // joining both neighbours.
                    canvas.drawRect(x, top, x + mItemWidth, bottom, isSelect ? mSelectedPaint : mSchemePaint);
                }
            } else {
                // Only the previous day is selected, so this is the last day of the run.
                if (CalendarDateUtils.isSunday(calendar)) {
                    // On a Sunday the previous day sits at the end of the row above, so this cell
                    // is alone on its row and gets a fully rounded rect with a 12 dp radius.
                    canvas
                            .drawRoundRect(isSelect ? selectedRect : unselectedRect,
                                    ViewUtils.dp(12),
                                    ViewUtils.dp(12),
                                    isSelect ? mSelectedPaint : mSchemePaint);
                } else {
                    // Otherwise the band ends here: flat at the cell's left edge, rounded on the
                    // right with a 10 px inset.
                    drawRightRoundBackground(canvas, x, top, x + mItemWidth - 10, bottom, isSelect);
                }
            }
        } else if (isSelectedNext) {
            // Only the next day is selected, so this is the first day of the run; on a Saturday
            // the next day wraps to the following row and this cell is drawn alone.
            if (CalendarDateUtils.isSaturday(calendar)) {
                canvas
                        .drawRoundRect(isSelect ? selectedRect : unselectedRect,
                                ViewUtils.dp(12),
                                ViewUtils.dp(12),
                                isSelect ? mSelectedPaint : mSchemePaint);
            } else {
                // Otherwise the band starts here: rounded on the left from x+10, flat out to the
                // cell's right edge where it meets the next day.
                drawLeftRoundBackground(canvas, x + 10, top, x + mItemWidth, bottom, isSelect);
            }
        } else {
            // No selected neighbour: a standalone rounded rect with a 12 dp radius.
            canvas
                    .drawRoundRect(isSelect ? selectedRect : unselectedRect,
                            ViewUtils.dp(12),
                            ViewUtils.dp(12),
                            isSelect ? mSelectedPaint : mSchemePaint);
        }
    }

    /**
     * 画右侧圆角的背景
     *
     * @param canvas 画布
     * @param left   左
     * @param top    上
     * @param right  右
     * @param bottom 下
     */
    private void drawRightRoundBackground(Canvas canvas, int left, int top, int right, int bottom, boolean isSelect) {
        // The drawable is fetched on each call and chosen by state: the main-colour variant for
        // selected days, the bg_000000 variant for schemed ones, both rounded on the right.
        Drawable roundBackground;
        if (isSelect) {
            roundBackground =
                    ContextCompat.getDrawable(context, R.drawable.bg_main_color_r_r_12);
        } else {
            roundBackground =
                    ContextCompat.getDrawable(context, R.drawable.bg_000000_a10_r_r_12);
        }
        // If the resource cannot be resolved, the cell is left without a background and no
        // exception is raised.
        if (roundBackground == null) {
            return;
        }
        roundBackground.setBounds(left, top, right, bottom);
        roundBackground.draw(canvas);
    }

    /**
     * 画左侧圆角的背景
     *
     * @param canvas 画布
     * @param left   左
     * @param top    上
     * @param right  右
     * @param bottom 下
     */
    private void drawLeftRoundBackground(Canvas canvas, int left, int top, int right, int bottom, boolean isSelect) {
        // Mirrors drawRightRoundBackground with the left-rounded drawables; callers pass a left
        // bound of x+10 and a right bound at the cell edge.
        Drawable roundBackground;
        if (isSelect) {
            roundBackground =
                    ContextCompat.getDrawable(context, R.drawable.bg_main_color_l_r_12);
        } else {
            roundBackground =
                    ContextCompat.getDrawable(context, R.drawable.bg_000000_a10_l_r_12);
        }
        if (roundBackground == null) {
            return;
        }
        roundBackground.setBounds(left, top, right, bottom);
        roundBackground.draw(canvas);
    }
}
