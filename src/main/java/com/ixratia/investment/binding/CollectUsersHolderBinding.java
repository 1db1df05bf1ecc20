/*
 * Gives typed access to the views of one collect users holder: an avatar, a content container and
 * three texts. Callers either inflate through one of the overloads or pass an existing tree to
 * bind; both routes end in bind. bind finds the five children by id and stops at the first absent
 * one with a NullPointerException that carries its name. Otherwise it wraps the root and children
 * in a new instance.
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

/**
 * {@link ViewBinding} for {@code holder_collect_users.xml}
 */
public final class CollectUsersHolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind assigns the lookup result as CompanyAvatar, so a view of another class at iv_avatar
   * throws ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final CompanyAvatar avatar;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView companyPositionText;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView nameText;

  private CollectUsersHolderBinding(@NonNull RelativeLayout rootView,
      @NonNull CompanyAvatar avatar, @NonNull RelativeLayout contentLayout,
      @NonNull TextView companyPositionText, @NonNull TextView followText,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.contentLayout = contentLayout;
    this.companyPositionText = companyPositionText;
    this.followText = followText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectUsersHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectUsersHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent is only used for the root's layout params, and a
    // requested attach happens below.
    View root = inflater.inflate(R.layout.holder_collect_users, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectUsersHolderBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_avatar;
      missingId = "ivAvatar";
      CompanyAvatar avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.rl_content;
      missingId = "rlContent";
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_company_position;
      missingId = "tvCompanyPosition";
      TextView companyPositionText = rootView.findViewById(id);
      if (companyPositionText == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      missingId = "tvFollow";
      TextView followText = rootView.findViewById(id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // All five lookups passed; the root is cast to RelativeLayout, the type getRoot returns.
      return new CollectUsersHolderBinding((RelativeLayout) rootView, avatar, contentLayout,
          companyPositionText, followText, nameText);
    }
    // For example, with only tv_follow missing, the three earlier lookups succeed and the message
    // ends in tvFollow.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
