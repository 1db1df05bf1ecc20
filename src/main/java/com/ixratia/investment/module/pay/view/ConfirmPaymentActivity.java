/*
 * Confirms a purchase paid in whale coins. It reads the pay type, duration, price, product and
 * either a company id or search-top info from the launch intent, shows them, then loads the user's
 * coin balance to work out how much is still owed. Tapping confirm either buys straight from the
 * balance, or asks the presenter whether recharging is allowed, recharges the shortfall through
 * Alipay and hands the order to Ping++. After Ping++ reports success, a Runnable polls the order
 * status once a second, and the success screen opens when the status is 2. Both success paths post
 * the same events, while failures close the loading popup and show an error.
 */
package com.ixratia.investment.module.pay.view;
import com.ixratia.investment.utils.ToastUtils;

import com.orhanobut.logger.Logger;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.container.NoBarContainerActivity;
import com.ixratia.investment.binding.ConfirmPaymentBinding;
import com.ixratia.investment.bean.ServiceBuyInfo;
import com.ixratia.investment.bean.ServiceStatusData;
import com.ixratia.investment.bean.UserJingMoneyInfoBean;
import com.ixratia.investment.bean.WhaleCoinPayData;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.pay.PayContract;
import com.ixratia.investment.pay.presenter.PayPresenter2;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.service.UserAccountInfoService;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.DecimalCalculator;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.TimeUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.utils.status.StatusBarUtils;
import com.ixratia.investment.widget.PaymentRelatedPop;
import com.ixratia.investment.widget.pop.CommonMessagePop;
import com.pingplusplus.android.Pingpp;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;

/**
 * Description: 确认支付
 */
public class ConfirmPaymentActivity extends BaseActivity<ConfirmPaymentBinding> implements View.OnClickListener, PayContract.PayFullView, ScreenAutoTracker {
    /**
     * Its length is the start offset of the clickable span set in initPaymentAgreement: 15
     * characters, made of '1. ', nine Chinese characters and 'APP'.
     */
    public static final String PAY_AGREEMENT_TEXT = "1. 付费即表示同意示例APP";
    public static final String USER_AGREEMENT_TITLE = "用户协议";
    public static final String PAY_TYPE_KEY = "pay_type";// 支付类型
    public static final String SERVICE_TIME_KEY = "service_time";
    public static final String WHALE_COIN_KEY = "whale_coin";// 所需鲸币
    public static final String PRODUCT_ENUM_KEY = "PRODUCT_ENUM";// 支付商品
    public static final String CID_KEY = "cid";
    public static final String SEARCH_TOP_INFO_KEY = "search_top_info";// 充值置顶搜索结果页
    private PayPresenter2 paymentPresenter;
    private String payType;
    private String serviceTime;
    private String whaleCoin;
    private String productEnum;
    private PaymentRelatedPop payPop;
    /**
     * Price minus balance, as computed in loadJingMoneyInfo. It is null until the balance arrives,
     * and it becomes the Alipay recharge amount.
     */
    private String remainingAmount;// 还需补充的鲸币数量
    /**
     * Set from the recharge response; the status poller uses it to query this order.
     */
    private String orderNo;
    private Handler mainHandler;
    /**
     * Created only after Ping++ reports success; onDestroy checks it to remove the pending
     * callback.
     */
    private Runnable statusPoller;// 获取订单状态轮询
    /**
     * Counts the status queries made by the poller; the fail, cancel and error paths reset it to
     * 0.
     */
    private int retryCount;
    /**
     * Stays 0 when the intent has no cid extra, which is the case for the search-top overload of
     * getIntent.
     */
    private int cid;// 公司ID
    /**
     * Only the search-top overload of getIntent sets this; otherwise it is null and passed to the
     * presenter as null.
     */
    private ServiceBuyInfo serviceBuyInfo;

