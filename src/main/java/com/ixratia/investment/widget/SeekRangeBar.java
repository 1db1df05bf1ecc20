/*
 * Draws a two-thumb range slider whose thumb centres, lowThumbX and highThumbX, are pixel
 * positions that map to values from 0 to maxLength. onMeasure sizes the usable track (width minus
 * thumbWidth) and places the thumbs from stored progress. onTouchEvent chooses which thumb a press
 * moves and drags it, stopping it where it meets the other. onDraw paints the thumbs, recomputes
 * the integer values and tells the listener when they change. On release, progress is stored from
 * the thumb positions, miniGap is applied and onProgressFinish is sent. Touches are ignored and
 * the track is not drawn unless setEditable(true).
 */
package com.ixratia.investment.widget;

import com.orhanobut.logger.Logger;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ixratia.investment.R;

import java.math.BigDecimal;

public class SeekRangeBar extends View {

    //图片
    private Drawable backgroundDrawable;
    private Drawable selectedDrawable;
    private Drawable lowThumbDrawable;
    private Drawable highThumbDrawable;

    //图片高度
    private int scrollBarHeight;
    private int thumbWidth;

    private Context context;

    private int viewWidth;//控件宽度

    /**
     * Static, so shared by every instance: topOffset is the top of the thumb box and textBaseline
     * the y of the value labels.
     */
    private static int topOffset = 0;
    private static int textBaseline = 0;

    /**
     * Thumb centre x in pixels. Value 0 sits at x = thumbWidth / 2, and maxLength sits at
     * usableWidth + thumbWidth / 2.
     */
    private double lowThumbX = 0;
    private double highThumbX = 0;

    //计算出来实际移动的有效宽度
    private int usableWidth = 0;// usableWidth = viewWidth-thumbWidth;

    /**
     * Area codes returned by getAreaFlag and kept in touchArea.
     */
    private static final int AREA_BAR = 0;
    private static final int AREA_LEFT_THUMB = 1;
    private static final int AREA_RIGHT_THUMB = 2;
    private static final int AREA_LEFT_GAP = 3;
    private static final int AREA_RIGHT_GAP = 4;
    private static final int AREA_NONE = 5;

    /**
     * Chosen on ACTION_DOWN and used by ACTION_MOVE for the rest of the gesture; getAreaFlag also
     * returns it unchanged when the thumbs overlap.
     */
    private int touchArea = AREA_BAR;

    /**
     * Stored positions in value units, used by onMeasure to re-place the thumbs. A highProgress
     * below 0, or a lowProgress of exactly 0, leaves that thumb where it is.
     */
    private double lowProgress = 0;
    private double highProgress = -1;

    private double lowValue, highValue;
    /**
     * Values last sent to onProgressChanged; onDraw compares against them so the listener hears
     * only changes.
     */
    private double lastLowValue, lastHighValue;
    private boolean editable = false;

    private static final int[] EMPTY_STATE = new int[]{};
    /**
     * Applied to the thumb being pressed; EMPTY_STATE restores the normal look.
     */
    private static final int[] PRESSED_STATE = new int[]{android.R.attr.state_pressed,
            android.R.attr.state_window_focused};
    /**
     * Smallest allowed distance, in value units, from low to high, enforced only on release; 0
     * turns it off.
     */
    private int miniGap = 0;
    private int maxLength = 60;
    private ProgressChangeListener listener;

    public SeekRangeBar(Context context) {
        this(context, null);
    }

    public SeekRangeBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Rounds half up through BigDecimal; for example 12.5 becomes 13 and 12.4 becomes 12.
     */
    private int roundToInt(double val) {
        return new BigDecimal(val).setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
    }

