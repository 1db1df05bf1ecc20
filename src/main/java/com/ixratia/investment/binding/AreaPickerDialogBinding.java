/*
 * Binds the area picker dialog layout, exposing three AreaPickerView children and two text views
 * as final fields. Both inflate overloads inflate the layout and pass its root to bind. bind
 * checks each child by ID in field order and throws NullPointerException naming the first one
 * missing, or else builds the binding.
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
import com.ixratia.investment.module.profile.widget.AreaPickerView;

public final class AreaPickerDialogBinding implements ViewBinding {
  /**
   * Private and returned through getRoot with the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AreaPickerView dpvDay;

  @NonNull
  public final AreaPickerView dpvMonth;

  @NonNull
  public final AreaPickerView dpvYear;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private AreaPickerDialogBinding(@NonNull LinearLayout rootView, @NonNull AreaPickerView dpvDay,
      @NonNull AreaPickerView dpvMonth, @NonNull AreaPickerView dpvYear,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.dpvDay = dpvDay;
    this.dpvMonth = dpvMonth;
    this.dpvYear = dpvYear;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is done by addView rather than by the inflater, so a true attachToParent with a null
    // parent fails on that call.
    View root = inflater.inflate(R.layout.dialog_area_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaPickerDialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its name goes into the error message.
    int id;
    String name;
    missingId: {
      id = R.id.dpv_day;
      name = "dpvDay";
      // findViewById is generic, so a view with this ID that is not an AreaPickerView throws
      // ClassCastException at this assignment instead of breaking out.
      AreaPickerView dpvDay = rootView.findViewById(id);
      if (dpvDay == null) {
        break missingId;
      }

      id = R.id.dpv_month;
      name = "dpvMonth";
      AreaPickerView dpvMonth = rootView.findViewById(id);
      if (dpvMonth == null) {
        break missingId;
      }

      id = R.id.dpv_year;
      name = "dpvYear";
      AreaPickerView dpvYear = rootView.findViewById(id);
      if (dpvYear == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      name = "tvCancel";
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      name = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout itself; a different root type throws here
      // after all lookups succeed.
      return new AreaPickerDialogBinding((LinearLayout) rootView, dpvDay, dpvMonth, dpvYear,
          tvCancel, tvConfirm);
    }
    // Name is set before each lookup, so it always matches the failed one; with dpvMonth and
    // tvConfirm both absent, the message names dpvMonth.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