    @Override
    @SuppressLint("DefaultLocale")
    protected void initOnCreate(Bundle savedInstanceState) {
        // Missing extras leave these fields null, and cid 0.
        if (getIntent() != null) {
            payType = getIntent().getStringExtra(PAY_TYPE_KEY);
            serviceTime = getIntent().getStringExtra(SERVICE_TIME_KEY);
            whaleCoin = getIntent().getStringExtra(WHALE_COIN_KEY);
            productEnum = getIntent().getStringExtra(PRODUCT_ENUM_KEY);
            cid = getIntent().getIntExtra(CID_KEY, 0);
            serviceBuyInfo = (ServiceBuyInfo)getIntent().getSerializableExtra(SEARCH_TOP_INFO_KEY);
        }
        // The presenter is attached before getPayTypeContent is called below, and released through
        // unsubscribe in onDestroy.
        paymentPresenter = new PayPresenter2();
        paymentPresenter.attachView(this);
        StatusBarUtils.setStatusBarColor(this, Color.parseColor("#F5F5F5"), true);
        // Only these three pay types change the icon; any other value keeps the layout's default
        // image.
        if ("PAY_PROJECT_REFRESH".equals(payType)) {
            viewBinding.payTypeImage.setImageDrawable(ViewUtils.getDrawable(R.drawable.icon_project_refresh));
        } else if ("PAY_LIGHT".equals(payType)) {
            viewBinding.payTypeImage.setImageDrawable(ViewUtils.getDrawable(R.drawable.icon_project_light));
        } else if ("PAY_TOP".equals(payType)) {
            viewBinding.payTypeImage.setImageDrawable(ViewUtils.getDrawable(R.drawable.icon_project_top));
        }
        viewBinding.payContentText.setText(paymentPresenter.getPayTypeContent(payType, serviceTime));
        viewBinding.payAmountText.setText(String.format("%s鲸币", whaleCoin));
        initListener();
        initPaymentAgreement();
        // Runs last because it fills the balance views and computes remainingAmount, which onClick
        // and userCanChargeReq rely on.
        loadJingMoneyInfo();
    }

    private void initPaymentAgreement() {
        // The text is cleared and then built by appending the spanned agreement line followed by
        // the closing string from resources.
        viewBinding.paymentInstructionText.setText("");
        SpannableString spanString = new SpannableString(PAY_AGREEMENT_TEXT + USER_AGREEMENT_TITLE);
        // Offsets 15 to 19 cover exactly the four characters of USER_AGREEMENT_TITLE, because the
        // prefix is 15 characters long. Changing either constant means updating these numbers.
        spanString.setSpan(new TextViewSpan(this), 15, 19, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        viewBinding.paymentInstructionText.append(spanString);
        viewBinding.paymentInstructionText.append(ViewUtils.getString(R.string.payment_instruction_last));
        // LinkMovementMethod routes taps to the ClickableSpan. Long-click is disabled and the
        // highlight made transparent, so tapping the link shows no selection colour.
        viewBinding.paymentInstructionText.setMovementMethod(LinkMovementMethod.getInstance());
        viewBinding.paymentInstructionText.setLongClickable(false);
        viewBinding.paymentInstructionText.setHighlightColor(ContextCompat.getColor(this, android.R.color.transparent));
    }

    /**
     * The failure popup's confirm button opens the pay history fragment inside a container
     * activity.
     */
    private void showPaymentFailedPop() {
        PaymentRelatedPop.Builder builder = new PaymentRelatedPop.Builder();
        PaymentRelatedPop payFailedPop = builder.setContext(this)
                .showTopImage(true)// 顶部图片
                .setTitle("支付失败")
                .setTopContent("您的支付信息暂未成功，请前往“订单”页面进行确认")// 设置显示顶部文字
                .setCancelText("返回")
                .setConfirmText("查看订单")
                .setConfirmOnClickListener(v -> {
                    startActivity(NoBarContainerActivity.newInstance(ConfirmPaymentActivity.this, PayHistoryFragment.class.getName()));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }).build();
        payFailedPop.showPopupWindow();
    }

    /**
     * Clickable span over the user-agreement words. It opens the pay protocol page in the web view
     * and draws the link in a fixed blue without underline.
     */
    public class TextViewSpan extends ClickableSpan {
        private Context context;

        public TextViewSpan(Context context) {
            this.context = context;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View widget) {
            startActivity(WebViewActivity.getActivityIntent(ConfirmPaymentActivity.this, AppConstants.ASSET_BASE_URL + "m/#/help/payProtocol"));
            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.parseColor("#697DBC"));
            ds.setUnderlineText(false);
        }
    }

