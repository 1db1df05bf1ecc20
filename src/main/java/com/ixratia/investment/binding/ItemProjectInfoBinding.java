/*
 * Binds a project info item under a RelativeLayout root: a tags text view, a CompanyAvatar, three
 * LinearLayout containers, a nested RelativeLayout, and company name and description texts.
 * inflate builds the view tree, attaches it only if asked, and calls bind. bind checks eight IDs
 * in sequence and records each name before its lookup, so the exception on a miss names exactly
 * the view that failed. Only when all eight are found does it cast the root and build the
 * instance.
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

public final class ItemProjectInfoBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, typed as RelativeLayout by the cast there.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView containerProfileTags;

  @NonNull
  public final CompanyAvatar ivAvatar;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llTimeRound;

  @NonNull
  public final LinearLayout rlInfo;

  @NonNull
  public final RelativeLayout rlVcProject;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDescription;

  private ItemProjectInfoBinding(@NonNull RelativeLayout root,
      @NonNull TextView containerProfileTags, @NonNull CompanyAvatar ivAvatar,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llTimeRound,
      @NonNull LinearLayout rlInfo, @NonNull RelativeLayout rlVcProject,
      @NonNull TextView tvCompanyName, @NonNull TextView tvDescription) {
    this.root = root;
    this.containerProfileTags = containerProfileTags;
    this.ivAvatar = ivAvatar;
    this.llHeader = llHeader;
    this.llTimeRound = llTimeRound;
    this.rlInfo = rlInfo;
    this.rlVcProject = rlVcProject;
    this.tvCompanyName = tvCompanyName;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemProjectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout attributes be resolved against it even when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.item_project_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectInfoBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up, reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "containerProfileTags";
      TextView containerProfileTags = rootView.findViewById(R.id.container_profile_tags);
      if (containerProfileTags == null) {
        break missingId;
      }

      missingId = "ivAvatar";
      CompanyAvatar ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "llHeader";
      LinearLayout llHeader = rootView.findViewById(R.id.ll_header);
      if (llHeader == null) {
        break missingId;
      }

      missingId = "llTimeRound";
      LinearLayout llTimeRound = rootView.findViewById(R.id.ll_time_round);
      if (llTimeRound == null) {
        break missingId;
      }

      missingId = "rlInfo";
      // findViewById is generic, so the cast to LinearLayout happens at this assignment. A view of
      // another class under R.id.rl_info fails here with a ClassCastException, not with the
      // missing-view message.
      LinearLayout rlInfo = rootView.findViewById(R.id.rl_info);
      if (rlInfo == null) {
        break missingId;
      }

      missingId = "rlVcProject";
      RelativeLayout rlVcProject = rootView.findViewById(R.id.rl_vc_project);
      if (rlVcProject == null) {
        break missingId;
      }

      missingId = "tvCompanyName";
      TextView tvCompanyName = rootView.findViewById(R.id.tv_company_name);
      if (tvCompanyName == null) {
        break missingId;
      }

      missingId = "tvDescription";
      TextView tvDescription = rootView.findViewById(R.id.tv_description);
      if (tvDescription == null) {
        break missingId;
      }

      // Example: if every view is present except R.id.ll_time_round, the block is left at the
      // fourth step and the message reads "Missing required view with ID: llTimeRound".
      return new ItemProjectInfoBinding((RelativeLayout) rootView, containerProfileTags, ivAvatar,
          llHeader, llTimeRound, rlInfo, rlVcProject, tvCompanyName, tvDescription);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
