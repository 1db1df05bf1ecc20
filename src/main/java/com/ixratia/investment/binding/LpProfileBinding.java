/*
 * Binds the activity_lp_profile layout. That layout has a toolbar with back, close and title
 * views, a nested scroll view holding a RecyclerView, and several image views. Callers inflate
 * through either inflate overload, or pass an existing root to bind. bind looks up all eleven
 * children by id in declaration order and throws on the first one that is absent. Only a fully
 * resolved tree produces an instance. The instance exposes every child as a public final field and
 * the RelativeLayout root through getRoot.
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
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class LpProfileBinding implements ViewBinding {
  /**
   * Top of the tree; bind casts the given view to RelativeLayout, so any other root type throws
   * ClassCastException before the constructor runs.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView approve;

  @NonNull
  public final ImageView backToTop;

  @NonNull
  public final ImageView blackBg;

  @NonNull
  public final ImageView investmentSeason;

  @NonNull
  public final RecyclerView profileList;

  /**
   * Scroll container found by its own id. bind does not check that profileList lies inside it;
   * both are looked up independently from the root.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView share;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ImageView toolbarClose;

  @NonNull
  public final TextView toolbarTitle;

  private LpProfileBinding(@NonNull RelativeLayout root, @NonNull ImageView approve,
      @NonNull ImageView backToTop, @NonNull ImageView blackBg,
      @NonNull ImageView investmentSeason, @NonNull RecyclerView profileList,
      @NonNull NestedScrollView scrollView, @NonNull ImageView share, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarBack, @NonNull ImageView toolbarClose,
      @NonNull TextView toolbarTitle) {
    this.root = root;
    this.approve = approve;
    this.backToTop = backToTop;
    this.blackBg = blackBg;
    this.investmentSeason = investmentSeason;
    this.profileList = profileList;
    this.scrollView = scrollView;
    this.share = share;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarClose = toolbarClose;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LpProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root keeps no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, which bind needs. Attaching
    // happens below by hand, and passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_lp_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpProfileBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its name for the exception message.
    String missingId;
    missingId: {
      missingId = "ivApprove";
      // Each lookup first records its name in missingId, so a break always carries the label of
      // the view that just failed.
      ImageView approve = rootView.findViewById(R.id.iv_approve);
      if (approve == null) {
        break missingId;
      }

      missingId = "ivBackToTop";
      ImageView backToTop = rootView.findViewById(R.id.iv_back_to_top);
      if (backToTop == null) {
        break missingId;
      }

      missingId = "ivBlackBg";
      ImageView blackBg = rootView.findViewById(R.id.iv_black_bg);
      if (blackBg == null) {
        break missingId;
      }

      missingId = "ivInvestmentSeason";
      ImageView investmentSeason = rootView.findViewById(R.id.iv_investment_season);
      if (investmentSeason == null) {
        break missingId;
      }

      missingId = "rvProfile";
      // The field is called profileList but is resolved from the rv_profile id. The exception
      // label is rvProfile, not the field name.
      RecyclerView profileList = rootView.findViewById(R.id.rv_profile);
      if (profileList == null) {
        break missingId;
      }

      missingId = "scrollViewRecycler";
      NestedScrollView scrollView = rootView.findViewById(R.id.scroll_view_recycler);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "share";
      ImageView share = rootView.findViewById(R.id.share);
      if (share == null) {
        break missingId;
      }

      missingId = "toolbar";
      // findViewById also matches the root view itself if it carries this id, so the search covers
      // the whole tree including the top.
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "toolbarBack";
      ImageView toolbarBack = rootView.findViewById(R.id.toolbar_back);
      if (toolbarBack == null) {
        break missingId;
      }

      missingId = "toolbarClose";
      ImageView toolbarClose = rootView.findViewById(R.id.toolbar_close);
      if (toolbarClose == null) {
        break missingId;
      }

      missingId = "toolbarTitle";
      TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast here is the only place the root
      // type is checked.
      return new LpProfileBinding((RelativeLayout) rootView, approve, backToTop, blackBg,
          investmentSeason, profileList, scrollView, share, toolbar, toolbarBack, toolbarClose,
          toolbarTitle);
    }
    // For example, if both toolbarClose and toolbarTitle are absent, only toolbarClose is
    // reported, because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
