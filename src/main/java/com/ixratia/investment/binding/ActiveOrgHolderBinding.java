/*
 * Wraps the item_active_org_holder layout in an object holding direct references to its root
 * LinearLayout and sixteen child views, so callers never repeat findViewById. Both inflate
 * overloads end in bind, which resolves every child by id once, in a fixed order, and either
 * returns a fully populated instance or throws on the first view it cannot find. Every reference
 * is final and checked non-null in bind before the private constructor runs, so code holding an
 * instance needs no null checks on these fields.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.FlowLayout;

public final class ActiveOrgHolderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it was given to
   * LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flType;

  /**
   * Found by id iv_logo, so a missing view is reported as ivLogo rather than by this field's name.
   */
  @NonNull
  public final CompanyAvatar logo;

  /**
   * Found by id li_recent_invest_project and reported as liRecentInvestProject when missing.
   */
  @NonNull
  public final LinearLayout recentInvestLayout;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout orgListLayout;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView investRecentNameText;

  @NonNull
  public final TextView orgInvest1yCountText;

  @NonNull
  public final TextView orgInvest3mCountText;

  @NonNull
  public final TextView orgNameText;

  @NonNull
  public final TextView recentInvestProjectText;

  @NonNull
  public final TextView recentInvestProject2Text;

  @NonNull
  public final TextView recentInvestProject3Text;

  /**
   * This field and investRecentDivide2 are plain Views found by view_invest_recent_divide1 and
   * view_invest_recent_divide2.
   */
  @NonNull
  public final View investRecentDivide1;

  @NonNull
  public final View investRecentDivide2;

  /**
   * Only stores references; all null checks have already happened in bind, the sole caller.
   */
  private ActiveOrgHolderBinding(@NonNull LinearLayout rootView, @NonNull FlowLayout flType,
      @NonNull CompanyAvatar logo, @NonNull LinearLayout recentInvestLayout,
      @NonNull View lineDivider, @NonNull LinearLayout headerLayout,
      @NonNull LinearLayout orgListLayout, @NonNull RelativeLayout rlHeader,
      @NonNull TextView investRecentNameText, @NonNull TextView orgInvest1yCountText,
      @NonNull TextView orgInvest3mCountText, @NonNull TextView orgNameText,
      @NonNull TextView recentInvestProjectText, @NonNull TextView recentInvestProject2Text,
      @NonNull TextView recentInvestProject3Text, @NonNull View investRecentDivide1,
      @NonNull View investRecentDivide2) {
    this.rootView = rootView;
    this.flType = flType;
    this.logo = logo;
    this.recentInvestLayout = recentInvestLayout;
    this.lineDivider = lineDivider;
    this.headerLayout = headerLayout;
    this.orgListLayout = orgListLayout;
    this.rlHeader = rlHeader;
    this.investRecentNameText = investRecentNameText;
    this.orgInvest1yCountText = orgInvest1yCountText;
    this.orgInvest3mCountText = orgInvest3mCountText;
    this.orgNameText = orgNameText;
    this.recentInvestProjectText = recentInvestProjectText;
    this.recentInvestProject2Text = recentInvestProject2Text;
    this.recentInvestProject3Text = recentInvestProject3Text;
    this.investRecentDivide1 = investRecentDivide1;
    this.investRecentDivide2 = investRecentDivide2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveOrgHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, the addView call throws NullPointerException.
   */
  @NonNull
  public static ActiveOrgHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself rather
    // than the parent, while a non-null parent still supplies layout params; attaching is done by
    // the explicit addView below.
    View root = inflater.inflate(R.layout.item_active_org_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActiveOrgHolderBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // id and missingId are set before each lookup, so breaking out of this labeled block leaves
    // missingId naming the first absent view in this order; for example, if fl_type is found but
    // iv_logo is not, the second check breaks with missingId "ivLogo".
    missingId: {
      id = R.id.fl_type;
      missingId = "flType";
      // findViewById's generic result is assigned to FlowLayout, so a view with this id of another
      // type throws ClassCastException here instead of being reported as missing.
      FlowLayout flType = rootView.findViewById(id);
      if (flType == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      missingId = "ivLogo";
      CompanyAvatar logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.li_recent_invest_project;
      missingId = "liRecentInvestProject";
      LinearLayout recentInvestLayout = rootView.findViewById(id);
      if (recentInvestLayout == null) {
        break missingId;
      }

      id = R.id.line_divider;
      missingId = "lineDivider";
      View lineDivider = rootView.findViewById(id);
      if (lineDivider == null) {
        break missingId;
      }

      id = R.id.ll_header;
      missingId = "llHeader";
      LinearLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.ll_org_list;
      missingId = "llOrgList";
      LinearLayout orgListLayout = rootView.findViewById(id);
      if (orgListLayout == null) {
        break missingId;
      }

      id = R.id.rl_header;
      missingId = "rlHeader";
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tv_invest_recent_name;
      missingId = "tvInvestRecentName";
      TextView investRecentNameText = rootView.findViewById(id);
      if (investRecentNameText == null) {
        break missingId;
      }

      id = R.id.tv_org_invest_1y_count;
      missingId = "tvOrgInvest1yCount";
      TextView orgInvest1yCountText = rootView.findViewById(id);
      if (orgInvest1yCountText == null) {
        break missingId;
      }

      id = R.id.tv_org_invest_3m_count;
      missingId = "tvOrgInvest3mCount";
      TextView orgInvest3mCountText = rootView.findViewById(id);
      if (orgInvest3mCountText == null) {
        break missingId;
      }

      id = R.id.tv_org_name;
      missingId = "tvOrgName";
      TextView orgNameText = rootView.findViewById(id);
      if (orgNameText == null) {
        break missingId;
      }

      id = R.id.tv_recent_invest_project;
      missingId = "tvRecentInvestProject";
      TextView recentInvestProjectText = rootView.findViewById(id);
      if (recentInvestProjectText == null) {
        break missingId;
      }

      id = R.id.tv_recent_invest_project2;
      missingId = "tvRecentInvestProject2";
      TextView recentInvestProject2Text = rootView.findViewById(id);
      if (recentInvestProject2Text == null) {
        break missingId;
      }

      id = R.id.tv_recent_invest_project3;
      missingId = "tvRecentInvestProject3";
      TextView recentInvestProject3Text = rootView.findViewById(id);
      if (recentInvestProject3Text == null) {
        break missingId;
      }

      id = R.id.view_invest_recent_divide1;
      missingId = "viewInvestRecentDivide1";
      View investRecentDivide1 = rootView.findViewById(id);
      if (investRecentDivide1 == null) {
        break missingId;
      }

      id = R.id.view_invest_recent_divide2;
      missingId = "viewInvestRecentDivide2";
      View investRecentDivide2 = rootView.findViewById(id);
      if (investRecentDivide2 == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null views.
      return new ActiveOrgHolderBinding((LinearLayout) rootView, flType, logo, recentInvestLayout,
          lineDivider, headerLayout, orgListLayout, rlHeader, investRecentNameText,
          orgInvest1yCountText, orgInvest3mCountText, orgNameText, recentInvestProjectText,
          recentInvestProject2Text, recentInvestProject3Text, investRecentDivide1,
          investRecentDivide2);
    }
    // Reachable only through a break, so the message names the view whose lookup failed, e.g.
    // "Missing required view with ID: ivLogo".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
