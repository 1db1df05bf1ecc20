/*
 * Gives typed access to the views of the view_recommend_project layout: a background image, a
 * company avatar, a project name, tag and phase, money and bp labels, and several nested
 * containers. Either inflate overload builds the tree and hands its root to bind. bind resolves
 * twelve children by id in declaration order. It returns a holder with public final fields, or
 * throws naming the first absent child. getRoot returns the outer LinearLayout, which is separate
 * from the two inner root-like containers.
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
import com.ixratia.investment.widget.MediumBoldTextView;

public final class ViewRecommendProjectBinding implements ViewBinding {
  /**
   * Top of the tree, cast from the View given to bind; a non-LinearLayout root throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView bgCard;

  @NonNull
  public final CompanyAvatar logo;

  @NonNull
  public final LinearLayout financing;

  @NonNull
  public final LinearLayout header;

  /**
   * Inner container found by the project_item_root_view id, not the top view. It matches root only
   * if the layout puts that id on its top element, since findViewById also checks the view itself.
   */
  @NonNull
  public final LinearLayout projectItemRoot;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * Found by the rl_project_recommend_root id. Like projectItemRoot, it is a child lookup and not
   * what getRoot returns.
   */
  @NonNull
  public final RelativeLayout recommendRoot;

  @NonNull
  public final TextView bp;

  @NonNull
  public final TextView needPhase;

  @NonNull
  public final MediumBoldTextView projectName;

  @NonNull
  public final TextView projectTag;

  @NonNull
  public final TextView rmb;

  private ViewRecommendProjectBinding(@NonNull LinearLayout root, @NonNull ImageView bgCard,
      @NonNull CompanyAvatar logo, @NonNull LinearLayout financing, @NonNull LinearLayout header,
      @NonNull LinearLayout projectItemRoot, @NonNull RelativeLayout headerLayout,
      @NonNull RelativeLayout recommendRoot, @NonNull TextView bp, @NonNull TextView needPhase,
      @NonNull MediumBoldTextView projectName, @NonNull TextView projectTag,
      @NonNull TextView rmb) {
    this.root = root;
    this.bgCard = bgCard;
    this.logo = logo;
    this.financing = financing;
    this.header = header;
    this.projectItemRoot = projectItemRoot;
    this.headerLayout = headerLayout;
    this.recommendRoot = recommendRoot;
    this.bp = bp;
    this.needPhase = needPhase;
    this.projectName = projectName;
    this.projectTag = projectTag;
    this.rmb = rmb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewRecommendProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root is detached and keeps no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecommendProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the layout root comes back for bind. Attaching is
    // done separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_recommend_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecommendProjectBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its name for the exception message.
    String missingId;
    missingId: {
      missingId = "ivBgCard";
      ImageView bgCard = rootView.findViewById(R.id.iv_bg_card);
      if (bgCard == null) {
        break missingId;
      }

      missingId = "ivLogo";
      // The generic findViewById result is assigned to CompanyAvatar, so an iv_logo id on another
      // view type throws ClassCastException rather than taking the missing-view path.
      CompanyAvatar logo = rootView.findViewById(R.id.iv_logo);
      if (logo == null) {
        break missingId;
      }

      missingId = "llFinancing";
      LinearLayout financing = rootView.findViewById(R.id.ll_financing);
      if (financing == null) {
        break missingId;
      }

      missingId = "llHeader";
      LinearLayout header = rootView.findViewById(R.id.ll_header);
      if (header == null) {
        break missingId;
      }

      missingId = "projectItemRootView";
      LinearLayout projectItemRoot = rootView.findViewById(R.id.project_item_root_view);
      if (projectItemRoot == null) {
        break missingId;
      }

      missingId = "rlHeader";
      // The headerLayout field comes from the rl_header id and the header field from ll_header, so
      // the exception labels differ from the field names.
      RelativeLayout headerLayout = rootView.findViewById(R.id.rl_header);
      if (headerLayout == null) {
        break missingId;
      }

      missingId = "rlProjectRecommendRoot";
      RelativeLayout recommendRoot = rootView.findViewById(R.id.rl_project_recommend_root);
      if (recommendRoot == null) {
        break missingId;
      }

      missingId = "tvBp";
      TextView bp = rootView.findViewById(R.id.tv_bp);
      if (bp == null) {
        break missingId;
      }

      missingId = "tvNeedPhase";
      TextView needPhase = rootView.findViewById(R.id.tv_need_phase);
      if (needPhase == null) {
        break missingId;
      }

      missingId = "tvProjectName";
      MediumBoldTextView projectName = rootView.findViewById(R.id.tv_project_name);
      if (projectName == null) {
        break missingId;
      }

      missingId = "tvProjectTag";
      TextView projectTag = rootView.findViewById(R.id.tv_project_tag);
      if (projectTag == null) {
        break missingId;
      }

      missingId = "tvRmb";
      TextView rmb = rootView.findViewById(R.id.tv_rmb);
      if (rmb == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null views; the root cast is checked
      // here.
      return new ViewRecommendProjectBinding((LinearLayout) rootView, bgCard, logo, financing,
          header, projectItemRoot, headerLayout, recommendRoot, bp, needPhase, projectName,
          projectTag, rmb);
    }
    // For example, a tree lacking both tv_bp and tv_rmb reports only tvBp, because it is looked up
    // earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
