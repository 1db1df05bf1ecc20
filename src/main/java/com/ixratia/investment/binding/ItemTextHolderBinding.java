/*
 * Holds the button and divider views of item_text_holder_layout, found once by bind after either
 * inflate overload creates the layout; bind throws if either view is absent, naming the first one
 * missing.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class ItemTextHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button moreButton;

  @NonNull
  public final View divider;

  /**
   * Only bind calls this, after both views were found.
   */
  private ItemTextHolderBinding(@NonNull LinearLayout rootView, @NonNull Button moreButton,
      @NonNull View divider) {
    this.rootView = rootView;
    this.moreButton = moreButton;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; attachment happens in the next step, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_text_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextHolderBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    missingId: {
      // btn_more is checked first, so if both views are missing the message names btnMore, not
      // divider.
      id = R.id.btn_more;
      missingName = "btnMore";
      Button moreButton = rootView.findViewById(id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.divider;
      missingName = "divider";
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root is not a LinearLayout.
      return new ItemTextHolderBinding((LinearLayout) rootView, moreButton, divider);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
