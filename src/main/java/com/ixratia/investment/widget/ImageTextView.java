package com.ixratia.investment.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView with a compound icon beside its text (set through the usual drawable attributes).
 */
public class ImageTextView extends AppCompatTextView {

    public ImageTextView(Context context) {
        super(context);
    }

    public ImageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
