/*
 * Binds the fragment_live_layout tree, a RelativeLayout root holding the RecyclerView rv_live.
 * inflate creates the tree and defers to bind. bind returns a binding only when rv_live is found,
 * and otherwise throws a NullPointerException naming rvLive.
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

public final class FragmentLiveLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvLive;

  private FragmentLiveLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvLive) {
    this.rootView = rootView;
    this.rvLive = rvLive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes are not turned into layout parameters
   * here.
   */
  @NonNull
  public static FragmentLiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so callers passing true need a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_live_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.rv_live;
      missingId = "rvLive";
      RecyclerView rvLive = rootView.findViewById(id);
      if (rvLive == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
      return new FragmentLiveLayoutBinding((RelativeLayout) rootView, rvLive);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
