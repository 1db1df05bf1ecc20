/*
 * Binds a project-user row under a RelativeLayout root: a CompanyAvatar, an inner RelativeLayout,
 * a contact label, and name and position text views. inflate creates the layout against an
 * optional parent, adds it only on request, and passes the root to bind. bind looks up the five
 * views in a fixed order and returns a binding only if every one is present; otherwise it throws,
 * naming the first absent view.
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
import com.ixratia.investment.widget.MediumBoldTextView;

public final class InvestEventUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CompanyAvatar ivProjectUser;

  /**
   * If this view is missing, the exception message uses "rlProjectUser", not this field's name.
   */
  @NonNull
  public final RelativeLayout projectUserLayout;

  @NonNull
  public final MediumBoldTextView tvContact;

  @NonNull
  public final TextView tvProjectUserName;

  @NonNull
  public final TextView tvProjectUserPosition;

  private InvestEventUserBinding(@NonNull RelativeLayout root,
      @NonNull CompanyAvatar ivProjectUser, @NonNull RelativeLayout projectUserLayout,
      @NonNull MediumBoldTextView tvContact, @NonNull TextView tvProjectUserName,
      @NonNull TextView tvProjectUserPosition) {
    this.root = root;
    this.ivProjectUser = ivProjectUser;
    this.projectUserLayout = projectUserLayout;
    this.tvContact = tvContact;
    this.tvProjectUserName = tvProjectUserName;
    this.tvProjectUserPosition = tvProjectUserPosition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static InvestEventUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestEventUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself because the third argument is false. The view is
    // added to the parent at most once, by the addView below.
    View root = inflater.inflate(R.layout.layout_investevent_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestEventUserBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up, reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "ivProjectUser";
      CompanyAvatar ivProjectUser = rootView.findViewById(R.id.iv_project_user);
      if (ivProjectUser == null) {
        break missingId;
      }

      // The label here is "rlProjectUser", not the field name projectUserLayout. For example,
      // without R.id.rl_project_user the message is "Missing required view with ID:
      // rlProjectUser".
      missingId = "rlProjectUser";
      RelativeLayout projectUserLayout = rootView.findViewById(R.id.rl_project_user);
      if (projectUserLayout == null) {
        break missingId;
      }

      missingId = "tvContact";
      MediumBoldTextView tvContact = rootView.findViewById(R.id.tv_contact);
      if (tvContact == null) {
        break missingId;
      }

      missingId = "tvProjectUserName";
      TextView tvProjectUserName = rootView.findViewById(R.id.tv_project_user_name);
      if (tvProjectUserName == null) {
        break missingId;
      }

      missingId = "tvProjectUserPosition";
      TextView tvProjectUserPosition = rootView.findViewById(R.id.tv_project_user_position);
      if (tvProjectUserPosition == null) {
        break missingId;
      }

      // rootView itself must be a RelativeLayout for this cast to succeed.
      return new InvestEventUserBinding((RelativeLayout) rootView, ivProjectUser, projectUserLayout,
          tvContact, tvProjectUserName, tvProjectUserPosition);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
