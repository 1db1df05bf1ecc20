/*
 * A CoordinatorLayout behavior that slides a FloatingActionButton off the bottom when nested
 * scrolling consumes a downward delta, and back when it consumes an upward one.
 * onStartNestedScroll opts into vertical scrolls, and onNestedScroll picks a direction from
 * dyConsumed and the button's visibility. animateOut and animateIn drive translationY with one
 * shared interpolator. The animating flag, set and cleared by the hide animation's listener, stops
 * a second hide from starting while one runs; the show path does not check it. The (Context,
 * AttributeSet) constructor is the form used when a behavior is declared from layout XML.
 */
package com.ixratia.investment.widget.behavior;

import android.content.Context;
import android.os.Build;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

/**
 * @describe 滑动底部悬浮按钮隐藏显示逻辑
 */
public class ScrollAwareFABBehavior extends FloatingActionButton.Behavior {

  private static final Interpolator INTERPOLATOR = new FastOutSlowInInterpolator();
  /**
   * Written only from animator callbacks, which run on the UI thread like onNestedScroll, so no
   * synchronization is involved.
   */
  private boolean animating = false;

  public ScrollAwareFABBehavior(Context context, AttributeSet attrs) {
    super();
  }

  @Override
  public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child,
      View directTargetChild, View target, int nestedScrollAxes) {
    // Returning true for the vertical axis is what makes the CoordinatorLayout deliver the later
    // onNestedScroll calls; other axes defer to the superclass.
    return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL ||
        super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target,
            nestedScrollAxes);
  }

  @Override
  public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child,
      View target, int dxConsumed, int dyConsumed,
      int dxUnconsumed, int dyUnconsumed) {
    super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    if (dyConsumed > 0 && !animating && child.getVisibility() == View.VISIBLE) {
      // User scrolled down and the FAB is currently visible -> hide the FAB
      animateOut(child);
    } else if (dyConsumed < 0 && child.getVisibility() != View.VISIBLE) {
      // User scrolled up and the FAB is currently not visible -> show the FAB
      animateIn(child);
    }
  }

  private void animateOut(final FloatingActionButton button) {
    // Below ICE_CREAM_SANDWICH this method does nothing, so the button is never hidden there.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
      // 首先获取 ViewPropertyAnimatorCompat
      ViewCompat.animate(button).translationY(button.getHeight() + getBottomMargin(button)).setInterpolator(INTERPOLATOR).withLayer()
          .setListener(new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationStart(View view) {
              animating = true;
            }

            @Override
            public void onAnimationCancel(View view) {
              animating = false;
            }

            @Override
            public void onAnimationEnd(View view) {
              animating = false;
              // Going INVISIBLE (not GONE, which CoordinatorLayout skips for nested scroll) after
              // the slide is what lets an upward scroll trigger animateIn. A
              // cancelled slide leaves the button VISIBLE.
              view.setVisibility(View.INVISIBLE);
            }
          }).start();
    }
  }

  private void animateIn(FloatingActionButton button) {
    // Made visible first so the button can be seen while sliding back to translation 0.
    button.setVisibility(View.VISIBLE);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
      // setListener(null) detaches the hide listener from the view's reused animator, which would
      // otherwise set INVISIBLE again when this slide ends.
      ViewCompat.animate(button).translationY(0).setInterpolator(INTERPOLATOR).withLayer().setListener(null)
          .start();
    }
  }

  /**
   * Returns 0 when the layout params carry no margins.
   */
  private int getBottomMargin(View view) {
    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
      ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
      return marginLayoutParams.bottomMargin;
    }
    return 0;
  }
}
