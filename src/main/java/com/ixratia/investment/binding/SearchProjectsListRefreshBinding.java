/*
 * Binds the fragment_search_projects_list_refresh layout, whose top element is a
 * SwipeRefreshLayout and which holds a RecyclerView. inflate builds the tree and calls bind. bind
 * resolves both ids and returns an instance, or throws naming the first one missing.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class SearchProjectsListRefreshBinding implements ViewBinding {
  /**
   * Top-level SwipeRefreshLayout, returned by getRoot.
   */
  @NonNull
  private final SwipeRefreshLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * findViewById also checks the view it is called on. If the root itself carries the
   * swipeRefreshLayout id, this field and root refer to the same object.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private SearchProjectsListRefreshBinding(@NonNull SwipeRefreshLayout root,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchProjectsListRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // No container: the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchProjectsListRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching is done below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_search_projects_list_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchProjectsListRefreshBinding bind(@NonNull View rootView) {
    // A missing view is reported by the name of its binding field.
    String missingId;
    // The label lets either failed lookup jump straight to the throw with the name recorded just
    // before it.
    missingId: {
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "swipeRefreshLayout";
      SwipeRefreshLayout refreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a SwipeRefreshLayout.
      return new SearchProjectsListRefreshBinding((SwipeRefreshLayout) rootView, recyclerView,
          refreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
