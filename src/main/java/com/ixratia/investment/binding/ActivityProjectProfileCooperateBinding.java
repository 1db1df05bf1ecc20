/*
 * Inflates or wraps the activity_project_profile_cooperate layout and keeps seven of its views as
 * typed final fields. These are two ImageViews, a LinearLayout, a RecyclerView, a
 * SwipeRefreshLayout, a Toolbar and a TextView. inflate hands the tree to bind, which resolves
 * each ID in order. bind then either constructs the instance or throws a NullPointerException
 * naming the first missing view.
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

public final class ActivityProjectProfileCooperateBinding implements ViewBinding {
  /**
   * Root given to bind and cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout llProfileList;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Held separately from recyclerView; this class sets no listener or adapter on either, leaving
   * that to the caller.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * An androidx Toolbar reference only; bind does not install it as an action bar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private and reached only from bind, so each instance carries seven non-null views.
   */
  private ActivityProjectProfileCooperateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFilter, @NonNull LinearLayout llProfileList,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarBack, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.llProfileList = llProfileList;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectProfileCooperateBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectProfileCooperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params, and attaching happens only through addView below. That call
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_project_profile_cooperate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectProfileCooperateBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if that view is missing.
    String missingId;
    // A break from any lookup skips to the throw. For example, with ivFilter and ll_profile_list
    // found but recyclerView absent, missingId is left as "recyclerView".
    missingId: {
      missingId = "ivFilter";
      ImageView ivFilter = rootView.findViewById(R.id.iv_filter);
      if (ivFilter == null) {
        break missingId;
      }

      missingId = "llProfileList";
      LinearLayout llProfileList = rootView.findViewById(R.id.ll_profile_list);
      if (llProfileList == null) {
        break missingId;
      }

      missingId = "recyclerView";
      // The IDs recyclerView and swipeRefreshLayout are used as written, so field, ID and reported
      // name coincide.
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "swipeRefreshLayout";
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "toolbarBack";
      ImageView toolbarBack = rootView.findViewById(R.id.toolbar_back);
      if (toolbarBack == null) {
        break missingId;
      }

      missingId = "toolbarTitle";
      TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; throws ClassCastException unless the root is
      // a LinearLayout.
      return new ActivityProjectProfileCooperateBinding((LinearLayout) rootView, ivFilter,
          llProfileList, recyclerView, swipeRefreshLayout, toolbar, toolbarBack, toolbarTitle);
    }
    // Names just the first absent view, since later lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
