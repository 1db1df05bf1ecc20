/*
 * Wraps the dialog_search_info layout, rooted in a RelativeLayout, with typed references to five
 * child views. Both inflate overloads inflate the layout and hand its root to bind, which resolves
 * every ID and returns an instance only when none is missing. Afterwards the fields and getRoot
 * simply return those references.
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

public final class DialogSearchInfoBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the view that was passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOrg;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvServiceOrg;

  private DialogSearchInfoBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvCancel, @NonNull TextView tvOrg, @NonNull TextView tvProject,
      @NonNull TextView tvServiceOrg) {
    this.root = root;
    this.rlContent = rlContent;
    this.tvCancel = tvCancel;
    this.tvOrg = tvOrg;
    this.tvProject = tvProject;
    this.tvServiceOrg = tvServiceOrg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSearchInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's own root; passing
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_search_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    int id;
    String missingId;
    // Each step sets id and missingId before its lookup, so a break always reports the view that
    // was just searched for; with rlContent present but tvCancel absent, the exception names
    // tvCancel.
    missingId: {
      id = R.id.rl_content;
      missingId = "rlContent";
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_org;
      missingId = "tvOrg";
      TextView tvOrg = rootView.findViewById(id);
      if (tvOrg == null) {
        break missingId;
      }

      id = R.id.tv_project;
      missingId = "tvProject";
      TextView tvProject = rootView.findViewById(id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_service_org;
      missingId = "tvServiceOrg";
      TextView tvServiceOrg = rootView.findViewById(id);
      if (tvServiceOrg == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null views, which is why the fields can
      // be marked non-null.
      return new DialogSearchInfoBinding((RelativeLayout) rootView, rlContent, tvCancel, tvOrg,
          tvProject, tvServiceOrg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
