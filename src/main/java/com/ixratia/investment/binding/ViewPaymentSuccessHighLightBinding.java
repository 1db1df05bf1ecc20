/*
 * Binds the view_payment_success_high_light layout, whose root is a LinearLayout, to two TextViews
 * found by ID. inflate creates the tree and hands its root to bind. bind returns a binding only
 * when both views exist and otherwise throws, naming the first missing one.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class ViewPaymentSuccessHighLightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCompleteProject;

  @NonNull
  public final TextView tvKnowBpService;

  private ViewPaymentSuccessHighLightBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCompleteProject, @NonNull TextView tvKnowBpService) {
    this.rootView = rootView;
    this.tvCompleteProject = tvCompleteProject;
    this.tvKnowBpService = tvKnowBpService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentSuccessHighLightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params until a caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentSuccessHighLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so a non-null parent only supplies layout params. The manual addView throws
    // a NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_payment_success_high_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentSuccessHighLightBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing from the layout.
    String missingId;
    // tvCompleteProject is checked before tvKnowBpService, so if both are absent the error names
    // tvCompleteProject.
    missingId: {
      missingId = "tvCompleteProject";
      TextView tvCompleteProject = rootView.findViewById(R.id.tv_complete_project);
      if (tvCompleteProject == null) {
        break missingId;
      }

      missingId = "tvKnowBpService";
      TextView tvKnowBpService = rootView.findViewById(R.id.tv_know_bp_service);
      if (tvKnowBpService == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root must be a LinearLayout or this cast
      // throws a ClassCastException.
      return new ViewPaymentSuccessHighLightBinding((LinearLayout) rootView, tvCompleteProject,
          tvKnowBpService);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
