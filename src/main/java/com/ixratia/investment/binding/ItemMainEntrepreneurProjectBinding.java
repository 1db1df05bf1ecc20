/*
 * Wraps one inflated entrepreneur-project item and exposes its eighteen child views as typed,
 * final fields next to a private RelativeLayout root. Inflation and binding are split. The inflate
 * overloads create the view tree and hand it to bind, while bind alone resolves each child by
 * resource ID, in a fixed order. A holder is built only when every lookup succeeds, so no field is
 * ever null. Otherwise a NullPointerException names the first field whose view is absent.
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
import com.ixratia.investment.widget.MediumBoldTextView;

/**
 * Instances come only from bind, because the constructor is private, so every holder refers to
 * views found under a single root.
 */
public final class ItemMainEntrepreneurProjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CompanyAvatar caOrgLogo;

  @NonNull
  public final CompanyAvatar caUserLogo;

  @NonNull
  public final LinearLayout llIntroReason;

  @NonNull
  public final LinearLayout llProjectInfo;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlOrgRoot;

  @NonNull
  public final RelativeLayout rlRootEntrepreneur;

  @NonNull
  public final TextView tvActiveStatus;

  @NonNull
  public final TextView tvCommunicated;

  @NonNull
  public final TextView tvIntroReason;

  @NonNull
  public final TextView tvInvestmentProNum;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvOrgPosition;

  @NonNull
  public final MediumBoldTextView tvSendBp;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final MediumBoldTextView tvUserName;

  @NonNull
  public final View viewBackLine;

  @NonNull
  public final View viewSeparate;

  private ItemMainEntrepreneurProjectBinding(@NonNull RelativeLayout rootView,
      @NonNull CompanyAvatar caOrgLogo, @NonNull CompanyAvatar caUserLogo,
      @NonNull LinearLayout llIntroReason, @NonNull LinearLayout llProjectInfo,
      @NonNull RelativeLayout rlHeader, @NonNull RelativeLayout rlOrgRoot,
      @NonNull RelativeLayout rlRootEntrepreneur, @NonNull TextView tvActiveStatus,
      @NonNull TextView tvCommunicated, @NonNull TextView tvIntroReason,
      @NonNull TextView tvInvestmentProNum, @NonNull TextView tvOrgName,
      @NonNull TextView tvOrgPosition, @NonNull MediumBoldTextView tvSendBp, @NonNull TextView tvTime,
      @NonNull MediumBoldTextView tvUserName, @NonNull View viewBackLine,
      @NonNull View viewSeparate) {
    this.rootView = rootView;
    this.caOrgLogo = caOrgLogo;
    this.caUserLogo = caUserLogo;
    this.llIntroReason = llIntroReason;
    this.llProjectInfo = llProjectInfo;
    this.rlHeader = rlHeader;
    this.rlOrgRoot = rlOrgRoot;
    this.rlRootEntrepreneur = rlRootEntrepreneur;
    this.tvActiveStatus = tvActiveStatus;
    this.tvCommunicated = tvCommunicated;
    this.tvIntroReason = tvIntroReason;
    this.tvInvestmentProNum = tvInvestmentProNum;
    this.tvOrgName = tvOrgName;
    this.tvOrgPosition = tvOrgPosition;
    this.tvSendBp = tvSendBp;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.viewBackLine = viewBackLine;
    this.viewSeparate = viewSeparate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root object for the life of the holder, which is why it can be attached to
    // or detached from a parent freely.
    return rootView;
  }

  @NonNull
  public static ItemMainEntrepreneurProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload attaches nothing and resolves the root's layout attributes against no parent.
    // Use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainEntrepreneurProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attachment is
    // decided by attachToParent below, which makes parent required when that flag is true.
    View root = inflater.inflate(R.layout.item_main_entrepreneur_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens before the inflated tree is used elsewhere, so a layout missing any required
    // ID fails immediately, not at first use.
    return bind(root);
  }

  @NonNull
  public static ItemMainEntrepreneurProjectBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // The labeled block lets each failed check leave through a single exit that throws, instead of
    // repeating the throw eighteen times.
    missingId: {
      missingId = "caOrgLogo";
      // findViewById infers its generic return type from this declaration. A view under this ID
      // that is not a CompanyAvatar therefore raises a ClassCastException rather than returning
      // null.
      CompanyAvatar caOrgLogo = rootView.findViewById(R.id.ca_org_logo);
      if (caOrgLogo == null) {
        break missingId;
      }

      missingId = "caUserLogo";
      CompanyAvatar caUserLogo = rootView.findViewById(R.id.ca_user_logo);
      if (caUserLogo == null) {
        break missingId;
      }

      missingId = "llIntroReason";
      LinearLayout llIntroReason = rootView.findViewById(R.id.ll_intro_reason);
      if (llIntroReason == null) {
        break missingId;
      }

      missingId = "llProjectInfo";
      LinearLayout llProjectInfo = rootView.findViewById(R.id.ll_project_info);
      if (llProjectInfo == null) {
        break missingId;
      }

      missingId = "rlHeader";
      RelativeLayout rlHeader = rootView.findViewById(R.id.rl_header);
      if (rlHeader == null) {
        break missingId;
      }

      missingId = "rlOrgRoot";
      RelativeLayout rlOrgRoot = rootView.findViewById(R.id.rl_org_root);
      if (rlOrgRoot == null) {
        break missingId;
      }

      missingId = "rlRootEntrepreneur";
      RelativeLayout rlRootEntrepreneur = rootView.findViewById(R.id.rl_root_entrepreneur);
      if (rlRootEntrepreneur == null) {
        break missingId;
      }

      missingId = "tvActiveStatus";
      TextView tvActiveStatus = rootView.findViewById(R.id.tv_active_status);
      if (tvActiveStatus == null) {
        break missingId;
      }

      missingId = "tvCommunicated";
      TextView tvCommunicated = rootView.findViewById(R.id.tv_communicated);
      if (tvCommunicated == null) {
        break missingId;
      }

      missingId = "tvIntroReason";
      TextView tvIntroReason = rootView.findViewById(R.id.tv_intro_reason);
      if (tvIntroReason == null) {
        break missingId;
      }

      missingId = "tvInvestmentProNum";
      TextView tvInvestmentProNum = rootView.findViewById(R.id.tv_investment_pro_num);
      if (tvInvestmentProNum == null) {
        break missingId;
      }

      missingId = "tvOrgName";
      TextView tvOrgName = rootView.findViewById(R.id.tv_org_name);
      if (tvOrgName == null) {
        break missingId;
      }

      missingId = "tvOrgPosition";
      TextView tvOrgPosition = rootView.findViewById(R.id.tv_org_position);
      if (tvOrgPosition == null) {
        break missingId;
      }

      missingId = "tvSendBp";
      // A match for tv_send_bp must be a MediumBoldTextView. A plain TextView under this ID fails
      // the implicit cast instead of reaching the null check.
      MediumBoldTextView tvSendBp = rootView.findViewById(R.id.tv_send_bp);
      if (tvSendBp == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvUserName";
      MediumBoldTextView tvUserName = rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      missingId = "viewBackLine";
      View viewBackLine = rootView.findViewById(R.id.view_back_line);
      if (viewBackLine == null) {
        break missingId;
      }

      missingId = "viewSeparate";
      View viewSeparate = rootView.findViewById(R.id.view_separate);
      if (viewSeparate == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly, because many
      // neighbouring parameters share a type. Swapping two TextViews would still compile and would
      // wire the wrong views.
      return new ItemMainEntrepreneurProjectBinding((RelativeLayout) rootView, caOrgLogo,
          caUserLogo, llIntroReason, llProjectInfo, rlHeader, rlOrgRoot, rlRootEntrepreneur,
          tvActiveStatus, tvCommunicated, tvIntroReason, tvInvestmentProNum, tvOrgName,
          tvOrgPosition, tvSendBp, tvTime, tvUserName, viewBackLine, viewSeparate);
    }
    // Only the first absent view is reported. For example, if tv_org_name and tv_time were both
    // missing, the message would name "tvOrgName", because that check comes earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
