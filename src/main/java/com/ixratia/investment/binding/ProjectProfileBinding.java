/*
 * Binds the project profile list layout: a toolbar with its back, feedback and title views, a
 * filter image, an inner LinearLayout, and a RecyclerView inside a SwipeRefreshLayout. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks up eight children by
 * ID in field name order and throws NullPointerException naming the first one missing. The binding
 * only keeps references, so callers set adapters, listeners and titles through the public fields.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class ProjectProfileBinding implements ViewBinding {
  /**
   * This root is the outer LinearLayout; llProfileList is a separate LinearLayout found inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout llProfileList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarFeedbackDark;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Only bind calls this, after all eight lookups returned non-null views.
   */
  private ProjectProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFilter,
      @NonNull LinearLayout llProfileList, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarBack, @NonNull TextView toolbarFeedbackDark,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.llProfileList = llProfileList;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarFeedbackDark = toolbarFeedbackDark;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are applied, and the caller must place the root in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_project_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectProfileBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its name goes into the error message.
    int id;
    String name;
    missingId: {
      id = R.id.iv_filter;
      name = "ivFilter";
      ImageView ivFilter = rootView.findViewById(id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ll_profile_list;
      name = "llProfileList";
      // Searched from the root, so this finds a descendant with this ID; the root itself is cast
      // separately at the end.
      LinearLayout llProfileList = rootView.findViewById(id);
      if (llProfileList == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      name = "recyclerView";
      // The ID for this view is recyclerView rather than an underscored name, so renaming it in
      // the layout must be matched here.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      name = "swipeRefreshLayout";
      // Lookups do not check nesting, so the refresh layout and the list are found independently
      // of which one contains the other.
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      name = "toolbar";
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      name = "toolbarBack";
      // Looked up from the root, not from toolbar; findViewById searches the whole subtree, so the
      // view is found wherever it sits under the root.
      ImageView toolbarBack = rootView.findViewById(id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_feedback_dark;
      name = "toolbarFeedbackDark";
      TextView toolbarFeedbackDark = rootView.findViewById(id);
      if (toolbarFeedbackDark == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      name = "toolbarTitle";
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here after all lookups
      // succeed.
      return new ProjectProfileBinding((LinearLayout) rootView, ivFilter, llProfileList,
          recyclerView, swipeRefreshLayout, toolbar, toolbarBack, toolbarFeedbackDark,
          toolbarTitle);
    }
    // With toolbar and toolbarTitle both absent, the message names toolbar, since it is checked
    // earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
