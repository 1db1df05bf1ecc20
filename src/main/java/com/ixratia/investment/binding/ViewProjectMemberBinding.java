/*
 * Gives typed access to a project member card rooted in a RelativeLayout. The card holds an
 * avatar, two description frames with matching text views, two line images, name and more
 * containers, a nested member RelativeLayout and several text labels. Creation always ends in
 * bind, which performs sixteen lookups in the order the fields are declared and throws a
 * NullPointerException naming the first absent child. Nothing is cached beyond the final fields,
 * so each bind call searches the tree anew and returns a new holder.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public final class ViewProjectMemberBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout so callers
   * need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flDescription;

  @NonNull
  public final FrameLayout flDescriptionAfter;

  /**
   * Named avatar, but it comes from R.id.iv_avatar, and a missing view is reported as ivAvatar.
   */
  @NonNull
  public final CompanyAvatar avatar;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivNameLine;

  @NonNull
  public final LinearLayout llBriefRoot;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llName;

  /**
   * A RelativeLayout inside the RelativeLayout root, found by R.id.rl_member. findViewById also
   * tests the view it is called on, so it is the root only if the root carries that id.
   */
  @NonNull
  public final RelativeLayout rlMember;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionAfter;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  /**
   * Private so every instance comes from bind, which has already checked each argument against
   * null.
   */
  private ViewProjectMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flDescription, @NonNull FrameLayout flDescriptionAfter,
      @NonNull CompanyAvatar avatar, @NonNull ImageView ivLine, @NonNull ImageView ivNameLine,
      @NonNull LinearLayout llBriefRoot, @NonNull LinearLayout llMore,
      @NonNull LinearLayout llName, @NonNull RelativeLayout rlMember, @NonNull TextView tvChat,
      @NonNull TextView tvDescription, @NonNull TextView tvDescriptionAfter,
      @NonNull TextView tvManager, @NonNull TextView tvMore, @NonNull TextView tvName,
      @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.flDescription = flDescription;
    this.flDescriptionAfter = flDescriptionAfter;
    this.avatar = avatar;
    this.ivLine = ivLine;
    this.ivNameLine = ivNameLine;
    this.llBriefRoot = llBriefRoot;
    this.llMore = llMore;
    this.llName = llName;
    this.rlMember = rlMember;
    this.tvChat = tvChat;
    this.tvDescription = tvDescription;
    this.tvDescriptionAfter = tvDescriptionAfter;
    this.tvManager = tvManager;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProjectMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProjectMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens next and throws on a null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.view_project_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProjectMemberBinding bind(@NonNull View rootView) {
    String id;
    // Each check records its name and breaks out of this block, skipping every later lookup. For a
    // layout missing both tv_chat and tv_name, the message names only tvChat, because it is
    // checked first.
    missingId: {
      FrameLayout flDescription = rootView.findViewById(R.id.fl_description);
      if (flDescription == null) {
        id = "flDescription";
        break missingId;
      }
      FrameLayout flDescriptionAfter = rootView.findViewById(R.id.fl_description_after);
      if (flDescriptionAfter == null) {
        id = "flDescriptionAfter";
        break missingId;
      }
      // The result is cast to CompanyAvatar on assignment, so a plain ImageView under iv_avatar
      // throws ClassCastException rather than being reported as missing.
      CompanyAvatar avatar = rootView.findViewById(R.id.iv_avatar);
      if (avatar == null) {
        id = "ivAvatar";
        break missingId;
      }
      ImageView ivLine = rootView.findViewById(R.id.iv_line);
      if (ivLine == null) {
        id = "ivLine";
        break missingId;
      }
      ImageView ivNameLine = rootView.findViewById(R.id.iv_name_line);
      if (ivNameLine == null) {
        id = "ivNameLine";
        break missingId;
      }
      LinearLayout llBriefRoot = rootView.findViewById(R.id.ll_brief_root);
      if (llBriefRoot == null) {
        id = "llBriefRoot";
        break missingId;
      }
      LinearLayout llMore = rootView.findViewById(R.id.ll_more);
      if (llMore == null) {
        id = "llMore";
        break missingId;
      }
      LinearLayout llName = rootView.findViewById(R.id.ll_name);
      if (llName == null) {
        id = "llName";
        break missingId;
      }
      RelativeLayout rlMember = rootView.findViewById(R.id.rl_member);
      if (rlMember == null) {
        id = "rlMember";
        break missingId;
      }
      TextView tvChat = rootView.findViewById(R.id.tv_chat);
      if (tvChat == null) {
        id = "tvChat";
        break missingId;
      }
      TextView tvDescription = rootView.findViewById(R.id.tv_description);
      if (tvDescription == null) {
        id = "tvDescription";
        break missingId;
      }
      TextView tvDescriptionAfter = rootView.findViewById(R.id.tv_description_after);
      if (tvDescriptionAfter == null) {
        id = "tvDescriptionAfter";
        break missingId;
      }
      TextView tvManager = rootView.findViewById(R.id.tv_manager);
      if (tvManager == null) {
        id = "tvManager";
        break missingId;
      }
      TextView tvMore = rootView.findViewById(R.id.tv_more);
      if (tvMore == null) {
        id = "tvMore";
        break missingId;
      }
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        id = "tvName";
        break missingId;
      }
      TextView tvPosition = rootView.findViewById(R.id.tv_position);
      if (tvPosition == null) {
        id = "tvPosition";
        break missingId;
      }
      // All sixteen children were found; the root must still be a RelativeLayout for this cast to
      // succeed.
      return new ViewProjectMemberBinding((RelativeLayout) rootView, flDescription,
          flDescriptionAfter, avatar, ivLine, ivNameLine, llBriefRoot, llMore, llName, rlMember,
          tvChat, tvDescription, tvDescriptionAfter, tvManager, tvMore, tvName, tvPosition);
    }
    // Only the break statements above reach this line, so id is always assigned before it is used.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
