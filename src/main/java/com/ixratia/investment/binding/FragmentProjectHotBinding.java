/*
 * Exposes the fragment_project_hot layout, rooted in a LinearLayout, through eight typed fields:
 * two CheckedTextViews, an ImageView, three LinearLayouts, a RecyclerView and a
 * SwipeRefreshLayout. Callers create it through inflate, which inflates detached and can add the
 * root to a parent, or through bind on an existing view. bind resolves the eight IDs in a fixed
 * order and builds the instance only when all are found, so every field is non-null afterwards.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class FragmentProjectHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CheckedTextView cbProjectPerfect;

  @NonNull
  public final CheckedTextView checkedTvFilter;

  @NonNull
  public final ImageView ivCompleteProject;

  @NonNull
  public final LinearLayout llFilterTypes;

  @NonNull
  public final LinearLayout llHeader;

  /**
   * Found by its own ID rather than taken from root; findViewById also matches the view it is
   * called on, so this is the same object as root when the layout's root carries
   * project_hot_root_view.
   */
  @NonNull
  public final LinearLayout projectHotRootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentProjectHotBinding(@NonNull LinearLayout root,
      @NonNull CheckedTextView cbProjectPerfect, @NonNull CheckedTextView checkedTvFilter,
      @NonNull ImageView ivCompleteProject, @NonNull LinearLayout llFilterTypes,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout projectHotRootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.root = root;
    this.cbProjectPerfect = cbProjectPerfect;
    this.checkedTvFilter = checkedTvFilter;
    this.ivCompleteProject = ivCompleteProject;
    this.llFilterTypes = llFilterTypes;
    this.llHeader = llHeader;
    this.projectHotRootView = projectHotRootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentProjectHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; a caller that passes
    // attachToParent true must also pass a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_project_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectHotBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    int id;
    String missingId;
    // Lookups stop at the first null: a layout that lacks ll_header but contains the four views
    // checked before it ends with the message Missing required view with ID: llHeader, and the
    // last three IDs are never searched.
    missingId: {
      id = R.id.cb_project_perfect;
      missingId = "cbProjectPerfect";
      CheckedTextView cbProjectPerfect = rootView.findViewById(id);
      if (cbProjectPerfect == null) {
        break missingId;
      }

      id = R.id.checked_tv_filter;
      missingId = "checkedTvFilter";
      CheckedTextView checkedTvFilter = rootView.findViewById(id);
      if (checkedTvFilter == null) {
        break missingId;
      }

      id = R.id.iv_complete_project;
      missingId = "ivCompleteProject";
      ImageView ivCompleteProject = rootView.findViewById(id);
      if (ivCompleteProject == null) {
        break missingId;
      }

      id = R.id.ll_filter_types;
      missingId = "llFilterTypes";
      LinearLayout llFilterTypes = rootView.findViewById(id);
      if (llFilterTypes == null) {
        break missingId;
      }

      id = R.id.ll_header;
      missingId = "llHeader";
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.project_hot_root_view;
      missingId = "projectHotRootView";
      LinearLayout projectHotRootView = rootView.findViewById(id);
      if (projectHotRootView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      missingId = "swipeRefreshLayout";
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // All eight lookups succeeded; the cast of rootView throws ClassCastException if the root is
      // not a LinearLayout.
      return new FragmentProjectHotBinding((LinearLayout) rootView, cbProjectPerfect, checkedTvFilter, ivCompleteProject, llFilterTypes, llHeader, projectHotRootView, recyclerView, swipeRefreshLayout);
    }
    // Only reached through a break, so missingId holds the name that was set just before the
    // failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
