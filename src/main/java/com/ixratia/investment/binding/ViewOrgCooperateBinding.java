/*
 * Wraps the view_org_cooperate layout, exposing its RelativeLayout root and one nested
 * RelativeLayout, rlVcProject. Both inflate and direct bind calls go through bind's single lookup
 * before construction, so rlVcProject is never null.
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

public final class ViewOrgCooperateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested RelativeLayout; it is the same object as the root only if the root itself carries
   * rl_vc_project.
   */
  @NonNull
  public final RelativeLayout rlVcProject;

  private ViewOrgCooperateBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlVcProject) {
    this.rootView = rootView;
    this.rlVcProject = rlVcProject;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrgCooperateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrgCooperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that only addView below attaches; attachToParent set to
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.view_org_cooperate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrgCooperateBinding bind(@NonNull View rootView) {
    // missingId names the view being looked up; a failed lookup breaks out to the throw below.
    String missingId;
    missingId: {
      missingId = "rlVcProject";
      RelativeLayout rlVcProject = rootView.findViewById(R.id.rl_vc_project);
      if (rlVcProject == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new ViewOrgCooperateBinding((RelativeLayout) rootView, rlVcProject);
    }
    // Reached only when rl_vc_project is absent, giving "Missing required view with ID:
    // rlVcProject".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
