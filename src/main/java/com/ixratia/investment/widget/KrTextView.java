package com.ixratia.investment.widget;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView for chat and feed text. copyMode marks text that may be long-pressed to copy and
 * menuShowing is set while a copy/action menu is shown for it; while the menu shows, touches do
 * not trigger clickable spans.
 */
public class KrTextView extends AppCompatTextView {

    public boolean copyMode;
    public boolean menuShowing;

    public KrTextView(Context context) {
        super(context);
    }

    public KrTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KrTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = super.onTouchEvent(event);
        if (menuShowing && event.getAction() == MotionEvent.ACTION_UP) {
            menuShowing = false;
        }
        return result;
    }

    /**
     * Movement method that only reacts to taps on ClickableSpans: a tap elsewhere is passed on
     * (so the view's own click listener still works) and the text never scrolls.
     */
    public static class ClickableMovementMethod extends LinkMovementMethod {

        private static ClickableMovementMethod instance;

        public static ClickableMovementMethod getInstance() {
            if (instance == null) {
                instance = new ClickableMovementMethod();
            }
            return instance;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getAction();
            if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) {
                return false;
            }
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            Layout layout = widget.getLayout();
            if (layout == null) {
                return false;
            }
            int line = layout.getLineForVertical(y);
            int offset = layout.getOffsetForHorizontal(line, x);
            ClickableSpan[] spans = buffer.getSpans(offset, offset, ClickableSpan.class);
            if (spans.length == 0) {
                return false;
            }
            if (widget instanceof KrTextView && ((KrTextView) widget).menuShowing) {
                return true;
            }
            if (action == MotionEvent.ACTION_UP) {
                spans[0].onClick(widget);
            }
            return true;
        }
    }
}
