// Stand-in for RealtimeBlurView (com.github.mmin18, not served by any registry here): a plain View; it draws a translucent
// white overlay in place of the live blur.
package com.github.mmin18.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RealtimeBlurView extends View {
    public RealtimeBlurView(Context context) {
        this(context, null);
    }

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xCCFFFFFF);
    }
}
