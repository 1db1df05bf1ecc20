/*
 * Turns the continuous vertical offsets reported by an AppBarLayout into three states and calls
 * the subclass's onStateChanged only when the state changes. The last reported state is kept in
 * one field, so repeated offsets within the same range produce no further callbacks.
 */
package com.ixratia.investment.widget;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 监听Appbar折叠展开时的状态
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

  //用enum表示的状态
  public enum State {
    EXPANDED,
    COLLAPSED,
    IDLE
  }

  /**
   * Starting at IDLE means the first offset of 0 reports EXPANDED, while a first partial offset
   * reports nothing.
   */
  private State currentState = State.IDLE;

  @Override
  public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
      // An offset of 0 means fully expanded; an offset whose magnitude reaches the total scroll
      // range means fully collapsed; anything in between is IDLE.
      if (i == 0) {
        if (currentState != State.EXPANDED) {
          onStateChanged(appBarLayout, State.EXPANDED);
        }
        currentState = State.EXPANDED;
      } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
        if (currentState != State.COLLAPSED) {
          onStateChanged(appBarLayout, State.COLLAPSED);
        }
        currentState = State.COLLAPSED;
      } else {
        if (currentState != State.IDLE) {
          onStateChanged(appBarLayout, State.IDLE);
        }
        currentState = State.IDLE;
      }
  }

  public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
