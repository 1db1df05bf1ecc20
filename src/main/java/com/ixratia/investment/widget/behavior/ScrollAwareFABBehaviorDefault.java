/*
 * Applies the same scroll rule as ScrollAwareFABBehavior, but leaves the animation to
 * FloatingActionButton's own hide and show. It opts into vertical nested scrolls. On each consumed
 * scroll delta it hides a visible button or shows a non-visible one. The hide callback keeps the
 * hidden button INVISIBLE so that upward scrolls still reach this behavior.
 */
package com.ixratia.investment.widget.behavior;

import android.content.Context;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.core.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

/**
 * @describe 滑动底部悬浮按钮隐藏显示逻辑
 */
public class ScrollAwareFABBehaviorDefault extends FloatingActionButton.Behavior {

  public ScrollAwareFABBehaviorDefault(Context context, AttributeSet attrs) {
    super();
  }

  @Override
  public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child,
      View directTargetChild, View target, int nestedScrollAxes) {
    return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL ||
        super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target,
            nestedScrollAxes);
  }

  @Override
  public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child,
      View target, int dxConsumed, int dyConsumed,
      int dxUnconsumed, int dyUnconsumed) {
    super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    // The button stays VISIBLE while its hide animation runs, so each further downward scroll
    // event calls hide again.
    if (dyConsumed > 0 && child.getVisibility() == View.VISIBLE) {
      // User scrolled down and the FAB is currently visible -> hide the FAB
      child.hide(new FloatingActionButton.OnVisibilityChangedListener() {
        @Override
        public void onHidden(FloatingActionButton fab) {
          super.onHidden(fab);
          // hide() leaves the button GONE, and CoordinatorLayout skips GONE children for nested
          // scroll; switching to INVISIBLE keeps the upward branch reachable.
          fab.setVisibility(View.INVISIBLE);
        }
      });
    } else if (dyConsumed < 0 && child.getVisibility() != View.VISIBLE) {
      // User scrolled up and the FAB is currently not visible -> show the FAB
      child.show();
    }
  }
}
