/*
 * Gives typed access to the activity_service_org_profile view tree: a RelativeLayout root, a
 * FrameLayout, seven ImageViews, a RecyclerView, a NestedScrollView, a Toolbar and a TextView.
 * Both inflate overloads build the tree and delegate to bind. bind resolves the twelve children by
 * ID in field order and passes them to the private constructor, throwing with the first missing
 * name otherwise. Every field is final and non-null once an instance exists.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ServiceOrgProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final ImageView approveIcon;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView backToTopIcon;

  @NonNull
  public final ImageView blackBgIcon;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Resolved from iv_investment_season, so it is reported as ivInvestmentSeason if absent.
   */
  @NonNull
  public final ImageView seasonIcon;

  @NonNull
  public final ImageView shareIcon;

  /**
   * Comes from recyclerView_company_profile, so the reported name is recyclerViewCompanyProfile.
   */
  @NonNull
  public final RecyclerView companyProfileList;

  @NonNull
  public final NestedScrollView recyclerScrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView title;

  /**
   * Private, so an instance can only come from bind after all twelve lookups are non-null.
   */
  private ServiceOrgProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout headerContainer, @NonNull ImageView approveIcon,
      @NonNull ImageView backIcon, @NonNull ImageView backToTopIcon, @NonNull ImageView blackBgIcon,
      @NonNull ImageView closeIcon, @NonNull ImageView seasonIcon, @NonNull ImageView shareIcon,
      @NonNull RecyclerView companyProfileList, @NonNull NestedScrollView recyclerScrollView,
      @NonNull Toolbar toolbar, @NonNull TextView title) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.approveIcon = approveIcon;
    this.backIcon = backIcon;
    this.backToTopIcon = backToTopIcon;
    this.blackBgIcon = blackBgIcon;
    this.closeIcon = closeIcon;
    this.seasonIcon = seasonIcon;
    this.shareIcon = shareIcon;
    this.companyProfileList = companyProfileList;
    this.recyclerScrollView = recyclerScrollView;
    this.toolbar = toolbar;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceOrgProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceOrgProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root even when parent is given. bind therefore
    // receives the RelativeLayout and not parent, while parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_service_org_profile, parent, false);
    // When true, parent must not be null, because it is used directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceOrgProfileBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing
    String missingName;
    // A break from any check skips the return and lands on the throw after the block.
    missingId: {
      missingName = "headerContainer";
      FrameLayout headerContainer = rootView.findViewById(R.id.header_container);
      if (headerContainer == null) {
        break missingId;
      }

      missingName = "ivApprove";
      ImageView approveIcon = rootView.findViewById(R.id.iv_approve);
      if (approveIcon == null) {
        break missingId;
      }

      missingName = "ivBack";
      ImageView backIcon = rootView.findViewById(R.id.iv_back);
      if (backIcon == null) {
        break missingId;
      }

      missingName = "ivBackToTop";
      ImageView backToTopIcon = rootView.findViewById(R.id.iv_back_to_top);
      if (backToTopIcon == null) {
        break missingId;
      }

      missingName = "ivBlackBg";
      ImageView blackBgIcon = rootView.findViewById(R.id.iv_black_bg);
      if (blackBgIcon == null) {
        break missingId;
      }

      missingName = "ivClose";
      ImageView closeIcon = rootView.findViewById(R.id.iv_close);
      if (closeIcon == null) {
        break missingId;
      }

      missingName = "ivInvestmentSeason";
      ImageView seasonIcon = rootView.findViewById(R.id.iv_investment_season);
      if (seasonIcon == null) {
        break missingId;
      }

      missingName = "ivShare";
      ImageView shareIcon = rootView.findViewById(R.id.iv_share);
      if (shareIcon == null) {
        break missingId;
      }

      missingName = "recyclerViewCompanyProfile";
      RecyclerView companyProfileList = rootView.findViewById(R.id.recyclerView_company_profile);
      if (companyProfileList == null) {
        break missingId;
      }

      missingName = "scrollViewRecycler";
      NestedScrollView recyclerScrollView = rootView.findViewById(R.id.scroll_view_recycler);
      if (recyclerScrollView == null) {
        break missingId;
      }

      missingName = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingName = "tvTitle";
      TextView title = rootView.findViewById(R.id.tv_title);
      if (title == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked last, after all twelve views were found.
      return new ServiceOrgProfileBinding((RelativeLayout) rootView, headerContainer, approveIcon,
          backIcon, backToTopIcon, blackBgIcon, closeIcon, seasonIcon, shareIcon,
          companyProfileList, recyclerScrollView, toolbar, title);
    }
    // missingName holds the name set just before the failing lookup. For example, it is ivClose
    // when iv_close is the first absent ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
