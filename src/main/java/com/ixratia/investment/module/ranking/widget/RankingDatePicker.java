/*
 * Provides a bottom-anchored dialog for picking a ranking period from a RankingDateListResp. It
 * has a weekly mode with year, month and week columns and a monthly mode with year and month
 * columns. Picking a year reloads the month column and, after a short delay, the third column;
 * picking a month reloads the third column. The current picks are held in selectedYear,
 * selectedMonth and selectedDay. Confirm passes them to OnTimeSelectedListener with the mode (0
 * when the week radio is checked, otherwise 1); both confirm and cancel dismiss the dialog and
 * notify the dismiss listener. If the constructor receives a null context, listener or data,
 * nothing is built, and every method that checks isReady returns early.
 */
package com.ixratia.investment.module.ranking.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.RankingDateListResp;
import com.ixratia.investment.widget.datepicker.PickerView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * description： 投资排行使用的时间选择器
 */

public class RankingDatePicker implements View.OnClickListener, PickerView.OnSelectListener {

    /**
     * Delay in milliseconds before the third column is refreshed after a year is picked, or when
     * setSelectedTime animates.
     */
    private static final long PICKER_ANIM_DELAY = 100L;

    private Context context;
    private Dialog dialog;

    private PickerView yearPicker;
    private PickerView monthPicker;
    private PickerView dayPicker;

    private TextView yearUnitView;
    private TextView monthUnitView;

    private RadioButton weekRadio;
    private RadioButton monthRadio;

    /**
     * 0 for weekly and 1 for monthly. It decides which month list refreshMonths loads and whether
     * refreshDays runs at all.
     */
    private int selectType;

    private OnTimeSelectedListener listener;

    private DialogInterface.OnDismissListener dismissListener;

    private List<String> yearList = new ArrayList<>();
    private List<String> monthList = new ArrayList<>();
    private List<String> dayList = new ArrayList<>();
    /**
     * Whether the third column is shown. It keeps the month unit label and setDayEnable consistent
     * with the mode.
     */
    private boolean showWeekTime = true;
    private boolean dayEnabled = true;

    private RankingDateListResp dateData;

    private String selectedYear;
    private String selectedMonth;
    private String selectedDay;

    /**
     * Set only by a complete constructor run. Together with a non-null dialog it makes up isReady.
     */
    private boolean initialized;

    /**
     * @param onTimeSelectedListener 时间选择的回调
     * @param dismissListener        弹窗消失的回调
     */
    public RankingDatePicker(Context context, OnTimeSelectedListener onTimeSelectedListener,
            RankingDateListResp dateListResp,
            DialogInterface.OnDismissListener dismissListener) {
        // With any required input missing the object stays empty: dialog is null and isReady is
        // false.
        if (context == null || onTimeSelectedListener == null || dateListResp == null) {
            initialized = false;
            return;
        }
        this.context = context;
        this.listener = onTimeSelectedListener;
        this.dateData = dateListResp;
        this.dismissListener = dismissListener;
        // initDialog must run first because loadData writes into the picker views that it creates.
        initDialog();
        initData();
        initialized = true;
    }

    private void initDialog() {
        dialog = new Dialog(context, R.style.date_picker_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_ranking_date_picker);

        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
        }

        dialog.findViewById(R.id.tv_cancel).setOnClickListener(this);
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(this);

        yearUnitView = (TextView) dialog.findViewById(R.id.tv_year_unit);
        monthUnitView = (TextView) dialog.findViewById(R.id.tv_month_unit);

        weekRadio = (RadioButton) dialog.findViewById(R.id.rb_week);
        monthRadio = (RadioButton) dialog.findViewById(R.id.rb_month);

        yearPicker = (PickerView) dialog.findViewById(R.id.dpv_year);
        yearPicker.setOnSelectListener(this);

        monthPicker = (PickerView) dialog.findViewById(R.id.dpv_month);
        monthPicker.setOnSelectListener(this);

        dayPicker = (PickerView) dialog.findViewById(R.id.dpv_day);
        dayPicker.setOnSelectListener(this);
        // dayEnabled still holds its default true at this point, so the column starts visible.
        dayPicker.setVisibility(dayEnabled ? View.VISIBLE : View.GONE);

