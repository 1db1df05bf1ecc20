/*
 * Binds the activity_investor_list layout: a LinearLayout root holding a back image, an arrow
 * icon, a profile list container, a RecyclerView, a SwipeRefreshLayout, a filter area and two
 * filter labels. Callers obtain an instance from inflate or bind and then read the public final
 * fields directly. The holder keeps no other state and never re-queries the hierarchy after
 * construction.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

/**
 * Each field is assigned once in the constructor and marked non-null, because bind refuses to
 * build the object when any lookup fails.
 */
public final class InvestorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgApplyNameBack;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llProfileList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlFilterArea;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvFilterText;

  private InvestorListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgApplyNameBack, @NonNull ImageView ivArrow,
      @NonNull LinearLayout llProfileList, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlFilterArea, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvFilter, @NonNull TextView tvFilterText) {
    this.rootView = rootView;
    this.imgApplyNameBack = imgApplyNameBack;
    this.ivArrow = ivArrow;
    this.llProfileList = llProfileList;
    this.recyclerView = recyclerView;
    this.rlFilterArea = rlFilterArea;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvFilter = tvFilter;
    this.tvFilterText = tvFilterText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestorListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the XML root have no container to be resolved
    // against. Use the three-argument form when the view will be placed in a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_investor_list, parent, false);
    // When this is true, parent must be non-null; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestorListBinding bind(@NonNull View rootView) {
    String missingName;
    // Lookups run in a fixed order and stop at the first miss. With eight children, a layout
    // lacking only tv_filter_text passes seven checks and throws with "tvFilterText" as the
    // reported name.
    missingId: {
      missingName = "imgApplyNameBack";
      // findViewById searches the root and its descendants and returns the first match, so an id
      // repeated in nested parts of the tree binds to whichever view is found first.
      ImageView imgApplyNameBack = rootView.findViewById(R.id.img_apply_name_back);
      if (imgApplyNameBack == null) {
        break missingId;
      }

      missingName = "ivArrow";
      ImageView ivArrow = rootView.findViewById(R.id.iv_arrow);
      if (ivArrow == null) {
        break missingId;
      }

      missingName = "llProfileList";
      LinearLayout llProfileList = rootView.findViewById(R.id.ll_profile_list);
      if (llProfileList == null) {
        break missingId;
      }

      missingName = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingName = "rlFilterArea";
      RelativeLayout rlFilterArea = rootView.findViewById(R.id.rl_filter_area);
      if (rlFilterArea == null) {
        break missingId;
      }

      missingName = "swipeRefreshLayout";
      SwipeRefreshLayout swipeRefreshLayout =
          rootView.findViewById(R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      missingName = "tvFilter";
      TextView tvFilter = rootView.findViewById(R.id.tv_filter);
      if (tvFilter == null) {
        break missingId;
      }

      missingName = "tvFilterText";
      TextView tvFilterText = rootView.findViewById(R.id.tv_filter_text);
      if (tvFilterText == null) {
        break missingId;
      }

      return new InvestorListBinding((LinearLayout) rootView, imgApplyNameBack, ivArrow,
          llProfileList, recyclerView, rlFilterArea, swipeRefreshLayout, tvFilter, tvFilterText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
