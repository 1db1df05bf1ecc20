/*
 * Binds the fragment_msg layout, a RelativeLayout root holding a RecyclerView and a
 * SmartRefreshLayout. inflate builds the tree and passes it to bind, which checks both ids. bind
 * either constructs the holder or throws naming the absent one.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as SmartRefreshLayout from the com.scwang.smart.refresh library; a different refresh
   * widget under this id fails with ClassCastException in bind.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private; bind is the only caller, so both fields are non-null.
   */
  private FragmentMsgBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root its layout params while returning
    // this layout's own root.
    View root = inflater.inflate(R.layout.fragment_msg, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // If both views are absent, recyclerView is checked first and is the one reported.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        missingId = "smartRefreshLayout";
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentMsgBinding((RelativeLayout) rootView, recyclerView, refreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