        // selectType is still 0 during construction, so the week radio starts checked.
        weekRadio.setChecked(selectType == 0);
        weekRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the newly checked state acts. It reloads the lists for week mode, which
                // resets selections to the first entries, then shows the third column and fills
                // it.
                if (isChecked) {
                    selectType = 0;
                    loadData(true);
                    setShowWeekTime(true);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        monthRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Month mode reloads the year and month lists and hides the third column. dayList
                // and selectedDay keep their old values.
                if (isChecked) {
                    selectType = 1;
                    loadData(false);
                    setShowWeekTime(false);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Confirm has no break, so it falls into the cancel case; both then share the
        // dismiss-and-notify path below.
        switch (v.getId()) {
            case R.id.tv_confirm:
                // The mode is read from the week radio rather than from selectType.
                if (listener != null) {
                    //回传选择结果
                    listener.onTimeSelected(selectedYear, selectedMonth, selectedDay, weekRadio.isChecked() ? 0 : 1);
                }
            case R.id.tv_cancel:
            default:
                break;
        }
        // The dismiss listener is called directly, with the dialog as its argument, after closing
        // it.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * After this call the dialog is null, so isReady is false and the public methods become
     * no-ops. The pickers are released only if a dialog existed.
     */
    public void onDestroy() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
            yearPicker.onDestroy();
            monthPicker.onDestroy();
            dayPicker.onDestroy();
        }
    }

    @Override
    public void onSelect(View view, String text) {
        // Selections with empty text are ignored, so the stored picks keep their previous values.
        if (view == null || TextUtils.isEmpty(text)) return;
        switch (view.getId()) {
            case R.id.dpv_year: {
                monthPicker.setVisibility(View.VISIBLE);
                yearUnitView.setVisibility(View.VISIBLE);
                // The month unit label is shown only in week mode.
                monthUnitView.setVisibility(showWeekTime ? View.VISIBLE : View.GONE);
                selectedYear = text;
                refreshMonths(true, PICKER_ANIM_DELAY);
                break;
            }
            case R.id.dpv_month: {
                selectedMonth = text;
                // Picking a month in week mode reloads its weeks and selects the first one; in
                // month mode refreshDays returns without changes.
                refreshDays(true);
                break;
            }
            case R.id.dpv_day: {
                selectedDay = text;
                break;
            }
        }
    }

    public void setCanShowAnim(boolean canShowAnim) {
        if (!isReady()) return;
        yearPicker.setCanShowAnim(canShowAnim);
        monthPicker.setCanShowAnim(canShowAnim);
        dayPicker.setCanShowAnim(canShowAnim);
    }

    public void setCancelable(boolean cancelable) {
        if (!isReady()) return;
        dialog.setCancelable(cancelable);
    }

    public void setDayEnable(boolean dayEnable) {
        dayEnabled = dayEnable;
        // The day column is visible only when days are enabled and week time is shown.
        if (isReady()) dayPicker.setVisibility(dayEnable && showWeekTime ? View.VISIBLE : View.GONE);
    }

    public void setScrollLoop(boolean canLoop) {
        if (!isReady()) return;
        yearPicker.setCanScrollLoop(canLoop);
        monthPicker.setCanScrollLoop(canLoop);
        dayPicker.setCanScrollLoop(canLoop);
    }

    /**
     * 设置类型(0:周刊,1:月刊)
     */
    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    /**
     * Fills the year column and selects selectedYear, with index -1 if it is absent, then rebuilds
     * the months. A false return tells show() not to open the dialog.
     */
    public boolean setSelectedTime(boolean animation) {
        if (!isReady()) return false;
        if (dateData == null) return false;
        //先适应无动画状况下的样式
        yearPicker.setDataList(yearList);
        yearPicker.setSelected(yearList.indexOf(selectedYear));
        monthPicker.setVisibility(View.VISIBLE);
        yearUnitView.setVisibility(View.VISIBLE);
        monthUnitView.setVisibility(selectType == 0 ? View.VISIBLE : View.GONE);
        refreshMonths(animation, animation ? PICKER_ANIM_DELAY : 0);
        return true;
    }

