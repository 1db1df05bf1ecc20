// Stand-in for RollViewPager 1.4 (not served by any registry here): a looping banner ViewPager with auto-play and a dot hint view.
package com.jude.rollviewpager.hintview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.jude.rollviewpager.HintView;

/** A row of round dots; the current page's dot uses the focus color. */
public class ColorPointHintView extends LinearLayout implements HintView {
    private final int focusColor;
    private final int normalColor;
    private int length;
    private int lastFocus;

    public ColorPointHintView(Context context, int focusColor, int normalColor) {
        super(context);
        this.focusColor = focusColor;
        this.normalColor = normalColor;
        setOrientation(HORIZONTAL);
    }

    @Override
    public void initView(int length, int gravity) {
        removeAllViews();
        this.length = length;
        lastFocus = 0;
        setGravity(gravity | Gravity.CENTER_VERTICAL);
        if (length <= 1) {
            return;
        }
        int size = dp(6);
        for (int i = 0; i < length; i++) {
            View dot = new View(getContext());
            dot.setBackground(makeDot(i == 0 ? focusColor : normalColor));
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(dp(3), 0, dp(3), 0);
            addView(dot, lp);
        }
    }

    @Override
    public void setCurrent(int current) {
        if (length <= 1 || current < 0 || current >= getChildCount()) {
            return;
        }
        if (lastFocus < getChildCount()) {
            getChildAt(lastFocus).setBackground(makeDot(normalColor));
        }
        getChildAt(current).setBackground(makeDot(focusColor));
        lastFocus = current;
    }

    private GradientDrawable makeDot(int color) {
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(color);
        return dot;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
