package com.ixratia.investment.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard helpers: hiding it, and watching one activity's window for the keyboard showing
 * or hiding (the visible frame shrinking or growing by more than 200 px).
 */
public class KeyboardUtils {

    public interface KeyboardListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    private static View rootView;
    private static ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public static void hideSoftKeyBroad(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Watches the activity's window; replaces any earlier listener. */
    public static void setListener(Activity activity, final KeyboardListener listener) {
        destroy();
        if (activity == null || listener == null) {
            return;
        }
        rootView = activity.getWindow().getDecorView();
        final int[] lastVisibleHeight = {0};
        layoutListener = () -> {
            if (rootView == null) {
                return;
            }
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int visibleHeight = r.height();
            if (lastVisibleHeight[0] == 0) {
                lastVisibleHeight[0] = visibleHeight;
                return;
            }
            int diff = lastVisibleHeight[0] - visibleHeight;
            if (diff > 200) {
                listener.keyBoardShow(diff);
                lastVisibleHeight[0] = visibleHeight;
            } else if (diff < -200) {
                listener.keyBoardHide(-diff);
                lastVisibleHeight[0] = visibleHeight;
            }
        };
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /** Stops watching. */
    public static void destroy() {
        if (rootView != null && layoutListener != null) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        rootView = null;
        layoutListener = null;
    }
}