    /**
     * 设置选择器是否显示周内时间
     */
    public void setShowWeekTime(boolean showWeekTime) {
        if (!isReady()) return;
        if (showWeekTime) {
            dayPicker.setVisibility(View.VISIBLE);
            monthUnitView.setVisibility(View.VISIBLE);
            // refreshDays does nothing unless selectType is 0, so the radio listener sets the type
            // before calling this.
            refreshDays(false);
        } else {
            dayPicker.setVisibility(View.GONE);
            monthUnitView.setVisibility(View.GONE);
        }
        this.showWeekTime = showWeekTime;
    }

    /**
     * 显示日期选择器
     */
    public void show(RankingDateListResp dateListResp, String year, String month, String day, int type) {
        if (!isReady()) return;
        this.dateData = dateListResp;
        // Changing a radio's state fires its listener, which calls loadData and resets the picks
        // to the first entries. The passed year, month and day are therefore assigned after this,
        // so they win.
        weekRadio.setChecked(type == 0);
        monthRadio.setChecked(type != 0);
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
        selectType = type;
        // The dialog opens only if the pickers could be filled.
        if (setSelectedTime(false)) {
            dialog.show();
        }
    }

    private void initData() {
        loadData(true);
    }

    /**
     * Week mode chains the first year, its first month and that month's weeks, and defaults each
     * pick to the first entry, or null when a list is empty. Only the year and month columns are
     * filled here; refreshDays fills the day column.
     */
    private void loadData(boolean weekType) {
        if (dateData == null) return;
        if (weekType) {
            yearList = dateData.getWeekYearData();
            if (!yearList.isEmpty()) {
                monthList = dateData.getWeekMonthData(yearList.get(0));
            }
            if (!yearList.isEmpty() && !monthList.isEmpty()) {
                dayList = dateData.getWeekWeekData(yearList.get(0), monthList.get(0));
            }
            yearPicker.setDataList(yearList);
            monthPicker.setDataList(monthList);
            selectedYear = yearList.isEmpty() ? null : yearList.get(0);
            selectedMonth = monthList.isEmpty() ? null : monthList.get(0);
            selectedDay = dayList.isEmpty() ? null : dayList.get(0);
        } else {
            yearList = dateData.getMonthYearData();
            if (!yearList.isEmpty()) {
                monthList = dateData.getMonthMonthData(yearList.get(0));
            }
            yearPicker.setDataList(yearList);
            monthPicker.setDataList(monthList);
            selectedYear = yearList.isEmpty() ? null : yearList.get(0);
            selectedMonth = monthList.isEmpty() ? null : monthList.get(0);
        }
    }

    private void refreshDays(boolean animation) {
        // Needs both a year and a month and runs only in week mode.
        if (TextUtils.isEmpty(selectedYear) || TextUtils.isEmpty(selectedMonth)) return;
        if (selectType != 0) return;

        dayList.clear();
        dayList = dateData.getWeekWeekData(selectedYear, selectedMonth);
        dayPicker.setDataList(dayList);
        // Always resets to the first week and makes it the current pick when one exists.
        dayPicker.setSelected(0);

        if (dayList != null && dayList.size() > 0) {
            selectedDay = dayList.get(0);
        }
        if (animation) {
            monthPicker.startAnim();
        }
    }

    private void refreshMonths(boolean animation, long delayMillis) {
        if (TextUtils.isEmpty(selectedYear)) return;
        monthList.clear();
        if (selectType == 0) {
            monthList = dateData.getWeekMonthData(selectedYear);
        } else {
            monthList = dateData.getMonthMonthData(selectedYear);
        }

        monthPicker.setDataList(monthList);
        // If the previous month is not in the new list, its index is -1 and the pick falls back to
        // the first month. For example, with "03" picked and a new list of ["01","02"],
        // selectedMonth becomes "01".
        monthPicker.setSelected(monthList.indexOf(selectedMonth));

        if (monthList.indexOf(selectedMonth) == -1 && monthList != null && monthList.size() > 0) {
            selectedMonth = monthList.get(0);
        }
        if (animation) {
            monthPicker.startAnim();
        }
        // The day refresh is posted on the month picker, even with a delay of 0. It therefore runs
        // after the current work and reads selectedMonth as it is at that time.
        monthPicker.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshDays(animation);
            }
        }, delayMillis);
    }

    private boolean isReady() {
        return initialized && dialog != null;
    }

    /**
     * type is 0 for weekly and 1 for monthly, following the week radio at confirm.
     */
    public interface OnTimeSelectedListener {
        void onTimeSelected(String year, String month, String day, int type);
    }

}
