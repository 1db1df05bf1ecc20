/*
 * Binds item_org_project_info under a RelativeLayout root to seven views, including a
 * CompanyAvatar from the app's widget package. bind tries each ID in turn and either returns an
 * instance holding all seven or throws NullPointerException naming the first missing ID. Both
 * inflate overloads go through bind.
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

public final class OrgProjectInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CompanyAvatar avatar;

  @NonNull
  public final RelativeLayout info;

  @NonNull
  public final TextView bp;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout timeRound;

  @NonNull
  public final RelativeLayout vcProject;

  private OrgProjectInfoBinding(@NonNull RelativeLayout rootView, @NonNull CompanyAvatar avatar,
      @NonNull RelativeLayout info, @NonNull TextView bp, @NonNull TextView companyName,
      @NonNull TextView description, @NonNull LinearLayout timeRound,
      @NonNull RelativeLayout vcProject) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.info = info;
    this.bp = bp;
    this.companyName = companyName;
    this.description = description;
    this.timeRound = timeRound;
    this.vcProject = vcProject;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrgProjectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrgProjectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params suited to that
    // parent. The addView below attaches it only when asked, and parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.item_org_project_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrgProjectInfoBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one is named in the exception.
    String missingName;
    missingId: {
      missingName = "ivAvatar";
      // findViewById's result is cast to the declared type. A view under iv_avatar that is not a
      // CompanyAvatar therefore fails here with ClassCastException, not with the
      // NullPointerException below.
      CompanyAvatar avatar = rootView.findViewById(R.id.iv_avatar);
      if (avatar == null) {
        break missingId;
      }

      missingName = "llTimeRound";
      LinearLayout timeRound = rootView.findViewById(R.id.ll_time_round);
      if (timeRound == null) {
        break missingId;
      }

      missingName = "rlInfo";
      RelativeLayout info = rootView.findViewById(R.id.rl_info);
      if (info == null) {
        break missingId;
      }

      missingName = "rlVcProject";
      // rl_info and rl_vc_project are RelativeLayouts, like the root. findViewById also checks
      // rootView itself, so either field can be rootView if the root carries that ID.
      RelativeLayout vcProject = rootView.findViewById(R.id.rl_vc_project);
      if (vcProject == null) {
        break missingId;
      }

      missingName = "tvBp";
      TextView bp = rootView.findViewById(R.id.tv_bp);
      if (bp == null) {
        break missingId;
      }

      missingName = "tvCompanyName";
      TextView companyName = rootView.findViewById(R.id.tv_company_name);
      if (companyName == null) {
        break missingId;
      }

      missingName = "tvDescription";
      TextView description = rootView.findViewById(R.id.tv_description);
      if (description == null) {
        break missingId;
      }

      // info and vcProject share a type, as do bp, companyName and description. These positional
      // arguments must keep the constructor's order, or views would silently land in the wrong
      // fields.
      return new OrgProjectInfoBinding((RelativeLayout) rootView, avatar, info, bp, companyName,
          description, timeRound, vcProject);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
