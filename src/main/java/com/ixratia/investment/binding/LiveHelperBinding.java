/*
 * Resolves an image, a RecyclerView and a SwipeRefreshLayout from the activity_live_helper layout,
 * rooted at a LinearLayout. inflate inflates the layout and delegates to bind. bind looks up the
 * three views by ID and returns a binding only when all exist, throwing NullPointerException with
 * the missing ID otherwise.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class LiveHelperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RecyclerView liveHelperList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private LiveHelperBinding(@NonNull LinearLayout root, @NonNull ImageView backIcon,
      @NonNull RecyclerView liveHelperList, @NonNull SwipeRefreshLayout refreshLayout) {
    this.root = root;
    this.backIcon = backIcon;
    this.liveHelperList = liveHelperList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiveHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. A true attachToParent adds the root afterwards,
    // which requires a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_live_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveHelperBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID name for the error below.
    String id;
    missingId: {
      // Error texts use the ID's camel-case name, so a missing image here reports
      // imgLiveHelperBack, not backIcon.
      ImageView backIcon = rootView.findViewById(R.id.img_live_helper_back);
      if (backIcon == null) {
        id = "imgLiveHelperBack";
        break missingId;
      }
      RecyclerView liveHelperList = rootView.findViewById(R.id.rv_live_helper);
      if (liveHelperList == null) {
        id = "rvLiveHelper";
        break missingId;
      }
      SwipeRefreshLayout refreshLayout = rootView.findViewById(R.id.srl_live_helper);
      if (refreshLayout == null) {
        id = "srlLiveHelper";
        break missingId;
      }
      return new LiveHelperBinding((LinearLayout) rootView, backIcon, liveHelperList, refreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
