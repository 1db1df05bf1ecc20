/*
 * Draws small coloured markers over a seek bar at positions given by a list of SendMessageUserVo,
 * and reports taps on them. onMeasure recomputes the pixel spacing per progress unit from the
 * measured width, padding and getMax(). onDraw then draws each marker at location times that
 * spacing and records its x in tickPositions. On each ACTION_DOWN, onTouchEvent matches the touch
 * x against those recorded positions and tells the listener. Hit testing therefore depends on a
 * prior measure and draw after setTicks.
 */
package com.ixratia.investment.module.live.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.ixratia.investment.R;
import com.ixratia.investment.module.live.model.SendMessageUserVo;
import com.ixratia.investment.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TickSeekBar extends AppCompatSeekBar {
    private static final String TAG = "TickSeekBar";

    /**
     * Private copy of the markers, replaced as a whole by setTicks.
     */
    private List<SendMessageUserVo> ticks = new ArrayList<>();
    /**
     * Maps marker index to its drawn x in view pixels, filled during drawTicks and cleared on
     * every measure and every setTicks.
     */
    private HashMap<Integer, Float> tickPositions = new HashMap<>();
    /**
     * 控件的高
     */
    private int measuredHeight;

    private float tickSpacing;
    private float tickOffset;
    private float trackEnd;
    private float trackStart;
    /**
     * 开始的间隔
     */
    private int paddingStart;
    private int tickHeight;
    private int tickHalfWidth;
    private float unusedValue;
    private boolean showTicks;
    /**
     * 最大的刻度
     */
    private int maxProgress;
    private Paint tickPaint;
    private TickClickListener tickClickListener;

    /**
     * This constructor reads no attributes and creates no paint, so tickPaint is first created
     * when setTicks calls initPaint.
     */
    public TickSeekBar(Context context) {
        super(context);
    }

    public TickSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initPaint();
    }

    /**
     * Like the one-argument constructor, this one skips readAttributes and initPaint, which leaves
     * tick sizes at zero.
     */
    public TickSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    /**
     * 复制引用列表
     */
    private void copyTicks(List<SendMessageUserVo> ticks) {
        if (ticks == null) {
            return;
        }
        this.ticks.clear();
        this.tickPositions.clear();
        this.ticks.addAll(ticks);
    }

    private void drawTicks(Canvas canvas) {
        if (ticks == null || ticks.size() == 0) {
            return;
        }

        for (int i = 0; i < ticks.size(); i++) {
            // Example: width 600, padding 20 on each side and max 100 give a spacing of 5.6. A
            // location of 25 then lands at loc 140 and x 160.
            float loc = ticks.get(i).getLocation() * tickSpacing;
            float x = loc + paddingStart;
            // The position is recorded before the overlap test, so a marker hidden under the thumb
            // can still be tapped.
            tickPositions.put(i, x);
            Rect thumbRect = null;
            thumbRect = getThumb().getBounds();
            int thumbWidth = ResourceUtils.dp(2);
            // 与滑块重叠的刻度不绘制
            if (thumbRect != null
                    && ((int) loc - tickHalfWidth >= thumbRect.left && (int) loc - tickHalfWidth
                    <= thumbRect.right - thumbWidth
                    || (int) loc + tickHalfWidth + thumbWidth >= thumbRect.left && (int)  loc + tickHalfWidth
                    <= thumbRect.right)) {
                continue;
            }
            // Centres the marker vertically in the measured height; tickOffset is always 0 here.
            int tickTop = (int) (tickOffset + measuredHeight / 2.0f - tickHeight / 2.0f);
            Rect tickRect = new Rect((int) loc + paddingStart - tickHalfWidth,
                    tickTop + 1,
                    paddingStart + (int) loc + tickHalfWidth,
                    tickHeight + tickTop);
            // The outline rect is one pixel larger on every side than the fill, so the 1px stroke
            // frames the fill.
            Rect tickRectOut = new Rect((int) loc + paddingStart - tickHalfWidth - 1,
                    tickTop,
                    (int) loc + paddingStart + tickHalfWidth + 1,
                    tickHeight + tickTop + 1);

            tickPaint.setStyle(Paint.Style.FILL);
            // getColor() on the marker supplies a color resource id, which is resolved here.
            tickPaint.setColor(getResources().getColor(ticks.get(i).getColor()));
            canvas.drawRect(tickRect, tickPaint);

            // 画坐标线框
            tickPaint.setStyle(Paint.Style.STROKE);
            tickPaint.setStrokeWidth(1);
            tickPaint.setColor(ResourceUtils.getColor(R.color.color_333333_40));
            canvas.drawRect(tickRectOut, tickPaint);
        }
    }

    private void initPaint() {
        if (tickPaint == null) {
            tickPaint = new Paint();
        }
        tickPaint.setAntiAlias(true);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TickSeekBar);
        // Styleable indices are 0 for showTicks, 1 for tickHeight and 2 for tickHalfWidth. The
        // sizes default to 2dp and 4dp when the attribute is not set.
        tickHalfWidth = array.getInt(2, ResourceUtils.dp(2));
        tickHeight = array.getInt(1, ResourceUtils.dp(4));
        showTicks = array.getBoolean(0, true);
        array.recycle();
    }

    private  void updateLayoutMetrics() {
        tickPositions.clear();
        int width = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
        paddingStart = getPaddingLeft();
        int paddingEnd = getPaddingRight();

        maxProgress = getMax();
        // The spacing is pixels per progress unit across the padded track, so progress values and
        // marker locations share one scale.
        tickSpacing = (float) (width - paddingStart - paddingEnd) / maxProgress;
        tickOffset = 0;
        trackStart = getPaddingLeft();
        trackEnd = getMeasuredWidth() - getPaddingRight();
    }

    @Override
    public void drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
    }

    /**
     * A tap matches when it falls within tickHalfWidth of a recorded x on either side. Candidates
     * are checked in HashMap iteration order, and -1 is returned when none matches.
     */
    public int getUserClickOnTickPosition(float x) {
        if (tickPositions != null) {
            Iterator<Map.Entry<Integer, Float>> iterator = tickPositions.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Integer, Float> entry = iterator.next();
                Integer key = entry.getKey();
                Float value = entry.getValue();
                if (((x - value) >= (0 - tickHalfWidth))
                        && (x - value <= tickHalfWidth)) {
                    return key;
                }
            }
        }

        return -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Markers are drawn after the standard seek bar so they appear on top of the track.
        drawTicks(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The metrics depend on the final measured size, so they must be recomputed after super
        // sets it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        updateLayoutMetrics();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        /**
         * 检测是否点击刻度线, 这里只检测按下
         */
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float eventX = event.getX();
            // The listener gets -1 when the tap hits no marker, and the normal seek behaviour
            // still runs afterwards.
            int index = getUserClickOnTickPosition(eventX);
            if (tickClickListener != null) {
                tickClickListener.onTickClick(index, eventX);
            }
        }
        return super.onTouchEvent(event);
    }

    public void setOnTickClickListener(TickClickListener tickClickListener) {
        this.tickClickListener = tickClickListener;
    }

    /**
     * Ensures a paint exists for constructors that skipped initPaint, replaces the markers and
     * clears stale positions. It then requests a redraw, which refills tickPositions.
     */
    public void setTicks(List<SendMessageUserVo> mTicks) {
        initPaint();
        copyTicks(mTicks);
        invalidate();
    }

    public interface TickClickListener {
        void onTickClick(int index, float x);
    }
}
