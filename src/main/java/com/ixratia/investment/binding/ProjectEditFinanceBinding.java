/*
 * Binds a finance editing screen to typed fields: an input field, two currency radio buttons, two
 * unit radio buttons, and a toolbar with back, save and title texts. Both inflate variants load
 * layout_project_edit_finance and hand its root to bind. bind resolves the eight children in a
 * fixed order and builds the binding only when all are present. The binding keeps no state of its
 * own; its fields are final references into the inflated tree.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.MediumBoldTextView;

public final class ProjectEditFinanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText input;

  @NonNull
  public final RadioButton cnyRadio;

  @NonNull
  public final RadioButton usdRadio;

  @NonNull
  public final RadioButton wUnitRadio;

  @NonNull
  public final RadioButton yUnitRadio;

  @NonNull
  public final TextView backText;

  @NonNull
  public final MediumBoldTextView saveText;

  @NonNull
  public final TextView titleText;

  private ProjectEditFinanceBinding(@NonNull LinearLayout rootView, @NonNull EditText input,
      @NonNull RadioButton cnyRadio, @NonNull RadioButton usdRadio,
      @NonNull RadioButton wUnitRadio, @NonNull RadioButton yUnitRadio,
      @NonNull TextView backText, @NonNull MediumBoldTextView saveText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.input = input;
    this.cnyRadio = cnyRadio;
    this.usdRadio = usdRadio;
    this.wUnitRadio = wUnitRadio;
    this.yUnitRadio = yUnitRadio;
    this.backText = backText;
    this.saveText = saveText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectEditFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params from the root's layout
    // attributes, so the caller supplies them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectEditFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false returns the inflated root rather than parent, which bind
    // then casts to LinearLayout; attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_project_edit_finance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectEditFinanceBinding bind(@NonNull View rootView) {
    String missingId;
    // The label lets any failed lookup skip the remaining ones and the constructor; missingId then
    // holds the camel-case name set just before that lookup, e.g. toolbarSave if R.id.toolbar_save
    // is absent.
    missingId: {
      missingId = "etInput";
      EditText input = rootView.findViewById(R.id.et_input);
      if (input == null) {
        break missingId;
      }

      missingId = "rbCurrencyCny";
      RadioButton cnyRadio = rootView.findViewById(R.id.rb_currency_cny);
      if (cnyRadio == null) {
        break missingId;
      }

      missingId = "rbCurrencyUsd";
      RadioButton usdRadio = rootView.findViewById(R.id.rb_currency_usd);
      if (usdRadio == null) {
        break missingId;
      }

      missingId = "rbUnitW";
      RadioButton wUnitRadio = rootView.findViewById(R.id.rb_unit_w);
      if (wUnitRadio == null) {
        break missingId;
      }

      missingId = "rbUnitY";
      RadioButton yUnitRadio = rootView.findViewById(R.id.rb_unit_y);
      if (yUnitRadio == null) {
        break missingId;
      }

      missingId = "toolbarBack";
      TextView backText = rootView.findViewById(R.id.toolbar_back);
      if (backText == null) {
        break missingId;
      }

      missingId = "toolbarSave";
      // The result is assigned to MediumBoldTextView without a check, so a view with this id of
      // another type fails here with ClassCastException.
      MediumBoldTextView saveText = rootView.findViewById(R.id.toolbar_save);
      if (saveText == null) {
        break missingId;
      }

      missingId = "toolbarTitle";
      TextView titleText = rootView.findViewById(R.id.toolbar_title);
      if (titleText == null) {
        break missingId;
      }

      return new ProjectEditFinanceBinding((LinearLayout) rootView, input, cnyRadio, usdRadio,
          wUnitRadio, yUnitRadio, backText, saveText, titleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
