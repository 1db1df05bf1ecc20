/*
 * Adds a fixed gap above every RecyclerView item except adapter position 0, so space appears only
 * between items.
 */
package com.ixratia.investment.widget;

import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

  /**
   * Applied to outRect as-is, so it is in pixels.
   */
  private int spacing;

  public SpaceItemDecoration(int spacing) {
    this.spacing = spacing;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    // the first item gets no top spacing
    if (parent.getChildPosition(view) != 0) {
      outRect.top = spacing;
    }
  }
}
