// Stand-in for haibin CalendarView 3.7 (not served by any registry here): a month-paged calendar with single or multi selection, scheme marks and MonthView draw hooks.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A week bar over a pager of month pages. The month page class comes from the layout attribute month_view
 * (a MultiMonthView subclass, or a multi-select listener, switches to multi selection).
 */
public class CalendarView extends LinearLayout {
    private static final String AUTO_NS = "http://schemas.android.com/apk/res-auto";
    /**
     * Weeks always start on Sunday here, both in these labels and in monthItems. The library's
     * week_start attribute, which can start weeks on Monday or Saturday, is never read.
     */
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarMultiSelectListener {
        void onCalendarMultiSelectOutOfRange(Calendar calendar);

        void onMultiSelectOutOfSize(Calendar calendar, int maxSize);

        void onCalendarMultiSelect(Calendar calendar, int curSize, int maxSize);
    }

    private final ViewPager pager;
    private final List<BaseMonthView> pages = new ArrayList<>();
    private Class<?> monthViewClass;
    private final int minYear;
    private final int minMonth;
    private final int minDay;
    private final int maxYear;
    private final int maxMonth;
    private final int maxDay;
    private final int itemHeight;

    private final int curMonthTextColor;
    private final int otherMonthTextColor;
    private final int selectedThemeColor;
    private final int selectedTextColor;
    private final int schemeThemeColor;
    private final int schemeTextColor;
    private final int curDayTextColor;
    private final float dayTextSize;

    private Calendar selectedCalendar;
    private final List<Calendar> multiSelected = new ArrayList<>();
    private int maxMultiSelectSize = Integer.MAX_VALUE;
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private OnCalendarMultiSelectListener multiSelectListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        String monthView = attrs == null ? null : attrs.getAttributeValue(AUTO_NS, "month_view");
        if (monthView != null && !monthView.isEmpty()) {
            try {
                monthViewClass = Class.forName(monthView);
            } catch (ClassNotFoundException e) {
                monthViewClass = null;
            }
        }
        minYear = intAttr(attrs, "min_year", 1971);
        minMonth = intAttr(attrs, "min_year_month", 1);
        minDay = intAttr(attrs, "min_year_day", 1);
        maxYear = intAttr(attrs, "max_year", 2055);
        maxMonth = intAttr(attrs, "max_year_month", 12);
        maxDay = intAttr(attrs, "max_year_day", 31);
        float density = getResources().getDisplayMetrics().density;
        itemHeight = (int) dimenAttr(attrs, "calendar_height", 56 * density);
        dayTextSize = dimenAttr(attrs, "day_text_size",
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        curMonthTextColor = colorAttr(attrs, "current_month_text_color", 0xFF111111);
        otherMonthTextColor = colorAttr(attrs, "other_month_text_color", 0xFFE1E1E1);
        selectedThemeColor = colorAttr(attrs, "selected_theme_color", 0x50CFCFCF);
        selectedTextColor = colorAttr(attrs, "selected_text_color", 0xFF111111);
        schemeThemeColor = colorAttr(attrs, "scheme_theme_color", 0x50CFCFCF);
        schemeTextColor = colorAttr(attrs, "scheme_text_color", 0xFF111111);
        curDayTextColor = colorAttr(attrs, "current_day_text_color", Color.RED);

        addView(createWeekBar(context), new LayoutParams(LayoutParams.MATCH_PARENT, (int) (40 * density)));
        pager = new ViewPager(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int height = itemHeight * BaseMonthView.ROWS;
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        };
        pager.setId(View.generateViewId());
        // Swiping to another month selects nothing and calls no listener in this stub. In the
        // library's default selection mode, a page change selects a day of the new month and
        // reports it through onCalendarSelect with isClick false.
        pager.setAdapter(new MonthAdapter());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        java.util.Calendar now = java.util.Calendar.getInstance();
        pager.setCurrentItem(indexOf(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1), false);
    }

