/*
 * Draws a text view's left compound drawable and its text as one group centred across the view's
 * width. Before the normal drawing runs, the canvas is shifted by half of the width left over
 * after the text, the drawable and their padding. A view without a left drawable draws unchanged.
 */
package com.ixratia.investment.module.message.chatManager.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class DrawableCenterTextView extends TextView {

    public DrawableCenterTextView(Context context) {
        super(context);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        if (drawables != null) {
            Drawable drawableLeft = drawables[0];
            if (drawableLeft != null) {
                float textWidth = getPaint().measureText(getText().toString());
                int drawablePadding = getCompoundDrawablePadding();
                int drawableWidth = drawableLeft.getIntrinsicWidth();
                float width = textWidth + drawableWidth + drawablePadding;
                // The shift is added to wherever the base drawing would place the group. For
                // example, width 300, text 100, drawable 24 and padding 8 give 132, so the shift
                // is (300 - 132) / 2 = 84 pixels.
                canvas.translate((getWidth() - width) / 2, 0);
            }
        }
        super.onDraw(canvas);
    }
}
