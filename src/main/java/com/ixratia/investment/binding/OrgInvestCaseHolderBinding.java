/*
 * Wraps the holder_org_invest_case view tree, rooted in a RelativeLayout, in a binding of fifteen
 * final view fields, among them CompanyAvatar, FlowLayout and MediumBoldTextView types. inflate
 * builds the tree and passes its root to bind, which looks up each child by ID in field order. A
 * binding is built only if all fifteen lookups succeed. The first absent ID ends the search and is
 * reported in a NullPointerException, so later IDs are not checked.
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
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.FlowLayout;
import com.ixratia.investment.widget.MediumBoldTextView;

public final class OrgInvestCaseHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CompanyAvatar caOrg;

  @NonNull
  public final FlowLayout flTag;

  @NonNull
  public final ImageView ivBottomLine;

  @NonNull
  public final ImageView ivOrgDivide1;

  @NonNull
  public final ImageView ivOrgDivide2;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llInvestDetail;

  /**
   * Found by ID like the other children. Because findViewById also tests the view it is called on,
   * this is the same object as root if the layout's root carries this ID.
   */
  @NonNull
  public final RelativeLayout rlOrgInvestCaseRoot;

  @NonNull
  public final MediumBoldTextView tvInvestAmount;

  @NonNull
  public final MediumBoldTextView tvInvestPhase;

  @NonNull
  public final MediumBoldTextView tvInvestTime;

  @NonNull
  public final MediumBoldTextView tvOrgName;

  @NonNull
  public final TextView tvOrgShortDescription;

  @NonNull
  public final TextView tvProjectHighlights;

  @NonNull
  public final TextView tvShortDes;

  /**
   * Private; bind is the only caller and supplies each of the sixteen views non-null.
   */
  private OrgInvestCaseHolderBinding(@NonNull RelativeLayout root, @NonNull CompanyAvatar caOrg,
      @NonNull FlowLayout flTag, @NonNull ImageView ivBottomLine, @NonNull ImageView ivOrgDivide1,
      @NonNull ImageView ivOrgDivide2, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llInvestDetail, @NonNull RelativeLayout rlOrgInvestCaseRoot,
      @NonNull MediumBoldTextView tvInvestAmount, @NonNull MediumBoldTextView tvInvestPhase,
      @NonNull MediumBoldTextView tvInvestTime, @NonNull MediumBoldTextView tvOrgName,
      @NonNull TextView tvOrgShortDescription, @NonNull TextView tvProjectHighlights,
      @NonNull TextView tvShortDes) {
    this.root = root;
    this.caOrg = caOrg;
    this.flTag = flTag;
    this.ivBottomLine = ivBottomLine;
    this.ivOrgDivide1 = ivOrgDivide1;
    this.ivOrgDivide2 = ivOrgDivide2;
    this.llContent = llContent;
    this.llInvestDetail = llInvestDetail;
    this.rlOrgInvestCaseRoot = rlOrgInvestCaseRoot;
    this.tvInvestAmount = tvInvestAmount;
    this.tvInvestPhase = tvInvestPhase;
    this.tvInvestTime = tvInvestTime;
    this.tvOrgName = tvOrgName;
    this.tvOrgShortDescription = tvOrgShortDescription;
    this.tvProjectHighlights = tvProjectHighlights;
    this.tvShortDes = tvShortDes;
  }

  /**
   * Narrows the return type to RelativeLayout, so callers get the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static OrgInvestCaseHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrgInvestCaseHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the inflater return the new root instead of the parent,
    // while parent still supplies layout params. The manual addView then requires parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.holder_org_invest_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrgInvestCaseHolderBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its field name recorded.
    String missingId;
    missingId: {
      missingId = "caOrg";
      // Each lookup searches the whole tree under rootView and returns the first match. If an ID
      // is used twice in the layout, only one of those views is bound.
      CompanyAvatar caOrg = rootView.findViewById(R.id.ca_org);
      if (caOrg == null) {
        break missingId;
      }

      missingId = "flTag";
      FlowLayout flTag = rootView.findViewById(R.id.fl_tag);
      if (flTag == null) {
        break missingId;
      }

      missingId = "ivBottomLine";
      ImageView ivBottomLine = rootView.findViewById(R.id.iv_bottom_line);
      if (ivBottomLine == null) {
        break missingId;
      }

      missingId = "ivOrgDivide1";
      ImageView ivOrgDivide1 = rootView.findViewById(R.id.iv_org_divide1);
      if (ivOrgDivide1 == null) {
        break missingId;
      }

      missingId = "ivOrgDivide2";
      ImageView ivOrgDivide2 = rootView.findViewById(R.id.iv_org_divide2);
      if (ivOrgDivide2 == null) {
        break missingId;
      }

      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      missingId = "llInvestDetail";
      LinearLayout llInvestDetail = rootView.findViewById(R.id.ll_invest_detail);
      if (llInvestDetail == null) {
        break missingId;
      }

      missingId = "rlOrgInvestCaseRoot";
      RelativeLayout rlOrgInvestCaseRoot = rootView.findViewById(R.id.rl_org_invest_case_root);
      if (rlOrgInvestCaseRoot == null) {
        break missingId;
      }

      missingId = "tvInvestAmount";
      // The result is cast to the declared type on assignment. A view with this ID of another
      // class therefore throws ClassCastException instead of being reported as missing.
      MediumBoldTextView tvInvestAmount = rootView.findViewById(R.id.tv_invest_amount);
      if (tvInvestAmount == null) {
        break missingId;
      }

      missingId = "tvInvestPhase";
      MediumBoldTextView tvInvestPhase = rootView.findViewById(R.id.tv_invest_phase);
      if (tvInvestPhase == null) {
        break missingId;
      }

      missingId = "tvInvestTime";
      MediumBoldTextView tvInvestTime = rootView.findViewById(R.id.tv_invest_time);
      if (tvInvestTime == null) {
        break missingId;
      }

      missingId = "tvOrgName";
      MediumBoldTextView tvOrgName = rootView.findViewById(R.id.tv_org_name);
      if (tvOrgName == null) {
        break missingId;
      }

      missingId = "tvOrgShortDescription";
      TextView tvOrgShortDescription = rootView.findViewById(R.id.tv_org_short_description);
      if (tvOrgShortDescription == null) {
        break missingId;
      }

      missingId = "tvProjectHighlights";
      TextView tvProjectHighlights = rootView.findViewById(R.id.tv_project_highlights);
      if (tvProjectHighlights == null) {
        break missingId;
      }

      missingId = "tvShortDes";
      TextView tvShortDes = rootView.findViewById(R.id.tv_short_des);
      if (tvShortDes == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; by this point all fifteen children have
      // been found.
      return new OrgInvestCaseHolderBinding((RelativeLayout) rootView, caOrg, flTag,
          ivBottomLine, ivOrgDivide1, ivOrgDivide2, llContent, llInvestDetail, rlOrgInvestCaseRoot,
          tvInvestAmount, tvInvestPhase, tvInvestTime, tvOrgName, tvOrgShortDescription,
          tvProjectHighlights, tvShortDes);
    }
    // Example: if iv_org_divide2 is absent, caOrg, flTag, ivBottomLine and ivOrgDivide1 are found,
    // missingId was last set to "ivOrgDivide2", and that name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
