/*
 * Checks that an inflated layout holds both a RecyclerView and a SwipeRefreshLayout, and keeps
 * them and the root in final fields. inflate passes the new tree to bind, which throws naming the
 * first view not found.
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

/**
 * fragment_list_refresh 布局的 ViewBinding
 */
public final class ListRefreshBinding implements ViewBinding {

  /**
   * bind casts its argument here, so the root must be a SwipeRefreshLayout or the cast throws
   * ClassCastException.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ListRefreshBinding(@NonNull SwipeRefreshLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_list_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRefreshBinding bind(@NonNull View rootView) {
    String missingId;
    RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
    if (recyclerView != null) {
      // findViewById also matches the view it is called on. If the root itself carries this id,
      // swipeRefreshLayout and getRoot() return the same object.
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
      if (swipeRefreshLayout != null) {
        return new ListRefreshBinding((SwipeRefreshLayout) rootView, recyclerView, swipeRefreshLayout);
      }
      missingId = "swipeRefreshLayout";
    } else {
      // A missing recyclerView is reported before swipeRefreshLayout is ever searched.
      missingId = "recyclerView";
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
