/*
 * Holds typed references to the views of the activity_business_list layout so callers do not
 * repeat lookups. An instance comes from one of two paths: either inflate overload inflates the
 * layout and passes the root to bind, or bind is called on a root that was already inflated. bind
 * finds the five child views by resource id. It throws a NullPointerException naming the first one
 * that is absent, so every public field is non-null once an instance exists. The private
 * constructor sets the final fields once.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class ActivityBusinessListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llProfileList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBacklayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvBacklayout;

  private ActivityBusinessListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llProfileList, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlBacklayout, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvBacklayout) {
    this.rootView = rootView;
    this.llProfileList = llProfileList;
    this.recyclerView = recyclerView;
    this.rlBacklayout = rlBacklayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvBacklayout = tvBacklayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the layout's outer LinearLayout, which is the view callers place on screen. The
    // child fields all sit inside it.
    return rootView;
  }

  @NonNull
  public static ActivityBusinessListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent goes in with attachToRoot false, so the inflater builds layout params from it without
    // attaching the view; attaching happens separately below. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_business_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessListBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup leaves this labeled block on the first null and sets missingId to that view's
    // field name. For example, a layout without R.id.recyclerView passes the llProfileList check,
    // then throws with a message ending in recyclerView.
    missingId: {
      id = R.id.ll_profile_list;
      LinearLayout llProfileList = rootView.findViewById(id);
      if (llProfileList == null) {
        missingId = "llProfileList";
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      id = R.id.rl_backlayout;
      RelativeLayout rlBacklayout = rootView.findViewById(id);
      if (rlBacklayout == null) {
        missingId = "rlBacklayout";
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        missingId = "swipeRefreshLayout";
        break missingId;
      }

      id = R.id.tv_backlayout;
      TextView tvBacklayout = rootView.findViewById(id);
      if (tvBacklayout == null) {
        missingId = "tvBacklayout";
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityBusinessListBinding((LinearLayout) rootView, llProfileList, recyclerView,
          rlBacklayout, swipeRefreshLayout, tvBacklayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
