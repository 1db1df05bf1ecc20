/*
 * Shows a popup that slides up from the bottom and holds a calendar for picking one date. The
 * picked day is shown in a text view and, when confirm is tapped, handed to a ClickCallback. The
 * constructor stores the date strings and the initial selection, and onViewCreated reads both.
 * onViewCreated binds the views, wires the cancel, confirm and selection listeners, marks the
 * listed dates, then scrolls either to the initial selection or to the next day. selectedCalendar
 * is the one piece of state shared by the selection listener and the confirm button.
 */
package com.ixratia.investment.module.pay.view;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixratia.investment.R;
import com.ixratia.investment.utils.AppUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.CalendarDateUtils;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class SelectServiceDatePop extends BasePopupWindow {

    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.tv_select_date)
    TextView tv_select_date;
    @BindView(R.id.calendarView)
    CalendarView calendarView;


    private Context context;
    /**
     * Starts as the constructor argument. If none was given and the user selects nothing, confirm
     * passes null to the callback.
     */
    private Calendar selectedCalendar;
    /**
     * Optional; when unset, confirm only dismisses the popup.
     */
    private ClickCallback callBack;
    /**
     * Date strings of three hyphen-separated numbers to mark on the calendar; may be null or
     * empty.
     */
    private List<String> dates;

    public interface ClickCallback {
        void onClickData(Calendar calendar);
    }

    public SelectServiceDatePop(Context context, List<String> dates, Calendar calendar) {
        super(context);
        this.context = context;
        this.dates = dates;
        this.selectedCalendar = calendar;
        setContentView(createPopupById(R.layout.layout_select_service_date));
        setBackgroundColor(Color.parseColor("#33000000"));
        setOverlayStatusbarMode(268435456);
        setOverlayStatusbar(true);
    }

    /**
     * Builds a map keyed by each entry with its hyphens removed. For example, "1-2-3" gives key
     * "123" and a Calendar of year 1, month 2, day 3. Empty entries and entries without a hyphen
     * are skipped, and a repeated key keeps the last entry. Returns null for a null or empty list,
     * and onViewCreated checks for that before use.
     */
    private Map<String, Calendar> buildSchemeDates() {
        if (AppUtils.isListEmpty(dates)) {
            return null;
        }
        Map<String, Calendar> map = new HashMap<>();
        Stream.of(dates).forEach(new Consumer<String>() {
            @Override
            public void accept(String s) {
                if (TextUtils.isEmpty(s) || !s.contains("-")) {
                    return;
                }
                String[] arr = s.split("-");
                String key = s.replace("-", "");
                map.put(key, createDate(AppUtils.toInt(arr[0]), AppUtils.toInt(arr[1]), AppUtils.toInt(arr[2])));
            }
        });
        return map;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View contentView) {
        super.onViewCreated(contentView);
        // Fields annotated with BindView stay null until this bind, so it must run before any
        // listener setup below.
        ButterKnife.bind(this, contentView);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.onClickData(selectedCalendar);
                }
                dismiss();
            }
        });
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean b) {
                // Only this listener changes the choice; the confirm button reads it later.
                SelectServiceDatePop.this.selectedCalendar = calendar;
                SelectServiceDatePop.this.tv_select_date.setText(CalendarDateUtils.formatCalendar(calendar));

            }
        });
        Map<String, Calendar> map = buildSchemeDates();
        if (map != null && !map.isEmpty()) {
            calendarView.setSchemeDate(map);
        }
        // A given initial date is scrolled to and its text shown at once, without waiting for a
        // selection event.
        if (selectedCalendar != null) {
            calendarView.scrollToCalendar(selectedCalendar.getYear(), selectedCalendar.getMonth(), selectedCalendar.getDay());
            tv_select_date.setText(CalendarDateUtils.formatCalendar(selectedCalendar));
        } else {
            calendarView.scrollToNextDay();
        }
    }

    public void setCallBack(ClickCallback cb) {
        this.callBack = cb;
    }

    private Calendar createDate(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }
}
