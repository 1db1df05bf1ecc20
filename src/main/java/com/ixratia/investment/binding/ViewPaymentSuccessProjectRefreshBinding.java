/*
 * Binds R.layout.view_payment_success_project_refresh, which exposes two text views under a
 * LinearLayout root. Callers inflate it, optionally adding it to a parent, or bind an existing
 * tree; bind finds both text views by id and throws naming the first one it cannot find.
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

public final class ViewPaymentSuccessProjectRefreshBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView completeProject;

  @NonNull
  public final TextView knowBpService;

  private ViewPaymentSuccessProjectRefreshBinding(@NonNull LinearLayout root,
      @NonNull TextView completeProject, @NonNull TextView knowBpService) {
    this.root = root;
    this.completeProject = completeProject;
    this.knowBpService = knowBpService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewPaymentSuccessProjectRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentSuccessProjectRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can build layout params for it, and
    // the view joins the parent only through the addView below.
    View root = inflater.inflate(R.layout.view_payment_success_project_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentSuccessProjectRefreshBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // The lookup order decides which name is reported: if both views are absent, only
    // "tvCompleteProject" appears, since the block is left at the first null.
    missingId: {
      missingId = "tvCompleteProject";
      TextView completeProject = rootView.findViewById(R.id.tv_complete_project);
      if (completeProject == null) {
        break missingId;
      }

      missingId = "tvKnowBpService";
      TextView knowBpService = rootView.findViewById(R.id.tv_know_bp_service);
      if (knowBpService == null) {
        break missingId;
      }

      // Cast to LinearLayout; a root of another type throws ClassCastException here.
      return new ViewPaymentSuccessProjectRefreshBinding((LinearLayout) rootView, completeProject,
          knowBpService);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
