/*
 * Lets the user enter last year's income and profit for one company, pick a currency and submit
 * them. The company id comes from the ccid argument, and without a positive id the activity closes
 * at creation. Two AmountWatcher instances copy each field's text into income and profit on every
 * edit. Currency rows in a bottom dialog update currency through the same onClick. The confirm
 * button validates the three values before calling the finance API; on success it posts a
 * CallResult event carrying the company id, shows a toast and closes the activity a second later.
 */
package com.ixratia.investment.module.project.finance;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.BaseBindingFragment;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.utils.DateRangeUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.widget.dialog.BottomCurrencyDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * desc   : 添加财务
 */
public class FinanceFragment extends BaseBindingFragment implements View.OnClickListener, ScreenAutoTracker {

    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.edit_income)
    EditText editIncome;
    @BindView(R.id.edit_profit)
    EditText editProfit;
    @BindView(R.id.tv_currency_text)
    TextView tvCurrencyText;
    @BindView(R.id.rl_currency)
    RelativeLayout rlCurrency;
    @BindView(R.id.tv_income_title)
    TextView tv_income_title;
    @BindView(R.id.tv_profit_title)
    TextView tv_profit_title;
    private int companyId;

    /**
     * Starts as CNY, so the currency check in checkInput passes without a dialog choice; the label
     * changes only when a currency row is tapped.
     */
    private String currency = "CNY";
    public static final String CCID_ARG = "ccid";
    private String income;
    private String profit;

    @Override
    protected void initDataWithViews(Bundle savedInstanceState) {
        // Index 0 routes the text into income and 1 into profit.
        editIncome.addTextChangedListener(new AmountWatcher(0));
        editProfit.addTextChangedListener(new AmountWatcher(1));
        fillYearTitles();
        // Accepts a decimal point and a minus sign, so values such as -12.5 can be typed.
        editIncome.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL
                | InputType.TYPE_NUMBER_FLAG_SIGNED);
        editProfit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL
                | InputType.TYPE_NUMBER_FLAG_SIGNED);
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_finance;
    }

    /**
     * Serves the confirm button, the currency row and the rows inside BottomCurrencyDialog, which
     * receives this fragment as its listener, so one switch handles views from two layouts.
     */
    @Override
    @OnClick({R.id.tv_confirm, R.id.rl_currency})
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            //提交
            case R.id.tv_confirm:
                // Tracking errors are caught and printed so they cannot stop checkInput from
                // running.
                try {
                    JSONObject propertys = new JSONObject();
                    propertys.put("$element_id", "submit");
                    propertys.put("$url", getScreenUrl());
                    TrackHelper.setViewProperties(view, propertys);
                    TrackHelper.trackClick(propertys);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                checkInput();
                break;
            case R.id.rl_currency:
                BottomCurrencyDialog build = new BottomCurrencyDialog.Builder().build();
                build.setOnClickListener(this).showDialog(getChildFragmentManager());
                break;
            // Each currency row sets both the shown label and the code later passed to the finance
            // call.
            case R.id.tv_cny:
                tvCurrencyText.setText("人民币");
                currency = "CNY";
                break;
            case R.id.tv_usd:
                tvCurrencyText.setText("美元");
                currency = "USD";
                break;
            case R.id.tv_hkd:
                tvCurrencyText.setText("港元");
                currency = "HKD";
                break;
            default:
                break;
        }
        // Reports every click to analytics, including ids that fall through to default.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void fillYearTitles() {
        // The same lastYear text prefixes both titles and also the validation messages in
        // checkInput.
        String s = DateRangeUtils.lastYear();

        tv_income_title.setText(String.format("%s年收入", s));
        tv_profit_title.setText(String.format("%s年利润", s));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // companyId stays 0 when there are no arguments or no ccid entry, and the check below
        // treats 0 as invalid.
        if (getArguments() != null) {
            companyId = getArguments().getInt(CCID_ARG);
        }
        if (companyId <= 0) {
            getActivity().finish();
        }
    }

    private void checkInput() {
        if (TextUtils.isEmpty(currency)) {
            showErrorInfo("请选择币种");
            return;
        }
        // income and profit are null until the first edit and empty after a field is cleared;
        // isEmpty treats both as missing. The text is never parsed, so whatever the keyboard
        // allows is sent as typed.
        if (TextUtils.isEmpty(income)) {
            showErrorInfo(String.format("请填写%s年收入", DateRangeUtils.lastYear()));
            return;
        }
        if (TextUtils.isEmpty(profit)) {
            showErrorInfo(String.format("请填写%s年利润", DateRangeUtils.lastYear()));
            return;
        }

        submitFinance();
    }

    private void submitFinance() {
        // Sends the raw text of both fields, together with the currency code and company id, as
        // one request held by the presenter.
        presenter.addSubscription(ApiFactory.getCompanyAPI().finance(companyId, currency, income, profit)
                .map(ResponseHandler.filterResponse())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(r -> {
                    if (r.code == 0) {
                        // Event code 1136, carrying the company id, goes to subscribers of the
                        // default EventBus.
                        EventBus.getDefault().post(new CallResult(1136, Integer.valueOf(companyId)));
                        ToastUtils.showMessage("提交成功");
                        // The activity is checked again after the 1000 ms delay, because it may be
                        // gone or finishing by then.
                        ResourceUtils.postDelayed(() -> {
                            if (getActivity() != null && !getActivity().isFinishing()) {
                                getActivity().finish();
                            }
                        }, 1000L);
                    } else {
                        showErrorInfo(r.msg);
                    }
                }, e -> {
                    // On failure the message depends on whether any internet connection is
                    // present.
                    showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                }));
    }

    private void showErrorInfo(String msg) {
        TopToastUtils.showMessage(msg);
    }

    /**
     * Inner class so it can write the fragment's income and profit fields directly; only
     * afterTextChanged does any work.
     */
    class AmountWatcher implements TextWatcher {

        private int index = 0;

        public AmountWatcher(int i) {
            index = i;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Any index other than 0 writes profit.
            if (index == 0) {
                income = s.toString();
            } else {
                profit = s.toString();
            }
        }
    }

    @Override
    public String getScreenUrl() {
        return "welrorix://finance";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }
}
