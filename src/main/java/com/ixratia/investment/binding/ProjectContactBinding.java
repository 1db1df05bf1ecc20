/*
 * Binds a contact card layout: a RelativeLayout root with an avatar, a button row, an inner
 * RelativeLayout, four text views and a separator view. inflate builds the tree and passes the
 * root to bind, which makes eight lookups in declaration order and returns a binding only when
 * every one succeeds. The constructor is private, so inflate and bind are the only ways to get an
 * instance, and both go through the same lookups.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public final class ProjectContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CompanyAvatar userLogo;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final RelativeLayout rootEntrepreneur;

  @NonNull
  public final TextView contactUser;

  @NonNull
  public final TextView faFlag;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPosition;

  @NonNull
  public final View separator;

  private ProjectContactBinding(@NonNull RelativeLayout rootView, @NonNull CompanyAvatar userLogo,
      @NonNull LinearLayout buttonsLayout, @NonNull RelativeLayout rootEntrepreneur,
      @NonNull TextView contactUser, @NonNull TextView faFlag, @NonNull TextView userName,
      @NonNull TextView userPosition, @NonNull View separator) {
    this.rootView = rootView;
    this.userLogo = userLogo;
    this.buttonsLayout = buttonsLayout;
    this.rootEntrepreneur = rootEntrepreneur;
    this.contactUser = contactUser;
    this.faFlag = faFlag;
    this.userName = userName;
    this.userPosition = userPosition;
    this.separator = separator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that attachment is decided by the branch below. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_project_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectContactBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      // Error labels are the camel-cased resource ids and differ from the field names: caUserLogo
      // means userLogo, llButtons means buttonsLayout, and viewSeparate means separator.
      missingId = "caUserLogo";
      CompanyAvatar userLogo = rootView.findViewById(R.id.ca_user_logo);
      if (userLogo == null) {
        break missingId;
      }

      missingId = "llButtons";
      LinearLayout buttonsLayout = rootView.findViewById(R.id.ll_buttons);
      if (buttonsLayout == null) {
        break missingId;
      }

      missingId = "rlRootEntrepreneur";
      // If the root itself has the id rl_root_entrepreneur, findViewById returns the root, because
      // its search includes the view it starts from.
      RelativeLayout rootEntrepreneur = rootView.findViewById(R.id.rl_root_entrepreneur);
      if (rootEntrepreneur == null) {
        break missingId;
      }

      missingId = "tvContactUser";
      TextView contactUser = rootView.findViewById(R.id.tv_contact_user);
      if (contactUser == null) {
        break missingId;
      }

      missingId = "tvFaFlag";
      TextView faFlag = rootView.findViewById(R.id.tv_fa_flag);
      if (faFlag == null) {
        break missingId;
      }

      missingId = "tvUserName";
      TextView userName = rootView.findViewById(R.id.tv_user_name);
      if (userName == null) {
        break missingId;
      }

      missingId = "tvUserPosition";
      TextView userPosition = rootView.findViewById(R.id.tv_user_position);
      if (userPosition == null) {
        break missingId;
      }

      missingId = "viewSeparate";
      View separator = rootView.findViewById(R.id.view_separate);
      if (separator == null) {
        break missingId;
      }

      // Constructed only after all eight views were found. The root must be a RelativeLayout, or
      // this cast throws ClassCastException.
      return new ProjectContactBinding((RelativeLayout) rootView, userLogo, buttonsLayout,
          rootEntrepreneur, contactUser, faFlag, userName, userPosition, separator);
    }
    // missingId holds the label set just before the failed lookup, because each label is assigned
    // before its findViewById. For example, the message ends in tvFaFlag when tv_fa_flag is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
