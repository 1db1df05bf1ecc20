/*
 * A text view styled in its constructor as a rounded red pill with small, centred white text;
 * setBadgeCount then chooses its text and visibility.
 */
package com.ixratia.investment.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Red round badge showing a count; hidden at 0, "99+" above 99.
 */
public class BadgeView extends AppCompatTextView {

    public BadgeView(Context context) {
        // Delegates so that both constructors apply the same styling once.
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#FF4343"));
        // 8dp is converted to pixels at the current density, so it becomes 16px at density 2.
        background.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()));
        setBackground(background);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        // Horizontal padding is truncated to whole pixels; there is no vertical padding, so the
        // badge's height follows its text.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        setPadding(pad, 0, pad, 0);
    }

    public void setBadgeCount(int count) {
        // Negative counts hide the badge just as zero does; GONE also frees the layout space, and
        // the old text is kept.
        if (count <= 0) {
            setVisibility(GONE);
            return;
        }
        // A count of 100 shows "99+" and 99 shows "99".
        setText(count > 99 ? "99+" : String.valueOf(count));
        setVisibility(VISIBLE);
    }
}
