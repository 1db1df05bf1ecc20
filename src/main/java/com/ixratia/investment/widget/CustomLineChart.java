/*
 * Keeps touch gestures on the chart from being taken by the parent. On the down event it asks the
 * parent to stop intercepting. On release or cancel it lifts that request only if the scale factor
 * returned by getScaleY is above 1 and the finger moved more than 5 pixels vertically from the
 * down point.
 */
package com.ixratia.investment.widget;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.LineChart;

/**
 * 改变父窗体是否拦截事件交给的手势控制
 */
public class CustomLineChart extends LineChart {
    PointF touchDownPoint = new PointF();

    public CustomLineChart(Context context) {
        super(context);
    }

    public CustomLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The down point is stored so that the release branch can measure the vertical
                // travel against it; it is only updated here.
                touchDownPoint.set(event.getX(), event.getY());
                //禁止父窗体拦截事件
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                //图表被放大且纵向移动超过阈值时,允许父窗体拦截事件
                if (getScaleY() > 1.0f && Math.abs(event.getY() - touchDownPoint.y) > 5.0f) {
                    // For example, a down at y 100 and an up at y 104 moves 4 pixels, which is
                    // within the threshold, so the request stays in force.
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            default:
                break;
        }
        // The chart's own handling runs for every action whatever branch was taken.
        return super.onTouchEvent(event);
    }
}
