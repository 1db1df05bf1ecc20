/*
 * Inflates or binds the view_project_bp layout, holding final references to its LinearLayout root
 * and the two LinearLayouts found by ID ll_bp and ll_bp_content.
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

public final class ViewProjectBpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout llBp;

  @NonNull
  public final LinearLayout llBpContent;

  private ViewProjectBpBinding(@NonNull LinearLayout root, @NonNull LinearLayout llBp,
      @NonNull LinearLayout llBpContent) {
    this.root = root;
    this.llBp = llBp;
    this.llBpContent = llBpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewProjectBpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProjectBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated root as the return value; the optional attach follows as a separate
    // step.
    View root = inflater.inflate(R.layout.view_project_bp, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProjectBpBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // If ll_bp is missing, the message names "llBp" and ll_bp_content is never searched for; if
    // only ll_bp_content is missing, it names "llBpContent".
    missingId: {
      missingId = "llBp";
      LinearLayout llBp = rootView.findViewById(R.id.ll_bp);
      if (llBp == null) {
        break missingId;
      }

      missingId = "llBpContent";
      LinearLayout llBpContent = rootView.findViewById(R.id.ll_bp_content);
      if (llBpContent == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewProjectBpBinding((LinearLayout) rootView, llBp, llBpContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
