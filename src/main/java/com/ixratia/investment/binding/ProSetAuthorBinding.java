/*
 * Binds holder_pro_set_author to a holder under a RelativeLayout root. It exposes a CompanyAvatar
 * and four TextViews: autherBrief, autherName, autherOthers and autherTitle. inflate builds the
 * tree and delegates to bind, which resolves the five children one by one and constructs the
 * holder only when all of them are present.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public final class ProSetAuthorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CompanyAvatar avatar;

  @NonNull
  public final TextView autherBrief;

  @NonNull
  public final TextView autherName;

  @NonNull
  public final TextView autherOthers;

  @NonNull
  public final TextView autherTitle;

  private ProSetAuthorBinding(@NonNull RelativeLayout rootView, @NonNull CompanyAvatar avatar,
      @NonNull TextView autherBrief, @NonNull TextView autherName, @NonNull TextView autherOthers,
      @NonNull TextView autherTitle) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.autherBrief = autherBrief;
    this.autherName = autherName;
    this.autherOthers = autherOthers;
    this.autherTitle = autherTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProSetAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and attachToParent false; the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProSetAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root. Passing true would
    // return parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.holder_pro_set_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProSetAuthorBinding bind(@NonNull View rootView) {
    // Remembers the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "ivAvatar";
      // The lookup assigns straight to CompanyAvatar, so the view under iv_avatar must be of that
      // class or a ClassCastException follows.
      CompanyAvatar avatar = rootView.findViewById(R.id.iv_avatar);
      if (avatar == null) {
        break missingId;
      }

      missingId = "tvAutherBrief";
      TextView autherBrief = rootView.findViewById(R.id.tv_auther_brief);
      if (autherBrief == null) {
        break missingId;
      }

      missingId = "tvAutherName";
      TextView autherName = rootView.findViewById(R.id.tv_auther_name);
      if (autherName == null) {
        break missingId;
      }

      missingId = "tvAutherOthers";
      TextView autherOthers = rootView.findViewById(R.id.tv_auther_others);
      if (autherOthers == null) {
        break missingId;
      }

      missingId = "tvAutherTitle";
      TextView autherTitle = rootView.findViewById(R.id.tv_auther_title);
      if (autherTitle == null) {
        break missingId;
      }

      // Argument order follows the constructor: avatar, then brief, name, others and title, after
      // the root is cast to RelativeLayout.
      return new ProSetAuthorBinding((RelativeLayout) rootView, avatar, autherBrief, autherName,
          autherOthers, autherTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
