/*
 * Binds the fragment_my_friends layout: a LinearLayout root with a RecyclerView, a
 * SwipeRefreshLayout and an included empty-state part. The empty-state part is exposed as its own
 * LayoutEmptyItemHolderBinding rather than a plain view, so callers reach its children through
 * that nested binding. inflate creates the tree and calls bind, which resolves all three in order
 * and throws a NullPointerException naming the first one missing.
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

public final class MyFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the view found under ll_empty, built by bind before the other lookups.
   */
  @NonNull
  public final LayoutEmptyItemHolderBinding llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private MyFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEmptyItemHolderBinding llEmpty, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by the addView below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFriendsBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "llEmpty";
      // Found as a plain View and handed to the nested binding's bind, so the field ends up
      // holding a LayoutEmptyItemHolderBinding instead of this view.
      View llEmpty = rootView.findViewById(R.id.ll_empty);
      if (llEmpty == null) {
        break missingId;
      }
      // This runs as soon as ll_empty is found and before recyclerView is searched, so anything it
      // raises comes ahead of the missing-view checks below.
      LayoutEmptyItemHolderBinding binding_llEmpty = LayoutEmptyItemHolderBinding.bind(llEmpty);

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "swipeRefreshLayout";
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and other root types throw ClassCastException.
      return new MyFriendsBinding((LinearLayout) rootView, binding_llEmpty, recyclerView,
          swipeRefreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
