/*
 * Wraps the activity_more_investor_list layout, exposing ten of its child views, among them a
 * RecyclerView inside a SwipeRefreshLayout, as public final fields. Inflating goes through
 * inflate, which hands the layout's root to bind. bind finds each child by id in a fixed order and
 * builds the binding only when every one exists. Otherwise it throws a NullPointerException naming
 * the first absent view. getRoot returns the LinearLayout root that was bound.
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

public final class ActivityMoreInvestorListBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so a root of any other class fails with
   * ClassCastException before the constructor runs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgApplyNameBack;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrowTag;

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
  public final TextView tvFilterTag;

  @NonNull
  public final TextView tvFilterText;

  /**
   * Arguments arrive in bind's lookup order. Three ImageView and three TextView parameters share a
   * type, so a mismatched position compiles silently.
   */
  private ActivityMoreInvestorListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgApplyNameBack, @NonNull ImageView ivArrow,
      @NonNull ImageView ivArrowTag, @NonNull LinearLayout llProfileList,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlFilterArea,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvFilter,
      @NonNull TextView tvFilterTag, @NonNull TextView tvFilterText) {
    this.rootView = rootView;
    this.imgApplyNameBack = imgApplyNameBack;
    this.ivArrow = ivArrow;
    this.ivArrowTag = ivArrowTag;
    this.llProfileList = llProfileList;
    this.recyclerView = recyclerView;
    this.rlFilterArea = rlFilterArea;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvFilter = tvFilter;
    this.tvFilterTag = tvFilterTag;
    this.tvFilterText = tvFilterText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreInvestorListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params are not generated from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreInvestorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root that bind casts. addView attaches
    // it afterwards, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_more_investor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreInvestorListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is named in the exception.
    String missingId;
    // The labeled block lets a failed lookup jump straight to the throw below, skipping the
    // remaining lookups and the constructor.
    missingId: {
      missingId = "imgApplyNameBack";
      ImageView imgApplyNameBack = rootView.findViewById(R.id.img_apply_name_back);
      if (imgApplyNameBack == null) {
        break missingId;
      }

      missingId = "ivArrow";
      ImageView ivArrow = rootView.findViewById(R.id.iv_arrow);
      if (ivArrow == null) {
        break missingId;
      }

      missingId = "ivArrowTag";
      ImageView ivArrowTag = rootView.findViewById(R.id.iv_arrow_tag);
      if (ivArrowTag == null) {
        break missingId;
      }

      missingId = "llProfileList";
      LinearLayout llProfileList = rootView.findViewById(R.id.ll_profile_list);
      if (llProfileList == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "rlFilterArea";
      RelativeLayout rlFilterArea = rootView.findViewById(R.id.rl_filter_area);
      if (rlFilterArea == null) {
        break missingId;
      }

      missingId = "swipeRefreshLayout";
      // findViewById infers SwipeRefreshLayout from this variable, so a differently typed view
      // under this id throws ClassCastException rather than the missing-view exception.
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      missingId = "tvFilter";
      TextView tvFilter = rootView.findViewById(R.id.tv_filter);
      if (tvFilter == null) {
        break missingId;
      }

      missingId = "tvFilterTag";
      TextView tvFilterTag = rootView.findViewById(R.id.tv_filter_tag);
      if (tvFilterTag == null) {
        break missingId;
      }

      missingId = "tvFilterText";
      TextView tvFilterText = rootView.findViewById(R.id.tv_filter_text);
      if (tvFilterText == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed.
      return new ActivityMoreInvestorListBinding((LinearLayout) rootView, imgApplyNameBack, ivArrow,
          ivArrowTag, llProfileList, recyclerView, rlFilterArea, swipeRefreshLayout, tvFilter,
          tvFilterTag, tvFilterText);
    }
    // Labels are field names, not resource names: if tv_filter_tag is absent, the message ends in
    // tvFilterTag.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
