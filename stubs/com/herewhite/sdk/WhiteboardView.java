// Stand-in for the Herewhite (netless) whiteboard SDK 2.x (not served by any registry here): the WebView the whiteboard is shown in.
package com.herewhite.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class WhiteboardView extends WebView {
    private boolean autoResize;

    public WhiteboardView(Context context) {
        super(context);
    }

    public WhiteboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAutoResize(boolean autoResize) {
        this.autoResize = autoResize;
    }

    public boolean isAutoResize() {
        return autoResize;
    }
}
