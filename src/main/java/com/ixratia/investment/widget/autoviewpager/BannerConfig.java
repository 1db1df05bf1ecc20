/*
 * Default values that the carousel copies into its fields: the interval and scroll duration in
 * milliseconds, plus the autoplay and swipe flags.
 */
package com.ixratia.investment.widget.autoviewpager;

public class BannerConfig {

    public static final int DEFAULT_VISIBLE_PAGES = 5;

    /**
     * 默认banner间隔时间
     */
    public static final int DEFAULT_DELAY_TIME = 3000;
    /**
     * 默认滚动时长
     */
    public static final int DEFAULT_SCROLL_DURATION = 1000;
    /**
     * 是否默认自动滑动
     */
    public static final boolean DEFAULT_AUTO_PLAY = true;
    /**
     * 默认banner是否支持滑动
     */
    public static final boolean DEFAULT_SCROLLABLE = true;

}
