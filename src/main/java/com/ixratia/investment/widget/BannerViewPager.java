/*
 * Behaves like a normal ViewPager but reports to one optional listener when a finger goes down
 * (true) and when the gesture ends or is cancelled (false). A caller can use this to react while
 * the pager is held. Every event is still passed to the ViewPager's own handling.
 */
package com.ixratia.investment.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class BannerViewPager extends ViewPager {

  private OnPagerTouchListener listener = null;

  public BannerViewPager(Context context) {
    super(context);
  }

  public BannerViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    switch (ev.getAction()) {
      case MotionEvent.ACTION_DOWN:
        // Press start; ACTION_UP and ACTION_CANCEL below both report release, so a cancelled drag
        // still ends the press.
        if (null != listener) {
          listener.onPagerTouch(true);
        }
        break;

      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        if (null != listener) {
          listener.onPagerTouch(false);
        }
        break;

      default:
        break;
    }
    return super.onTouchEvent(ev);
  }

  /**
   * Only one listener is kept; a new call replaces the old one, and null disables the callbacks.
   */
  public void setOnViewPagerTouchListener(OnPagerTouchListener ll) {
    listener = ll;
  }

  public interface OnPagerTouchListener {

    void onPagerTouch(boolean press);
  }

}
