package com.ixratia.investment.widget.marquee;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Vertical text ticker: shows the given messages one after another, sliding up every 3 s.
 */
public class MarqueeView extends ViewFlipper {

    private int textBackground;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
        setOutAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out));
    }

    /** Background drawable resource of each message. */
    public void setTextBackground(int resId) {
        textBackground = resId;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setBackgroundResource(resId);
        }
    }

    /** Replaces the messages and starts flipping when there is more than one. */
    public void startWithList(List<String> messages) {
        stopFlipping();
        removeAllViews();
        if (messages == null) {
            return;
        }
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        for (String message : messages) {
            TextView tv = new TextView(getContext());
            tv.setText(message);
            tv.setSingleLine(true);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setTextColor(Color.WHITE);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setPadding(pad, pad / 2, pad, pad / 2);
            if (textBackground != 0) {
                tv.setBackgroundResource(textBackground);
            }
            addView(tv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        startFlipping();
    }

    /** Flips only with more than one message (the screen starts it in onStart, before or without messages). */
    @Override
    public void startFlipping() {
        if (getChildCount() > 1) {
            super.startFlipping();
        }
    }
}
