/*
 * Binds the dialog_time layout: a LinearLayout root with five WheelView pickers for year, month,
 * day, hour and minute, four text labels for year, month, day and hour, and ok and cancel text
 * views. inflate creates the tree, and bind collects all eleven children, failing on the first
 * absent id. The resulting holder is immutable and exposes the views as public final fields.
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
import com.ixratia.investment.widget.wheel.WheelView;

public final class TimeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * WheelView is the project's own class from com.ixratia.investment.widget.wheel, so the XML must
   * declare these ids with that class or a subclass for the assignments in bind to succeed.
   */
  @NonNull
  public final WheelView dayWv;

  @NonNull
  public final WheelView hourWv;

  @NonNull
  public final WheelView minWv;

  @NonNull
  public final WheelView monthWv;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView tvDay;

  /**
   * There is no minute label field; minWv is the only minute-related view bound.
   */
  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final WheelView yearWv;

  /**
   * There are twelve parameters including the root, and several share a type, so the argument
   * order in bind must match this declaration exactly. Two swapped WheelView arguments would
   * compile and bind the wrong pickers.
   */
  private TimeDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull WheelView dayWv, @NonNull WheelView hourWv, @NonNull WheelView minWv,
      @NonNull WheelView monthWv, @NonNull TextView ok, @NonNull TextView tvDay,
      @NonNull TextView tvHour, @NonNull TextView tvMonth, @NonNull TextView tvYear,
      @NonNull WheelView yearWv) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dayWv = dayWv;
    this.hourWv = hourWv;
    this.minWv = minWv;
    this.monthWv = monthWv;
    this.ok = ok;
    this.tvDay = tvDay;
    this.tvHour = tvHour;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
    this.yearWv = yearWv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation followed by a manual addView means bind always receives the dialog_time
    // root itself, never the parent, whatever attachToParent is.
    View root = inflater.inflate(R.layout.dialog_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeDialogBinding bind(@NonNull View rootView) {
    String missingName;
    // Checks run in alphabetical order of field name, from cancel through yearWv. If both ok and
    // year_wv are missing, the message names "ok", since that check comes first.
    missingId: {
      missingName = "cancel";
      TextView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      missingName = "dayWv";
      WheelView dayWv = rootView.findViewById(R.id.day_wv);
      if (dayWv == null) {
        break missingId;
      }

      missingName = "hourWv";
      WheelView hourWv = rootView.findViewById(R.id.hour_wv);
      if (hourWv == null) {
        break missingId;
      }

      missingName = "minWv";
      WheelView minWv = rootView.findViewById(R.id.min_wv);
      if (minWv == null) {
        break missingId;
      }

      missingName = "monthWv";
      WheelView monthWv = rootView.findViewById(R.id.month_wv);
      if (monthWv == null) {
        break missingId;
      }

      missingName = "ok";
      TextView ok = rootView.findViewById(R.id.ok);
      if (ok == null) {
        break missingId;
      }

      missingName = "tvDay";
      TextView tvDay = rootView.findViewById(R.id.tv_day);
      if (tvDay == null) {
        break missingId;
      }

      missingName = "tvHour";
      TextView tvHour = rootView.findViewById(R.id.tv_hour);
      if (tvHour == null) {
        break missingId;
      }

      missingName = "tvMonth";
      TextView tvMonth = rootView.findViewById(R.id.tv_month);
      if (tvMonth == null) {
        break missingId;
      }

      missingName = "tvYear";
      TextView tvYear = rootView.findViewById(R.id.tv_year);
      if (tvYear == null) {
        break missingId;
      }

      missingName = "yearWv";
      WheelView yearWv = rootView.findViewById(R.id.year_wv);
      if (yearWv == null) {
        break missingId;
      }

      return new TimeDialogBinding((LinearLayout) rootView, cancel, dayWv, hourWv, minWv, monthWv,
          ok, tvDay, tvHour, tvMonth, tvYear, yearWv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
