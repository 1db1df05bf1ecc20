/*
 * Binds dialog_ranking_date_picker, all under a top-level LinearLayout. It holds three PickerView
 * columns for day, month and year, a radio group with month and week buttons, cancel and confirm
 * texts, and two unit labels. The inflate overloads inflate the layout and hand it to bind. bind
 * resolves the ten views by ID in a fixed order and either constructs the binding or throws
 * NullPointerException naming the first missing ID.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.datepicker.PickerView;

public final class RankingDatePickerBinding implements ViewBinding {
    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView confirm;
    @NonNull
    public final PickerView dayPicker;
    @NonNull
    public final PickerView monthPicker;
    @NonNull
    public final RadioButton monthButton;
    @NonNull
    public final TextView monthUnit;
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final RadioGroup topicGroup;
    @NonNull
    public final RadioButton weekButton;
    @NonNull
    public final PickerView yearPicker;
    @NonNull
    public final TextView yearUnit;

    /**
     * Private, reached only from bind once all ten lookups succeed. Argument positions in bind
     * must follow this parameter order, which differs from the field declaration order.
     */
    private RankingDatePickerBinding(@NonNull LinearLayout root, @NonNull PickerView dayPicker,
        @NonNull PickerView monthPicker, @NonNull PickerView yearPicker,
        @NonNull RadioButton monthButton, @NonNull RadioButton weekButton,
        @NonNull RadioGroup topicGroup, @NonNull TextView cancel, @NonNull TextView confirm,
        @NonNull TextView monthUnit, @NonNull TextView yearUnit) {
        this.root = root;
        this.dayPicker = dayPicker;
        this.monthPicker = monthPicker;
        this.yearPicker = yearPicker;
        this.monthButton = monthButton;
        this.weekButton = weekButton;
        this.topicGroup = topicGroup;
        this.cancel = cancel;
        this.confirm = confirm;
        this.monthUnit = monthUnit;
        this.yearUnit = yearUnit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static RankingDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is unattached and the top element's layout
        // attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RankingDatePickerBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToRoot is false so inflate returns this layout's own top view; attaching is left
        // to addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_ranking_date_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RankingDatePickerBinding bind(@NonNull View rootView) {
        // Each lookup records its view name so the exception can report which one is missing.
        String missingId;
        // Checks run dpvDay, dpvMonth, dpvYear, rbMonth, rbWeek, rgTopic, tvCancel, tvConfirm,
        // tvMonthUnit, tvYearUnit. For example, a missing tv_month_unit with everything before it
        // present yields "Missing required view with ID: tvMonthUnit".
        missing: {
            missingId = "dpvDay";
            PickerView dayPicker = rootView.findViewById(R.id.dpv_day);
            if (dayPicker == null) {
                break missing;
            }

            missingId = "dpvMonth";
            PickerView monthPicker = rootView.findViewById(R.id.dpv_month);
            if (monthPicker == null) {
                break missing;
            }

            missingId = "dpvYear";
            PickerView yearPicker = rootView.findViewById(R.id.dpv_year);
            if (yearPicker == null) {
                break missing;
            }

            missingId = "rbMonth";
            RadioButton monthButton = rootView.findViewById(R.id.rb_month);
            if (monthButton == null) {
                break missing;
            }

            missingId = "rbWeek";
            RadioButton weekButton = rootView.findViewById(R.id.rb_week);
            if (weekButton == null) {
                break missing;
            }

            missingId = "rgTopic";
            // The group is found after its buttons and separately from them; the binding does not
            // check that the buttons belong to it.
            RadioGroup topicGroup = rootView.findViewById(R.id.rg_topic);
            if (topicGroup == null) {
                break missing;
            }

            missingId = "tvCancel";
            TextView cancel = rootView.findViewById(R.id.tv_cancel);
            if (cancel == null) {
                break missing;
            }

            missingId = "tvConfirm";
            TextView confirm = rootView.findViewById(R.id.tv_confirm);
            if (confirm == null) {
                break missing;
            }

            missingId = "tvMonthUnit";
            TextView monthUnit = rootView.findViewById(R.id.tv_month_unit);
            if (monthUnit == null) {
                break missing;
            }

            missingId = "tvYearUnit";
            TextView yearUnit = rootView.findViewById(R.id.tv_year_unit);
            if (yearUnit == null) {
                break missing;
            }

            // The cast requires a LinearLayout top view; otherwise ClassCastException is thrown
            // after every lookup has succeeded.
            return new RankingDatePickerBinding((LinearLayout) rootView, dayPicker, monthPicker,
                    yearPicker, monthButton, weekButton, topicGroup, cancel, confirm, monthUnit,
                    yearUnit);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
