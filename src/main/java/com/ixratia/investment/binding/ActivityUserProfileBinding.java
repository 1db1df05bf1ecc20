/*
 * Wraps the user profile screen's inflated layout in one object that holds typed references to its
 * views, so callers read fields instead of repeating findViewById calls. Callers use one of the
 * two inflate methods, which build the view tree and pass it to bind, or they call bind directly
 * on a tree they already have. bind looks up every required id and then passes the results to the
 * private constructor. Three fields hold nested binding objects for included layouts rather than
 * plain views. Every field is final, so a binding always points at the same views.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.MediumBoldTextView;

/**
 * Each view needs a field, a constructor parameter, and a lookup in bind; the constructor is
 * positional, so the argument bind passes must sit in the same slot as the parameter.
 */
public final class ActivityUserProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds what LoadingLayoutBinding.bind returned for the view with id fl_loading, not that view
   * itself; llFocus and rlError work the same way with their own binding types.
   */
  @NonNull
  public final LoadingLayoutBinding flLoading;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final CoordinatorLayout layoutCoordinator;

  @NonNull
  public final LinearLayout llBottomBtns;

  @NonNull
  public final LinearLayout llContentRoot;

  @NonNull
  public final FocusLayoutBinding llFocus;

  @NonNull
  public final NestedScrollView nsvContentRoot;

  @NonNull
  public final ErrorLayoutBinding rlError;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final MediumBoldTextView toolbarTitle;

  @NonNull
  public final MediumBoldTextView tvContact;

  @NonNull
  public final MediumBoldTextView tvSendBp;

  @NonNull
  public final CompanyAvatar userCompanyAvatar;

  private ActivityUserProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadingLayoutBinding flLoading, @NonNull ImageView ivReport,
      @NonNull ImageView ivShare, @NonNull CoordinatorLayout layoutCoordinator,
      @NonNull LinearLayout llBottomBtns, @NonNull LinearLayout llContentRoot,
      @NonNull FocusLayoutBinding llFocus, @NonNull NestedScrollView nsvContentRoot,
      @NonNull ErrorLayoutBinding rlError, @NonNull Toolbar toolbar, @NonNull ImageView toolbarBack,
      @NonNull MediumBoldTextView toolbarTitle, @NonNull MediumBoldTextView tvContact,
      @NonNull MediumBoldTextView tvSendBp, @NonNull CompanyAvatar userCompanyAvatar) {
    this.rootView = rootView;
    this.flLoading = flLoading;
    this.ivReport = ivReport;
    this.ivShare = ivShare;
    this.layoutCoordinator = layoutCoordinator;
    this.llBottomBtns = llBottomBtns;
    this.llContentRoot = llContentRoot;
    this.llFocus = llFocus;
    this.nsvContentRoot = nsvContentRoot;
    this.rlError = rlError;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.tvContact = tvContact;
    this.tvSendBp = tvSendBp;
    this.userCompanyAvatar = userCompanyAvatar;
  }

  /**
   * Returns the root that bind cast to RelativeLayout, narrowing the plain View return type
   * declared by ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root gets no layout parameters from a container
   * here.
   */
  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand below keeps the return value as the inflated root
    // itself rather than the parent, and bind needs the root; parent still supplies layout
    // parameters when given.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in field order and stops at the first one
   * findViewById returns null for. For example, if the layout lacks iv_share, the checks for
   * fl_loading and iv_report pass, missingId becomes "ivShare", the break skips construction, and
   * the throw reports "Missing required view with ID: ivShare".
   */
  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    String missingId;
    // Every failed check jumps out of this labeled block to the single throw below; only the
    // return inside the block avoids it.
    missingId: {
      missingId = "flLoading";
      View flLoading = rootView.findViewById(R.id.fl_loading);
      if (flLoading == null) {
        break missingId;
      }
      // The included layout is wrapped as soon as its root is found, so LoadingLayoutBinding.bind
      // runs even if a later id turns out to be missing.
      LoadingLayoutBinding binding_flLoading = LoadingLayoutBinding.bind(flLoading);

      missingId = "ivReport";
      ImageView ivReport = rootView.findViewById(R.id.iv_report);
      if (ivReport == null) {
        break missingId;
      }

      missingId = "ivShare";
      ImageView ivShare = rootView.findViewById(R.id.iv_share);
      if (ivShare == null) {
        break missingId;
      }

      missingId = "layoutCoordinator";
      CoordinatorLayout layoutCoordinator = rootView.findViewById(R.id.layout_coordinator);
      if (layoutCoordinator == null) {
        break missingId;
      }

      missingId = "llBottomBtns";
      LinearLayout llBottomBtns = rootView.findViewById(R.id.ll_bottom_btns);
      if (llBottomBtns == null) {
        break missingId;
      }

      missingId = "llContentRoot";
      LinearLayout llContentRoot = rootView.findViewById(R.id.ll_content_root);
      if (llContentRoot == null) {
        break missingId;
      }

      missingId = "llFocus";
      View llFocus = rootView.findViewById(R.id.ll_focus);
      if (llFocus == null) {
        break missingId;
      }
      FocusLayoutBinding binding_llFocus = FocusLayoutBinding.bind(llFocus);

      missingId = "nsvContentRoot";
      NestedScrollView nsvContentRoot = rootView.findViewById(R.id.nsv_content_root);
      if (nsvContentRoot == null) {
        break missingId;
      }

      missingId = "rlError";
      View rlError = rootView.findViewById(R.id.rl_error);
      if (rlError == null) {
        break missingId;
      }
      ErrorLayoutBinding binding_rlError = ErrorLayoutBinding.bind(rlError);

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "toolbarBack";
      ImageView toolbarBack = rootView.findViewById(R.id.toolbar_back);
      if (toolbarBack == null) {
        break missingId;
      }

      missingId = "toolbarTitle";
      MediumBoldTextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      missingId = "tvContact";
      MediumBoldTextView tvContact = rootView.findViewById(R.id.tv_contact);
      if (tvContact == null) {
        break missingId;
      }

      missingId = "tvSendBp";
      MediumBoldTextView tvSendBp = rootView.findViewById(R.id.tv_send_bp);
      if (tvSendBp == null) {
        break missingId;
      }

      missingId = "userCompanyAvatar";
      CompanyAvatar userCompanyAvatar = rootView.findViewById(R.id.user_company_avatar);
      if (userCompanyAvatar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here instead of returning.
      return new ActivityUserProfileBinding((RelativeLayout) rootView, binding_flLoading, ivReport,
          ivShare, layoutCoordinator, llBottomBtns, llContentRoot, binding_llFocus,
          nsvContentRoot, binding_rlError, toolbar, toolbarBack, toolbarTitle, tvContact, tvSendBp,
          userCompanyAvatar);
    }
    // Reached only through a break, so missingId holds the field name of the view whose lookup
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
