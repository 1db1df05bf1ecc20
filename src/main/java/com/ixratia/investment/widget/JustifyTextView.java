/*
 * Turns on inter-word justification for its text where the platform supports it.
 */
package com.ixratia.investment.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.os.Build;
import android.text.Layout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose paragraphs are justified (from Android O; plain left alignment before).
 */
public class JustifyTextView extends AppCompatTextView {

    public JustifyTextView(Context context) {
        super(context);
    }

    public JustifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    {
        // Runs after the superclass constructor, before either constructor body; below Android O
        // nothing is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
        }
    }
}
