/*
 * Binds the holder_user_brief layout, rooted at a LinearLayout, to two ImageViews, a TextView and
 * a nested ViewUserProfileTitleBinding. The nested binding is built from the view found at
 * ll_user_profile_title. inflate creates the tree and delegates to bind, which looks the views up
 * in order and throws at the first absent one. The nested binding is created within that sequence,
 * before tv_brief is looked up.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class UserBriefBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivBottomLine;

  @NonNull
  public final ImageView ivTopLine;

  @NonNull
  public final ViewUserProfileTitleBinding userProfileTitle;

  @NonNull
  public final TextView tvBrief;

  private UserBriefBinding(@NonNull LinearLayout root, @NonNull ImageView ivBottomLine,
      @NonNull ImageView ivTopLine, @NonNull ViewUserProfileTitleBinding userProfileTitle,
      @NonNull TextView tvBrief) {
    this.root = root;
    this.ivBottomLine = ivBottomLine;
    this.ivTopLine = ivTopLine;
    this.userProfileTitle = userProfileTitle;
    this.tvBrief = tvBrief;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserBriefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_user_brief, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserBriefBinding bind(@NonNull View rootView) {
    int id;
    String missing;
    missingId: {
      id = R.id.iv_bottom_line;
      missing = "ivBottomLine";
      ImageView ivBottomLine = rootView.findViewById(id);
      if (ivBottomLine == null) {
        break missingId;
      }

      id = R.id.iv_top_line;
      missing = "ivTopLine";
      ImageView ivTopLine = rootView.findViewById(id);
      if (ivTopLine == null) {
        break missingId;
      }

      id = R.id.ll_user_profile_title;
      // The reported name is llUserProfileTitle rather than the field name userProfileTitle, so a
      // missing ll_user_profile_title appears under that name.
      missing = "llUserProfileTitle";
      View llUserProfileTitle = rootView.findViewById(id);
      if (llUserProfileTitle == null) {
        break missingId;
      }
      // Runs only after the sub-view is found and before the tv_brief lookup, so anything this
      // call throws surfaces before tvBrief is checked.
      ViewUserProfileTitleBinding userProfileTitle = ViewUserProfileTitleBinding.bind(llUserProfileTitle);

      id = R.id.tv_brief;
      missing = "tvBrief";
      TextView tvBrief = rootView.findViewById(id);
      if (tvBrief == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new UserBriefBinding((LinearLayout) rootView, ivBottomLine, ivTopLine,
          userProfileTitle, tvBrief);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missing));
  }
}
