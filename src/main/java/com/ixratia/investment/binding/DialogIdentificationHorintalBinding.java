/*
 * Binds the dialog_identification_horintal layout, which holds three checkboxes, two row
 * containers and two text buttons, to typed fields. inflate creates the view tree from the layout
 * resource, may add it to a given parent, and always finishes through bind. bind resolves the
 * seven child IDs one after another and stops at the first one it cannot find. Because the views
 * are fixed at construction, one instance should stay paired with the one tree it was bound to.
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

public final class DialogIdentificationHorintalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  @NonNull
  public final TextView tvIdentificationCancel;

  @NonNull
  public final TextView tvIdentificationConfirm;

  private DialogIdentificationHorintalBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbIdentificationInvestor, @NonNull CheckBox cbIdentificationPioneer,
      @NonNull CheckBox cbIdentificationServiceOrganization,
      @NonNull RelativeLayout rlIdentificationInvestor,
      @NonNull RelativeLayout rlIdentificationPioneer, @NonNull TextView tvIdentificationCancel,
      @NonNull TextView tvIdentificationConfirm) {
    this.rootView = rootView;
    this.cbIdentificationInvestor = cbIdentificationInvestor;
    this.cbIdentificationPioneer = cbIdentificationPioneer;
    this.cbIdentificationServiceOrganization = cbIdentificationServiceOrganization;
    this.rlIdentificationInvestor = rlIdentificationInvestor;
    this.rlIdentificationPioneer = rlIdentificationPioneer;
    this.tvIdentificationCancel = tvIdentificationCancel;
    this.tvIdentificationConfirm = tvIdentificationConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIdentificationHorintalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and its XML layout_
    // attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIdentificationHorintalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deliberately left out of this call so the same root reaches bind whether or not
    // it gets added; when attachToParent is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_identification_horintal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIdentificationHorintalBinding bind(@NonNull View rootView) {
    // Each lookup records the name of the view it looks for, so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "cbIdentificationInvestor";
      // findViewById searches the root and all of its descendants, so each ID must be unique
      // within the layout or the first match in the tree is taken.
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
      // The name recorded here is spelled out in full so the failure message matches the field,
      // even though the ID itself is long.
      CheckBox cbIdentificationServiceOrganization =
          rootView.findViewById(R.id.cb_identification_service_organization);
      if (cbIdentificationServiceOrganization == null) {
        break missingId;
      }

      missingId = "rlIdentificationInvestor";
      RelativeLayout rlIdentificationInvestor =
          rootView.findViewById(R.id.rl_identification_investor);
      if (rlIdentificationInvestor == null) {
        break missingId;
      }

      missingId = "rlIdentificationPioneer";
      RelativeLayout rlIdentificationPioneer = rootView.findViewById(R.id.rl_identification_pioneer);
      if (rlIdentificationPioneer == null) {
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

      // The root element of the layout must be a RelativeLayout for this cast to succeed.
      return new DialogIdentificationHorintalBinding((RelativeLayout) rootView,
          cbIdentificationInvestor, cbIdentificationPioneer, cbIdentificationServiceOrganization,
          rlIdentificationInvestor, rlIdentificationPioneer, tvIdentificationCancel,
          tvIdentificationConfirm);
    }
    // missingId holds whichever name was last recorded before the break, so if
    // cb_identification_pioneer is absent the investor checkbox is found first and the message
    // ends in "cbIdentificationPioneer".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
