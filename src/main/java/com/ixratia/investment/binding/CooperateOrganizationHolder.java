/*
 * Binds the item_cooperate_organization_layout tree to a holder with nine named child views: a
 * divider line, a bottom container, a CompanyAvatar logo, an inner ConstraintLayout and five text
 * views. inflate creates the tree and delegates to bind. bind resolves the children in declaration
 * order, and the first absent one aborts with an exception carrying its name. A holder therefore
 * exists only when every lookup succeeded. Its getRoot returns the view passed to bind, cast to
 * ConstraintLayout.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public final class CooperateOrganizationHolder implements ViewBinding {

  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CompanyAvatar logo;

  @NonNull
  public final ConstraintLayout orgRoot;

  @NonNull
  public final TextView brief;

  @NonNull
  public final TextView filed;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView orgTitle;

  @NonNull
  public final TextView turn;

  private CooperateOrganizationHolder(@NonNull ConstraintLayout root, @NonNull View lineView,
      @NonNull LinearLayout bottomLayout, @NonNull CompanyAvatar logo,
      @NonNull ConstraintLayout orgRoot, @NonNull TextView brief, @NonNull TextView filed,
      @NonNull TextView num, @NonNull TextView orgTitle, @NonNull TextView turn) {
    this.root = root;
    this.lineView = lineView;
    this.bottomLayout = bottomLayout;
    this.logo = logo;
    this.orgRoot = orgRoot;
    this.brief = brief;
    this.filed = filed;
    this.num = num;
    this.orgTitle = orgTitle;
    this.turn = turn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CooperateOrganizationHolder inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CooperateOrganizationHolder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the item view rather than the parent. When
    // attachToParent is true, the view is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cooperate_organization_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CooperateOrganizationHolder bind(@NonNull View rootView) {
    // The name of the view being looked up is kept for the error message.
    String missingId;
    missingId: {
      missingId = "itemViewLineCooperateOrg";
      // lineView is typed as plain View, so whatever widget carries item_view_line_cooperate_org
      // is accepted without a type check.
      View lineView = rootView.findViewById(R.id.item_view_line_cooperate_org);
      if (lineView == null) {
        break missingId;
      }

      missingId = "llBottom";
      LinearLayout bottomLayout = rootView.findViewById(R.id.ll_bottom);
      if (bottomLayout == null) {
        break missingId;
      }

      missingId = "logoCooperateOrg";
      // findViewById is generic, so assigning to CompanyAvatar casts the result. A view with this
      // ID of another class throws ClassCastException instead of being reported as missing.
      CompanyAvatar logo = rootView.findViewById(R.id.logo_cooperate_org);
      if (logo == null) {
        break missingId;
      }

      missingId = "rootCoopOrg";
      // findViewById checks rootView itself before its descendants, so if the layout gives
      // root_coop_org to its outermost element, orgRoot and root hold the same view.
      ConstraintLayout orgRoot = rootView.findViewById(R.id.root_coop_org);
      if (orgRoot == null) {
        break missingId;
      }

      missingId = "tvCooperateOrgBrief";
      TextView brief = rootView.findViewById(R.id.tv_cooperate_org_brief);
      if (brief == null) {
        break missingId;
      }

      missingId = "tvCooperateOrgFiled";
      TextView filed = rootView.findViewById(R.id.tv_cooperate_org_filed);
      if (filed == null) {
        break missingId;
      }

      missingId = "tvCooperateOrgNum";
      TextView num = rootView.findViewById(R.id.tv_cooperate_org_num);
      if (num == null) {
        break missingId;
      }

      missingId = "tvCooperateOrgTitle";
      TextView orgTitle = rootView.findViewById(R.id.tv_cooperate_org_title);
      if (orgTitle == null) {
        break missingId;
      }

      missingId = "tvCooperateOrgTurn";
      TextView turn = rootView.findViewById(R.id.tv_cooperate_org_turn);
      if (turn == null) {
        break missingId;
      }

      // The lookups run in a fixed order, so when several views are absent only the first one
      // appears in the error. For example, if ll_bottom and tv_cooperate_org_turn are both absent,
      // the message names "llBottom".
      return new CooperateOrganizationHolder((ConstraintLayout) rootView, lineView, bottomLayout,
          logo, orgRoot, brief, filed, num, orgTitle, turn);
    }
    // Only a break reaches this throw, and missingId then holds the camel-case resource name of
    // the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
