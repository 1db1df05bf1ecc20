/*
 * Wraps an inflated layout whose one looked-up child is a TextView under a RelativeLayout root.
 * bind finds tvLookDetails by id and throws a NullPointerException naming it when absent.
 * Otherwise it casts the root and builds the binding.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class ViewLookDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvLookDetails;

  private ViewLookDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvLookDetails) {
    this.rootView = rootView;
    this.tvLookDetails = tvLookDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLookDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLookDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only through addView below, so a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_look_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLookDetailsBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its field name.
    int id;
    String missingName;
    // With a single lookup there is one exit path to the throw, so the message always reads
    // "Missing required view with ID: tvLookDetails".
    missingId: {
      id = R.id.tv_look_details;
      missingName = "tvLookDetails";
      TextView tvLookDetails = rootView.findViewById(id);
      if (tvLookDetails == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new ViewLookDetailsBinding((RelativeLayout) rootView, tvLookDetails);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
