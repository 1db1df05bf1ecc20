/*
 * Gives typed access to the views of the fragment_chance_projects layout, including a RecyclerView
 * and a SwipeRefreshLayout. The inflate methods create the view tree from the layout resource and
 * pass it to bind. bind finds six views by id, stops at the first missing one, and otherwise
 * builds the instance through the private constructor. getRoot returns the LinearLayout at the
 * top, which a fragment typically returns from onCreateView.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class FragmentChanceProjectsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFilterTypes;

  @NonNull
  public final LinearLayout projectHotRootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSend;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvSend;

  /**
   * Private, so only bind creates instances, after confirming every view exists.
   */
  private FragmentChanceProjectsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFilterTypes, @NonNull LinearLayout projectHotRootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlSend,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.llFilterTypes = llFilterTypes;
    this.projectHotRootView = projectHotRootView;
    this.recyclerView = recyclerView;
    this.rlSend = rlSend;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChanceProjectsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChanceProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater pick layout params suited to
    // parent while leaving attachment to the code below. That code calls addView on parent, so
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_chance_projects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChanceProjectsBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Each step stores the field name before looking up the view, so the throw after the block
    // reports exactly which one was absent. For example, a missing R.id.rl_send stops the block
    // with missingId "rlSend", and swipeRefreshLayout and tvSend are never searched.
    missingId: {
      missingId = "llFilterTypes";
      LinearLayout llFilterTypes = rootView.findViewById(R.id.ll_filter_types);
      if (llFilterTypes == null) {
        break missingId;
      }

      missingId = "projectHotRootView";
      LinearLayout projectHotRootView = rootView.findViewById(R.id.project_hot_root_view);
      if (projectHotRootView == null) {
        break missingId;
      }

      missingId = "recyclerView";
      // This id and the one for swipeRefreshLayout are written in camelCase, unlike the others.
      // The reported name still comes from the string assigned just above, not from the id.
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "rlSend";
      RelativeLayout rlSend = rootView.findViewById(R.id.rl_send);
      if (rlSend == null) {
        break missingId;
      }

      missingId = "swipeRefreshLayout";
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      missingId = "tvSend";
      TextView tvSend = rootView.findViewById(R.id.tv_send);
      if (tvSend == null) {
        break missingId;
      }

      // All six lookups succeeded before this point, so every constructor argument is non-null.
      return new FragmentChanceProjectsBinding((LinearLayout) rootView, llFilterTypes,
          projectHotRootView, recyclerView, rlSend, swipeRefreshLayout, tvSend);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
