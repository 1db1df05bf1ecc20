/*
 * Gives typed access to the project item layout, which has a LinearLayout root and four children,
 * one of them a nested LinearLayout, all resolved by id. Inflation always routes through bind,
 * which checks every child before constructing the binding. The final fields keep each instance
 * tied to one view tree.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.MediumBoldTextView;

public final class ProjectCutItemBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCutProject;

  /**
   * A nested container found by id, whereas bind takes rootView as given rather than looking it
   * up.
   */
  @NonNull
  public final LinearLayout llCutProject;

  @NonNull
  public final MediumBoldTextView tvCutProjectIntro;

  @NonNull
  public final MediumBoldTextView tvRefreshInvestor;

  private ProjectCutItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCutProject,
      @NonNull LinearLayout llCutProject, @NonNull MediumBoldTextView tvCutProjectIntro,
      @NonNull MediumBoldTextView tvRefreshInvestor) {
    this.rootView = rootView;
    this.ivCutProject = ivCutProject;
    this.llCutProject = llCutProject;
    this.tvCutProjectIntro = tvCutProjectIntro;
    this.tvRefreshInvestor = tvRefreshInvestor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectCutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectCutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point the parent, if any, only supplies layout params. Adding happens next and only
    // when asked, and then the parent must not be null.
    View root = inflater.inflate(R.layout.item_project_cut_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectCutItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by name.
    int id;
    String missingId;
    // This is the break target: any failed lookup jumps past the return to the throw after this
    // block.
    missingId: {
      id = R.id.iv_cut_project;
      missingId = "ivCutProject";
      ImageView ivCutProject = rootView.findViewById(id);
      if (ivCutProject == null) {
        break missingId;
      }

      id = R.id.ll_cut_project;
      missingId = "llCutProject";
      LinearLayout llCutProject = rootView.findViewById(id);
      if (llCutProject == null) {
        break missingId;
      }

      id = R.id.tv_cut_project_intro;
      missingId = "tvCutProjectIntro";
      MediumBoldTextView tvCutProjectIntro = rootView.findViewById(id);
      if (tvCutProjectIntro == null) {
        break missingId;
      }

      id = R.id.tv_refresh_investor;
      missingId = "tvRefreshInvestor";
      MediumBoldTextView tvRefreshInvestor = rootView.findViewById(id);
      if (tvRefreshInvestor == null) {
        break missingId;
      }

      return new ProjectCutItemBinding((LinearLayout) rootView, ivCutProject, llCutProject,
          tvCutProjectIntro, tvRefreshInvestor);
    }
    // missingId always holds the field name of the lookup that returned null, for example
    // tvRefreshInvestor when tv_refresh_investor is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
