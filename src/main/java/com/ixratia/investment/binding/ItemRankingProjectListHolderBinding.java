/*
 * Binds the item_ranking_project_list_holder layout, exposing thirteen child views of a
 * LinearLayout root as typed final fields. Both inflate overloads inflate the layout and pass its
 * root to bind. bind finds each child by ID in a fixed order, stopping at the first absent one,
 * and builds the instance through the private constructor only once all are found. Fields are set
 * once and not reassigned.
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

public final class ItemRankingProjectListHolderBinding implements ViewBinding {

  /**
   * The layout root, as passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final CompanyAvatar ivLogo;

  /**
   * Typed as a plain View, so any view class under line_divider satisfies the lookup.
   */
  @NonNull
  public final View lineDivider;

  @NonNull
  public final LinearLayout llTag;

  /**
   * A separate LinearLayout found by ID under the root; bind only requires that some view with
   * this ID exists in the subtree.
   */
  @NonNull
  public final LinearLayout projectItemRootView;

  @NonNull
  public final RelativeLayout rlChecked;

  /**
   * Typed as LinearLayout despite its prefix; the view under rl_header must be a LinearLayout, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlHeader;

  @NonNull
  public final TextView tvBpIdentify;

  @NonNull
  public final TextView tvDetailInfo;

  @NonNull
  public final TextView tvProjectDescribe;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvProjectRanking;

  @NonNull
  public final TextView tvRanking;

  /**
   * Private, so every instance comes from bind with all fourteen arguments non-null.
   */
  private ItemRankingProjectListHolderBinding(@NonNull LinearLayout root, @NonNull ImageView ivLine,
      @NonNull CompanyAvatar ivLogo, @NonNull View lineDivider, @NonNull LinearLayout llTag,
      @NonNull LinearLayout projectItemRootView, @NonNull RelativeLayout rlChecked,
      @NonNull LinearLayout rlHeader, @NonNull TextView tvBpIdentify,
      @NonNull TextView tvDetailInfo, @NonNull TextView tvProjectDescribe,
      @NonNull TextView tvProjectName, @NonNull TextView tvProjectRanking,
      @NonNull TextView tvRanking) {
    this.root = root;
    this.ivLine = ivLine;
    this.ivLogo = ivLogo;
    this.lineDivider = lineDivider;
    this.llTag = llTag;
    this.projectItemRootView = projectItemRootView;
    this.rlChecked = rlChecked;
    this.rlHeader = rlHeader;
    this.tvBpIdentify = tvBpIdentify;
    this.tvDetailInfo = tvDetailInfo;
    this.tvProjectDescribe = tvProjectDescribe;
    this.tvProjectName = tvProjectName;
    this.tvProjectRanking = tvProjectRanking;
    this.tvRanking = tvRanking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRankingProjectListHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root has no container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingProjectListHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so inflate returns the layout root, not the parent, and
    // bind can search from it.
    View root = inflater.inflate(R.layout.item_ranking_project_list_holder, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs thirteen lookups in field order. For example, if iv_line and iv_logo are found but
   * line_divider is not, the message ends in lineDivider and the remaining ten lookups are
   * skipped.
   */
  @NonNull
  public static ItemRankingProjectListHolderBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it expects, so a missing one can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_line;
      missingId = "ivLine";
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      missingId = "ivLogo";
      CompanyAvatar ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      // This lookup and the one for iv_line are assigned to View and ImageView types, so the view
      // class found must match or a ClassCastException is thrown.
      id = R.id.line_divider;
      missingId = "lineDivider";
      View lineDivider = rootView.findViewById(id);
      if (lineDivider == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      missingId = "llTag";
      LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.project_item_root_view;
      missingId = "projectItemRootView";
      LinearLayout projectItemRootView = rootView.findViewById(id);
      if (projectItemRootView == null) {
        break missingId;
      }

      id = R.id.rl_checked;
      missingId = "rlChecked";
      RelativeLayout rlChecked = rootView.findViewById(id);
      if (rlChecked == null) {
        break missingId;
      }

      id = R.id.rl_header;
      missingId = "rlHeader";
      LinearLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tv_bp_identify;
      missingId = "tvBpIdentify";
      TextView tvBpIdentify = rootView.findViewById(id);
      if (tvBpIdentify == null) {
        break missingId;
      }

      id = R.id.tv_detail_info;
      missingId = "tvDetailInfo";
      TextView tvDetailInfo = rootView.findViewById(id);
      if (tvDetailInfo == null) {
        break missingId;
      }

      id = R.id.tv_project_describe;
      missingId = "tvProjectDescribe";
      TextView tvProjectDescribe = rootView.findViewById(id);
      if (tvProjectDescribe == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      missingId = "tvProjectName";
      TextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_project_ranking;
      missingId = "tvProjectRanking";
      TextView tvProjectRanking = rootView.findViewById(id);
      if (tvProjectRanking == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      missingId = "tvRanking";
      TextView tvRanking = rootView.findViewById(id);
      if (tvRanking == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; a root that is not a LinearLayout fails
      // at this cast.
      return new ItemRankingProjectListHolderBinding((LinearLayout) rootView, ivLine, ivLogo,
          lineDivider, llTag, projectItemRootView, rlChecked, rlHeader, tvBpIdentify, tvDetailInfo,
          tvProjectDescribe, tvProjectName, tvProjectRanking, tvRanking);
    }
    // Reached only by a break, so missingId names the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
