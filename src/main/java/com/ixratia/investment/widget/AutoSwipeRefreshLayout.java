/*
 * A SwipeRefreshLayout whose refresh state can also be started from code, not only by a swipe.
 */
package com.ixratia.investment.widget;

import android.content.Context;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class AutoSwipeRefreshLayout extends SwipeRefreshLayout {

    public AutoSwipeRefreshLayout(Context context) {
        super(context);
    }

    public AutoSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Call this method to set refreshing to true, triggered programmatically
     * rather than by user action.
     */
    public void autoRefresh() {
        try {
            // Works through private members by reflection. The View stored in SwipeRefreshLayout's
            // declared field "P" is made visible, then the private two-argument setRefreshing is
            // invoked with true for both arguments.
            Field circleView = SwipeRefreshLayout.class.getDeclaredField("P");
            circleView.setAccessible(true);
            View mCircleView = (View) circleView.get(this);
            mCircleView.setVisibility(View.VISIBLE);

            Method setRefreshing = SwipeRefreshLayout.class.getDeclaredMethod("setRefreshing", boolean.class, boolean
                    .class);
            setRefreshing.setAccessible(true);
            setRefreshing.invoke(this, true, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
