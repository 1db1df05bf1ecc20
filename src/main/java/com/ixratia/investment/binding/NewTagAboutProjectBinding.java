/*
 * Inflates or wraps the fragment_new_tag_about_project layout and exposes its LinearLayout root
 * and six child views, among them a RecyclerView and an androidx SwipeRefreshLayout. Both inflate
 * overloads end in bind, which checks the children in field order and throws on the first absent
 * one, so a returned binding has each field set.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class NewTagAboutProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivStageIcon;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvStage;

  /**
   * Called only from bind, after each lookup has returned non-null.
   */
  private NewTagAboutProjectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFilter,
      @NonNull ImageView ivStageIcon, @NonNull LinearLayout llFilter,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvStage) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.ivStageIcon = ivStageIcon;
    this.llFilter = llFilter;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvStage = tvStage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewTagAboutProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching; the root then has no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewTagAboutProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the layout root, which bind needs;
    // addView attaches it afterwards and requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_new_tag_about_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewTagAboutProjectBinding bind(@NonNull View rootView) {
    // id holds the name of the view being looked up, reported if it is missing
    String id;
    missingId: {
      id = "ivFilter";
      // If iv_filter is missing, bind stops here and reports "ivFilter" even when later views are
      // missing too.
      ImageView ivFilter = rootView.findViewById(R.id.iv_filter);
      if (ivFilter == null) {
        break missingId;
      }

      id = "ivStageIcon";
      ImageView ivStageIcon = rootView.findViewById(R.id.iv_stage_icon);
      if (ivStageIcon == null) {
        break missingId;
      }

      id = "llFilter";
      LinearLayout llFilter = rootView.findViewById(R.id.ll_filter);
      if (llFilter == null) {
        break missingId;
      }

      id = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = "swipeRefreshLayout";
      // Resource id and reported name match here; elsewhere the reported name is the field name,
      // so iv_stage_icon is reported as ivStageIcon.
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = "tvStage";
      TextView tvStage = rootView.findViewById(R.id.tv_stage);
      if (tvStage == null) {
        break missingId;
      }

      // The root cast requires the view passed to bind to be a LinearLayout; otherwise
      // ClassCastException is thrown instead of the NullPointerException below.
      return new NewTagAboutProjectBinding((LinearLayout) rootView, ivFilter, ivStageIcon, llFilter,
          recyclerView, swipeRefreshLayout, tvStage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
