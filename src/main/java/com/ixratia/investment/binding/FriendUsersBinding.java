/*
 * Wraps one inflated holder_friend_users row, exposing its avatar, follow controls, text fields,
 * nested layouts and divider line as public final fields. inflate turns the layout resource into a
 * view tree and hands the root to bind. bind resolves the twelve child views in a fixed order and
 * builds the binding only when all of them are found. Because the constructor is private, an
 * instance can only come from bind, directly or via inflate, so callers can use every field
 * without null checks.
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

public final class FriendUsersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CompanyAvatar avatar;

  @NonNull
  public final ImageView followIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final LinearLayout nameInfoLayout;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final TextView brief;

  @NonNull
  public final TextView companyPosition;

  @NonNull
  public final TextView fansCount;

  @NonNull
  public final TextView follow;

  @NonNull
  public final TextView name;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances exist only after bind has found every view; each argument is stored as
   * given and the fields are final.
   */
  private FriendUsersBinding(@NonNull LinearLayout rootView, @NonNull CompanyAvatar avatar,
      @NonNull ImageView followIcon, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout followLayout, @NonNull LinearLayout nameInfoLayout,
      @NonNull RelativeLayout infoLayout, @NonNull TextView brief,
      @NonNull TextView companyPosition, @NonNull TextView fansCount, @NonNull TextView follow,
      @NonNull TextView name, @NonNull View viewLine) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.followIcon = followIcon;
    this.contentLayout = contentLayout;
    this.followLayout = followLayout;
    this.nameInfoLayout = nameInfoLayout;
    this.infoLayout = infoLayout;
    this.brief = brief;
    this.companyPosition = companyPosition;
    this.fansCount = fansCount;
    this.follow = follow;
    this.name = name;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a view that will be added to a container later. With no parent, the
    // root's own layout attributes from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_friend_users, parent, false);
    // The view is added here rather than by the inflater; parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendUsersBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view before searching for it, so the
    // exception below can report which required view is missing.
    String missingId;
    missingId: {
      // Nothing after a failed check runs. If iv_avatar is missing, the message ends with
      // "ivAvatar" and the remaining eleven lookups never happen.
      missingId = "ivAvatar";
      // The result is cast to CompanyAvatar on assignment. A view with this ID that is of another
      // class throws ClassCastException here rather than being reported as missing.
      CompanyAvatar avatar = rootView.findViewById(R.id.iv_avatar);
      if (avatar == null) {
        break missingId;
      }

      missingId = "ivIsFollow";
      ImageView followIcon = rootView.findViewById(R.id.iv_is_follow);
      if (followIcon == null) {
        break missingId;
      }

      missingId = "llContent";
      LinearLayout contentLayout = rootView.findViewById(R.id.ll_content);
      if (contentLayout == null) {
        break missingId;
      }

      missingId = "llFollow";
      LinearLayout followLayout = rootView.findViewById(R.id.ll_follow);
      if (followLayout == null) {
        break missingId;
      }

      missingId = "llNameInfo";
      LinearLayout nameInfoLayout = rootView.findViewById(R.id.ll_name_info);
      if (nameInfoLayout == null) {
        break missingId;
      }

      missingId = "rlInfo";
      RelativeLayout infoLayout = rootView.findViewById(R.id.rl_info);
      if (infoLayout == null) {
        break missingId;
      }

      missingId = "tvBrief";
      TextView brief = rootView.findViewById(R.id.tv_brief);
      if (brief == null) {
        break missingId;
      }

      missingId = "tvCompanyPosition";
      TextView companyPosition = rootView.findViewById(R.id.tv_company_position);
      if (companyPosition == null) {
        break missingId;
      }

      missingId = "tvFansCount";
      TextView fansCount = rootView.findViewById(R.id.tv_fans_count);
      if (fansCount == null) {
        break missingId;
      }

      missingId = "tvFollow";
      TextView follow = rootView.findViewById(R.id.tv_follow);
      if (follow == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView name = rootView.findViewById(R.id.tv_name);
      if (name == null) {
        break missingId;
      }

      missingId = "viewLine";
      // viewLine is declared as a plain View, so a view of any class with this ID is accepted.
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires the layout's root to be
      // a LinearLayout.
      return new FriendUsersBinding((LinearLayout) rootView, avatar, followIcon, contentLayout,
          followLayout, nameInfoLayout, infoLayout, brief, companyPosition, fansCount, follow,
          name, viewLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
