/*
 * Binds the fragment_list_refresh_toolbar layout: inflate builds its tree detached and passes the
 * root to bind, which finds a RecyclerView, a RelativeLayout container and a SwipeRefreshLayout by
 * id. If all three are found, bind returns an immutable holder for them and the root; otherwise it
 * throws, naming the first missing one.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

/**
 * A view binding class for the layout `fragment_list_refresh_toolbar`.
 */
@SuppressWarnings("all")
public final class FragmentListRefreshToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by id root_view and reported under the name rootView when absent; since findViewById
   * also tests the view it is called on, this can be the same object as the private rootView if
   * the root carries that id.
   */
  @NonNull
  public final RelativeLayout rootViewContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentListRefreshToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rootViewContainer,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rootViewContainer = rootViewContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListRefreshToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListRefreshToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's root; when attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_list_refresh_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListRefreshToolbarBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its name.
    String missingId;
    missingId: {
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }
      RelativeLayout rootViewContainer = rootView.findViewById(R.id.root_view);
      if (rootViewContainer == null) {
        missingId = "rootView";
        break missingId;
      }
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        missingId = "swipeRefreshLayout";
        break missingId;
      }
      // The cast requires the bound root to be a RelativeLayout, even when all three children were
      // found.
      return new FragmentListRefreshToolbarBinding((RelativeLayout) rootView, recyclerView, rootViewContainer,
          swipeRefreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