    private void initListener() {
        viewBinding.payConfirmText.setOnClickListener(this);
        viewBinding.toolbarBackBlack.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back_black:
                finish();
                break;
            case R.id.tv_pay_confirm:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "to_purchase", "current_set_name", this.paymentPresenter.getPayTypeContent(this.payType, this.serviceTime));
                // Back cannot close the loading popup, here or in onKeyDown, so it stays until a
                // success, error or result path calls dismissPayPop.
                payPop = new PaymentRelatedPop.Builder().setContext(this).setTitle("正在支付").showLoadingView(true).setTopContent("订单正在生成中，请耐心等待结果~").build();
                payPop.setBackPressEnable(false);
                payPop.showPopupWindow();
                // The branch depends on the exact text '0', which loadJingMoneyInfo writes only
                // when the balance covers the price; any other text goes through recharge.
                if ("0".equals(viewBinding.needPayText.getText().toString())) {
                    paymentPresenter.buyUseWhaleCoin(productEnum, serviceBuyInfo);// 不需要充值，用余额支付使用鲸币
                } else {
                    // The presenter answers through userCanChargeReq, which starts the recharge,
                    // or through an error callback.
                    paymentPresenter.userCanCharge();// 先充值，再用余额支付购买
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onDestroy() {
        // Removes the pending poller so status queries stop once the screen is destroyed.
        if (statusPoller != null) {
            ViewUtils.removeCallbacks(statusPoller);
            mainHandler = null;
        }
        if (paymentPresenter != null) {
            paymentPresenter.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Swallows back while the paying popup is showing, so the user cannot leave
            // mid-payment.
            if (payPop != null && payPop.isShowing()) return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //支付完成后，Ping++会自动回到该方法，以判断支付结果，进行相应后续逻辑
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT && resultCode == RESULT_OK) {
            String result = data.getExtras().getString("pay_result");
            /* 处理返回值
             * "success" - payment succeeded
             * "fail"    - payment failed
             * "cancel"  - user canceled
             */
            String errorMsg = data.getExtras().getString("error_msg"); // 错误信息
            String extraMsg = data.getExtras().getString("extra_msg"); // 额外信息
            // Success from Ping++ is not treated as a completed purchase; the poller first runs
            // after 1000 ms and asks the server for the order status.
            if ("success".equals(result)) {
                mainHandler = ViewUtils.getMainThreadHandler();
                statusPoller = new Runnable() {

                    @Override
                    public void run() {
                        // Queries run only while retryCount is 0 to 5, so there are at most six
                        // requests; the Runnable reposts itself every 1000 ms regardless of the
                        // count.
                        if (retryCount <= 5) {
                            retryCount++;
                            paymentPresenter.getPayServiceStatus(orderNo);
                        }
                        mainHandler.postDelayed(this, 1000);
                    }
                };
                ViewUtils.postDelayed(statusPoller, 1000);
            } else if ("fail".equals(result)) {
                retryCount = 0;
                dismissPayPop();
                showPaymentFailedPop();
            } else if ("cancel".equals(result)) {
                dismissPayPop();
                retryCount = 0;
            }
        }
    }

    /**
     * Launch intent for the company flow: it sends cid but no search-top info.
     */
    public static Intent getIntent(Context context, String payType, String productEnum, String serviceTime, String whaleCoin, int cid) {
        return new Intent(context, ConfirmPaymentActivity.class).putExtra(PAY_TYPE_KEY, payType).putExtra(SERVICE_TIME_KEY, serviceTime).putExtra(PRODUCT_ENUM_KEY, productEnum).putExtra(WHALE_COIN_KEY, whaleCoin).putExtra(CID_KEY, cid);
    }

    /**
     * 充值置顶搜索结果页面跳转
     */
    public static Intent getIntent(Context context, String payType, String productEnum, String serviceTime, String whaleCoin, ServiceBuyInfo serviceBuyInfo) {
        // Search-top flow: it sends ServiceBuyInfo instead of cid, so cid reads as 0 in the
        // activity.
        return new Intent(context, ConfirmPaymentActivity.class).putExtra(PAY_TYPE_KEY, payType).putExtra(SERVICE_TIME_KEY, serviceTime).putExtra(PRODUCT_ENUM_KEY, productEnum).putExtra(WHALE_COIN_KEY, whaleCoin).putExtra(SEARCH_TOP_INFO_KEY, serviceBuyInfo);
    }

    @Override
    public void rechargeSuccess(com.alibaba.fastjson.JSONObject json) {
        if (json != null) {
            // orderNoNew is saved before Ping++ starts so the poller can query it once
            // onActivityResult reports success.
            orderNo = (String)json.get("orderNoNew");
        }
        // Ping++ takes the whole response as its charge JSON, and later returns to
        // onActivityResult with REQUEST_CODE_PAYMENT.
        Pingpp.createPayment(this, json.toString());
    }

    @Override
    public void userCanChargeReq() {
        // Recharges exactly the shortfall from the balance; for example, a price of 100 with a
        // balance of 30 recharges 70 through Alipay.
        paymentPresenter.recharge("ALIPAY", DecimalCalculator.stringToBigDecimal(remainingAmount), productEnum, serviceBuyInfo);
    }

    /**
     * 关闭支付弹窗
     */
    private void dismissPayPop() {
        // Nulling the popup after dismiss lets onKeyDown pass back again, and makes repeat calls
        // no-ops.
        if (payPop != null && payPop.isShowing()) {
            payPop.dismiss();
            payPop = null;
        }
    }

    /**
     * A payment error shows the popup pointing to the orders page, whereas showError below shows
     * only a top toast.
     */
    @Override
    public void payError(String error) {
        retryCount = 0;
        dismissPayPop();
        showPaymentFailedPop();
    }

    @Override
    public void showError(String error) {
        retryCount = 0;
        dismissPayPop();
        if (!TextUtils.isEmpty(error)) {
            TopToastUtils.showMessage(error);
        }
    }

    @Override
    public void showErrorPop(String message) {
        dismissPayPop();
        // An empty message falls back to a generic text saying recharging is not possible right
        // now.
        BasePopupWindow errorPop = new CommonMessagePop.Builder().setContext(this).setTitle("温馨提示").setContent(TextUtils.isEmpty(message) ? "暂时无法充值" : message).setConfirmText("知道了").build();
        if (!errorPop.isShowing()) {
            errorPop.showPopupWindow();
        }
    }

    @Override
    public void showErrorInfo(String error) {

    }

    @Override
    public void showSuccessInfo(String msg) {
    }

    @Override
    public void getPayServiceStatusReq(ServiceStatusData res) {
        // Only status 2 completes the purchase; any other value leaves the poller to query again
        // on its next tick, within its retry limit.
        if (res.value == 2) {
            postPaySuccessEvents();
            // The order id, company logo and name, and the formatted service start and end times
            // all come from the status response.
            startActivity(PaymentSuccessActivity.getIntent(this, payType, serviceTime, res.id, cid, res.comLogo, res.cname, TimeUtils.parseTimeYYYYMMddHHmm(res.serviceStart), TimeUtils.parseTimeYYYYMMddHHmm(res.serviceEnd)));
            finish();
        }
    }

    @Override
    public void buyUseWhaleCoinSuccess(WhaleCoinPayData data) {
        // Balance payment succeeded: it posts the same events as the poller path, then opens the
        // success screen and finishes so back does not return here.
        postPaySuccessEvents();
        // 鲸币支付成功跳转
        startActivity(PaymentSuccessActivity.getIntent(ConfirmPaymentActivity.this, payType, serviceTime, data.id, cid, data.comLogo, data.cname, TimeUtils.parseTimeYYYYMMddHHmm(data.serviceStart), TimeUtils.parseTimeYYYYMMddHHmm(data.serviceEnd)));
        finish();
    }

    @Override
    public String getScreenUrl() {
        // Screen identifier reported to analytics; the confirm-click tracking also passes it as
        // the screen value.
        return "exampleapp://tools/payment_page";// 支付页
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // The tracked set name is the same content text shown on the screen.
        JSONObject object = new JSONObject();
        object.put("current_set_name", paymentPresenter.getPayTypeContent(this.payType, this.serviceTime));
        return object;
    }

    /**
     * 拿用户鲸币
     */
    private void loadJingMoneyInfo() {
        // When the user is not logged in, the balance is never loaded, remainingAmount stays null
        // and the amount views keep their layout values.
        if (!UserManager.getInstance().isLogin()) {
            return;
        }
        ApiFactory.getPayAPI().getUserJingMoneyInfo().compose(RxSchedulers.switchSchedulers()).subscribe(res -> {
            // Returns early on a response that CollectionUtils reports as invalid; errors are only
            // logged, so the screen keeps its initial values.
            if (CollectionUtils.isNotResponse(res)) return;
            if (res.data != null) {
                viewBinding.userCoinRemainText.setText(String.format("(剩余%s鲸币)", res.data.getBalance()));
                // Price minus balance with two decimals; for example, a price of 100 with a
                // balance of 150 gives a negative value, which means the balance covers
                // everything.
                remainingAmount = DecimalCalculator.subtract(whaleCoin, res.data.getBalance(), 2);
                viewBinding.needPayText.setTypeface(Typeface.createFromAsset(getAssets(), "din_alternate_bold.ttf"));
                if (!TextUtils.isEmpty(remainingAmount)) {
                    // The sign is detected from the text. With '-', the whole price is deducted
                    // and nothing remains to pay; otherwise the entire balance is deducted and the
                    // rest must be recharged.
                    if (remainingAmount.contains("-")) {
                        viewBinding.payDeductionText.setText(String.format("%s鲸币", whaleCoin));
                        viewBinding.needPayText.setText("0");
                        viewBinding.payConfirmText.setText("确认购买");
                    } else {
                        viewBinding.payDeductionText.setText(String.format("%s鲸币", res.data.getBalance()));
                        viewBinding.needPayText.setText(remainingAmount);
                        viewBinding.payConfirmText.setText("充值并购买");
                    }
                }
            }
        }, e -> {
            Logger.e(e.toString());
        });
    }

    /**
     * Shared by both success paths: it closes the loading popup, refreshes the coin balance
     * through UserAccountInfoService after 700 ms, and posts three CallResult events for other
     * screens to react to.
     */
    private void postPaySuccessEvents() {
        dismissPayPop();
        ViewUtils.postDelayed(() -> {
            UserAccountInfoService.start("action_jing_money");
        }, 700);
        EventBus.getDefault().post(new CallResult(6032));
        EventBus.getDefault().post(new CallResult(6034));
        EventBus.getDefault().post(new CallResult(6033, 1));
    }
}
