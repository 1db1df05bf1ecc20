/*
 * Binds the holder_company_claim layout, whose RelativeLayout root holds a divider, an avatar and
 * three text views. Both inflate overloads create the view without attaching it, add it to the
 * parent only on request, and pass it to bind. bind resolves each child by id in a fixed order and
 * builds the binding only when none is missing.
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

public final class CompanyClaimBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so only View methods are available on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final CompanyAvatar ivAvatar;

  @NonNull
  public final TextView tvClaim;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  private CompanyClaimBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull CompanyAvatar ivAvatar, @NonNull TextView tvClaim, @NonNull TextView tvDescription,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivAvatar = ivAvatar;
    this.tvClaim = tvClaim;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyClaimBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, giving an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent, so the layout root is what gets bound.
    View root = inflater.inflate(R.layout.holder_company_claim, parent, false);
    // A parent must be supplied when this flag is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyClaimBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labelled block lets each check break out with the name of the missing field instead of
    // nesting the checks.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        missingId = "divider";
        break missingId;
      }

      id = R.id.iv_avatar;
      CompanyAvatar ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        missingId = "ivAvatar";
        break missingId;
      }

      id = R.id.tv_claim;
      TextView tvClaim = rootView.findViewById(id);
      if (tvClaim == null) {
        // Field names rather than id names go into the message; tv_claim is reported as "tvClaim".
        missingId = "tvClaim";
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        missingId = "tvDescription";
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      return new CompanyClaimBinding((RelativeLayout) rootView, divider, ivAvatar, tvClaim,
          tvDescription, tvName);
    }
    // Only the first absent view in check order is named; later lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
