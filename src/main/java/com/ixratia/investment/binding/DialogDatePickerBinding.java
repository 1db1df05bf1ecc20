/*
 * Wraps the dialog_date_picker layout: five PickerView wheels, a unit label for each wheel, and
 * title, cancel and confirm texts. inflate builds the layout and hands its root to bind. bind
 * looks up all thirteen children by id and stores them in final fields, or throws naming the first
 * absent one. Because nothing changes after construction, a binding stays tied to the single view
 * tree it was bound to.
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
import com.ixratia.investment.widget.datepicker.PickerView;

public final class DialogDatePickerBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns it as a LinearLayout rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The wheels are the project's PickerView type. bind fetches them as that type, so any other
   * widget under dpv_day and the other dpv_ ids fails with ClassCastException.
   */
  @NonNull
  public final PickerView dayPicker;

  @NonNull
  public final PickerView hourPicker;

  @NonNull
  public final PickerView minutePicker;

  @NonNull
  public final PickerView monthPicker;

  @NonNull
  public final PickerView yearPicker;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  /**
   * The unit labels are separate TextViews, each looked up on its own, so one can be missing even
   * when its matching picker is present.
   */
  @NonNull
  public final TextView dayUnitText;

  @NonNull
  public final TextView hourUnitText;

  @NonNull
  public final TextView minuteUnitText;

  @NonNull
  public final TextView monthUnitText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView yearUnitText;

  /**
   * The constructor is private; bind is the only caller, so all thirteen fields arrive non-null.
   */
  private DialogDatePickerBinding(@NonNull LinearLayout rootView, @NonNull PickerView dayPicker,
      @NonNull PickerView hourPicker, @NonNull PickerView minutePicker,
      @NonNull PickerView monthPicker, @NonNull PickerView yearPicker, @NonNull TextView cancelText,
      @NonNull TextView confirmText, @NonNull TextView dayUnitText, @NonNull TextView hourUnitText,
      @NonNull TextView minuteUnitText, @NonNull TextView monthUnitText,
      @NonNull TextView titleText, @NonNull TextView yearUnitText) {
    this.rootView = rootView;
    this.dayPicker = dayPicker;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
    this.monthPicker = monthPicker;
    this.yearPicker = yearPicker;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.dayUnitText = dayUnitText;
    this.hourUnitText = hourUnitText;
    this.minuteUnitText = minuteUnitText;
    this.monthUnitText = monthUnitText;
    this.titleText = titleText;
    this.yearUnitText = yearUnitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the next step so that bind
    // receives the dialog's root, which inflate would not return if it attached the view itself.
    View root = inflater.inflate(R.layout.dialog_date_picker, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatePickerBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in resource-id order: the five dpv_ ids first, then the tv_ ids. That order
    // decides the message when several views are absent; with dpv_month and dpv_year both gone,
    // the error names "dpvMonth".
    missingId: {
      id = R.id.dpv_day;
      PickerView dayPicker = rootView.findViewById(id);
      if (dayPicker == null) {
        missingId = "dpvDay";
        break missingId;
      }

      id = R.id.dpv_hour;
      PickerView hourPicker = rootView.findViewById(id);
      if (hourPicker == null) {
        missingId = "dpvHour";
        break missingId;
      }

      id = R.id.dpv_minute;
      PickerView minutePicker = rootView.findViewById(id);
      if (minutePicker == null) {
        missingId = "dpvMinute";
        break missingId;
      }

      id = R.id.dpv_month;
      PickerView monthPicker = rootView.findViewById(id);
      if (monthPicker == null) {
        missingId = "dpvMonth";
        break missingId;
      }

      id = R.id.dpv_year;
      PickerView yearPicker = rootView.findViewById(id);
      if (yearPicker == null) {
        missingId = "dpvYear";
        break missingId;
      }

      // tv_cancel and tv_confirm are also looked up by other layouts' binders. The search is
      // limited to this rootView's tree, so the same id in other layouts does not interfere.
      id = R.id.tv_cancel;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        missingId = "tvCancel";
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirmText = rootView.findViewById(id);
      if (confirmText == null) {
        missingId = "tvConfirm";
        break missingId;
      }

      id = R.id.tv_day_unit;
      TextView dayUnitText = rootView.findViewById(id);
      if (dayUnitText == null) {
        missingId = "tvDayUnit";
        break missingId;
      }

      id = R.id.tv_hour_unit;
      TextView hourUnitText = rootView.findViewById(id);
      if (hourUnitText == null) {
        missingId = "tvHourUnit";
        break missingId;
      }

      id = R.id.tv_minute_unit;
      TextView minuteUnitText = rootView.findViewById(id);
      if (minuteUnitText == null) {
        missingId = "tvMinuteUnit";
        break missingId;
      }

      id = R.id.tv_month_unit;
      TextView monthUnitText = rootView.findViewById(id);
      if (monthUnitText == null) {
        missingId = "tvMonthUnit";
        break missingId;
      }

      // tv_title is a plain TextView in this layout, so a view of another TextView subclass would
      // still pass the cast.
      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        missingId = "tvTitle";
        break missingId;
      }

      id = R.id.tv_year_unit;
      TextView yearUnitText = rootView.findViewById(id);
      if (yearUnitText == null) {
        missingId = "tvYearUnit";
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every child
      // was found.
      return new DialogDatePickerBinding((LinearLayout) rootView, dayPicker, hourPicker,
          minutePicker, monthPicker, yearPicker, cancelText, confirmText, dayUnitText, hourUnitText,
          minuteUnitText, monthUnitText, titleText, yearUnitText);
    }
    // Reached only when a lookup broke out; the message carries the camelCase id, for example
    // "tvYearUnit".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
