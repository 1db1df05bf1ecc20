/*
 * Creates a holder for the holder_user_projects layout with ten named children: a CompanyAvatar,
 * three LinearLayout containers and six text views for the finance tag, amount, description,
 * finance count, label and name. inflate builds the tree and passes it to bind. bind resolves the
 * ten IDs one after another and throws at the first absent one, naming it in camel case. A holder
 * is only built when all ten are found. getRoot returns the bound view cast to LinearLayout.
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

public final class UserProjectsHolder implements ViewBinding {

  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CompanyAvatar avatar;

  @NonNull
  public final LinearLayout fundingLayout;

  @NonNull
  public final LinearLayout nameInfoLayout;

  @NonNull
  public final LinearLayout projectsLayout;

  @NonNull
  public final TextView financeTag;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView financeCount;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView name;

  private UserProjectsHolder(@NonNull LinearLayout root, @NonNull CompanyAvatar avatar,
      @NonNull LinearLayout fundingLayout, @NonNull LinearLayout nameInfoLayout,
      @NonNull LinearLayout projectsLayout, @NonNull TextView financeTag, @NonNull TextView amount,
      @NonNull TextView desc, @NonNull TextView financeCount, @NonNull TextView label,
      @NonNull TextView name) {
    this.root = root;
    this.avatar = avatar;
    this.fundingLayout = fundingLayout;
    this.nameInfoLayout = nameInfoLayout;
    this.projectsLayout = projectsLayout;
    this.financeTag = financeTag;
    this.amount = amount;
    this.desc = desc;
    this.financeCount = financeCount;
    this.label = label;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserProjectsHolder inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProjectsHolder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the item root. When attachToParent is true the
    // view is added afterwards, and the parent must not be null.
    View root = inflater.inflate(R.layout.holder_user_projects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProjectsHolder bind(@NonNull View rootView) {
    // The name of the view being looked up is kept for the error message.
    String missingId;
    missingId: {
      missingId = "ivProject";
      // Assigning to CompanyAvatar casts the generic findViewById result. A view with iv_project
      // of another type throws ClassCastException rather than being reported as missing.
      CompanyAvatar avatar = rootView.findViewById(R.id.iv_project);
      if (avatar == null) {
        break missingId;
      }

      missingId = "llFunding";
      LinearLayout fundingLayout = rootView.findViewById(R.id.ll_funding);
      if (fundingLayout == null) {
        break missingId;
      }

      missingId = "llNameInfo";
      LinearLayout nameInfoLayout = rootView.findViewById(R.id.ll_name_info);
      if (nameInfoLayout == null) {
        break missingId;
      }

      missingId = "llProjects";
      // findViewById also checks rootView itself, so if the layout gives ll_projects to its top
      // element, projectsLayout and root are the same view.
      LinearLayout projectsLayout = rootView.findViewById(R.id.ll_projects);
      if (projectsLayout == null) {
        break missingId;
      }

      missingId = "tagFinance";
      // The tag_finance view is stored as financeTag. The error name follows the resource ID,
      // "tagFinance", not the field name.
      TextView financeTag = rootView.findViewById(R.id.tag_finance);
      if (financeTag == null) {
        break missingId;
      }

      missingId = "tvAmount";
      TextView amount = rootView.findViewById(R.id.tv_amount);
      if (amount == null) {
        break missingId;
      }

      missingId = "tvDesc";
      TextView desc = rootView.findViewById(R.id.tv_desc);
      if (desc == null) {
        break missingId;
      }

      missingId = "tvFinanceCount";
      TextView financeCount = rootView.findViewById(R.id.tv_finance_count);
      if (financeCount == null) {
        break missingId;
      }

      missingId = "tvLabel";
      TextView label = rootView.findViewById(R.id.tv_label);
      if (label == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView name = rootView.findViewById(R.id.tv_name);
      if (name == null) {
        break missingId;
      }

      // All ten lookups succeeded at this point. The constructor's argument order must match its
      // parameter order, because six of the arguments share the TextView type and a swap would
      // still compile.
      return new UserProjectsHolder((LinearLayout) rootView, avatar, fundingLayout, nameInfoLayout,
          projectsLayout, financeTag, amount, desc, financeCount, label, name);
    }
    // Reached only through a break. For example, a tree lacking both tv_desc and tv_name reports
    // "tvDesc", because the lookup stops at the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
