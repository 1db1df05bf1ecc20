/*
 * A dialog fragment with scrolling wheels for picking a year alone, a date, or a date with hour
 * and minute, with the mode fixed by the factory that created it. initView seeds each wheel from
 * the current moment or from a preset string. Each wheel's selection callback then copies its
 * item's text into the public year, month, day, hour and minute fields. The year and month
 * callbacks call changeDays, which caps the day wheel at the chosen month's length. OK passes
 * getTime's string, built from those fields in a mode-dependent format, to the registered
 * listener, and either button dismisses the dialog.
 */
package com.ixratia.investment.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseDialogFragment;
import com.ixratia.investment.module.login.view.WheelTextAdapter;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.TimeUtils;
import com.ixratia.investment.widget.wheel.TosAdapterView;
import com.ixratia.investment.widget.wheel.WheelView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Calendar;
import java.util.Locale;

public class TimeDialog extends BaseDialogFragment implements View.OnClickListener {

    private WheelView yearWheel;
    private WheelView monthWheel;
    private WheelView dayWheel;
    private WheelView hourWheel;
    private WheelView minuteWheel;
    private WheelTextAdapter yearAdapter;
    private WheelTextAdapter monthAdapter;
    private WheelTextAdapter dayAdapter;
    private WheelTextAdapter hourAdapter;
    private WheelTextAdapter minuteAdapter;
    private TextView hourLabel;
    /**
     * Mode flags set by the factories; when both are true, yearOnly wins in initView and getTime
     * because it is tested first.
     */
    boolean dateOnly;
    boolean yearOnly;
    String defaultTime;
    private OnItemClickListener listener;
    /**
     * Text of the item each wheel last reported through its selection callback; each stays null
     * until its wheel reports, and getTime reads these fields directly.
     */
    public String year;
    public String month;
    public String day;
    public String hour;
    public String minute;

