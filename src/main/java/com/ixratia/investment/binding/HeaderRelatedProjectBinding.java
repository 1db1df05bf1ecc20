/*
 * Wraps the layout_header_related_project layout, a LinearLayout root with one MediumBoldTextView
 * header. inflate builds the tree, and bind finds tv_header in it and keeps it with the root.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.MediumBoldTextView;

public final class HeaderRelatedProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumBoldTextView tvHeader;

  private HeaderRelatedProjectBinding(@NonNull LinearLayout rootView,
      @NonNull MediumBoldTextView tvHeader) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRelatedProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Called without a parent, so nothing is attached and no parent supplies layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRelatedProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. Attaching is done below only when asked,
    // and it fails with a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_header_related_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRelatedProjectBinding bind(@NonNull View rootView) {
    String missingId;
    // There is a single lookup, so missingId is always "tvHeader" when the exception is thrown.
    missingId: {
      missingId = "tvHeader";
      MediumBoldTextView tvHeader = rootView.findViewById(R.id.tv_header);
      if (tvHeader == null) {
        break missingId;
      }

      return new HeaderRelatedProjectBinding((LinearLayout) rootView, tvHeader);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