    private View createWeekBar(Context context) {
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        for (String day : WEEK) {
            TextView tv = new TextView(context);
            tv.setText(day);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(curMonthTextColor);
            bar.addView(tv, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        return bar;
    }

    private static int intAttr(AttributeSet attrs, String name, int def) {
        return attrs == null ? def : attrs.getAttributeIntValue(AUTO_NS, name, def);
    }

    private float dimenAttr(AttributeSet attrs, String name, float def) {
        if (attrs == null) {
            return def;
        }
        int res = attrs.getAttributeResourceValue(AUTO_NS, name, 0);
        if (res != 0) {
            return getResources().getDimension(res);
        }
        String value = attrs.getAttributeValue(AUTO_NS, name);
        if (value == null) {
            return def;
        }
        try {
            float number = Float.parseFloat(value.replaceAll("[a-z]+$", ""));
            int unit = value.endsWith("sp") ? TypedValue.COMPLEX_UNIT_SP
                    : value.endsWith("px") ? TypedValue.COMPLEX_UNIT_PX : TypedValue.COMPLEX_UNIT_DIP;
            return TypedValue.applyDimension(unit, number, getResources().getDisplayMetrics());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private int colorAttr(AttributeSet attrs, String name, int def) {
        if (attrs == null) {
            return def;
        }
        int res = attrs.getAttributeResourceValue(AUTO_NS, name, 0);
        if (res != 0) {
            return ContextCompat.getColor(getContext(), res);
        }
        String value = attrs.getAttributeValue(AUTO_NS, name);
        if (value == null) {
            return def;
        }
        try {
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return def;
        }
    }

    // ---- month model ----

    /** The 42 days of a month page, starting on the Sunday on or before the 1st. */
    static List<Calendar> monthItems(int year, int month) {
        List<Calendar> items = new ArrayList<>(42);
        java.util.Calendar c = java.util.Calendar.getInstance();
        int todayY = c.get(java.util.Calendar.YEAR);
        int todayM = c.get(java.util.Calendar.MONTH) + 1;
        int todayD = c.get(java.util.Calendar.DAY_OF_MONTH);
        c.clear();
        c.set(year, month - 1, 1);
        c.add(java.util.Calendar.DAY_OF_MONTH, -(c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY));
        for (int i = 0; i < 42; i++) {
            Calendar day = new Calendar();
            day.setYear(c.get(java.util.Calendar.YEAR));
            day.setMonth(c.get(java.util.Calendar.MONTH) + 1);
            day.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
            day.setCurrentMonth(day.getYear() == year && day.getMonth() == month);
            day.setCurrentDay(day.getYear() == todayY && day.getMonth() == todayM && day.getDay() == todayD);
            items.add(day);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return items;
    }

    private int indexOf(int year, int month) {
        int index = (year - minYear) * 12 + month - minMonth;
        return Math.max(0, Math.min(index, monthCount() - 1));
    }

    private int monthCount() {
        return Math.max(1, (maxYear - minYear) * 12 + maxMonth - minMonth + 1);
    }

    private boolean inRange(Calendar calendar) {
        int value = calendar.hashCode();
        return value >= (minYear * 100 + minMonth) * 100 + minDay && value <= (maxYear * 100 + maxMonth) * 100 + maxDay;
    }

    int getItemHeight() {
        return itemHeight;
    }

    void initPaints(BaseMonthView view) {
        setupTextPaint(view.mCurMonthTextPaint, curMonthTextColor);
        setupTextPaint(view.mOtherMonthTextPaint, otherMonthTextColor);
        setupTextPaint(view.mSchemeTextPaint, schemeTextColor);
        setupTextPaint(view.mSelectTextPaint, selectedTextColor);
        setupTextPaint(view.mCurDayTextPaint, curDayTextColor);
        view.mSchemePaint.setAntiAlias(true);
        view.mSchemePaint.setStyle(Paint.Style.FILL);
        view.mSchemePaint.setColor(schemeThemeColor);
        view.mSelectedPaint.setAntiAlias(true);
        view.mSelectedPaint.setStyle(Paint.Style.FILL);
        view.mSelectedPaint.setColor(selectedThemeColor);
    }

    private void setupTextPaint(Paint paint, int color) {
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(color);
        paint.setTextSize(dayTextSize);
    }

    /**
     * This stub infers multi selection from a multi-select listener or a MultiMonthView subclass.
     * The library instead takes the selection mode from its select_mode attribute or setter, so
     * setting a listener alone does not switch it to multi selection.
     */
    private boolean isMultiMode() {
        return multiSelectListener != null || (monthViewClass != null && MultiMonthView.class.isAssignableFrom(monthViewClass));
    }

    boolean isSelected(Calendar calendar) {
        if (isMultiMode()) {
            return multiSelected.contains(calendar);
        }
        return calendar.equals(selectedCalendar);
    }

    private Calendar withScheme(Calendar calendar) {
        Calendar scheme = schemes.get(calendar.toString());
        if (scheme != null && scheme.getScheme() == null) {
            calendar.setScheme("");
        } else if (scheme != null) {
            calendar.setScheme(scheme.getScheme());
        } else {
            calendar.setScheme(null);
        }
        return calendar;
    }

    void onDayClicked(Calendar calendar) {
        Calendar day = copy(calendar);
        if (isMultiMode()) {
            if (!inRange(day)) {
                if (multiSelectListener != null) {
                    multiSelectListener.onCalendarMultiSelectOutOfRange(day);
                }
                return;
            }
            if (multiSelected.contains(day)) {
                multiSelected.remove(day);
            } else if (multiSelected.size() >= maxMultiSelectSize) {
                if (multiSelectListener != null) {
                    multiSelectListener.onMultiSelectOutOfSize(day, maxMultiSelectSize);
                }
                return;
            } else {
                multiSelected.add(day);
            }
            invalidatePages();
            if (multiSelectListener != null) {
                multiSelectListener.onCalendarMultiSelect(day, multiSelected.size(), maxMultiSelectSize);
            }
        } else {
            if (!inRange(day)) {
                if (selectListener != null) {
                    selectListener.onCalendarOutOfRange(day);
                }
                return;
            }
            selectedCalendar = day;
            if (!calendar.isCurrentMonth()) {
                pager.setCurrentItem(indexOf(day.getYear(), day.getMonth()), true);
            }
            invalidatePages();
            if (selectListener != null) {
                selectListener.onCalendarSelect(day, true);
            }
        }
    }

    private static Calendar copy(Calendar calendar) {
        Calendar c = new Calendar();
        c.setYear(calendar.getYear());
        c.setMonth(calendar.getMonth());
        c.setDay(calendar.getDay());
        c.setCurrentMonth(true);
        c.setCurrentDay(calendar.isCurrentDay());
        c.setScheme(calendar.getScheme());
        return c;
    }

    private void invalidatePages() {
        for (BaseMonthView page : pages) {
            for (Calendar day : page.mItems) {
                withScheme(day);
            }
            page.invalidate();
        }
    }

    // ---- public API ----

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.selectListener = listener;
    }

    public void setOnCalendarMultiSelectListener(OnCalendarMultiSelectListener listener) {
        this.multiSelectListener = listener;
    }

    /** Marks days; keys are yyyyMMdd. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        this.schemes = schemeDates == null ? new HashMap<String, Calendar>() : new HashMap<>(schemeDates);
        invalidatePages();
    }

    /** Shows the month of the day; in single selection also selects it. */
    public void scrollToCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setCurrentMonth(true);
        if (!inRange(calendar)) {
            return;
        }
        pager.setCurrentItem(indexOf(year, month), false);
        if (!isMultiMode()) {
            selectedCalendar = withScheme(calendar);
            invalidatePages();
            if (selectListener != null) {
                selectListener.onCalendarSelect(selectedCalendar, false);
            }
        }
    }

    /** Shows (and in single selection selects) tomorrow. */
    public void scrollToNextDay() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        scrollToCalendar(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH));
    }

    /** Adds a day to the multi selection, which holds at most maxSize days. */
    public void putMultiSelect(Calendar calendar, int maxSize) {
        maxMultiSelectSize = maxSize > 0 ? maxSize : Integer.MAX_VALUE;
        if (calendar == null || multiSelected.contains(calendar) || multiSelected.size() >= maxMultiSelectSize) {
            invalidatePages();
            return;
        }
        multiSelected.add(copy(calendar));
        invalidatePages();
    }

    public void clearMultiSelect() {
        multiSelected.clear();
        invalidatePages();
    }

    public List<Calendar> getMultiSelectCalendars() {
        return new ArrayList<>(multiSelected);
    }

    public Calendar getSelectedCalendar() {
        return selectedCalendar;
    }

    private BaseMonthView createMonthView() {
        if (monthViewClass != null && BaseMonthView.class.isAssignableFrom(monthViewClass)) {
            try {
                Constructor<?> constructor = monthViewClass.getConstructor(Context.class);
                return (BaseMonthView) constructor.newInstance(getContext());
            } catch (ReflectiveOperationException e) {
                e.printStackTrace();
            }
        }
        return new DefaultMonthView(getContext());
    }

    private final class MonthAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return monthCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            int months = minMonth - 1 + position;
            int year = minYear + months / 12;
            int month = months % 12 + 1;
            BaseMonthView view = createMonthView();
            view.setup(CalendarView.this, year, month);
            for (Calendar day : view.mItems) {
                withScheme(day);
            }
            pages.add(view);
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            pages.remove(object);
            container.removeView((View) object);
        }
    }
}
