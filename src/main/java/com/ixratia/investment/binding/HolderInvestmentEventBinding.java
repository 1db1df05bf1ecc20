/*
 * Ties the holder_investment_event layout, whose root must be a LinearLayout, to twelve typed
 * child references, including the app's own FlowLayout, CompanyAvatar and MediumBoldTextView
 * widgets. The no-parent inflate delegates to the three-argument one, which inflates the tree and
 * passes it to bind; bind can also wrap a view inflated elsewhere. bind resolves every child
 * beneath the root in field order and either returns a fully populated binding or throws, so no
 * field is null once the constructor has run.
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
import com.ixratia.investment.widget.MediumBoldTextView;

public final class HolderInvestmentEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These public final references are set once by the constructor and point into the tree under
   * rootView, so changes made through them show in that tree.
   */
  @NonNull
  public final FlowLayout flTags;

  @NonNull
  public final CompanyAvatar ivAvatar;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final LinearLayout llContent;

  /**
   * llName is declared as a RelativeLayout, so the view with id ll_name must be a RelativeLayout
   * or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final RelativeLayout llName;

  @NonNull
  public final LinearLayout llProjectUser;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvInvestOrg;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final MediumBoldTextView tvName;

  @NonNull
  public final TextView tvTime;

  private HolderInvestmentEventBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flTags, @NonNull CompanyAvatar ivAvatar, @NonNull View lineDivider,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout llName,
      @NonNull LinearLayout llProjectUser, @NonNull TextView tvBrief, @NonNull TextView tvContent,
      @NonNull TextView tvInvestOrg, @NonNull TextView tvLink, @NonNull MediumBoldTextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flTags = flTags;
    this.ivAvatar = ivAvatar;
    this.lineDivider = lineDivider;
    this.llContent = llContent;
    this.llName = llName;
    this.llProjectUser = llProjectUser;
    this.tvBrief = tvBrief;
    this.tvContent = tvContent;
    this.tvInvestOrg = tvInvestOrg;
    this.tvLink = tvLink;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderInvestmentEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderInvestmentEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it is used here only for layout parameters because attachToRoot is
    // false; attachToParent then adds the root with addView, so passing true with a null parent
    // throws.
    View root = inflater.inflate(R.layout.holder_investment_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderInvestmentEventBinding bind(@NonNull View rootView) {
    // Each lookup records its name first, so a missing view can be reported by it.
    int id;
    String missingId;
    missingId: {
      // Each found view is cast to the type its local variable declares, so a layout change that
      // swaps widget classes shows up here as a ClassCastException rather than as a null.
      id = R.id.fl_tags;
      missingId = "flTags";
      FlowLayout flTags = rootView.findViewById(id);
      if (flTags == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      missingId = "ivAvatar";
      CompanyAvatar ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.line_divider;
      missingId = "lineDivider";
      View lineDivider = rootView.findViewById(id);
      if (lineDivider == null) {
        break missingId;
      }

      id = R.id.ll_content;
      missingId = "llContent";
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_name;
      missingId = "llName";
      RelativeLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_project_user;
      missingId = "llProjectUser";
      LinearLayout llProjectUser = rootView.findViewById(id);
      if (llProjectUser == null) {
        break missingId;
      }

      id = R.id.tv_brief;
      missingId = "tvBrief";
      TextView tvBrief = rootView.findViewById(id);
      if (tvBrief == null) {
        break missingId;
      }

      id = R.id.tv_content;
      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_invest_org;
      missingId = "tvInvestOrg";
      TextView tvInvestOrg = rootView.findViewById(id);
      if (tvInvestOrg == null) {
        break missingId;
      }

      id = R.id.tv_link;
      missingId = "tvLink";
      TextView tvLink = rootView.findViewById(id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      MediumBoldTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root cast needs the top element of
      // holder_investment_event to be a LinearLayout.
      return new HolderInvestmentEventBinding((LinearLayout) rootView, flTags, ivAvatar, lineDivider,
          llContent, llName, llProjectUser, tvBrief, tvContent, tvInvestOrg, tvLink, tvName,
          tvTime);
    }
    // missingId holds the name of the first lookup that returned null. For example, it is "tvLink"
    // when every view through tv_invest_org exists but tv_link does not; later ids are not
    // searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
