/*
 * Wraps the holder_filter_title layout, exposing its FrameLayout root, an inner FrameLayout and a
 * TextView as final fields. inflate builds the view tree and hands it to bind, which resolves both
 * children or throws NullPointerException naming the first one absent.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class FilterTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout titleContainer;

  @NonNull
  public final TextView title;

  private FilterTitleBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout titleContainer,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.titleContainer = titleContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below when requested, so a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.holder_filter_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterTitleBinding bind(@NonNull View rootView) {
    String missingId;
    // The label lets each failed lookup jump straight to the throw with missingId already naming
    // that view; lookups run in order, so if both views are missing only "flTitle" is reported.
    missingId: {
      missingId = "flTitle";
      FrameLayout titleContainer = rootView.findViewById(R.id.fl_title);
      if (titleContainer == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView title = rootView.findViewById(R.id.tv_title);
      if (title == null) {
        break missingId;
      }

      // bind also works on a root built elsewhere, as long as it is a FrameLayout; otherwise this
      // cast throws ClassCastException.
      return new FilterTitleBinding((FrameLayout) rootView, titleContainer, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
