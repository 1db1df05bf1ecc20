package com.ixratia.investment.tools;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * What a finger finds on a window: each control the code listens to (a view with a click listener, a text field, a check
 * box) that is 0 px, off the window (outside what scrolls), blank (no word, image or shape), or where a touch at its middle
 * goes to another view. The touch is a real one (down, then cancel) dispatched from the window's root.
 */
public final class TouchCheck {
    private TouchCheck() {
    }

    /** The faults of the controls shown in the window whose root view is root, one line each. */
    public static List<String> faults(View root) {
        List<String> faults = new ArrayList<>();
        collect(root, root, false, faults);
        return faults;
    }

    /** A finger's tap where a user aims at view (down, then up, from its window's root); fails where it can't reach view. */
    public static void tap(View view) {
        boolean scrolled = false;
        for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
            scrolled |= scrolls((View) v.getParent());
        }
        String fault = fault(view.getRootView(), view, scrolled);
        if (fault != null) {
            throw new AssertionError(name(view) + ": " + fault);
        }
        int[] finger = spots(view)[0];
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, finger[0], finger[1], 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
    }

    private static void collect(View root, View view, boolean scrolled, List<String> faults) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.hasOnClickListeners() || view instanceof EditText || view instanceof CompoundButton) {
            String fault = fault(root, view, scrolled);
            if (fault != null) {
                faults.add(name(view) + ": " + fault);
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = ((ViewGroup) view).getChildAt(i);
            // a pager's pages beside the shown one are checked when they are shown
            if (!(view instanceof ViewPager) || child.getLeft() < view.getScrollX() + view.getWidth()
                    && child.getRight() > view.getScrollX()) {
                collect(root, child, scrolled || scrolls(view), faults);
            }
        }
    }

    /** Whether view moves its children under a finger (they may lie outside the window until scrolled to). */
    private static boolean scrolls(View view) {
        return view instanceof ScrollView || view instanceof NestedScrollView || view instanceof HorizontalScrollView
                || view instanceof AbsListView || view instanceof RecyclerView || view instanceof ViewPager
                || view instanceof WebView;
    }

    private static String fault(View root, View view, boolean scrolled) {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return "0 px (" + view.getWidth() + "x" + view.getHeight() + ")";
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int[] finger = spots(view)[0];
        Rect seen = new Rect();
        boolean visible = view.getGlobalVisibleRect(seen);
        if (!scrolled && (at[0] < 0 || at[1] < 0 || at[0] + view.getWidth() > root.getWidth()
                || at[1] + view.getHeight() > root.getHeight() || !visible || !seen.contains(finger[0], finger[1]))) {
            return "off the window or cut at [" + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight() + "]";
        }
        if (!(view instanceof ViewGroup) && blank(view)) {
            return "no word, image or shape";
        }
        if (!visible || !seen.contains(finger[0], finger[1]) || finger[0] >= root.getWidth() || finger[1] >= root.getHeight()) {
            return null; // scrolled out of sight: a finger scrolls to it first
        }
        String taker = "no view";
        for (int[] spot : spots(view)) {
            View target = touched(root, spot[0], spot[1]);
            for (View v = target; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v == view) {
                    return null;
                }
            }
            taker = spot == finger ? target == null ? "no view" : name(target) : taker;
        }
        return "a touch at (" + finger[0] + "," + finger[1] + ") goes to " + taker;
    }

    /**
     * Where a finger lands on view, in the window: first where a user aims (a check box's box, else the middle), then the
     * middles of its four sides' halves, any of which a user may take where the first is covered.
     */
    private static int[][] spots(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int w = view.getWidth();
        int h = view.getHeight();
        int x = view instanceof CompoundButton && ((CompoundButton) view).getButtonDrawable() != null
                && view.getPaddingLeft() < ((CompoundButton) view).getCompoundPaddingLeft()
                ? at[0] + ((CompoundButton) view).getCompoundPaddingLeft() / 2 : at[0] + w / 2;
        return new int[][] {{x, at[1] + h / 2}, {at[0] + w / 2, at[1] + h / 4}, {at[0] + w / 2, at[1] + h * 3 / 4},
                {at[0] + w / 4, at[1] + h / 2}, {at[0] + w * 3 / 4, at[1] + h / 2}};
    }

    /** The view that takes a finger put down at (x, y) of root's window (the finger is lifted again by a cancel). */
    private static View touched(View root, int x, int y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        boolean taken = root.dispatchTouchEvent(down);
        View target = root;
        while (target instanceof ViewGroup) {
            Object first = ReflectionHelpers.getField(target, "mFirstTouchTarget");
            if (first == null) {
                break;
            }
            target = ReflectionHelpers.getField(first, "child");
        }
        MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, x, y, 0);
        root.dispatchTouchEvent(cancel);
        down.recycle();
        cancel.recycle();
        return taken ? target : null;
    }

    /** Whether a shown leaf view draws nothing a user can see: no background, word or image of its own. */
    private static boolean blank(View view) {
        if (view.getBackground() != null || view instanceof EditText) {
            return false;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                return false;
            }
            for (Object drawable : text.getCompoundDrawables()) {
                if (drawable != null) {
                    return false;
                }
            }
            return true;
        }
        // an image without a picture, or a plain View; any other view draws itself (a chart, a switch)
        return view instanceof ImageView ? ((ImageView) view).getDrawable() == null : view.getClass() == View.class;
    }

    static String name(View view) {
        String name = view.getClass().getSimpleName();
        if (view.getId() != View.NO_ID) {
            try {
                name += " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException noName) {
                name += " #" + view.getId();
            }
        }
        return view instanceof TextView && ((TextView) view).getText().length() > 0
                ? name + " \"" + ((TextView) view).getText() + "\"" : name;
    }
}
