/*
 * Wraps a DatePickerDialog, followed by a TimePickerDialog when precise time is on, and both share
 * one Calendar. The date picker sets the year, month and day; the time picker then sets the hour
 * and minute and zeroes the seconds. deliver clamps the result into the begin/end range before
 * calling back. show turns a date string into a starting time, open clamps it and builds the
 * dialogs, and onDestroy dismisses whichever dialogs are still open.
 */
package com.ixratia.investment.widget.datepicker;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.Calendar;

/**
 * Date (and optionally time) picker limited to [beginTimestamp, endTimestamp], built on the
 * platform date and time dialogs. The result goes to the Callback as a timestamp (ms); with
 * canShowUntilNow, a "至今" button reports -1.
 */
public class CustomDatePicker {

    public interface Callback {
        void onTimeSelected(long timestamp);
    }

    private final Context context;
    private final Callback callback;
    private final long beginTime;
    private final long endTime;
    private final boolean canShowUntilNow;
    /**
     * Read while the dialogs are built, so it must be set before show to take effect.
     */
    private boolean cancelable = true;
    private boolean showPreciseTime;
    private DatePickerDialog dialog;
    private TimePickerDialog timeDialog;

    public CustomDatePicker(Context context, Callback callback, long beginTimestamp, long endTimestamp) {
        this(context, callback, beginTimestamp, endTimestamp, false);
    }

    public CustomDatePicker(Context context, Callback callback, long beginTimestamp, long endTimestamp,
                            boolean canShowUntilNow) {
        this.context = context;
        this.callback = callback;
        this.beginTime = beginTimestamp;
        this.endTime = endTimestamp;
        this.canShowUntilNow = canShowUntilNow;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    /** Also pick hour and minute after the date. */
    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
        this.showPreciseTime = canShowPreciseTime;
    }

    public void setScrollLoop(boolean canLoop) {
        // The platform pickers decide scrolling themselves.
    }

    public void setCanShowAnim(boolean canShowAnim) {
        // The platform dialogs use their own animation.
    }

    /** Opens at the given date text ("yyyy-MM-dd[ HH:mm]"); showUntilNow offers the "至今" choice. */
    public void show(String dateStr, boolean showUntilNow) {
        long time = DateFormatUtils.str2Long(dateStr, showPreciseTime);
        // If the string does not match the expected pattern, the other of the two patterns is
        // tried, so a date-only string still parses when precise time is on.
        if (time == 0) {
            time = DateFormatUtils.str2Long(dateStr, !showPreciseTime);
        }
        // Empty or unreadable text opens at the current time, and the until-now button appears
        // only when both the argument and the constructor flag are true.
        open(time == 0 ? System.currentTimeMillis() : time, showUntilNow && canShowUntilNow);
    }

    public void show(long timestamp) {
        // Opening from a timestamp never offers the until-now button.
        open(timestamp, false);
    }

    private void open(long initial, boolean untilNow) {
        // The starting value is forced into range: a value below beginTime opens at beginTime, and
        // one above endTime opens at endTime.
        long clamped = Math.max(beginTime, Math.min(endTime, initial));
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(clamped);
        // Both listeners capture the same Calendar, so the time step starts from the chosen date
        // and keeps it.
        dialog = new DatePickerDialog(context, (view, year, month, day) -> {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, day);
            if (showPreciseTime) {
                timeDialog = new TimePickerDialog(context, (tp, hour, minute) -> {
                    calendar.set(Calendar.HOUR_OF_DAY, hour);
                    calendar.set(Calendar.MINUTE, minute);
                    // The seconds are set to 0 because the picker chooses only the hour and
                    // minute.
                    calendar.set(Calendar.SECOND, 0);
                    deliver(calendar.getTimeInMillis());
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
                timeDialog.setCancelable(cancelable);
                timeDialog.show();
            } else {
                deliver(calendar.getTimeInMillis());
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Using min and max keeps the picker's limits ordered even if begin and end were passed in
        // reverse.
        dialog.getDatePicker().setMinDate(Math.min(beginTime, endTime));
        dialog.getDatePicker().setMaxDate(Math.max(beginTime, endTime));
        dialog.setCancelable(cancelable);
        if (untilNow) {
            // The -1 goes straight to the callback and skips the range clamp in deliver.
            dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "至今", (d, which) -> callback.onTimeSelected(-1));
        }
        dialog.show();
    }

    private void deliver(long time) {
        if (callback != null) {
            // The result is clamped again because the time step can go past the bounds: choosing
            // the end day at an hour later than endTime is pulled back to endTime.
            callback.onTimeSelected(Math.max(beginTime, Math.min(endTime, time)));
        }
    }

    /**
     * Dismisses any dialog still showing and drops the references to both dialogs.
     */
    public void onDestroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
        if (timeDialog != null && timeDialog.isShowing()) {
            timeDialog.dismiss();
        }
        timeDialog = null;
    }
}
