/*
 * Binds a RelativeLayout-rooted view tree to seven child views: a CompanyAvatar, a LinearLayout,
 * two RelativeLayouts and three TextViews. The inflate overloads create the tree from
 * item_company_info_same_project and pass it to bind. bind finds each child in a fixed order and
 * constructs the binding only when all seven are present.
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

/**
 * View binding for the item_company_info_same_project layout.
 */
public final class CompanyInfoSameProjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CompanyAvatar logo;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final RelativeLayout projectItemRoot;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView describe;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView tag;

  private CompanyInfoSameProjectBinding(@NonNull RelativeLayout rootView,
      @NonNull CompanyAvatar logo, @NonNull LinearLayout header,
      @NonNull RelativeLayout projectItemRoot, @NonNull RelativeLayout headerLayout,
      @NonNull TextView describe, @NonNull TextView projectName, @NonNull TextView tag) {
    this.rootView = rootView;
    this.logo = logo;
    this.header = header;
    this.projectItemRoot = projectItemRoot;
    this.headerLayout = headerLayout;
    this.describe = describe;
    this.projectName = projectName;
    this.tag = tag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyInfoSameProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyInfoSameProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params. Attachment happens below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_company_info_same_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyInfoSameProjectBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is overwritten before each lookup, so at any break it names the view just searched
    // for, and the first missing one wins. Example: with ll_header absent, the message ends in
    // "llHeader" and rl_header is never searched.
    missing: {
      missingId = "ivLogo";
      CompanyAvatar logo = rootView.findViewById(R.id.iv_logo);
      if (logo == null) {
        break missing;
      }

      missingId = "llHeader";
      LinearLayout header = rootView.findViewById(R.id.ll_header);
      if (header == null) {
        break missing;
      }

      missingId = "projectItemRootView";
      // findViewById also checks the view it is called on, so if the root itself has id
      // project_item_root_view, projectItemRoot is the same object as rootView.
      RelativeLayout projectItemRoot = rootView.findViewById(R.id.project_item_root_view);
      if (projectItemRoot == null) {
        break missing;
      }

      missingId = "rlHeader";
      RelativeLayout headerLayout = rootView.findViewById(R.id.rl_header);
      if (headerLayout == null) {
        break missing;
      }

      missingId = "tvProjectDescribe";
      TextView describe = rootView.findViewById(R.id.tv_project_describe);
      if (describe == null) {
        break missing;
      }

      missingId = "tvProjectName";
      TextView projectName = rootView.findViewById(R.id.tv_project_name);
      if (projectName == null) {
        break missing;
      }

      missingId = "tvTag";
      TextView tag = rootView.findViewById(R.id.tv_tag);
      if (tag == null) {
        break missing;
      }

      // After all seven lookups succeed, casting a root of another type to RelativeLayout fails
      // with ClassCastException.
      return new CompanyInfoSameProjectBinding((RelativeLayout) rootView, logo, header,
          projectItemRoot, headerLayout, describe, projectName, tag);
    }
    // Reached only through break missing, with missingId naming the first absent child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
