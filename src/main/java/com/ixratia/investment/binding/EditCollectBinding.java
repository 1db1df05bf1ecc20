/*
 * Binds the activity_edit_collect layout to an object holding its root LinearLayout, a
 * RecyclerView and a SmartRefreshLayout. Both inflate overloads funnel into bind, which finds each
 * child by ID in a fixed order. It returns an instance only once both children are found, so a
 * constructed binding never holds a null view.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class EditCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private EditCollectBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvTags,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.rvTags = rvTags;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The single-argument overload reaches here with a null parent and false, so the root gets no
    // parent layout params and is never attached.
    View root = inflater.inflate(R.layout.activity_edit_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditCollectBinding bind(@NonNull View rootView) {
    // Every view is required; the name of the first missing one is reported.
    String missingId;
    missingId: {
      missingId = "rvTags";
      RecyclerView rvTags = rootView.findViewById(R.id.rv_tags);
      if (rvTags == null) {
        break missingId;
      }

      missingId = "smartRefreshLayout";
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root class fails here
      // with ClassCastException, after both children were already found.
      return new EditCollectBinding((LinearLayout) rootView, rvTags, smartRefreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
