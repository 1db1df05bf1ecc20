/*
 * Binds the layout_payment_apply_for_project layout, a LinearLayout root holding a RecyclerView,
 * two TextViews and a MediumBoldTextView, into public final fields. inflate builds the tree and
 * hands it to bind. bind looks up the four children in a fixed order, stops at the first absent
 * one, and constructs the binding only when all are present.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.MediumBoldTextView;

public final class ProjectApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView projectList;

  @NonNull
  public final TextView cancel;

  /**
   * Typed as MediumBoldTextView while cancel and title are plain TextViews, so the view under
   * tv_confirm must be that type or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final MediumBoldTextView confirm;

  @NonNull
  public final TextView title;

  private ProjectApplyBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView projectList,
      @NonNull TextView cancel, @NonNull MediumBoldTextView confirm, @NonNull TextView title) {
    this.rootView = rootView;
    this.projectList = projectList;
    this.cancel = cancel;
    this.confirm = confirm;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent is used only for layout parameters; attaching happens
    // below.
    View root = inflater.inflate(R.layout.layout_payment_apply_for_project, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectApplyBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    String missingId;
    missingId: {
      missingId = "rvProject";
      RecyclerView projectList = rootView.findViewById(R.id.rv_project);
      if (projectList == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView cancel = rootView.findViewById(R.id.tv_cancel);
      if (cancel == null) {
        break missingId;
      }

      missingId = "tvConfirm";
      MediumBoldTextView confirm = rootView.findViewById(R.id.tv_confirm);
      if (confirm == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView title = rootView.findViewById(R.id.tv_title);
      if (title == null) {
        break missingId;
      }

      // Example: a layout missing only tv_title never reaches this line; the exception reports
      // tvTitle instead.
      return new ProjectApplyBinding((LinearLayout) rootView, projectList, cancel, confirm, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
