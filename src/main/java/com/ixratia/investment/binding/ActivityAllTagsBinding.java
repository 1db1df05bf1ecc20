/*
 * Inflates or wraps the activity_all_tags layout and keeps typed references to seven of its views,
 * so callers use fields instead of repeated lookups. Both inflate overloads end in bind. bind
 * looks up each view by ID in a fixed order and builds the object only when every one is found.
 * Otherwise it throws a NullPointerException naming the first absent view. An instance holds
 * nothing beyond these final references and the root that getRoot returns.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

import in.srain.cube.views.GridViewWithHeaderAndFooter;

public final class ActivityAllTagsBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.back, so its absence is reported as "back" rather than by this field's
   * name.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final GridViewWithHeaderAndFooter grid;

  @NonNull
  public final FrameLayout search;

  @NonNull
  public final ListView tagList;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView unfollowTitle;

  /**
   * The constructor is private and only bind calls it, so every instance comes from a fully
   * successful lookup.
   */
  private ActivityAllTagsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout container, @NonNull GridViewWithHeaderAndFooter grid,
      @NonNull FrameLayout search, @NonNull ListView tagList, @NonNull TextView tvOk,
      @NonNull TextView unfollowTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.container = container;
    this.grid = grid;
    this.search = search;
    this.tagList = tagList;
    this.tvOk = tvOk;
    this.unfollowTitle = unfollowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater makes no layout params for the root, leaving that to whoever
    // adds the tree later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params, while false defers attaching to the check below. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_all_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllTagsBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if that view is missing.
    String missingId;
    // Any failed lookup breaks to the throw after this block, so only a full pass reaches the
    // return. For example, with back and container found but grid absent, the block exits with
    // missingId "grid".
    missingId: {
      missingId = "back";
      ImageView ivBack = rootView.findViewById(R.id.back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "container";
      RelativeLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      missingId = "grid";
      GridViewWithHeaderAndFooter grid = rootView.findViewById(R.id.grid);
      if (grid == null) {
        break missingId;
      }

      missingId = "search";
      FrameLayout search = rootView.findViewById(R.id.search);
      if (search == null) {
        break missingId;
      }

      missingId = "tagList";
      ListView tagList = rootView.findViewById(R.id.tag_list);
      if (tagList == null) {
        break missingId;
      }

      missingId = "tvOk";
      TextView tvOk = rootView.findViewById(R.id.tv_ok);
      if (tvOk == null) {
        break missingId;
      }

      missingId = "unfollowTitle";
      TextView unfollowTitle = rootView.findViewById(R.id.unfollow_title);
      if (unfollowTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root itself is a LinearLayout.
      return new ActivityAllTagsBinding((LinearLayout) rootView, ivBack, container, grid, search,
          tagList, tvOk, unfollowTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
