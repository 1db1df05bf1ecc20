/*
 * Gives typed access to org_header_layout: a RelativeLayout root with a CompanyAvatar, a nested
 * RelativeLayout, a ShadowLayout and nine TextViews. Six of those TextViews form three pairs whose
 * second member carries a Count suffix; the other three are name, org and type. inflate creates
 * the tree and passes it to bind. bind looks up all twelve children in a fixed order and calls the
 * private constructor only once every lookup has succeeded. The public fields are final, so a
 * binding always refers to the views of the one tree it was built from.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;
import com.dd.ShadowLayout;

public final class OrgHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CompanyAvatar logo;

  @NonNull
  public final RelativeLayout mainContainer;

  /**
   * Typed as com.dd.ShadowLayout. If the view under R.id.shadowLayout is of another class, the
   * assignment in bind throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final ShadowLayout shadow;

  @NonNull
  public final TextView investCase;

  @NonNull
  public final TextView investCaseCount;

  @NonNull
  public final TextView investCooperation;

  @NonNull
  public final TextView investCooperationCount;

  @NonNull
  public final TextView investMembers;

  @NonNull
  public final TextView investMembersCount;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView org;

  @NonNull
  public final TextView type;

  /**
   * The constructor is private, so instances come only from bind, after each argument has been
   * checked for null.
   */
  private OrgHeaderLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CompanyAvatar logo,
      @NonNull RelativeLayout mainContainer, @NonNull ShadowLayout shadow,
      @NonNull TextView investCase, @NonNull TextView investCaseCount,
      @NonNull TextView investCooperation, @NonNull TextView investCooperationCount,
      @NonNull TextView investMembers, @NonNull TextView investMembersCount, @NonNull TextView name,
      @NonNull TextView org, @NonNull TextView type) {
    this.rootView = rootView;
    this.logo = logo;
    this.mainContainer = mainContainer;
    this.shadow = shadow;
    this.investCase = investCase;
    this.investCaseCount = investCaseCount;
    this.investCooperation = investCooperation;
    this.investCooperationCount = investCooperationCount;
    this.investMembers = investMembers;
    this.investMembersCount = investMembersCount;
    this.name = name;
    this.org = org;
    this.type = type;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrgHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrgHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while the inflater leaves it detached; the root joins parent
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.org_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrgHeaderLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is named in the exception.
    String missingId;
    // The twelve lookups run from top to bottom, and reordering them changes which id is reported
    // when several are absent. For example, if both tv_name and tv_org are missing, the message
    // names tvName.
    missingId: {
      missingId = "ivLogo";
      // Typed as CompanyAvatar, so a view of another class under R.id.iv_logo throws
      // ClassCastException here rather than the missing-view exception.
      CompanyAvatar logo = rootView.findViewById(R.id.iv_logo);
      if (logo == null) {
        break missingId;
      }

      missingId = "llMainContainer";
      RelativeLayout mainContainer = rootView.findViewById(R.id.ll_main_container);
      if (mainContainer == null) {
        break missingId;
      }

      missingId = "shadowLayout";
      ShadowLayout shadow = rootView.findViewById(R.id.shadowLayout);
      if (shadow == null) {
        break missingId;
      }

      missingId = "tvInvestCase";
      TextView investCase = rootView.findViewById(R.id.tv_invest_case);
      if (investCase == null) {
        break missingId;
      }

      missingId = "tvInvestCaseCount";
      TextView investCaseCount = rootView.findViewById(R.id.tv_invest_case_count);
      if (investCaseCount == null) {
        break missingId;
      }

      missingId = "tvInvestCooperation";
      TextView investCooperation = rootView.findViewById(R.id.tv_invest_cooperation);
      if (investCooperation == null) {
        break missingId;
      }

      missingId = "tvInvestCooperationCount";
      TextView investCooperationCount = rootView.findViewById(R.id.tv_invest_cooperation_count);
      if (investCooperationCount == null) {
        break missingId;
      }

      missingId = "tvInvestMembers";
      TextView investMembers = rootView.findViewById(R.id.tv_invest_members);
      if (investMembers == null) {
        break missingId;
      }

      missingId = "tvInvestMembersCount";
      TextView investMembersCount = rootView.findViewById(R.id.tv_invest_members_count);
      if (investMembersCount == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView name = rootView.findViewById(R.id.tv_name);
      if (name == null) {
        break missingId;
      }

      missingId = "tvOrg";
      TextView org = rootView.findViewById(R.id.tv_org);
      if (org == null) {
        break missingId;
      }

      missingId = "tvType";
      TextView type = rootView.findViewById(R.id.tv_type);
      if (type == null) {
        break missingId;
      }

      // Reached only after all twelve checks pass. The arguments must follow the constructor's
      // parameter order: nine neighbouring parameters share the type TextView, so a swap would
      // still compile.
      return new OrgHeaderLayoutBinding((RelativeLayout) rootView, logo, mainContainer, shadow,
          investCase, investCaseCount, investCooperation, investCooperationCount, investMembers,
          investMembersCount, name, org, type);
    }
    // Reached only through a break, so missingId holds the name set just before the lookup that
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
