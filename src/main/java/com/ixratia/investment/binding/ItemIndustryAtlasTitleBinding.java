/*
 * Binds the item_industry_atlas_title layout, whose RelativeLayout root holds two text views. The
 * inflate overloads create the tree and call bind, which finds both views by ID or throws naming
 * the first one absent. The fields are final and set once.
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

public final class ItemIndustryAtlasTitleBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView tvSecondTagProject;

  @NonNull
  public final TextView tvSecondTagTitle;

  /**
   * Private, so callers must go through bind, which has already checked both views.
   */
  private ItemIndustryAtlasTitleBinding(@NonNull RelativeLayout root,
      @NonNull TextView tvSecondTagProject, @NonNull TextView tvSecondTagTitle) {
    this.root = root;
    this.tvSecondTagProject = tvSecondTagProject;
    this.tvSecondTagTitle = tvSecondTagTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemIndustryAtlasTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndustryAtlasTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root itself; it is attached
    // by hand below only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_industry_atlas_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up tv_second_tag_project before tv_second_tag_title, so if both are absent only the
   * first is named.
   */
  @NonNull
  public static ItemIndustryAtlasTitleBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it expects, so a missing one can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_second_tag_project;
      missingId = "tvSecondTagProject";
      TextView tvSecondTagProject = rootView.findViewById(id);
      if (tvSecondTagProject == null) {
        break missingId;
      }

      id = R.id.tv_second_tag_title;
      missingId = "tvSecondTagTitle";
      TextView tvSecondTagTitle = rootView.findViewById(id);
      if (tvSecondTagTitle == null) {
        break missingId;
      }

      // bind throws ClassCastException here if rootView is not a RelativeLayout.
      return new ItemIndustryAtlasTitleBinding((RelativeLayout) rootView, tvSecondTagProject,
          tvSecondTagTitle);
    }
    // Reached only by a break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
