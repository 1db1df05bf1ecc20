/*
 * Binds the fragment_live_comment layout, exposing a list, a swipe-refresh container and the
 * tv_live_comment_unread text under a LinearLayout root. Both inflate overloads end in bind, which
 * resolves the three views in order beneath the root. It constructs the holder only when all three
 * exist; otherwise it throws naming the first absent field.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class FragmentLiveCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvLiveCommentUnread;

  private FragmentLiveCommentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvLiveCommentUnread) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvLiveCommentUnread = tvLiveCommentUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent, so nothing is attached and the caller places getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout root rather than the parent; a true
    // attachToParent with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.fragment_live_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    String id;
    missingId: {
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        id = "recyclerView";
        break missingId;
      }
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        id = "swipeRefreshLayout";
        break missingId;
      }
      // Checked last, so this view is reported missing only when recyclerView and
      // swipeRefreshLayout were both found. A view with this id of another type throws
      // ClassCastException at this assignment.
      TextView tvLiveCommentUnread = rootView.findViewById(R.id.tv_live_comment_unread);
      if (tvLiveCommentUnread == null) {
        id = "tvLiveCommentUnread";
        break missingId;
      }
      return new FragmentLiveCommentBinding((LinearLayout) rootView, recyclerView, swipeRefreshLayout,
          tvLiveCommentUnread);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
