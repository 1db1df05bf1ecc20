/*
 * Shows a full-screen payment dialog for buying one of five kinds of item with an in-app coin
 * balance, chosen by a payType code from 0 to 4. onCreate reads the arguments, and onCreateView
 * inflates and binds the layout, attaches a PayPresenter and fills the price and balance from
 * UserManager through initView. Tapping confirm either shows a loading dialog and asks the
 * presenter to pay, or opens a recharge screen when the balance is short. Presenter callbacks
 * dismiss the loading dialog and, on success, post a CallResult event and close. A CallResult with
 * code 1086 re-runs initView.
 */
package com.ixratia.investment.module.pay.view;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseDialogFragment;
import com.ixratia.investment.base.container.NoBarContainerActivity;
import com.ixratia.investment.bean.PayInfo;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.pay.PayContract;
import com.ixratia.investment.pay.presenter.PayPresenter;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.widget.dialog.LoadingDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the presenter's view: the PayContract.AgreementView callbacks below receive the result
 * of each payment request.
 */
public class PayDialogFragment extends BaseDialogFragment implements PayContract.AgreementView, View.OnClickListener, ScreenAutoTracker {
    /**
     * Filled by String.format with the balance string from UserManager.
     */
    public static final String BALANCE_FORMAT = "鲸币  |  剩余：%s鲸币";
    /**
     * Title suffixes shown after the item name; initView picks one by payType, using the contact
     * suffix for types 1 and 4.
     */
    public static final String BP_SUFFIX = "  |  BP";
    public static final String CONTACT_SUFFIX = " |  联系方式";
    Unbinder unbinder;
    private String companyId;
    private String content;
    /**
     * Created lazily in initView, so the result callbacks rely on initView having run before a
     * payment starts.
     */
    LoadingDialog dialog;
    /**
     * Amount charged for the current payType, read from UserManager in initView and compared with
     * the balance to choose between paying and recharging.
     */
    private int discountMoney;
    public static final String EXTERNAL_FUND_SUFFIX = "  |  对外投资基金";
    public static final String INTERNAL_FUND_SUFFIX = "  |  未公开投资";
    private static final String PAY_CCID_KEY = "PAY_CCID";
    private static final String PAY_CONTENT_KEY = "PAY_CONTENT";
    private static final String PAY_NAME_KEY = "PAY_NAME";
    private static final String PAY_TYPE_KEY = "PAY_TYPE";
    private static final String PAY_UID_KEY = "PAY_UID";
    public static final String PAY_TEXT = "立即支付";
    public static final String RECHARGE_TEXT = "鲸币不足，立即充值";
    /**
     * payType codes; any value other than 1 to 4 takes the BP branch in initView and in the
     * payment switch.
     */
    public static final int TYPE_BP = 0;
    public static final int TYPE_CONTACT = 1;
    public static final int TYPE_EXTERNAL_FUND = 2;
    public static final int TYPE_INTERNAL_FUND = 3;
    public static final int TYPE_USER_CONTACT = 4;
    @BindView(R.id.dialog_content_ll)
    LinearLayout dialogContentLl;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_line_discount)
    ImageView ivLineDiscount;
    private PayPresenter presenter;
    @BindView(R.id.rl_pay_discount)
    RelativeLayout rlPayDiscount;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_discount_text)
    TextView tvDiscountText;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.tv_money_surplus)
    TextView tvMoneySurplus;
    @BindView(R.id.tv_money_unit)
    TextView tvMoneyUnit;
    @BindView(R.id.tv_pay_money_discount)
    TextView tvPayMoneyDiscount;
    @BindView(R.id.tv_pay_money_num)
    TextView tvPayMoneyNum;
    @BindView(R.id.tv_some_things)
    TextView tvSomeThings;
    @BindView(R.id.tv_some_things_text)
    TextView tvSomeThingsText;
    private int uid;
    private int payType = 0;
    private View rootView;

    /**
     * Shared success path for the BP, contact and fund purchases: it closes the loading dialog,
     * posts the given code for any subscriber, shows a toast and closes this dialog.
     */
    private void notifyPaySuccess(int eventCode) {
        this.dialog.dismiss();
        EventBus.getDefault().post(new CallResult(eventCode));
        ToastUtils.showMessage("支付成功!");
        getDialog().dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusListener(CallResult event) {
        if (event == null) {
            return;
        }
        // Only code 1086 is handled; it re-runs initView so that the balance, price and confirm
        // button are read again.
        if (event.code == 1086) {
            initView();
        }
    }

    /**
     * For company-scoped purchases (types 0 to 3); no uid is stored, so onCreate's getInt for it
     * yields 0.
     */
    public static PayDialogFragment instance(String content, String cid, int payType) {
        PayDialogFragment dialogFragment = new PayDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PAY_CONTENT_KEY, content);
        bundle.putString(PAY_CCID_KEY, cid);
        bundle.putInt(PAY_TYPE_KEY, payType);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    /**
     * For buying a user's contact (type 4); no company id is stored, so companyId stays null and
     * the tracking code skips company_id.
     */
    public static PayDialogFragment instance(int uid, String content, int type) {
        PayDialogFragment dialogFragment = new PayDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PAY_CONTENT_KEY, content);
        bundle.putInt(PAY_UID_KEY, uid);
        bundle.putInt(PAY_TYPE_KEY, type);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    private void showPayInfo(PayInfo info) {
        if (info == null) {
            return;
        }
        // A discount counts only strictly between 0 and 10. For example, 8.5 is shown as "8折"
        // after the int cast, while 0 or 10 shows the no-discount label and hides the original
        // price.
        boolean isDiscount = info.discount > 0.0f && info.discount < 10.0f;
        this.tvPayMoneyDiscount.setVisibility(isDiscount ? 0 : 8);
        // payMoney fills the original-price view, which is visible only when discounted;
        // discountMoney is the amount actually charged.
        this.tvPayMoneyDiscount.setText(info.payMoney + "鲸币");
        this.tvPayMoneyNum.setText(info.discountMoney + "");
        this.tvDiscount.setText(isDiscount ? (int) info.discount + "折" : "无折扣");
    }

    /**
     * Can run more than once (from onCreateView and on a 1086 event), so it creates the loading
     * dialog only when none exists yet.
     */
    private void initView() {
        this.tvPayMoneyDiscount.getPaint().setFlags(16);
        String surplus = UserManager.getInstance().getBalance();
        this.tvMoneySurplus.setText(String.format(BALANCE_FORMAT, surplus));
        String titleSuffix = CONTACT_SUFFIX;
        // Type 4 is handled before the switch. Types 1 to 3 have their own branches, and any other
        // value falls to the BP branch.
        int i = this.payType;
        if (i != 4) {
            switch (i) {
                case 1:
                    showPayInfo(UserManager.getInstance().getContactPayInfo());
                    this.discountMoney = UserManager.getInstance().getContactDiscountMoney();
                    break;
                case 2:
                    showPayInfo(UserManager.getInstance().getExternalFundPayInfo());
                    this.discountMoney = UserManager.getInstance().getExternalFundDiscountMoney();
                    titleSuffix = "  |  对外投资基金";
                    break;
                case 3:
                    showPayInfo(UserManager.getInstance().getInternalFundPayInfo());
                    this.discountMoney = UserManager.getInstance().getInternalFundDiscountMoney();
                    titleSuffix = "  |  未公开投资";
                    break;
                default:
                    this.discountMoney = UserManager.getInstance().getBPDiscountMoney();
                    showPayInfo(UserManager.getInstance().getBPPayInfo());
                    titleSuffix = "  |  BP";
                    break;
            }
        } else {
            showPayInfo(UserManager.getInstance().getUserContactPayInfo());
            this.discountMoney = UserManager.getInstance().getUserContactDiscountMoney();
        }
        this.tvSomeThings.setText(this.content);
        this.tvSomeThingsText.setText(titleSuffix);
        // Both the label and the background follow whether the balance covers discountMoney.
        this.tvConfirm.setText(UserManager.getInstance().hasEnoughMoney(this.discountMoney) ? PAY_TEXT : RECHARGE_TEXT);
        this.tvConfirm.setBackgroundResource(UserManager.getInstance().hasEnoughMoney(this.discountMoney) ? R.drawable.bg_3e74ca_r_26 : R.drawable.bg_f7647f_r_24);
        if (this.dialog == null) {
            this.dialog = LoadingDialog.instance();
        }
    }

    @Override
    public void payBpSuccess() {
        notifyPaySuccess(1089);
    }

    @Override
    public void payContactSuccess() {
        notifyPaySuccess(1090);
    }

    @Override
    public void buyUserContactSuccess(int uid) {
        // Unlike the shared success path, this event carries the bought uid as its payload.
        EventBus.getDefault().post(new CallResult(1112, Integer.valueOf(uid)));
        this.dialog.dismiss();
        ToastUtils.showMessage("支付成功!");
        getDialog().dismiss();
    }

    @Override
    public void iAgree(boolean isAgree) {
    }

    @Override
    public void showErrorInfo(String errorInfo) {
        // Only the loading dialog closes; the pay dialog stays open and no message is shown.
        this.dialog.dismiss();
    }

    @Override
    public void showSuccessInfo(String successInfo) {
    }

    @Override
    public void rechargeSuccess(com.alibaba.fastjson.JSONObject info) {
    }

    @Override
    public void payError(String s) {
        // The failure toast is shown and the loading dialog closes, but the pay dialog stays open
        // so the user can retry.
        ToastUtils.showMessage("支付失败");
        this.dialog.dismiss();
    }

    @Override
    public void payInternalFund() {
        notifyPaySuccess(1094);
    }

    @Override
    public void payExternalFund() {
        notifyPaySuccess(1093);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults, so payType stays 0 and the dialog acts
        // as a BP purchase.
        if (getArguments() != null) {
            this.companyId = getArguments().getString(PAY_CCID_KEY);
            this.content = getArguments().getString(PAY_CONTENT_KEY);
            this.uid = getArguments().getInt(PAY_UID_KEY);
            if (TextUtils.isEmpty(this.content)) {
                this.content = getArguments().getString(PAY_CONTENT_KEY);
            }
            this.payType = getArguments().getInt(PAY_TYPE_KEY);
        }
        this.fullScreen = true;
        this.bottomStyle = false;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached and reused if the view is created again; binding and
        // presenter attachment still run each time, and the unbind in onDestroyView pairs with
        // this bind.
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.dialog_pay_info, container, false);
        }
        this.unbinder = ButterKnife.bind(this, this.rootView);
        if (this.presenter == null) {
            this.presenter = new PayPresenter();
        }
        this.presenter.attachView(this);
        initView();
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the views are unbound, so a late 1086 event cannot call initView on
        // cleared fields.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
        this.unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stretches the dialog window to the display width while keeping the height from its
        // current attributes.
        DisplayMetrics metric = new DisplayMetrics();
        if (getActivity() != null) {
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
        }
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(metric.widthPixels, getDialog().getWindow().getAttributes().height);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Guarded because register throws if this subscriber is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // A tracking failure is only printed, so it never stops the dialog from showing.
        try {
            JSONObject properties = new JSONObject();
            properties.put("$url", getScreenUrl());
            properties.put("$title", "鲸币支付弹窗");
            properties.put("$screen_name", PayDialogFragment.class.getName());
            TrackHelper.trackViewScreen(getScreenUrl(), properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @SensorsDataInstrumented
    @OnClick({R.id.iv_close, R.id.tv_empty, R.id.tv_confirm})
    public void onClick(View v) {
        // Close and the empty area both fall out of the switch into the cancel path below; confirm
        // and unknown ids return early.
        switch (v.getId()) {
            case R.id.iv_close:
            case R.id.tv_empty:
                break;
            case R.id.tv_confirm:
                // A fast repeat tap is ignored; like every other exit from this method, it still
                // reports the click to the tracker.
                if (AppUtils.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                try {
                    JSONObject properties = new JSONObject();
                    String source = "company_viewBP";
                    properties.put("$url", getScreenUrl());
                    properties.put("$element_id", UserManager.getInstance().hasEnoughMoney(this.discountMoney) ? "pay" : "recharge");
                    // Types 0 and 4 keep the default source here; the cancel path below gives type
                    // 4 its own source.
                    switch (this.payType) {
                        case 1:
                            source = "company_contact";
                            break;
                        case 2:
                            source = "org_undisclosed_investment_company";
                            break;
                        case 3:
                            source = "org_out_investment_fund";
                            break;
                    }
                    properties.put("source", source);
                    if (!TextUtils.isEmpty(this.companyId)) {
                        // parseInt throws on a non-numeric id. The catch then drops the tracking
                        // properties, but the payment logic below still runs.
                        properties.put("company_id", Integer.parseInt(this.companyId));
                    }
                    TrackHelper.setViewProperties(v, properties);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The balance is checked again at tap time rather than relying on the label that
                // initView set.
                if (UserManager.getInstance().hasEnoughMoney(this.discountMoney)) {
                    // Shown before the request; the success callbacks, showErrorInfo and payError
                    // dismiss it.
                    this.dialog.show(getActivity().getSupportFragmentManager());
                    switch (this.payType) {
                        case 1:
                            this.presenter.payContact(this.companyId);
                            break;
                        case 2:
                            this.presenter.payExternalFund(this.companyId);
                            break;
                        case 3:
                            this.presenter.payInternalFund(this.companyId);
                            break;
                        case 4:
                            this.presenter.buyUserContact(this.uid);
                            break;
                        default:
                            this.presenter.payBp(this.companyId);
                            break;
                    }
                } else {
                    // Builds a prompt naming the item and passes it, with the company id, to the
                    // UserRemainingFragment screen; types 1 and 4 share the contact wording.
                    int i2 = this.payType;
                    String title;
                    switch (i2) {
                        case 1:
                            title = "继续购买联系方式：" + this.content + "？";
                            break;
                        case 2:
                            title = "继续购买对外投资基金：" + this.content + "？";
                            break;
                        case 3:
                            title = "继续购买未公开投资：" + this.content + "？";
                            break;
                        case 4:
                            title = "继续购买联系方式：" + this.content + "？";
                            break;
                        default:
                            title = "继续购买BP：" + this.content + "？";
                            break;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("ccid", this.companyId);
                    bundle.putString("content", title);
                    startActivity(NoBarContainerActivity.newInstance(getContext(), UserRemainingFragment.class.getName(), bundle));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            default:
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
        }
        // Cancel tracking mirrors the confirm tracking but uses the cancel element id and gives
        // type 4 the source "others".
        try {
            JSONObject cancelProperties = new JSONObject();
            cancelProperties.put("$url", getScreenUrl());
            cancelProperties.put("$element_id", "cancel");
            String cancelSource = "company_viewBP";
            switch (this.payType) {
                case 1:
                    cancelSource = "company_contact";
                    break;
                case 2:
                    cancelSource = "org_undisclosed_investment_company";
                    break;
                case 3:
                    cancelSource = "org_out_investment_fund";
                    break;
                case 4:
                    cancelSource = "others";
                    break;
            }
            cancelProperties.put("source", cancelSource);
            if (!TextUtils.isEmpty(this.companyId)) {
                cancelProperties.put("company_id", Integer.parseInt(this.companyId));
            }
            TrackHelper.setViewProperties(v, cancelProperties);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Closing the dialog happens after tracking, so a tracking exception cannot prevent it.
        getDialog().dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Removes this fragment first if it is already added, so it is not added twice. It is then
     * placed in the activity's content container, and commitAllowingStateLoss lets this run even
     * after the state has been saved.
     */
    public void show(FragmentManager fm) {
        if (isAdded()) {
            fm.beginTransaction().remove(this).commitAllowingStateLoss();
        }
        fm.beginTransaction().add(android.R.id.content, this, PayDialogFragment.class.getName()).commitAllowingStateLoss();
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // No extra properties are supplied for automatically tracked screen events.
        return null;
    }

    @Override
    public String getScreenUrl() {
        // The same value is used as $url in each tracking payload in this class.
        return "welrorix://payment";
    }
}
