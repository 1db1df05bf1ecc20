/*
 * Wraps the holder_collect_org layout in typed references to its views. Both inflate overloads
 * build the tree from that resource and hand the root to bind. bind finds the avatar, the inner
 * RelativeLayout and the title TextView by ID and passes them with the root to the private
 * constructor. Every instance therefore holds all three children, or no instance is made and a
 * NullPointerException names the missing view.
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

public final class CollectOrgHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CompanyAvatar ivAvatar;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvTitle;

  private CollectOrgHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull CompanyAvatar ivAvatar, @NonNull RelativeLayout rlLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rlLayout = rlLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectOrgHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectOrgHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build LayoutParams from it without
    // attaching the view. Attaching is done below only on request, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.holder_collect_org, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectOrgHolderBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step sets missingId before its search, so a break leaves the name of the first view not
    // found. Lookups run in field order, and the first miss ends the search.
    missingId: {
      id = R.id.iv_avatar;
      missingId = "ivAvatar";
      CompanyAvatar ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      missingId = "rlLayout";
      RelativeLayout rlLayout = rootView.findViewById(id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a RelativeLayout; any other type fails here
      // with ClassCastException.
      return new CollectOrgHolderBinding((RelativeLayout) rootView, ivAvatar, rlLayout, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
