/*
 * Wraps the project invite dialog layout so callers reach its close icon, indicator row, project
 * info block, DiscreteScrollView and title through typed fields instead of repeated lookups.
 * Callers get an instance from an inflate overload, which creates the view tree and passes it to
 * bind, or call bind directly on a tree they already hold. bind is the one place that resolves and
 * checks every child.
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
import com.ixratia.investment.widget.discretescrollview.DiscreteScrollView;

/**
 * 项目邀请弹窗
 */

public final class DialogProjectInviteBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers receive it as a RelativeLayout
   * without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final LinearLayout llProjectInfo;

  @NonNull
  public final DiscreteScrollView scrollViewProjects;

  @NonNull
  public final TextView tvTitle;

  private DialogProjectInviteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llIndicator, @NonNull LinearLayout llProjectInfo,
      @NonNull DiscreteScrollView scrollViewProjects, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llIndicator = llIndicator;
    this.llProjectInfo = llProjectInfo;
    this.scrollViewProjects = scrollViewProjects;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProjectInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent lets the inflater build layout params for the root even though attaching is
   * deferred. If attachToParent is true the parent must be non-null, since addView is then called
   * on it.
   */
  @NonNull
  public static DialogProjectInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent, and
    // bind needs that root.
    View root = inflater.inflate(R.layout.dialog_project_invite_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProjectInviteBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Each lookup first records its view name, so breaking out of this block leaves missingId
    // naming the first child that was not found.
    missingId: {
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "llIndicator";
      LinearLayout llIndicator = rootView.findViewById(R.id.ll_indicator);
      if (llIndicator == null) {
        break missingId;
      }

      missingId = "llProjectInfo";
      LinearLayout llProjectInfo = rootView.findViewById(R.id.ll_project_info);
      if (llProjectInfo == null) {
        break missingId;
      }

      missingId = "scrollViewProjects";
      DiscreteScrollView scrollViewProjects = rootView.findViewById(R.id.scroll_view_projects);
      if (scrollViewProjects == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogProjectInviteBinding((RelativeLayout) rootView, ivClose, llIndicator,
          llProjectInfo, scrollViewProjects, tvTitle);
    }
    // Reached only through a break. For example, if iv_close is found but ll_indicator is not, the
    // message ends in llIndicator.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
