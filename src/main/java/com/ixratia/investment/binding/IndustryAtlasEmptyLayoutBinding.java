/*
 * Binds the industry atlas empty-state layout, which has a RelativeLayout root and three children
 * found by id. Both inflate overloads feed the new tree to bind, which builds the instance only
 * after every child is found, so no field is ever null.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class IndustryAtlasEmptyLayoutBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * A RelativeLayout found by id inside the root. It is a separate object from rootView unless the
   * root itself carries rl_empty, because findViewById also checks the view it is called on.
   */
  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final TextView tvAddTitle;

  private IndustryAtlasEmptyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull RelativeLayout rlEmpty, @NonNull TextView tvAddTitle) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.rlEmpty = rlEmpty;
    this.tvAddTitle = tvAddTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndustryAtlasEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndustryAtlasEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the root, not the parent, is returned. The root is added by hand
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_industry_atlas_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndustryAtlasEmptyLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_empty;
      missingId = "ivEmpty";
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      missingId = "rlEmpty";
      RelativeLayout rlEmpty = rootView.findViewById(id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.tv_add_title;
      missingId = "tvAddTitle";
      TextView tvAddTitle = rootView.findViewById(id);
      if (tvAddTitle == null) {
        break missingId;
      }

      return new IndustryAtlasEmptyLayoutBinding((RelativeLayout) rootView, ivEmpty, rlEmpty,
          tvAddTitle);
    }
    // Reachable only through a break. For instance, a tree without tv_add_title yields a message
    // ending in tvAddTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