    /**
     * Works out each wheel's starting string and positions the wheel by looking that string up
     * with indexOf in the matching UserManager list, so the strings must match list entries
     * exactly.
     */
    private void initView(View view) {
        Calendar calendar = Calendar.getInstance();
        String toSetYear = calendar.get(Calendar.YEAR) + "";
        String toSetMonth = calendar.get(Calendar.MONTH) + 1 + "";
        String toSetDay = calendar.get(Calendar.DAY_OF_MONTH) + "";
        String toSetHour = calendar.get(Calendar.HOUR_OF_DAY) + "";
        // Hour and minute are padded to two digits, so 7 becomes 07, because they are matched by
        // string against the hour and minute lists; month and day are left unpadded.
        if (toSetHour.length() < 2) {
            toSetHour ="0"+ toSetHour;
        }
        String toSetMinute = calendar.get(Calendar.MINUTE) + "";
        if (toSetMinute.length() < 2) {
            toSetMinute = "0"+toSetMinute;
        }
        // A preset time, when given, replaces the current moment field by field, read as groups
        // of digits in year, month, day, hour, minute order.
        if (defaultTime != null) {
            // Any run of non-digits separates fields, so digit groups 03 and 7 in the month and
            // hour places give month 3 and hour 07. A preset starting with a non-digit yields an
            // empty first part, whose parse throws and leaves every field at the current moment.
            String[] parts = defaultTime.trim().split("\\D+");
            // A group that fails to parse stops parsing there; fields already assigned keep their
            // preset values and the rest keep the current moment's.
            try {
                // One or two groups change only the year, three or four change the date as well,
                // and five or more also set the time; groups past the fifth are ignored.
                if (parts.length >= 1) {
                    toSetYear = Integer.parseInt(parts[0]) + "";
                }
                if (parts.length >= 3) {
                    toSetMonth = Integer.parseInt(parts[1]) + "";
                    toSetDay = Integer.parseInt(parts[2]) + "";
                }
                if (parts.length >= 5) {
                    toSetHour = String.format(Locale.US, "%02d", Integer.parseInt(parts[3]));
                    toSetMinute = String.format(Locale.US, "%02d", Integer.parseInt(parts[4]));
                }
            } catch (NumberFormatException ignored) {
            }
        }

        yearWheel = view.findViewById(R.id.year_wv);
        monthWheel = view.findViewById(R.id.month_wv);
        dayWheel = view.findViewById(R.id.day_wv);
        hourWheel = view.findViewById(R.id.hour_wv);
        minuteWheel = view.findViewById(R.id.min_wv);
        hourLabel = view.findViewById(R.id.tv_hour);

        // The year list depends on the mode: years1970 for year-only, years2000 for date-only, and
        // years50 otherwise; the same choice is repeated below when locating the starting year.
        yearAdapter = new WheelTextAdapter(yearOnly ? UserManager.getInstance().years1970
                : dateOnly ? UserManager.getInstance().years2000 : UserManager.getInstance().years50);
        monthAdapter = new WheelTextAdapter(UserManager.getInstance().months);
        dayAdapter = new WheelTextAdapter(UserManager.getInstance().days, true);
        hourAdapter = new WheelTextAdapter(UserManager.getInstance().hours);
        minuteAdapter = new WheelTextAdapter(UserManager.getInstance().minutes);

        yearWheel.setAdapter(yearAdapter);
        yearWheel.setOnItemSelectedListener(new TosAdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
                // Records the chosen year and, outside year-only mode, recomputes the day limit,
                // since a month's length can depend on the year.
                year = (String) parent.getAdapter().getItem(position);
                if (yearOnly) {
                    return;
                }
                changeDays();
            }

            @Override
            public void onNothingSelected(TosAdapterView<?> parent) {

            }
        });
        int position = yearOnly ? UserManager.getInstance().years1970.indexOf(toSetYear)
                : dateOnly ? UserManager.getInstance().years2000.indexOf(toSetYear) : UserManager.getInstance().years50.indexOf(toSetYear);
        // A starting year missing from the chosen list falls back to the list's first entry.
        if (position < 0) {
            position = 0;
        }
        yearWheel.setSelection(position);
        // Year-only mode hides every other wheel and label and returns before they get adapters or
        // listeners, so month, day, hour and minute stay null.
        if(yearOnly) {
            view.findViewById(R.id.tv_year).setVisibility(View.GONE);
            view.findViewById(R.id.tv_month).setVisibility(View.GONE);
            view.findViewById(R.id.tv_day).setVisibility(View.GONE);
            view.findViewById(R.id.tv_hour).setVisibility(View.GONE);
            monthWheel.setVisibility(View.GONE);
            dayWheel.setVisibility(View.GONE);
            hourWheel.setVisibility(View.GONE);
            minuteWheel.setVisibility(View.GONE);
            return;
        }
        monthWheel.setAdapter(monthAdapter);
        monthWheel.setOnItemSelectedListener(new TosAdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
                month = (String) parent.getAdapter().getItem(position);
                changeDays();
            }

            @Override
            public void onNothingSelected(TosAdapterView<?> parent) {

            }
        });
        monthWheel.setSelection(UserManager.getInstance().months.indexOf(toSetMonth));
        dayWheel.setAdapter(dayAdapter);
        dayWheel.setOnItemSelectedListener(new TosAdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
                day = (String) parent.getAdapter().getItem(position);
            }

            @Override
            public void onNothingSelected(TosAdapterView<?> parent) {

            }
        });
        dayWheel.setSelection(UserManager.getInstance().days.indexOf(toSetDay));
        // Date-only mode hides the hour and minute wheels and the hour label without binding them,
        // leaving hour and minute null.
        if (dateOnly) {
            hourWheel.setVisibility(View.GONE);
            minuteWheel.setVisibility(View.GONE);
            hourLabel.setVisibility(View.GONE);
        } else {
            hourWheel.setAdapter(hourAdapter);
            hourWheel.setOnItemSelectedListener(new TosAdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
                    hour = (String) parent.getAdapter().getItem(position);
                }

                @Override
                public void onNothingSelected(TosAdapterView<?> parent) {

                }
            });
            hourWheel.setSelection(UserManager.getInstance().hours.indexOf(toSetHour));
            minuteWheel.setAdapter(minuteAdapter);
            minuteWheel.setOnItemSelectedListener(new TosAdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
                    minute = (String) parent.getAdapter().getItem(position);
                }

                @Override
                public void onNothingSelected(TosAdapterView<?> parent) {

                }
            });
            minuteWheel.setSelection(UserManager.getInstance().minutes.indexOf(toSetMinute));
        }
    }

    /**
     * Each factory returns a new dialog with at most one field set; newInstance(String) keeps the
     * full date-and-time mode with a preset, and newInstance() starts at the current moment.
     */
    public static TimeDialog newInstance(boolean dateOnly) {
        TimeDialog fragment = new TimeDialog();
        fragment.dateOnly = dateOnly;
        return fragment;
    }

    public static TimeDialog onlyYear(boolean yearOnly) {
        TimeDialog fragment = new TimeDialog();
        fragment.yearOnly = yearOnly;
        return fragment;
    }

    public static TimeDialog newInstance(String defaultTime) {
        TimeDialog fragment = new TimeDialog();
        fragment.defaultTime = defaultTime;
        return fragment;
    }

    public static TimeDialog newInstance() {
        return new TimeDialog();
    }

    /**
     * Caps the day wheel at what TimeUtils.getMaxDays gives for the selected year and month. If
     * either field is null or non-numeric, the exception is swallowed and the limit becomes 31,
     * the starting value.
     */
    public void changeDays() {
        int year = 0000;
        int month = 1;
        int day = 31;
        try {
            year = Integer.parseInt(this.year);
            month = Integer.parseInt(this.month);
            day = TimeUtils.getMaxDays(year, month);
        } catch (Exception ignored) {
        }
        int oldLimit = dayAdapter.limit;
        // The adapter is refreshed only when the limit changes, so moving between months of equal
        // length does not redraw the day wheel.
        if (oldLimit != day) {
            dayAdapter.limit = day;
            dayAdapter.notifyDataSetChanged();
        }
    }

    public interface OnItemClickListener {
        void onItemClickListener(String time);
    }

    /**
     * Gives the year alone in year-only mode, year-month-day joined by hyphens in date-only mode,
     * and otherwise year, month and day followed by 年, 月 and 日, a space, then hour:minute.
     * StringBuilder appends an unset field as the text null.
     */
    public String getTime() {
        StringBuilder selectTime = new StringBuilder();
        if (yearOnly) {
            return selectTime.append(year).toString();
        }
        if (dateOnly) {
            return selectTime.append(year)
                .append("-").append(month).append("-").append(day).toString();
        } else {
            return selectTime.append(year)
                .append("年").append(month).append("月").append(day).append("日")
                .append(" ").append(hour).append(":").append(minute).toString();
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_time, container, false);
        view.findViewById(R.id.cancel).setOnClickListener(this);
        view.findViewById(R.id.ok).setOnClickListener(this);
        initView(view);
        return view;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Only OK delivers the time, and only to a registered listener; both buttons dismiss,
        // allowing state loss, then record the click with the analytics helper.
        if (view.getId() == R.id.ok) {
            if (listener != null) {
                listener.onItemClickListener(getTime());
            }
        }
        dismissAllowingStateLoss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public TimeDialog setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Commits allowing state loss, so calling it after the host has saved its state does not
     * throw.
     */
    public void showDialog(FragmentManager manager) {
        manager.beginTransaction()
            .add(this, TimeDialog.class.getName())
            .commitAllowingStateLoss();
    }
}
