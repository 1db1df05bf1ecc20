/*
 * Blends between two ARGB colors according to a scroll distance. The constructor splits both
 * colors into channels, setDistance turns fractions of a height into the pixel range over which
 * the blend happens, and onDistanceChanged maps a distance to a fraction and rebuilds the color,
 * optionally applying it as a view background.
 */
package com.ixratia.investment.utils;

import android.view.View;

public class ColorTransition {
    private float alphaStartDistance;
    private float alphaEndDistance;
    /**
     * -1 until setDistance runs; setDistance accepts only its first call.
     */
    private float totalDistance = -1;
    private int startAlpha, startRed, startGreen, startBlue;
    private int endAlpha, endRed, endGreen, endBlue;

    public ColorTransition(int startColor, int endColor) {
        startAlpha = (startColor >> 24) & 0xFF;
        startRed = (startColor >> 16) & 0xFF;
        startGreen = (startColor >> 8) & 0xFF;
        startBlue = startColor & 0xFF;
        endAlpha = (endColor >> 24) & 0xFF;
        endRed = (endColor >> 16) & 0xFF;
        endGreen = (endColor >> 8) & 0xFF;
        endBlue = endColor & 0xFF;
    }

    /**
     * Linear blend per channel from start (fraction 0) to end (fraction 1), truncated toward zero.
     * Example: alpha 0x00 to 0xFF at fraction 0.5 gives 0 + (int) 127.5 = 127.
     */
    private int interpolateColor(float fraction) {
        int alpha = startAlpha + (int) (fraction * (endAlpha - startAlpha)) << 24;
        int red = (startRed + (int) (fraction * (endRed - startRed))) << 16;
        int green = (startGreen + (int) (fraction * (endGreen - startGreen))) << 8;
        int blue = startBlue + (int) (fraction * (endBlue - startBlue));
        return alpha | red | green | blue;
    }

    /**
     * 滚动距离修改颜色透明度
     * @param distance
     * @return
     */
    public int onDistanceChanged(int distance) {
        // Distances at or below the start give the end color and at or beyond the end give the
        // start color, since 1 - percent is passed on. Example: setDistance(0.2f, 0.8f, 1000) sets
        // 200 and 800; distance 500 gives percent 0.5 and the midpoint color.
        float percent = 0;
        if (distance <= alphaStartDistance) {
            percent = 0;
        } else if (distance >= alphaEndDistance) {
            percent = 1;
        } else {
            percent = computeFraction(alphaStartDistance, alphaEndDistance, distance);
        }
        return interpolateColor(1 - percent);
    }

    /**
     * 设置滚动距离
     * @param start
     * @param end
     * @param totalDistance 高度
     */
    public void setDistance(float start, float end, int totalDistance) {
        if (this.totalDistance != -1) {
            return;
        }
        this.totalDistance = totalDistance;
        alphaStartDistance = start * this.totalDistance;
        alphaEndDistance = end * this.totalDistance;
    }

    /**
     * 设置透明度开始变化的滚动距离
     * @param dis
     */
    public void setmAlphaStartDistance(float dis) {
        alphaStartDistance = dis;
    }

    /**
     * 滚动距离改变背景颜色
     * @param view
     * @param distance
     */
    public void onDistanceChanged(View view, int distance) {
        view.setBackgroundColor(onDistanceChanged(distance));
    }

    /**
     * Only reached with start < position < end, so the divisor is positive.
     */
    private static float computeFraction(float start, float end, int position) {
        return (position - start) / (end - start);
    }
}
