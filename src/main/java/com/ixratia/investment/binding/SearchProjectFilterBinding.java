/*
 * Exposes the icon and text views of the holder_search_project_filter layout, under a
 * RelativeLayout root. inflate creates the views and defers to bind. bind locates both children by
 * ID and builds the binding only if both exist; otherwise it throws NullPointerException with the
 * first missing label.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class SearchProjectFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final TextView filterText;

  /**
   * Private; instances come only from bind, so both fields are known to be non-null.
   */
  private SearchProjectFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView filterIcon, @NonNull TextView filterText) {
    this.rootView = rootView;
    this.filterIcon = filterIcon;
    this.filterText = filterText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchProjectFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchProjectFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off here and handled below, so attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.holder_search_project_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchProjectFilterBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // If iv_filter is absent, the message names "ivFilter" and tv_filter is never searched.
      missingId = "ivFilter";
      ImageView filterIcon = rootView.findViewById(R.id.iv_filter);
      if (filterIcon == null) {
        break missingId;
      }

      missingId = "tvFilter";
      TextView filterText = rootView.findViewById(R.id.tv_filter);
      if (filterText == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout throws ClassCastException here.
      return new SearchProjectFilterBinding((RelativeLayout) rootView, filterIcon, filterText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
