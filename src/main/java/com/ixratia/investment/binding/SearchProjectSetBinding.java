/*
 * Binds a search result item whose RelativeLayout root holds an avatar, an inner RelativeLayout,
 * and title and brief text views. inflate creates the views and bind looks them up by id in a
 * fixed order, constructing the binding only when all four are present. If the layout is missing
 * any of them, bind throws, so the fields on a returned instance are never null.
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

public final class SearchProjectSetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CompanyAvatar avatar;

  @NonNull
  public final RelativeLayout newPublishRl;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvTitle;

  private SearchProjectSetBinding(@NonNull RelativeLayout rootView, @NonNull CompanyAvatar avatar,
      @NonNull RelativeLayout newPublishRl, @NonNull TextView tvBrief,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.newPublishRl = newPublishRl;
    this.tvBrief = tvBrief;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchProjectSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchProjectSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from the parent without
    // attaching it. Attaching is left to addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.holder_search_project_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchProjectSetBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "ivAvatar";
      // The field is named avatar, but its error label is ivAvatar, taken from the id iv_avatar.
      CompanyAvatar avatar = rootView.findViewById(R.id.iv_avatar);
      if (avatar == null) {
        break missingId;
      }

      missingId = "newPublishRl";
      RelativeLayout newPublishRl = rootView.findViewById(R.id.new_publish_rl);
      if (newPublishRl == null) {
        break missingId;
      }

      missingId = "tvBrief";
      TextView tvBrief = rootView.findViewById(R.id.tv_brief);
      if (tvBrief == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new SearchProjectSetBinding((RelativeLayout) rootView, avatar, newPublishRl, tvBrief,
          tvTitle);
    }
    // The avatar is checked first and the title last, so a layout lacking both reports ivAvatar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
