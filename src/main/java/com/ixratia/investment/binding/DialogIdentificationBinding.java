/*
 * Binds dialog_identification: inflate produces the view tree, and bind resolves eight required
 * children (three CheckBoxes, three RelativeLayouts and two TextViews), stopping at the first id
 * not found. Lookups happen once, in bind. Afterwards the final fields give direct typed access,
 * and getRoot returns the RelativeLayout top view.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class DialogIdentificationBinding implements ViewBinding {
  /**
   * Top view, private and exposed through getRoot; it is the view bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CheckBox cbIdentificationInvestor;

  @NonNull
  public final CheckBox cbIdentificationPioneer;

  @NonNull
  public final CheckBox cbIdentificationServiceOrganization;

  @NonNull
  public final RelativeLayout rlIdentificationInvestor;

  @NonNull
  public final RelativeLayout rlIdentificationPioneer;

  /**
   * Bound from the resource id rl_identificationl, so the field name and the id differ by that
   * trailing letter.
   */
  @NonNull
  public final RelativeLayout rlIdentification;

  @NonNull
  public final TextView tvIdentificationCancel;

  @NonNull
  public final TextView tvIdentificationConfirm;

  /**
   * Private; bind calls it only after each of the eight lookups has found a view.
   */
  private DialogIdentificationBinding(@NonNull RelativeLayout root,
      @NonNull CheckBox cbIdentificationInvestor, @NonNull CheckBox cbIdentificationPioneer,
      @NonNull CheckBox cbIdentificationServiceOrganization,
      @NonNull RelativeLayout rlIdentificationInvestor,
      @NonNull RelativeLayout rlIdentificationPioneer, @NonNull RelativeLayout rlIdentification,
      @NonNull TextView tvIdentificationCancel, @NonNull TextView tvIdentificationConfirm) {
    this.root = root;
    this.cbIdentificationInvestor = cbIdentificationInvestor;
    this.cbIdentificationPioneer = cbIdentificationPioneer;
    this.cbIdentificationServiceOrganization = cbIdentificationServiceOrganization;
    this.rlIdentificationInvestor = rlIdentificationInvestor;
    this.rlIdentificationPioneer = rlIdentificationPioneer;
    this.rlIdentification = rlIdentification;
    this.tvIdentificationCancel = tvIdentificationCancel;
    this.tvIdentificationConfirm = tvIdentificationConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogIdentificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIdentificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout root; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.dialog_identification, parent, false);
    // With attachToParent true, a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIdentificationBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The name is set before each lookup so a break carries it to the throw. For example, if
      // cb_identification_pioneer is absent, the message is "Missing required view with ID:
      // cbIdentificationPioneer" and the remaining six are not checked.
      missingId = "cbIdentificationInvestor";
      CheckBox cbIdentificationInvestor = rootView.findViewById(R.id.cb_identification_investor);
      if (cbIdentificationInvestor == null) {
        break missingId;
      }
      missingId = "cbIdentificationPioneer";
      CheckBox cbIdentificationPioneer = rootView.findViewById(R.id.cb_identification_pioneer);
      if (cbIdentificationPioneer == null) {
        break missingId;
      }
      missingId = "cbIdentificationServiceOrganization";
      CheckBox cbIdentificationServiceOrganization = rootView.findViewById(R.id.cb_identification_service_organization);
      if (cbIdentificationServiceOrganization == null) {
        break missingId;
      }
      missingId = "rlIdentificationInvestor";
      RelativeLayout rlIdentificationInvestor = rootView.findViewById(R.id.rl_identification_investor);
      if (rlIdentificationInvestor == null) {
        break missingId;
      }
      missingId = "rlIdentificationPioneer";
      RelativeLayout rlIdentificationPioneer = rootView.findViewById(R.id.rl_identification_pioneer);
      if (rlIdentificationPioneer == null) {
        break missingId;
      }
      // The reported name here is "rlIdentificationl", matching the resource id rather than the
      // field rlIdentification, so an error for this view shows that spelling.
      missingId = "rlIdentificationl";
      RelativeLayout rlIdentification = rootView.findViewById(R.id.rl_identificationl);
      if (rlIdentification == null) {
        break missingId;
      }
      missingId = "tvIdentificationCancel";
      TextView tvIdentificationCancel = rootView.findViewById(R.id.tv_identification_cancel);
      if (tvIdentificationCancel == null) {
        break missingId;
      }
      missingId = "tvIdentificationConfirm";
      TextView tvIdentificationConfirm = rootView.findViewById(R.id.tv_identification_confirm);
      if (tvIdentificationConfirm == null) {
        break missingId;
      }
      // Throws ClassCastException if the top view is not a RelativeLayout.
      return new DialogIdentificationBinding((RelativeLayout) rootView, cbIdentificationInvestor,
          cbIdentificationPioneer, cbIdentificationServiceOrganization, rlIdentificationInvestor,
          rlIdentificationPioneer, rlIdentification, tvIdentificationCancel, tvIdentificationConfirm);
    }
    // Reached only by a break, with missingId set to the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
