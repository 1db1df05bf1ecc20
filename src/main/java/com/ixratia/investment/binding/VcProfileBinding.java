/*
 * Binds activity_vc_profile by holding its RelativeLayout root and fourteen child views as typed
 * final fields: a checked text view, seven images, a RecyclerView, a RelativeLayout, a
 * NestedScrollView, a TabLayout, a Toolbar and a TextView. inflate produces the tree, attaches it
 * only when asked, and passes it to bind. bind finds each child in a fixed order and throws,
 * naming the first one that is absent. Because the constructor is private and reached only from
 * bind, every field of a returned binding is non-null.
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
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.google.android.material.tabs.TabLayout;

public final class VcProfileBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatCheckedTextView checkCollect;

  @NonNull
  public final ImageView ivApprove;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackToTop;

  @NonNull
  public final ImageView ivBlackBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivInvestmentSeason;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RecyclerView recyclerViewCompanyProfile;

  @NonNull
  public final RelativeLayout rlTabContainer;

  @NonNull
  public final NestedScrollView scrollViewRecycler;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This is the androidx appcompat Toolbar, so the lookup in bind only accepts that class for
   * R.id.toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that the null checks in bind cannot be bypassed.
   */
  private VcProfileBinding(@NonNull RelativeLayout rootLayout,
      @NonNull AppCompatCheckedTextView checkCollect, @NonNull ImageView ivApprove,
      @NonNull ImageView ivBack, @NonNull ImageView ivBackToTop, @NonNull ImageView ivBlackBg,
      @NonNull ImageView ivClose, @NonNull ImageView ivInvestmentSeason, @NonNull ImageView ivShare,
      @NonNull RecyclerView recyclerViewCompanyProfile, @NonNull RelativeLayout rlTabContainer,
      @NonNull NestedScrollView scrollViewRecycler, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.checkCollect = checkCollect;
    this.ivApprove = ivApprove;
    this.ivBack = ivBack;
    this.ivBackToTop = ivBackToTop;
    this.ivBlackBg = ivBlackBg;
    this.ivClose = ivClose;
    this.ivInvestmentSeason = ivInvestmentSeason;
    this.ivShare = ivShare;
    this.recyclerViewCompanyProfile = recyclerViewCompanyProfile;
    this.rlTabContainer = rlTabContainer;
    this.scrollViewRecycler = scrollViewRecycler;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The covariant return type lets callers treat the root as a RelativeLayout directly.
    return rootLayout;
  }

  @NonNull
  public static VcProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached, and its layout attributes are not turned into layout parameters,
    // because there is no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VcProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching through addView separates building the tree from
    // attaching it; a non-null parent still provides layout parameters.
    View root = inflater.inflate(R.layout.activity_vc_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VcProfileBinding bind(@NonNull View rootView) {
    // Holds the binding name of the view being looked up, reported if it is missing.
    String missingId;
    // Every lookup first records its field name, so a break leaves missingId naming the view that
    // was not found. For example, a layout lacking tab_layout throws "Missing required view with
    // ID: tabLayout", and toolbar and tv_title are skipped.
    missingId: {
      missingId = "checkCollect";
      // The element type is taken from the variable, so an id bound to another widget class fails
      // with ClassCastException instead of reaching the null check.
      AppCompatCheckedTextView checkCollect = rootView.findViewById(R.id.check_collect);
      if (checkCollect == null) {
        break missingId;
      }

      missingId = "ivApprove";
      ImageView ivApprove = rootView.findViewById(R.id.iv_approve);
      if (ivApprove == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivBackToTop";
      ImageView ivBackToTop = rootView.findViewById(R.id.iv_back_to_top);
      if (ivBackToTop == null) {
        break missingId;
      }

      missingId = "ivBlackBg";
      ImageView ivBlackBg = rootView.findViewById(R.id.iv_black_bg);
      if (ivBlackBg == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivInvestmentSeason";
      ImageView ivInvestmentSeason = rootView.findViewById(R.id.iv_investment_season);
      if (ivInvestmentSeason == null) {
        break missingId;
      }

      missingId = "ivShare";
      ImageView ivShare = rootView.findViewById(R.id.iv_share);
      if (ivShare == null) {
        break missingId;
      }

      missingId = "recyclerViewCompanyProfile";
      // The resource id mixes camel and snake case, while the binding field is plain camel case;
      // the error message uses the field form.
      RecyclerView recyclerViewCompanyProfile = rootView.findViewById(R.id.recyclerView_company_profile);
      if (recyclerViewCompanyProfile == null) {
        break missingId;
      }

      missingId = "rlTabContainer";
      RelativeLayout rlTabContainer = rootView.findViewById(R.id.rl_tab_container);
      if (rlTabContainer == null) {
        break missingId;
      }

      missingId = "scrollViewRecycler";
      NestedScrollView scrollViewRecycler = rootView.findViewById(R.id.scroll_view_recycler);
      if (scrollViewRecycler == null) {
        break missingId;
      }

      missingId = "tabLayout";
      TabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded. Several arguments share ImageView, so
      // their order must follow the constructor's. The root must be a RelativeLayout or the cast
      // throws.
      return new VcProfileBinding((RelativeLayout) rootView, checkCollect, ivApprove, ivBack,
          ivBackToTop, ivBlackBg, ivClose, ivInvestmentSeason, ivShare, recyclerViewCompanyProfile,
          rlTabContainer, scrollViewRecycler, tabLayout, toolbar, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
