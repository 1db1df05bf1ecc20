/*
 * Binds the fragment_apply_org layout to typed fields. The inflate overloads inflate the layout
 * and pass its root to bind. bind resolves twelve views by resource ID in a fixed order and fails
 * on the first one that is absent. The view under R.id.divider is not stored directly: it is
 * wrapped in an EntrepreneurDividerBinding, and callers reach that part of the layout through the
 * nested binding. The constructor is private, so every instance has passed all twelve null checks.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public final class FragmentApplyOrgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * A nested binding rather than a raw view: it is built in bind from the view found under
   * R.id.divider.
   */
  @NonNull
  public final EntrepreneurDividerBinding divider;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final CompanyAvatar avatar;

  @NonNull
  public final ImageView line;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orgType;

  @NonNull
  public final TextView position;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private FragmentApplyOrgBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull EntrepreneurDividerBinding divider, @NonNull EditText editContent,
      @NonNull CompanyAvatar avatar, @NonNull ImageView line, @NonNull LinearLayout nameLayout,
      @NonNull TextView confirm, @NonNull TextView description, @NonNull TextView feedback,
      @NonNull TextView name, @NonNull TextView orgType, @NonNull TextView position) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.editContent = editContent;
    this.avatar = avatar;
    this.line = line;
    this.nameLayout = nameLayout;
    this.confirm = confirm;
    this.description = description;
    this.feedback = feedback;
    this.name = name;
    this.orgType = orgType;
    this.position = position;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyOrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root. The optional
    // attach happens afterwards, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_apply_org, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyOrgBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view for the error message.
    int id;
    String missingId;
    // Example: if iv_line is missing, the first four lookups succeed, missingId is "ivLine" when
    // the break happens, and the seven later views are never looked up.
    missingId: {
      id = R.id.container;
      missingId = "container";
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider;
      missingId = "divider";
      // Typed as plain View because it is only handed to the nested binding's bind, not stored.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null. It runs
      // before the remaining lookups, so if a later view is missing, the nested binding is simply
      // dropped when the exception is thrown.
      EntrepreneurDividerBinding binding_divider = EntrepreneurDividerBinding.bind(divider);

      id = R.id.edit_content;
      missingId = "editContent";
      EditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      missingId = "ivAvatar";
      CompanyAvatar avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_line;
      missingId = "ivLine";
      ImageView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_name;
      missingId = "llName";
      LinearLayout nameLayout = rootView.findViewById(id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      missingId = "tvConfirm";
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.tv_description;
      missingId = "tvDescription";
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      missingId = "tvFeedback";
      TextView feedback = rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_org_type;
      missingId = "tvOrgType";
      TextView orgType = rootView.findViewById(id);
      if (orgType == null) {
        break missingId;
      }

      id = R.id.tv_position;
      missingId = "tvPosition";
      TextView position = rootView.findViewById(id);
      if (position == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentApplyOrgBinding((LinearLayout) rootView, container, binding_divider,
          editContent, avatar, line, nameLayout, confirm, description, feedback, name, orgType,
          position);
    }
    // Reports the resource ID in camel case, so a missing nameLayout shows as "llName" and a
    // missing avatar as "ivAvatar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
