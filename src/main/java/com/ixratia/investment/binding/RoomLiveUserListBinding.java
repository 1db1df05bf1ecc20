/*
 * Binds the fragment_room_live_user_list layout: a RelativeLayout root holding a RecyclerView, a
 * SwipeRefreshLayout, an animated-GIF image view and a NestedScrollView. inflate builds the tree,
 * attaches it to parent only when asked, and passes it to bind. bind resolves the four children
 * and throws on the first missing id.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

import pl.droidsonroids.gif.GifImageView;

public final class RoomLiveUserListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final GifImageView loadingImage;

  @NonNull
  public final NestedScrollView statusScroll;

  /**
   * The constructor takes list and refreshLayout first, while bind looks up iv_loading first;
   * arguments are matched by position, not by lookup order.
   */
  private RoomLiveUserListBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView list,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull GifImageView loadingImage,
      @NonNull NestedScrollView statusScroll) {
    this.rootView = rootView;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.loadingImage = loadingImage;
    this.statusScroll = statusScroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomLiveUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomLiveUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the new root, which bind then casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_room_live_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomLiveUserListBinding bind(@NonNull View rootView) {
    // Checks the required views in order and reports the first one that is missing.
    String id;
    // Lookups run in the order iv_loading, rv_list, sl_load_status, swipeRefreshLayout. With both
    // rv_list and swipeRefreshLayout missing, rvList is reported.
    missingId: {
      GifImageView loadingImage = rootView.findViewById(R.id.iv_loading);
      if (loadingImage == null) {
        id = "ivLoading";
        break missingId;
      }
      RecyclerView list = rootView.findViewById(R.id.rv_list);
      if (list == null) {
        id = "rvList";
        break missingId;
      }
      NestedScrollView statusScroll = rootView.findViewById(R.id.sl_load_status);
      if (statusScroll == null) {
        id = "slLoadStatus";
        break missingId;
      }
      SwipeRefreshLayout refreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
      if (refreshLayout == null) {
        id = "swipeRefreshLayout";
        break missingId;
      }
      // Every local has passed its null check by this point, which matches the @NonNull fields.
      return new RoomLiveUserListBinding((RelativeLayout) rootView, list, refreshLayout,
          loadingImage, statusScroll);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
