/*
 * Binds the fund_manager_top_title_layout layout, whose root is a ConstraintLayout, to eleven
 * typed child references: two ConstraintLayouts, four TextViews, an ImageView, two LinearLayouts
 * and two plain Views. Inflating through either inflate overload and calling bind on an existing
 * tree both run the same eleven ID checks in field order, and an instance exists only when all of
 * them pass. After that the object holds only these final references plus the root returned by
 * getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class FundManagerTopTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clOrgDetailEmpty;

  /**
   * Looked up by ID like the others; findViewById also matches the view it starts from, so this is
   * the root itself when the root carries cr_fund_manager_root.
   */
  @NonNull
  public final ConstraintLayout crFundManagerRoot;

  @NonNull
  public final TextView fundManagerTitle;

  @NonNull
  public final ImageView ivEmptyLogo;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llContainerLayout;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvMoreFundManager;

  /**
   * Typed as plain View, so any widget with this ID satisfies the lookup.
   */
  @NonNull
  public final View viewDivide;

  @NonNull
  public final View viewTopDivide;

  private FundManagerTopTitleLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clOrgDetailEmpty, @NonNull ConstraintLayout crFundManagerRoot,
      @NonNull TextView fundManagerTitle, @NonNull ImageView ivEmptyLogo,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llContainerLayout,
      @NonNull TextView tvEmpty, @NonNull TextView tvError, @NonNull TextView tvMoreFundManager,
      @NonNull View viewDivide, @NonNull View viewTopDivide) {
    this.root = root;
    this.clOrgDetailEmpty = clOrgDetailEmpty;
    this.crFundManagerRoot = crFundManagerRoot;
    this.fundManagerTitle = fundManagerTitle;
    this.ivEmptyLogo = ivEmptyLogo;
    this.llContainer = llContainer;
    this.llContainerLayout = llContainerLayout;
    this.tvEmpty = tvEmpty;
    this.tvError = tvError;
    this.tvMoreFundManager = tvMoreFundManager;
    this.viewDivide = viewDivide;
    this.viewTopDivide = viewTopDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FundManagerTopTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached view with no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundManagerTopTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the return value is the ConstraintLayout root that bind
    // expects; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fund_manager_top_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundManagerTopTitleLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    int id;
    String missingId;
    // Each step records the ID and its field name before searching, so the first null ends the
    // block with the matching name: a tree missing only tv_error passes seven checks and then
    // fails with Missing required view with ID: tvError.
    missingId: {
      id = R.id.cl_org_detail_empty;
      missingId = "clOrgDetailEmpty";
      ConstraintLayout clOrgDetailEmpty = rootView.findViewById(id);
      if (clOrgDetailEmpty == null) {
        break missingId;
      }

      id = R.id.cr_fund_manager_root;
      missingId = "crFundManagerRoot";
      ConstraintLayout crFundManagerRoot = rootView.findViewById(id);
      if (crFundManagerRoot == null) {
        break missingId;
      }

      id = R.id.fund_manager_title;
      missingId = "fundManagerTitle";
      TextView fundManagerTitle = rootView.findViewById(id);
      if (fundManagerTitle == null) {
        break missingId;
      }

      id = R.id.iv_empty_logo;
      missingId = "ivEmptyLogo";
      ImageView ivEmptyLogo = rootView.findViewById(id);
      if (ivEmptyLogo == null) {
        break missingId;
      }

      id = R.id.ll_container;
      missingId = "llContainer";
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_container_layout;
      missingId = "llContainerLayout";
      LinearLayout llContainerLayout = rootView.findViewById(id);
      if (llContainerLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      missingId = "tvEmpty";
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_error;
      missingId = "tvError";
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_more_fund_manager;
      missingId = "tvMoreFundManager";
      TextView tvMoreFundManager = rootView.findViewById(id);
      if (tvMoreFundManager == null) {
        break missingId;
      }

      id = R.id.view_divide;
      missingId = "viewDivide";
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      id = R.id.view_top_divide;
      missingId = "viewTopDivide";
      View viewTopDivide = rootView.findViewById(id);
      if (viewTopDivide == null) {
        break missingId;
      }

      // Reached only after all eleven lookups are non-null; the root cast throws
      // ClassCastException for a root that is not a ConstraintLayout.
      return new FundManagerTopTitleLayoutBinding((ConstraintLayout) rootView, clOrgDetailEmpty,
          crFundManagerRoot, fundManagerTitle, ivEmptyLogo, llContainer, llContainerLayout, tvEmpty,
          tvError, tvMoreFundManager, viewDivide, viewTopDivide);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
