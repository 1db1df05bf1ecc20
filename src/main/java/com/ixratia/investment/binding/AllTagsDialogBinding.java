/*
 * Wraps the dialog_all_tags_layout view tree in an object whose fields give typed access to its
 * RelativeLayout root and three required children. Both inflate overloads end in bind, which can
 * also take an existing root. bind looks each child up by ID and builds the instance only when all
 * three are present.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.google.android.flexbox.FlexboxLayout;

public final class AllTagsDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomShade;

  @NonNull
  public final FlexboxLayout flexContainer;

  @NonNull
  public final View topDivider;

  private AllTagsDialogBinding(@NonNull RelativeLayout rootView, @NonNull View bottomShade,
      @NonNull FlexboxLayout flexContainer, @NonNull View topDivider) {
    this.rootView = rootView;
    this.bottomShade = bottomShade;
    this.flexContainer = flexContainer;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllTagsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllTagsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, while
    // parent can still supply layout params. The view is attached separately below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_all_tags_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllTagsDialogBinding bind(@NonNull View rootView) {
    // Every view is required; the name of the first missing one is reported.
    String missingId;
    // Each lookup stores its field name before searching, so breaking out of this labeled block
    // leaves the name of the failed view. For example, a missing flex_container makes the message
    // end in flexContainer, which is the field name rather than the resource name.
    missingId: {
      missingId = "bottomShade";
      View bottomShade = rootView.findViewById(R.id.bottom_shade);
      if (bottomShade == null) {
        break missingId;
      }

      missingId = "flexContainer";
      FlexboxLayout flexContainer = rootView.findViewById(R.id.flex_container);
      if (flexContainer == null) {
        break missingId;
      }

      missingId = "topDivider";
      View topDivider = rootView.findViewById(R.id.top_divider);
      if (topDivider == null) {
        break missingId;
      }

      return new AllTagsDialogBinding((RelativeLayout) rootView, bottomShade, flexContainer,
          topDivider);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
