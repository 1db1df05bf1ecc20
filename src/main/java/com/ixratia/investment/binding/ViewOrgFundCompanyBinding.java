/*
 * Exposes the parts of a company summary row: a CompanyAvatar, two LinearLayout containers and
 * four text views, all beneath a LinearLayout root. inflate creates the row from its layout and
 * always delegates to bind. bind resolves the seven children in declaration order and stops at the
 * first absent one with a NullPointerException naming it. A successful bind returns a holder whose
 * fields never change, so callers keep the instance and read its fields instead of searching the
 * tree again.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public final class ViewOrgFundCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named avatar, but it is looked up by R.id.iv_avatar and reported as ivAvatar when missing.
   */
  @NonNull
  public final CompanyAvatar avatar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhase;

  @NonNull
  public final TextView tvTag;

  private ViewOrgFundCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull CompanyAvatar avatar, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llName, @NonNull TextView tvCity, @NonNull TextView tvName,
      @NonNull TextView tvPhase, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.llContent = llContent;
    this.llName = llName;
    this.tvCity = tvCity;
    this.tvName = tvName;
    this.tvPhase = tvPhase;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrgFundCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrgFundCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; a true attach flag adds the root afterwards and
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_org_fund_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrgFundCompanyBinding bind(@NonNull View rootView) {
    String id;
    missingId: {
      // If R.id.iv_avatar is absent the message says ivAvatar, not avatar, so search the layout by
      // that name.
      CompanyAvatar avatar = rootView.findViewById(R.id.iv_avatar);
      if (avatar == null) {
        id = "ivAvatar";
        break missingId;
      }
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        id = "llContent";
        break missingId;
      }
      LinearLayout llName = rootView.findViewById(R.id.ll_name);
      if (llName == null) {
        id = "llName";
        break missingId;
      }
      TextView tvCity = rootView.findViewById(R.id.tv_city);
      if (tvCity == null) {
        id = "tvCity";
        break missingId;
      }
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        id = "tvName";
        break missingId;
      }
      TextView tvPhase = rootView.findViewById(R.id.tv_phase);
      if (tvPhase == null) {
        id = "tvPhase";
        break missingId;
      }
      TextView tvTag = rootView.findViewById(R.id.tv_tag);
      if (tvTag == null) {
        id = "tvTag";
        break missingId;
      }
      // Reached only when all seven lookups succeeded; the cast then requires the root to be a
      // LinearLayout, else ClassCastException.
      return new ViewOrgFundCompanyBinding((LinearLayout) rootView, avatar, llContent, llName,
          tvCity, tvName, tvPhase, tvTag);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