    public SeekRangeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // 加载资源
        backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.line_f9f9f9);
        // 加载资源
        selectedDrawable = ContextCompat.getDrawable(this.context, R.drawable.line_6871dc);
        // 加载资源
        lowThumbDrawable = ContextCompat.getDrawable(this.context, R.drawable.time_seek_bar);
        // 加载资源
        highThumbDrawable = ContextCompat.getDrawable(this.context, R.drawable.time_seek_bar);
        // Both thumbs start unpressed.
        lowThumbDrawable.setState(EMPTY_STATE);
        highThumbDrawable.setState(EMPTY_STATE);

        // Sizes come from the drawables' intrinsic sizes. thumbWidth also serves as the thumb
        // height and as the height of the touch band.
        scrollBarHeight = backgroundDrawable.getIntrinsicHeight();
        thumbWidth = lowThumbDrawable.getIntrinsicWidth();
    }

    /**
     * Sorts a press in the band from topOffset to topOffset + thumbWidth. It can land on a thumb
     * (within thumbWidth / 2 of its centre), in the gap nearer the low thumb (left of it, or up to
     * the midpoint), in the gap nearer the high thumb, or elsewhere on the bar. Example with
     * thumbWidth 40, low at 100 and high at 300: x 90 is the left thumb, x 150 the left gap
     * (midpoint 200) and x 250 the right gap. Checks run in order, so the left thumb wins where
     * the thumb zones overlap.
     */
    public int getAreaFlag(MotionEvent e) {
        int top = topOffset;
        int bottom = topOffset + thumbWidth;

        // Position alone can't tell coinciding thumbs apart, so the previous area is kept.
        if (lowThumbX == highThumbX) {
            return touchArea;
        }

        if (e.getY() >= top && e.getY() <= bottom && e.getX() >= lowThumbX - thumbWidth / 2 && e.getX()
                <= lowThumbX + thumbWidth / 2) {//左滑块
            return AREA_LEFT_THUMB;
        }

        if (e.getY() >= top && e.getY() <= bottom && e.getX() >= highThumbX - thumbWidth / 2 && e.getX()
                <= highThumbX + thumbWidth / 2) { //右滑块
            return AREA_RIGHT_THUMB;
        }
        //没有触摸在左右滑块上

        if (e.getY() >= top && e.getY() <= bottom && ((e.getX() >= 0 && e.getX() < lowThumbX
                - thumbWidth / 2) || (e.getX() > (lowThumbX + thumbWidth / 2) && e.getX() <= (highThumbX + lowThumbX)
                / 2))) {//左边空隙
            //左边的空隙
            return AREA_LEFT_GAP;
        }
        if (e.getY() >= top && e.getY() <= bottom && ((e.getX() > (highThumbX + lowThumbX) / 2 && e.getX() <
                highThumbX - thumbWidth / 2) ||
                (e.getX() > (highThumbX + thumbWidth / 2) && e.getX() <= viewWidth))) {
            //右边的空隙
            return AREA_RIGHT_GAP;
        }

        if (e.getX() >= 0 && e.getX() <= viewWidth && e.getY() >= top && e.getY() <= bottom) {
            //还在滑动上
            return AREA_BAR;
        }

        return AREA_NONE;
    }

    public int getScollBarHeight() {
        return scrollBarHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint textpaint = new Paint();
        textpaint.setTextAlign(Paint.Align.CENTER);
        textpaint.setColor(Color.RED);
        textpaint.setTextSize(20);
        // Centres the track on the thumbs; for example topOffset 0, thumbWidth 40 and track height
        // 6 give a track from y 17 to y 23.
        int barY = topOffset + thumbWidth / 2 - scrollBarHeight / 2;
        int barB = barY + scrollBarHeight;

        // The track and the selected span between the thumbs are drawn only when editable; thumbs
        // and labels are always drawn.
        if (editable) {
            backgroundDrawable.setBounds(thumbWidth / 2, barY, viewWidth - thumbWidth / 2, barB);
            backgroundDrawable.draw(canvas);
            selectedDrawable.setBounds((int) lowThumbX, barY, (int) highThumbX, barB);
            selectedDrawable.draw(canvas);
        }

        lowThumbDrawable.setBounds((int) (lowThumbX - thumbWidth / 2), topOffset, (int) (lowThumbX + thumbWidth / 2),
                topOffset + thumbWidth);
        lowThumbDrawable.draw(canvas);

        highThumbDrawable.setBounds((int) (highThumbX - thumbWidth / 2), topOffset, (int) (highThumbX + thumbWidth /
                        2),
                topOffset + thumbWidth);
        highThumbDrawable.draw(canvas);

        //滑块位置换算成 0 到 maxLength 的数值
        lowValue = roundToInt((lowThumbX - thumbWidth / 2) * maxLength / usableWidth);
        // Example: width 440 and thumbWidth 40 give usableWidth 400, so a thumb centred at x 220
        // yields (220 - 20) * 60 / 400 = 30 with the default maxLength of 60.
        highValue = roundToInt((highThumbX - thumbWidth / 2) * maxLength / usableWidth);

        canvas.drawText("" + (int) lowValue, (int) lowThumbX - 2 - 2, textBaseline, textpaint);
        canvas.drawText("" + (int) highValue, (int) highThumbX - 2, textBaseline, textpaint);

        // Compares the rounded values, not pixel positions, so redraws and sub-step moves that
        // leave both values the same send nothing.
        if (listener != null) {
            if (lastHighValue != highValue || lastLowValue != lowValue) {
                lastLowValue = lowValue;
                lastHighValue = highValue;
                listener.onProgressChanged(SeekRangeBar.this, lowValue, highValue, lowThumbX, highThumbX);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        viewWidth = width;
        // usableWidth is 0 only before the first measure, so the thumbs are set to the two ends
        // only then. Later measures keep their pixel positions unless stored progress below
        // overrides them.
        if (usableWidth == 0) {
            lowThumbX = thumbWidth / 2;
            highThumbX = width - thumbWidth / 2;
        }
        usableWidth = width - thumbWidth;
        if (lowProgress != 0) {
            lowThumbX = roundToInt(lowProgress / maxLength * usableWidth) + thumbWidth / 2;
        }
        if (highProgress >= 0) {
            highThumbX = roundToInt(highProgress / maxLength * usableWidth) + thumbWidth / 2;
        }
        // Height is the thumb box plus 2 px, whatever the height spec says.
        setMeasuredDimension(width, topOffset + thumbWidth + 2);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the touch go to other views while the bar is not editable.
        if (!editable) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchArea = getAreaFlag(event);
            // When the values are within 2 of each other, the press goes to the thumb that still
            // has room. Near 0 that is the high thumb; near maxLength it is the low one. Example:
            // low 0 and high 1 select the right thumb.
            if (Math.abs(lowValue - highValue) < 2) {
                if (lowValue < 2) {
                    touchArea = AREA_RIGHT_THUMB;
                } else if (highValue + 2 > maxLength) {
                    touchArea = AREA_LEFT_THUMB;
                }
            }

            if (touchArea == AREA_LEFT_THUMB) {
                lowThumbDrawable.setState(PRESSED_STATE);
            } else if (touchArea == AREA_RIGHT_THUMB) {
                highThumbDrawable.setState(PRESSED_STATE);
            } else if (touchArea == AREA_LEFT_GAP) {
                lowThumbDrawable.setState(PRESSED_STATE);
                highThumbDrawable.setState(EMPTY_STATE);
                if (event.getX() < 0 || event.getX() <= thumbWidth / 2) {
                    lowThumbX = thumbWidth / 2;
                } else if (event.getX() > viewWidth - thumbWidth / 2) {
                    lowThumbX = usableWidth + thumbWidth / 2;
                } else {
                    lowThumbX = roundToInt(event.getX());
                }
            } else if (touchArea == AREA_RIGHT_GAP) {
                highThumbDrawable.setState(PRESSED_STATE);
                lowThumbDrawable.setState(EMPTY_STATE);
                if (event.getX() >= viewWidth - thumbWidth / 2) {
                    highThumbX = usableWidth + thumbWidth / 2;
                } else {
                    highThumbX = roundToInt(event.getX());
                }
            }
            // Stops parents such as scroll containers from taking the drag; released again on up
            // or cancel.
            getParent().requestDisallowInterceptTouchEvent(true);
            invalidate();

        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (touchArea == AREA_LEFT_THUMB) {
                if (event.getX() < 0 || event.getX() <= thumbWidth / 2) {
                    lowThumbX = thumbWidth / 2;
                } else if (event.getX() >= viewWidth - thumbWidth / 2) {
                    // 靠近右边界时左滑块不动
                } else {
                    lowThumbX = roundToInt(event.getX());
                    if (lowThumbX >= highThumbX) {
                        lowThumbX = highThumbX;
                    }
                }
            } else if (touchArea == AREA_RIGHT_THUMB) {
                if (event.getX() < thumbWidth / 2) {
                    // 靠近左边界时右滑块不动
                } else if (event.getX() > viewWidth - thumbWidth / 2) {
                    highThumbX = usableWidth + thumbWidth / 2;
                } else {
                    highThumbX = roundToInt(event.getX());
                    if (highThumbX <= lowThumbX) {
                        highThumbX = lowThumbX;
                    }
                }
            }
            invalidate();

        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            lowThumbDrawable.setState(EMPTY_STATE);
            highThumbDrawable.setState(EMPTY_STATE);
            // Kept unrounded in value units, so a later onMeasure puts the thumbs at the same
            // relative spots at a new width.
            lowProgress = (lowThumbX - thumbWidth / 2) * maxLength / usableWidth;
            highProgress = (highThumbX - thumbWidth / 2) * maxLength / usableWidth;

            // lowValue and highValue here are from the last onDraw. Example: miniGap 5, low 10 and
            // high 12 move high to 15, capped at maxLength, and re-place its thumb, so
            // onProgressFinish reports 15.
            if (miniGap > 0) {
                if (highValue < lowValue + miniGap) {
                    highValue = Math.min(lowValue + miniGap, maxLength);
                    highProgress = highValue;
                    highThumbX = roundToInt(highValue / maxLength * usableWidth) + thumbWidth / 2;
                    invalidate();
                }
            }
            if (listener != null) {
                listener.onProgressFinish(SeekRangeBar.this, lowValue, highValue, lowThumbX, highThumbX);
            }

            getParent().requestDisallowInterceptTouchEvent(false);

        }
        return true;
    }

    /**
     * Redraws because the track is drawn only when editable.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
        invalidate();
        Logger.d("LOGCAT", "editable:" + this.editable);
    }

    /**
     * Doesn't move the thumbs; the next onDraw computes the values against the new length.
     */
    public void setMaxLength(int length) {
        this.maxLength = length;
    }

    public void setMiniGap(int miniGap) {
        this.miniGap = miniGap;
    }

    public void setOnSeekBarChangeListener(ProgressChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Places the high thumb from a value in 0..maxLength; with maxLength 60, usableWidth 400 and
     * thumbWidth 40, the value 30 gives x 220. Before the first measure usableWidth is 0, but
     * onMeasure re-places the thumb from highProgress.
     */
    public void setProgressHigh(double highVal) {
        this.highProgress = highVal;
        highThumbX = roundToInt(highVal / maxLength * usableWidth) + thumbWidth / 2;
        invalidate();
    }

    public void setProgressLow(double lowVal) {
        this.lowProgress = lowVal;
        lowThumbX = roundToInt(lowVal / maxLength * usableWidth) + thumbWidth / 2;
        invalidate();
    }

    public void setScollBarHeight(int height) {
        scrollBarHeight = height;
    }

    /**
     * onProgressChanged comes from onDraw when the rounded values change; onProgressFinish comes
     * on every release or cancel, even with no movement.
     */
    public interface ProgressChangeListener {
        void onProgressChanged(SeekRangeBar seekRangeBar, double lowValue, double highValue, double lowThumbX, double
                highThumbX);

        void onProgressFinish(SeekRangeBar seekRangeBar, double lowValue, double highValue, double lowThumbX, double
                highThumbX);
    }
}
