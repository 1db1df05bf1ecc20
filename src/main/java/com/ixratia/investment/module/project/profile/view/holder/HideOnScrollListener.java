package com.ixratia.investment.module.project.profile.view.holder;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onHide or onShow once per direction change, after more than 20 px of scroll in the new
 * direction.
 */
public abstract class HideOnScrollListener extends RecyclerView.OnScrollListener{

  @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);

    // The check runs before dy is added, so the toggle lands one event late. For example, dy 15
    // then 10 reaches 25, and hide fires on the third event.
    if (scrolledDistance > SCROLL_THRESHOLD && visible) {
      onHide();
      visible = false;
      scrolledDistance = 0;
    } else if (scrolledDistance < -SCROLL_THRESHOLD && !visible) {
      onShow();
      visible = true;
      scrolledDistance = 0;
    }

    // Only scrolling that would change the state accumulates. Scrolling the other way does not
    // reduce the count.
    if ((visible && dy > 0) || (!visible && dy < 0)) {
      scrolledDistance += dy;
    }
  }

  // Scroll distance after which the visibility toggles.
  private static final int SCROLL_THRESHOLD = 20;

  // Keep track of the total scrolled distance. This will determine the visibility.
  private int scrolledDistance = 0;
  // Is the bar `visible`?
  private boolean visible = true;

  /**
   * Callback fired when scrolling down past the threshold while visible.
   */
  public abstract void onHide();

  /**
   * Callback fired when scrolling up past the threshold while hidden.
   */
  public abstract void onShow();
}
