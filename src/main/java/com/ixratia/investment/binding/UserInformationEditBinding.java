/*
 * Binds item_user_information_edit, whose root must be a LinearLayout, to a CompanyAvatar, two
 * TextViews and a MediumBoldTextView; the two custom types come from the app's widget package.
 * bind checks the four IDs in order and returns an instance only when all of them resolve;
 * otherwise it throws, naming the first missing one. inflate supplies the view tree and the
 * optional attach to a parent.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.MediumBoldTextView;

public final class UserInformationEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CompanyAvatar caLogoEdit;

  @NonNull
  public final TextView tvIdentityStatus;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final MediumBoldTextView tvUserName;

  private UserInformationEditBinding(@NonNull LinearLayout rootView,
      @NonNull CompanyAvatar caLogoEdit, @NonNull TextView tvIdentityStatus,
      @NonNull TextView tvLocation, @NonNull MediumBoldTextView tvUserName) {
    this.rootView = rootView;
    this.caLogoEdit = caLogoEdit;
    this.tvIdentityStatus = tvIdentityStatus;
    this.tvLocation = tvLocation;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInformationEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInformationEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means inflate returns the new root, which is what bind needs;
    // with true it would return the parent instead. Attaching is left to addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_user_information_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInformationEditBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one is named in the exception.
    String missingName;
    missingId: {
      missingName = "caLogoEdit";
      CompanyAvatar caLogoEdit = rootView.findViewById(R.id.ca_logo_edit);
      if (caLogoEdit == null) {
        break missingId;
      }

      missingName = "tvIdentityStatus";
      TextView tvIdentityStatus = rootView.findViewById(R.id.tv_identity_status);
      if (tvIdentityStatus == null) {
        break missingId;
      }

      missingName = "tvLocation";
      TextView tvLocation = rootView.findViewById(R.id.tv_location);
      if (tvLocation == null) {
        break missingId;
      }

      missingName = "tvUserName";
      // A view at tv_user_name that is not a MediumBoldTextView fails here with
      // ClassCastException, not with the missing-view exception.
      MediumBoldTextView tvUserName = rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      // Here each field name matches its reported ID name, so a failure message maps directly onto
      // a field.
      return new UserInformationEditBinding((LinearLayout) rootView, caLogoEdit, tvIdentityStatus,
          tvLocation, tvUserName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
