/*
 * Span that paints its text in the paint's link color and turns the underline off.
 */
package com.ixratia.investment.utils;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

/**
 * 默认是有下划线的颜色，去掉下划线
 */
public class NoUnderlineSpan extends UnderlineSpan {

    /**
     * {@inheritDoc}
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(false);
    }
}
