/*
 * Wraps the view_company_change layout, holding its ConstraintLayout root and ten child views: an
 * ImageView, a RelativeLayout, a nested ConstraintLayout and seven TextViews. inflate creates the
 * view tree and passes it to bind. bind resolves each child in declaration order and either builds
 * the binding or throws, naming the first child it could not find.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class ViewCompanyChangeBinding implements ViewBinding {
  /**
   * The root that getRoot returns, kept apart from the nested rootFundManager field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView orgDescriptionAfterExpend;

  @NonNull
  public final RelativeLayout rlLayout;

  /**
   * Found by id like the other children. If the root view itself carried root_fund_manager,
   * findViewById would return the root, and both references would point at one view.
   */
  @NonNull
  public final ConstraintLayout rootFundManager;

  @NonNull
  public final TextView tvAfter;

  @NonNull
  public final TextView tvAfterTitle;

  @NonNull
  public final TextView tvBefore;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvSubhead;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only once all ten lookups have returned non-null.
   */
  private ViewCompanyChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView orgDescriptionAfterExpend, @NonNull RelativeLayout rlLayout,
      @NonNull ConstraintLayout rootFundManager, @NonNull TextView tvAfter,
      @NonNull TextView tvAfterTitle, @NonNull TextView tvBefore, @NonNull TextView tvSort,
      @NonNull TextView tvSubhead, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.orgDescriptionAfterExpend = orgDescriptionAfterExpend;
    this.rlLayout = rlLayout;
    this.rootFundManager = rootFundManager;
    this.tvAfter = tvAfter;
    this.tvAfterTitle = tvAfterTitle;
    this.tvBefore = tvBefore;
    this.tvSort = tvSort;
    this.tvSubhead = tvSubhead;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCompanyChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCompanyChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that addView below is the only place the root is attached.
    // attachToParent set to true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_company_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCompanyChangeBinding bind(@NonNull View rootView) {
    // missingId names the view being looked up; a failed lookup breaks out to the throw below.
    String missingId;
    missingId: {
      missingId = "orgDescriptionAfterExpend";
      ImageView orgDescriptionAfterExpend = rootView.findViewById(R.id.org_description_after_expend);
      if (orgDescriptionAfterExpend == null) {
        break missingId;
      }

      missingId = "rlLayout";
      RelativeLayout rlLayout = rootView.findViewById(R.id.rl_layout);
      if (rlLayout == null) {
        break missingId;
      }

      missingId = "rootFundManager";
      // The view under this id must be a ConstraintLayout. A different view class fails with
      // ClassCastException at this assignment rather than with the missing-view message.
      ConstraintLayout rootFundManager = rootView.findViewById(R.id.root_fund_manager);
      if (rootFundManager == null) {
        break missingId;
      }

      missingId = "tvAfter";
      TextView tvAfter = rootView.findViewById(R.id.tv_after);
      if (tvAfter == null) {
        break missingId;
      }

      missingId = "tvAfterTitle";
      TextView tvAfterTitle = rootView.findViewById(R.id.tv_after_title);
      if (tvAfterTitle == null) {
        break missingId;
      }

      missingId = "tvBefore";
      TextView tvBefore = rootView.findViewById(R.id.tv_before);
      if (tvBefore == null) {
        break missingId;
      }

      missingId = "tvSort";
      TextView tvSort = rootView.findViewById(R.id.tv_sort);
      if (tvSort == null) {
        break missingId;
      }

      missingId = "tvSubhead";
      TextView tvSubhead = rootView.findViewById(R.id.tv_subhead);
      if (tvSubhead == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTitle";
      // tv_title is searched only within rootView's tree, so the same id used in other layouts
      // does not interfere unless such a layout is nested inside this root.
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws after every lookup has
      // passed.
      return new ViewCompanyChangeBinding((ConstraintLayout) rootView, orgDescriptionAfterExpend,
          rlLayout, rootFundManager, tvAfter, tvAfterTitle, tvBefore, tvSort, tvSubhead, tvTime,
          tvTitle);
    }
    // Example: a tree with every id except tv_subhead fails after tv_sort is found, with "Missing
    // required view with ID: tvSubhead". tv_time and tv_title are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
