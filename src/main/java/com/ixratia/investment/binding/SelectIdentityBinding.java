/*
 * Binds a selection layout whose root is a LinearLayout, holding a RadioGroup, six RadioButtons
 * and a confirm TextView. The inflate overloads inflate the layout resource and pass its root to
 * bind. bind resolves each of the eight children by ID in a fixed order and either constructs the
 * binding or throws a NullPointerException naming the first ID it could not find. Every button is
 * searched from the root, not from inside radiogroup, so the binding does not check that the
 * buttons belong to that group.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class SelectIdentityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The group is looked up first; if it is missing, no button is checked at all.
   */
  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final RadioButton rbtnFa;

  @NonNull
  public final RadioButton rbtnInvestor;

  @NonNull
  public final RadioButton rbtnOthers;

  @NonNull
  public final RadioButton rbtnServiceOrgIncubator;

  @NonNull
  public final RadioButton rbtnServiceOrgOthers;

  @NonNull
  public final RadioButton rbtnStartUp;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private: instances come only from bind, after all eight references have been found.
   */
  private SelectIdentityBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup radiogroup,
      @NonNull RadioButton rbtnFa, @NonNull RadioButton rbtnInvestor,
      @NonNull RadioButton rbtnOthers, @NonNull RadioButton rbtnServiceOrgIncubator,
      @NonNull RadioButton rbtnServiceOrgOthers, @NonNull RadioButton rbtnStartUp,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.radiogroup = radiogroup;
    this.rbtnFa = rbtnFa;
    this.rbtnInvestor = rbtnInvestor;
    this.rbtnOthers = rbtnOthers;
    this.rbtnServiceOrgIncubator = rbtnServiceOrgIncubator;
    this.rbtnServiceOrgOthers = rbtnServiceOrgOthers;
    this.rbtnStartUp = rbtnStartUp;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned unattached
    // and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; the manual addView below is the only
    // attach path.
    View root = inflater.inflate(R.layout.activity_select_identity, parent, false);
    if (attachToParent) {
      // parent must not be null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectIdentityBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each assignment to missingId comes before its lookup; for example, a layout lacking
    // rbtn_others and tv_confirm fails with "Missing required view with ID: rbtnOthers".
    missingId: {
      id = R.id.radiogroup;
      missingId = "radiogroup";
      RadioGroup radiogroup = rootView.findViewById(id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.rbtn_fa;
      missingId = "rbtnFa";
      // A view under rbtn_fa that is not a RadioButton fails this assignment with
      // ClassCastException, not the missing-view message.
      RadioButton rbtnFa = rootView.findViewById(id);
      if (rbtnFa == null) {
        break missingId;
      }

      id = R.id.rbtn_investor;
      missingId = "rbtnInvestor";
      RadioButton rbtnInvestor = rootView.findViewById(id);
      if (rbtnInvestor == null) {
        break missingId;
      }

      id = R.id.rbtn_others;
      missingId = "rbtnOthers";
      RadioButton rbtnOthers = rootView.findViewById(id);
      if (rbtnOthers == null) {
        break missingId;
      }

      id = R.id.rbtn_service_org_incubator;
      missingId = "rbtnServiceOrgIncubator";
      RadioButton rbtnServiceOrgIncubator = rootView.findViewById(id);
      if (rbtnServiceOrgIncubator == null) {
        break missingId;
      }

      id = R.id.rbtn_service_org_others;
      missingId = "rbtnServiceOrgOthers";
      RadioButton rbtnServiceOrgOthers = rootView.findViewById(id);
      if (rbtnServiceOrgOthers == null) {
        break missingId;
      }

      id = R.id.rbtn_start_up;
      missingId = "rbtnStartUp";
      RadioButton rbtnStartUp = rootView.findViewById(id);
      if (rbtnStartUp == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      missingId = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the bound root is a LinearLayout.
      return new SelectIdentityBinding((LinearLayout) rootView, radiogroup, rbtnFa, rbtnInvestor,
          rbtnOthers, rbtnServiceOrgIncubator, rbtnServiceOrgOthers, rbtnStartUp, tvConfirm);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
