/*
 * Holds references to a RelativeLayout root, an image view and a nested RelativeLayout for a
 * member row. Callers either inflate the layout, optionally attaching it to a parent, or hand an
 * existing view to bind. bind resolves both children in a fixed order and fails on the first one
 * that is absent.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class MemberInfoViewHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout rootMemberView;

  private MemberInfoViewHolderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
      @NonNull RelativeLayout rootMemberView) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.rootMemberView = rootMemberView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberInfoViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params from the layout file are not applied, which
    // matters when the view is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberInfoViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.member_info_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberInfoViewHolderBinding bind(@NonNull View rootView) {
    // The name of each required view is recorded before its lookup so the exception can report it.
    String missingId;
    missingId: {
      missingId = "ivLogo";
      ImageView ivLogo = rootView.findViewById(R.id.iv_logo);
      if (ivLogo == null) {
        break missingId;
      }

      missingId = "rootMemberView";
      // findViewById also tests the view it is called on, so this field can end up being the root
      // itself if the root carries this ID.
      RelativeLayout rootMemberView = rootView.findViewById(R.id.root_member_view);
      if (rootMemberView == null) {
        break missingId;
      }

      return new MemberInfoViewHolderBinding((RelativeLayout) rootView, ivLogo, rootMemberView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
