/*
 * Binds the tab_item_layout layout, a RelativeLayout root with an indicator view and an
 * AppCompatCheckedTextView. The inflate overloads pass the inflated root to bind, which looks up
 * both children in order and reports the first one missing by name.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class TabItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a plain View, so any view type with the ID tab_indicator is accepted.
   */
  @NonNull
  public final View tabIndicator;

  @NonNull
  public final AppCompatCheckedTextView tvTabName;

  private TabItemBinding(@NonNull RelativeLayout rootView, @NonNull View tabIndicator,
      @NonNull AppCompatCheckedTextView tvTabName) {
    this.rootView = rootView;
    this.tabIndicator = tabIndicator;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, not parent, for bind to search and
    // cast.
    View root = inflater.inflate(R.layout.tab_item_layout, parent, false);
    // parent has to be non-null here, since the view is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that was not found.
    String missingId;
    // With tab_indicator absent, the error names tabIndicator and tv_tab_name is never searched.
    missingId: {
      missingId = "tabIndicator";
      View tabIndicator = rootView.findViewById(R.id.tab_indicator);
      if (tabIndicator == null) {
        break missingId;
      }

      missingId = "tvTabName";
      AppCompatCheckedTextView tvTabName =
          rootView.findViewById(R.id.tv_tab_name);
      if (tvTabName == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout, otherwise this throws ClassCastException.
      return new TabItemBinding((RelativeLayout) rootView, tabIndicator, tvTabName);
    }
    // Runs only after a break out of the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
