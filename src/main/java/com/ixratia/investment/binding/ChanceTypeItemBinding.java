/*
 * Wraps a LinearLayout-rooted view tree and exposes four TextViews found by id. Callers either
 * inflate holder_chance_type through an inflate method or hand an existing root to bind. Both
 * paths converge on bind, which does the lookups in a fixed order and is the only place an
 * instance is created.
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

/**
 * View binding for the holder_chance_type layout.
 */
public final class ChanceTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allProject;

  @NonNull
  public final TextView earlyProject;

  @NonNull
  public final TextView growingProject;

  @NonNull
  public final TextView maturityProject;

  private ChanceTypeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView allProject,
      @NonNull TextView earlyProject, @NonNull TextView growingProject,
      @NonNull TextView maturityProject) {
    this.rootView = rootView;
    this.allProject = allProject;
    this.earlyProject = earlyProject;
    this.growingProject = growingProject;
    this.maturityProject = maturityProject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChanceTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChanceTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater, so when attachToParent is true the parent must be
    // non-null to receive addView.
    View root = inflater.inflate(R.layout.holder_chance_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChanceTypeItemBinding bind(@NonNull View rootView) {
    // Holds the label of the lookup in progress, so when a find fails the label already names that
    // view.
    String missingId;
    // The block exits at the first null lookup and falls through to the throw, while a full run
    // returns from inside. For example, if tv_early_project is absent, the block breaks with
    // missingId "tvEarlyProject" and the last two lookups never run.
    missing: {
      missingId = "tvAllProject";
      TextView allProject = rootView.findViewById(R.id.tv_all_project);
      if (allProject == null) {
        break missing;
      }

      missingId = "tvEarlyProject";
      TextView earlyProject = rootView.findViewById(R.id.tv_early_project);
      if (earlyProject == null) {
        break missing;
      }

      missingId = "tvGrowingProject";
      TextView growingProject = rootView.findViewById(R.id.tv_growing_project);
      if (growingProject == null) {
        break missing;
      }

      missingId = "tvMaturityProject";
      TextView maturityProject = rootView.findViewById(R.id.tv_maturity_project);
      if (maturityProject == null) {
        break missing;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ChanceTypeItemBinding((LinearLayout) rootView, allProject, earlyProject,
          growingProject, maturityProject);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
