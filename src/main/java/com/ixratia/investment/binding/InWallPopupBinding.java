/*
 * Binds the in_wall_popup_layout hierarchy: a FrameLayout root containing a CompanyAvatar, an
 * ImageView, a RelativeLayout, an inner FrameLayout and three TextViews. Either inflate overload
 * inflates the layout and passes its root to bind. bind looks up the seven children in a fixed
 * order and either builds the binding or throws naming the first one missing.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public final class InWallPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final CompanyAvatar avatar;

  /**
   * Looked up by R.id.fl_inwall_parent. findViewById checks the root itself first, so this is the
   * same object as getRoot() when the root FrameLayout carries that ID.
   */
  @NonNull
  public final FrameLayout flInwallParent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlCommentContent;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  private InWallPopupBinding(@NonNull FrameLayout root, @NonNull CompanyAvatar avatar,
      @NonNull FrameLayout flInwallParent, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlCommentContent, @NonNull TextView tvComment,
      @NonNull TextView tvName, @NonNull TextView tvPosition) {
    this.root = root;
    this.avatar = avatar;
    this.flInwallParent = flInwallParent;
    this.ivClose = ivClose;
    this.rlCommentContent = rlCommentContent;
    this.tvComment = tvComment;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static InWallPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InWallPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false yields LayoutParams built for that parent, while the attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.in_wall_popup_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InWallPopupBinding bind(@NonNull View rootView) {
    // Name of the first view that could not be found, used in the error message.
    String missingId;
    missingView: {
      missingId = "avatar";
      CompanyAvatar avatar = rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        break missingView;
      }

      missingId = "flInwallParent";
      FrameLayout flInwallParent = rootView.findViewById(R.id.fl_inwall_parent);
      if (flInwallParent == null) {
        break missingView;
      }

      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingView;
      }

      missingId = "rlCommentContent";
      RelativeLayout rlCommentContent = rootView.findViewById(R.id.rl_comment_content);
      if (rlCommentContent == null) {
        break missingView;
      }

      missingId = "tvComment";
      TextView tvComment = rootView.findViewById(R.id.tv_comment);
      if (tvComment == null) {
        break missingView;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingView;
      }

      missingId = "tvPosition";
      TextView tvPosition = rootView.findViewById(R.id.tv_position);
      if (tvPosition == null) {
        break missingView;
      }

      return new InWallPopupBinding((FrameLayout) rootView, avatar, flInwallParent, ivClose,
          rlCommentContent, tvComment, tvName, tvPosition);
    }
    // missingId is the last name assigned before the break. If iv_close is missing, the message
    // ends with ivClose, and rlCommentContent and the later views are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
