/*
 * Binds the fragment_base_list_refresh layout, whose root is a SmartRefreshLayout holding a
 * RecyclerView. Both inflate overloads create the root and pass it to bind. bind looks up the
 * recycler view first and then the refresh layout by id, and throws with the name of the first one
 * it cannot find.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBaseListRefreshBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * findViewById also checks the view it is called on, so if the root itself carries the
   * smartRefreshLayout id, this field and getRoot return the same object.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentBaseListRefreshBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseListRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseListRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself, which bind casts; a non-null parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.fragment_base_list_refresh, parent, false);
    // If this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseListRefreshBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      // The recycler view is checked first, so when both views are absent the message names
      // recyclerView.
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "smartRefreshLayout";
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast needs the layout's own SmartRefreshLayout root; passing a wrapper view throws
      // ClassCastException here even after both lookups succeed.
      return new FragmentBaseListRefreshBinding((SmartRefreshLayout) rootView, recyclerView,
          smartRefreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
