/*
 * Binds the fragment_my_report_page_list layout: a SwipeRefreshLayout and a RecyclerView under a
 * LinearLayout root. inflate creates the tree and passes it to bind. bind looks up both ids and
 * builds the instance only if neither is missing.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class MyReportPageListBinding implements ViewBinding {
  /**
   * Top-level LinearLayout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private MyReportPageListBinding(@NonNull LinearLayout root,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyReportPageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyReportPageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. It must be non-null when attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_my_report_page_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyReportPageListBinding bind(@NonNull View rootView) {
    // A missing view is reported by the name of its binding field.
    String missingId;
    // With just two lookups, the message names my_swipeRefreshLayout's field if that is missing.
    // It names the list's field only when the refresh layout was found.
    missingId: {
      missingId = "mySwipeRefreshLayout";
      SwipeRefreshLayout refreshLayout = rootView.findViewById(R.id.my_swipeRefreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "rvMyRecyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.rv_my_recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root element is not a LinearLayout.
      return new MyReportPageListBinding((LinearLayout) rootView, refreshLayout, recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
