/*
 * Shows a calendar popup for choosing the start date of a paid service. Each date the user taps is
 * first cleared, then checked through the pay API with the product and ccid. If the server allows
 * it, that date becomes selected. If not, a message popup shows the adjusted range, and confirming
 * it selects the server's start date. Confirm hands the latest selectedDate to the
 * DateSelectCallback. Requests are held in a CompositeSubscription that onViewCreated creates and
 * onDestroy unsubscribes.
 */
package com.ixratia.investment.module.pay.view;
import com.ixratia.investment.utils.ToastUtils;

import com.annimon.stream.Stream;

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
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.bean.ServiceCanBuyStatus;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.widget.datepicker.DateFormatUtils;
import com.ixratia.investment.widget.pop.CommonMessagePop;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.CalendarDateUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class MultiSelectServiceDatePop extends BasePopupWindow {
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.tv_title)
    TextView  tv_title;
    @BindView(R.id.tv_select_date)
    TextView  tv_select_date;
    @BindView(R.id.calendarView)
    CalendarView calendarView;

    /**
     * Strings of the form year-month-day separated by dashes, used only to build calendar scheme
     * marks; entries without a dash are ignored.
     */
    private List<String>   dates;
    private String         title;
    /**
     * Starts as the constructor's initDate and is replaced only through selectDate; confirm passes
     * it as is, so it is null if no initial date was given and nothing was accepted.
     */
    private Calendar       selectedDate;
    private DateSelectCallback callback;
    private Context        context;
    /**
     * Passed to CalendarView.putMultiSelect as the selection limit each time a date is selected.
     */
    private int            maxSelectCount;

    /**
     * Sent with ccid as request parameters in every date check.
     */
    private String payProductEnum;
    private int    ccid;

    private CompositeSubscription compositeSubscription;
    
    public MultiSelectServiceDatePop(Context context, List<String> dates, Calendar initDate, String title, int maxSelectCount, String payProductEnum, int ccid) {
        super(context);
        this.context = context;
        this.dates = dates;
        this.title = title;
        this.selectedDate = initDate;
        this.maxSelectCount = maxSelectCount;
        this.payProductEnum = payProductEnum;
        this.ccid = ccid;
        // The layout is inflated here, but the views are bound later in onViewCreated, so no view
        // field may be used before that callback.
        setContentView(createPopupById(R.layout.layout_select_range_service_date));
        setBackgroundColor(Color.parseColor("#33000000"));
        setOverlayStatusbarMode(268435456);
        setOverlayStatusbar(true);
    }

    /**
     * Called from onViewCreated and replaces any existing composite without unsubscribing it.
     */
    public void attachView() {
        compositeSubscription = new CompositeSubscription();
    }

    /**
     * Creates the composite lazily, so a request made before attachView or after detachView still
     * gets tracked.
     */
    protected void addSubscription(Subscription subscription) {
        if (compositeSubscription == null) {
            compositeSubscription = new CompositeSubscription();
        }
        compositeSubscription.add(subscription);
    }

    /**
     * The field is nulled because an unsubscribed CompositeSubscription unsubscribes anything
     * added to it at once; nulling lets addSubscription start a fresh one.
     */
    public void detachView() {
        if (compositeSubscription != null) {
            compositeSubscription.unsubscribe();
            compositeSubscription = null;
        }
    }

    @Override
    public void onDestroy() {
        // Pending requests are cancelled before the popup is torn down, so their callbacks do not
        // reach released views.
        detachView();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view) {
        super.onViewCreated(view);
        ButterKnife.bind(this, view);
        attachView();
        if (title != null) {
            tv_title.setText(title);
        }
        tv_cancel.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The callback is optional; without one, confirm only dismisses.
        tv_confirm.setOnClickListener(v -> {
            if (callback != null) {
                callback.onClickData(selectedDate);
            }
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        calendarView.setOnCalendarMultiSelectListener(new CalendarView.OnCalendarMultiSelectListener() {
            @Override
            public void onCalendarMultiSelectOutOfRange(Calendar calendar) {

            }

            @Override
            public void onMultiSelectOutOfSize(Calendar calendar, int maxSize) {

            }

            @Override
            public void onCalendarMultiSelect(Calendar calendar, int curSize, int maxSize) {
                // The tapped date is unmarked at once and is marked again only through selectDate
                // after the server allows it or suggests another date.
                calendarView.clearMultiSelect();
                requestBuyDate(calendar);
            }
        });
        // buildSchemeMap returns null for an empty list, so marks are set only when there is at
        // least one valid date.
        Map<String, Calendar> map = buildSchemeMap();
        if (map != null && !map.isEmpty())
            calendarView.setSchemeDate(map);
        // An initial date is selected without a server check; without one the calendar just
        // scrolls ahead.
        if (selectedDate != null) {
            calendarView.scrollToCalendar(selectedDate.getYear(), selectedDate.getMonth(), selectedDate.getDay());
            selectDate(selectedDate);
        }
        else {
            calendarView.scrollToNextDay();
        }
    }

    public void setCallBack(DateSelectCallback callback) {
        this.callback = callback;
    }

    private void requestBuyDate(Calendar calendar) {
        // The loading dialog opened here is closed on every outcome: through showToast on failure
        // and through checkCanBuyStatus on success.
        showLoading();
        HashMap<String, String> params = new HashMap<>(8);
        params.put("payProductEnum", payProductEnum);
        params.put("ccid", String.valueOf(ccid));
        params.put("usedStartTime", CalendarDateUtils.formatCalendarByLine(calendar));
        addSubscription(ApiFactory.getPayAPI()
                .checkBuyDate(params)
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                    // A non-zero code is a business failure: the server message is shown and the
                    // selection stays empty.
                    if (response.code != 0) {
                        showToast(response.msg);
                        calendarView.clearMultiSelect();
                        return;
                    }
                    // response.data is cast, so the API must return a ServiceCanBuyStatus for this
                    // call.
                    checkCanBuyStatus((ServiceCanBuyStatus) response.data, calendar);
                }, throwable -> {
                    calendarView.clearMultiSelect();
                    // The error text depends on whether the device currently has a connection.
                    String errorMsg = !NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败";
                    showToast(errorMsg);
                }));
    }

    /**
     * Hides loading before showing the message, so every failure path that uses it also ends the
     * loading state.
     */
    private void showToast(String errorMsg) {
        hideLoading();
        TopToastUtils.showMessage(errorMsg);
    }

    private void hideLoading() {
        // Loading is shown and hidden only when the popup was created from a BaseActivity; other
        // contexts get no dialog.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).dismissLoadDialog();
        }
    }

    private void showLoading() {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showLoadDialog();
        }
    }



    /**
     * A null result only hides loading, which leaves nothing selected because the tap already
     * cleared the selection.
     */
    public void checkCanBuyStatus(ServiceCanBuyStatus result, Calendar calendar) {
        hideLoading();
        if (result == null)
            return;
        if (result.canBuy) {
            selectDate(calendar);
        }
        else {
            // The message shows canBuyDate to canBuyEndDate with seconds; the selection changes
            // only when the user confirms this popup.
            new CommonMessagePop.Builder()
                    .setContext(context)
                    .setContent("您选择的预约生效时间与原有服务日期冲突，因此此次购买的服务生效时间将调整至" + DateFormatUtils.long2Str(result.canBuyDate, "yyyy-MM-dd HH:mm:ss") + "至" + DateFormatUtils.long2Str(result.canBuyEndDate, "yyyy-MM-dd HH:mm:ss"))
                    .setConfirmText("知道了")
                    .setTitle("温馨提示")
                    .setConfirmOnClickListener(v -> {
                        // The suggested start is re-formatted as year-month-day and split on
                        // dashes, so the three parts become year, month and day for
                        // createCalendar.
                        String dateStr = DateFormatUtils.long2Str(result.canBuyDate, "yyyy-MM-dd");
                        if (!TextUtils.isEmpty(dateStr) && dateStr.contains("-")) {
                            String[] dates = dateStr.split("-");
                            selectDate(createCalendar(AppUtils.toInt(dates[0]), AppUtils.toInt(dates[1]), AppUtils.toInt(dates[2])));
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    })
                    .build()
                    .showPopupWindow();
        }
    }

    /**
     * Updates the field, the label and the calendar together, so confirm always returns what the
     * user sees.
     */
    private void selectDate(Calendar transCalendar) {
        selectedDate = transCalendar;
        tv_select_date.setText(CalendarDateUtils.formatCalendar(transCalendar));
        // Clearing first keeps a single marked date regardless of maxSelectCount.
        calendarView.clearMultiSelect();
        calendarView.putMultiSelect(transCalendar, maxSelectCount);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toDismiss();
    }

    // Scheme marks for the calendar, keyed by the date without dashes
    private Map<String, Calendar> buildSchemeMap() {
        // Each valid string becomes one entry whose key is the string with its dashes removed;
        // duplicate strings overwrite the same key.
        Map<String, Calendar> schemeMap = null;
        if (!AppUtils.isListEmpty(dates)) {
            schemeMap = new HashMap<>();
            Map<String, Calendar> finalSchemeMap = schemeMap;
            Stream.of(dates).forEach(new com.annimon.stream.function.Consumer<String>() {
                @Override
                public void accept(String dateStr) {
                    if (!TextUtils.isEmpty(dateStr) && dateStr.contains("-")) {
                        String[] dates = dateStr.split("-");
                        finalSchemeMap.put(dateStr.replace("-", ""), createCalendar(AppUtils.toInt(dates[0]), AppUtils.toInt(dates[1]), AppUtils.toInt(dates[2])));
                    }
                }
            });
        }
        return schemeMap;
    }

    /**
     * Only year, month and day are set; other Calendar fields keep their defaults.
     */
    private Calendar createCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    /**
     * Receives the selected date, possibly null, when confirm is tapped.
     */
    public interface DateSelectCallback {
        void onClickData(Calendar selectedCalendar);
    }

}
