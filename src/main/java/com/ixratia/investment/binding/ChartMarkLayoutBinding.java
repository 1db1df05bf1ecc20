/*
 * Holds typed references to the eight views of view_chart_mark_layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and pass its root to bind. bind looks
 * each view up by id in a fixed order and stops at the first one not found. An instance is built
 * only after every lookup succeeds, so none of its fields is null.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class ChartMarkLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout llFirstContainer;

  @NonNull
  public final RelativeLayout llSecondContainer;

  @NonNull
  public final LinearLayout markLineRootView;

  @NonNull
  public final TextView tvFirstLabel;

  @NonNull
  public final TextView tvFirstValue;

  @NonNull
  public final TextView tvSecondLabel;

  @NonNull
  public final TextView tvSecondValue;

  @NonNull
  public final TextView tvYear;

  /**
   * Private, so an instance can only come from bind, which calls it after all eight views are
   * found.
   */
  private ChartMarkLayoutBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout llFirstContainer, @NonNull RelativeLayout llSecondContainer,
      @NonNull LinearLayout markLineRootView, @NonNull TextView tvFirstLabel,
      @NonNull TextView tvFirstValue, @NonNull TextView tvSecondLabel,
      @NonNull TextView tvSecondValue, @NonNull TextView tvYear) {
    this.root = root;
    this.llFirstContainer = llFirstContainer;
    this.llSecondContainer = llSecondContainer;
    this.markLineRootView = markLineRootView;
    this.tvFirstLabel = tvFirstLabel;
    this.tvFirstValue = tvFirstValue;
    this.tvSecondLabel = tvSecondLabel;
    this.tvSecondValue = tvSecondValue;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChartMarkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartMarkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent. It also makes the call return the inflated root rather than the parent, so the root
    // can be attached by hand below.
    View root = inflater.inflate(R.layout.view_chart_mark_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartMarkLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Each step sets missingName before its lookup, so a break leaves the name of the first view
    // not found for the throw below. Example: if tv_second_label is absent, the first four lookups
    // pass, missingName holds tvSecondLabel, and the constructor is skipped.
    missingId: {
      id = R.id.ll_first_container;
      missingName = "llFirstContainer";
      LinearLayout llFirstContainer = rootView.findViewById(id);
      if (llFirstContainer == null) {
        break missingId;
      }

      id = R.id.ll_second_container;
      missingName = "llSecondContainer";
      RelativeLayout llSecondContainer = rootView.findViewById(id);
      if (llSecondContainer == null) {
        break missingId;
      }

      id = R.id.mark_line_root_view;
      missingName = "markLineRootView";
      LinearLayout markLineRootView = rootView.findViewById(id);
      if (markLineRootView == null) {
        break missingId;
      }

      id = R.id.tv_first_label;
      missingName = "tvFirstLabel";
      TextView tvFirstLabel = rootView.findViewById(id);
      if (tvFirstLabel == null) {
        break missingId;
      }

      id = R.id.tv_first_value;
      missingName = "tvFirstValue";
      TextView tvFirstValue = rootView.findViewById(id);
      if (tvFirstValue == null) {
        break missingId;
      }

      id = R.id.tv_second_label;
      missingName = "tvSecondLabel";
      TextView tvSecondLabel = rootView.findViewById(id);
      if (tvSecondLabel == null) {
        break missingId;
      }

      id = R.id.tv_second_value;
      missingName = "tvSecondValue";
      TextView tvSecondValue = rootView.findViewById(id);
      if (tvSecondValue == null) {
        break missingId;
      }

      id = R.id.tv_year;
      missingName = "tvYear";
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // The root view itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ChartMarkLayoutBinding((LinearLayout) rootView, llFirstContainer,
          llSecondContainer, markLineRootView, tvFirstLabel, tvFirstValue, tvSecondLabel,
          tvSecondValue, tvYear);
    }
    // Reached only through a break, since a complete hierarchy returns from inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
