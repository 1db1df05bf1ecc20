/*
 * Wraps the fragment_project_set layout, a RelativeLayout root with a finish button, an image, two
 * bottom containers, a projects list, and create and edit text views, as typed references. The
 * inflate overloads create the tree and hand it to bind. bind finds each child in a fixed order
 * and builds the binding only when all seven are found. Otherwise it throws with the first missing
 * name.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.KrShapeButton;

public final class FragmentProjectSetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Typed as KrShapeButton, so the view at btn_finish must be of that class. Otherwise the lookup
   * assignment throws ClassCastException.
   */
  @NonNull
  public final KrShapeButton finishButton;

  /**
   * Found under iv_e5. A failure reports it as ivE5.
   */
  @NonNull
  public final ImageView image;

  /**
   * Comes from ll_bottom, and bottomBar comes from rl_bottom. The two IDs and types differ: one is
   * a LinearLayout and the other a RelativeLayout.
   */
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final RecyclerView projects;

  @NonNull
  public final TextView create;

  @NonNull
  public final TextView edit;

  /**
   * Parameter order matches the lookup order in bind. The two TextViews, create and edit, can be
   * swapped without a compile error, so keep them aligned with tv_create and tv_edit.
   */
  private FragmentProjectSetBinding(@NonNull RelativeLayout root,
      @NonNull KrShapeButton finishButton, @NonNull ImageView image, @NonNull LinearLayout bottom,
      @NonNull RelativeLayout bottomBar, @NonNull RecyclerView projects, @NonNull TextView create,
      @NonNull TextView edit) {
    this.root = root;
    this.finishButton = finishButton;
    this.image = image;
    this.bottom = bottom;
    this.bottomBar = bottomBar;
    this.projects = projects;
    this.create = create;
    this.edit = edit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentProjectSetBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it has no parent layout parameters until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root, which bind then casts. A true
    // attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_project_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectSetBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is named in the exception.
    String missingId;
    // Breaking out of this labeled block skips the return and leaves missingId naming the lookup
    // that failed.
    missingId: {
      missingId = "btnFinish";
      KrShapeButton finishButton = rootView.findViewById(R.id.btn_finish);
      if (finishButton == null) {
        break missingId;
      }

      missingId = "ivE5";
      ImageView image = rootView.findViewById(R.id.iv_e5);
      if (image == null) {
        break missingId;
      }

      missingId = "llBottom";
      // The lookup is scoped to rootView's tree, so ll_bottom resolves only within this layout
      // even if other layouts use the same ID.
      LinearLayout bottom = rootView.findViewById(R.id.ll_bottom);
      if (bottom == null) {
        break missingId;
      }

      missingId = "rlBottom";
      RelativeLayout bottomBar = rootView.findViewById(R.id.rl_bottom);
      if (bottomBar == null) {
        break missingId;
      }

      missingId = "rvProjects";
      RecyclerView projects = rootView.findViewById(R.id.rv_projects);
      if (projects == null) {
        break missingId;
      }

      missingId = "tvCreate";
      TextView create = rootView.findViewById(R.id.tv_create);
      if (create == null) {
        break missingId;
      }

      missingId = "tvEdit";
      TextView edit = rootView.findViewById(R.id.tv_edit);
      if (edit == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root class throws ClassCastException here.
      return new FragmentProjectSetBinding((RelativeLayout) rootView, finishButton, image, bottom,
          bottomBar, projects, create, edit);
    }
    // If btn_finish is missing, the message is "Missing required view with ID: btnFinish" and no
    // other view is looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
