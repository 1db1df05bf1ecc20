package com.ixratia.investment.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;

/**
 * Returns a child's bounds relative to an ancestor by walking up through the getParent() chain.
 */
public class ViewLocationUtils {
  private static final String NO_SAVE_STATE_LAYOUT_NAME = "NoSaveStateFrameLayout";

  /**
   * 获取子 view 相对于 父 view 的坐标
   *
   * @param parent 父 view
   * @param child 子 view
   */
  public static Rect getLocationInView(View parent, View child) {
    // decorView stays null when the context is not an Activity, and then the walk stops only at
    // parent.
    View decorView = null;
    if (child == null || parent == null) {
      throw new IllegalArgumentException("parent and child can not be null .");
    }
    // 以 Activity 的 DecorView 作为向上遍历的终点
    Context context = child.getContext();
    if (context instanceof Activity) {
      decorView = ((Activity) context).getWindow().getDecorView();
    }
    Rect bounds = new Rect();
    Rect ourRect = new Rect();
    // child 与 parent 相同时直接返回其 hit rect；否则逐级累加各层 view 在其父 view 中的偏移
    if (child == parent) {
      child.getHitRect(bounds);
      return bounds;
    }
    View parentView = child;
    // Each level adds its left/top offset within its own parent. For example, a child at 10,20
    // inside a view at 5,5 under parent gives 15,25.
    while (parentView != decorView && parentView != parent) {
      parentView.getHitRect(ourRect);
      boolean saveStateParent = parentView.getClass().getSimpleName().equals(
          NO_SAVE_STATE_LAYOUT_NAME);
      // Views whose class simple name is NoSaveStateFrameLayout add no offset.
      if (!saveStateParent) {
        bounds.left += ourRect.left;
        bounds.top += ourRect.top;
      }
      parentView = (View) parentView.getParent();
    }
    // The size comes from the measured size, so it is zero before the first measure pass.
    bounds.right = bounds.left + child.getMeasuredWidth();
    bounds.bottom = bounds.top + child.getMeasuredHeight();
    return bounds;
  }
}
