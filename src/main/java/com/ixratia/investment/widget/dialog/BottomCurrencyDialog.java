/*
 * Bottom sheet that offers three currency choices (USD, CNY, HKD) plus cancel, passes each
 * currency tap to one listener set by the caller, and then closes. instance() stores a Builder,
 * which carries no data, in the fragment arguments. onCreate reads it back, and onCreateView
 * builds the view only when it is present. The listener is held only in a field, so it is not part
 * of the arguments.
 */
package com.ixratia.investment.widget.dialog;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseDialogFragment;
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

@SuppressWarnings("ConstantConditions")
public class BottomCurrencyDialog extends BaseDialogFragment implements View.OnClickListener {

    private Builder builder;
    private View.OnClickListener clickListener;

    public static BottomCurrencyDialog instance(Builder builder) {
        BottomCurrencyDialog dialog = new BottomCurrencyDialog();
        Bundle data = new Bundle();
        data.putParcelable("builder", builder);
        dialog.setArguments(data);
        return dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Precondition: setOnClickListener must have been called before a currency row is tapped,
        // since the listener is invoked without a null check. Cancel skips the listener, and every
        // tap, cancel included, closes the sheet.
        if (v.getId() != R.id.tv_dialog_cancel) {
            clickListener.onClick(v);
        }
        dismissAllowingStateLoss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        builder = getArguments().getParcelable("builder");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A missing builder means the arguments were not set through instance(). Returning null
        // then leaves the dialog without a content view.
        if (builder == null) {
            return null;
        }

        View view = inflater.inflate(R.layout.dialog_bottom_currency, container, false);
        ViewUtils.findById(view, R.id.tv_usd).setOnClickListener(this);
        ViewUtils.findById(view, R.id.tv_cny).setOnClickListener(this);
        ViewUtils.findById(view, R.id.tv_hkd).setOnClickListener(this);
        ViewUtils.findById(view, R.id.tv_dialog_cancel).setOnClickListener(this);
        return view;
    }

//------------set--------------------------

    public BottomCurrencyDialog setOnClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

//------------inner class--------------------------

    public static class Builder implements Parcelable {


        /**
         * Builder writes and reads nothing, so this constructor consumes no bytes and any copy
         * rebuilt from a Parcel matches a new Builder().
         */
        protected Builder(Parcel in) {
        }

        public static final Creator<Builder> CREATOR = new Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel in) {
                return new Builder(in);
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };

        public Builder() {
        }

        /**
         * Equivalent to instance(this). The listener still has to be set on the returned dialog.
         */
        public BottomCurrencyDialog build() {
            return BottomCurrencyDialog.instance(this);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }
    }

//------------Method--------------------------

    public void showDialog(FragmentManager manager) {
        manager.beginTransaction().add(this, BottomCurrencyDialog.class.getName()).commitAllowingStateLoss();
    }
}
