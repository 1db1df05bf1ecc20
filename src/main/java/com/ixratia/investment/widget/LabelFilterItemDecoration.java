/*
 * Spaces a three-column RecyclerView grid whose adapter mixes items with positions that get no
 * offsets at all. getItemOffsets picks a scheme from size. When size is zero, positions are split
 * into two sections using count; otherwise applyHeaderOffsets uses both size and count, and
 * hasHeader chooses two or three sections. Each branch turns the adapter position into a
 * zero-based index within its section and passes it to setRectOffsets. That method picks left and
 * right padding by column and adds bottom spacing only when asked. setSize changes size for later
 * layout passes.
 */
package com.ixratia.investment.widget;

import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.ixratia.investment.utils.ViewUtils;

public class LabelFilterItemDecoration extends RecyclerView.ItemDecoration {

  private int edgeSpacing;
  private int innerSpacing;
  private int bottomSpacing;
  private int size;
  private int count;

  private boolean hasHeader;

  public LabelFilterItemDecoration(int inHeader, int inBottom) {
    size = inHeader;
    count = inBottom;

    // The outer columns get 15dp against the parent edge and neighbours 5dp each side, so adjacent
    // items sit 10dp apart, matching the 10dp row gap.
    edgeSpacing = ViewUtils.dp(15);
    innerSpacing = ViewUtils.dp(5);
    bottomSpacing = ViewUtils.dp(10);
  }

  public LabelFilterItemDecoration(int inHeader, int inBottom, boolean hasHeader) {
    size = inHeader;
    count = inBottom;

    edgeSpacing = ViewUtils.dp(15);
    innerSpacing = ViewUtils.dp(5);
    bottomSpacing = ViewUtils.dp(10);
    this.hasHeader = hasHeader;
  }

  public void setSize(int size) {
    this.size = size;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    int pos = parent.getChildAdapterPosition(view);

    if (size == 0) {
      applyPlainOffsets(outRect, pos);
    } else {
      applyHeaderOffsets(outRect, pos);
    }
  }

  private void applyPlainOffsets(Rect outRect, int pos) {
    // With count=6, positions 2–7 are indices 0–5, and only positions 2–4 (pos < 5) get bottom
    // spacing, i.e. the first row.
    if (pos == 0 || pos == 1 || pos == count + 2) {
      return;
    }

    if (pos < count + 2) {
      setRectOffsets(outRect, pos - 2, pos < count - 1);
    } else {
      // Past the skipped position count+2, indices restart at pos-count-3 and every row gets
      // bottom spacing.
      setRectOffsets(outRect, pos - count - 3, true);
    }
  }

  private void applyHeaderOffsets(Rect outRect, int pos) {
    if (hasHeader) {
      // With size=6, positions 1–6 are indices 0–5, and bottom spacing goes to positions 1–3 only
      // (pos < 4).
      if (pos == 0 || pos == size + 1) {
        return;
      }

      if (pos < size + 1) {
        setRectOffsets(outRect, pos - 1, pos < size - 2);
      } else {
        setRectOffsets(outRect, pos - size - 2, pos < size + count);
      }
    } else if (pos != 0 && pos != size + 1 && pos != size + 2 && pos != size + count + 3) {
      if (pos < size + 1) {
        setRectOffsets(outRect, pos - 1, pos < size - 2);
      } else if (pos < size + count + 3) {
        setRectOffsets(outRect, pos - size - 3, pos < size + count);
      } else {
        setRectOffsets(outRect, pos - size - count - 4, true);
      }
    }
  }

  /**
   * pos % 3 selects the column, limit selects the 10dp bottom gap, and the top offset is always 0.
   */
  private void setRectOffsets(Rect outRect, int pos, boolean limit) {
    int inBottom = limit ? bottomSpacing : 0;

    if (pos % 3 == 0) {
      outRect.set(edgeSpacing, 0, innerSpacing, inBottom);
    } else if (pos % 3 == 1) {
      outRect.set(innerSpacing, 0, innerSpacing, inBottom);
    } else {
      outRect.set(innerSpacing, 0, edgeSpacing, inBottom);
    }
  }
}
