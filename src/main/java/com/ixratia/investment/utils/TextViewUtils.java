package com.ixratia.investment.utils;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.widget.TextView;

/**
 * Line count a TextView's text would take at a given width, before it is laid out.
 */
public class TextViewUtils {

    public static int getTextViewLines(TextView textView, int width) {
        if (textView == null || width <= 0) {
            return 0;
        }
        int textWidth = width - textView.getCompoundPaddingLeft() - textView.getCompoundPaddingRight();
        if (textWidth <= 0) {
            return 0;
        }
        CharSequence text = textView.getText();
        StaticLayout layout;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            layout = StaticLayout.Builder.obtain(text, 0, text.length(), textView.getPaint(), textWidth)
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier())
                    .setIncludePad(textView.getIncludeFontPadding())
                    .build();
        } else {
            layout = new StaticLayout(text, textView.getPaint(), textWidth, Layout.Alignment.ALIGN_NORMAL,
                    textView.getLineSpacingMultiplier(), textView.getLineSpacingExtra(), textView.getIncludeFontPadding());
        }
        return layout.getLineCount();
    }
}
