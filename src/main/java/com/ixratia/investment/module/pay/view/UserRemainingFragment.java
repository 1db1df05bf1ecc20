/*
 * Drives a balance top-up screen. It shows the user's balance and lets the user pick one of six
 * fixed amounts. Once the agreement is accepted, it asks PayPresenter for an Alipay charge and
 * hands the returned charge to Pingpp. The presenter, created in onViewInflated, holds the shared
 * state: the selected amount (-1 for none), the agreement flag, and two ids copied from the
 * fragment arguments. Control runs from the pay click to presenter.recharge, back through
 * rechargeSuccess to Pingpp.createPayment, and ends in onActivityResult. Scrolling fades in a dark
 * toolbar, and an EventBus event re-reads the balance.
 */
package com.ixratia.investment.module.pay.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.container.NoBarContainerActivity;
import com.ixratia.investment.base.BaseBindingFragment;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.pay.PayContract;
import com.ixratia.investment.pay.presenter.PayPresenter;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.service.UserAccountInfoService;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.utils.ScreenUtils;
import com.ixratia.investment.utils.status.StatusBarUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.widget.dialog.PayRechargeDialog;
import com.pingplusplus.android.Pingpp;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class UserRemainingFragment extends BaseBindingFragment implements View.OnClickListener, PayContract.AgreementView, PayRechargeDialog.ConfirmListener,
        ScreenAutoTracker {
    @BindView(R.id.iv_header_img)
    ImageView ivHeaderImg;
    @BindView(R.id.iv_selected_10)
    ImageView ivSelected10;
    @BindView(R.id.iv_selected_100)
    ImageView ivSelected100;
    @BindView(R.id.iv_selected_20)
    ImageView ivSelected20;
    @BindView(R.id.iv_selected_200)
    ImageView ivSelected200;
    @BindView(R.id.iv_selected_50)
    ImageView ivSelected50;
    @BindView(R.id.iv_selected_500)
    ImageView ivSelected500;
    @BindView(R.id.iv_toolbar)
    ImageView ivToolbar;
    @BindView(R.id.ll_money_first)
    LinearLayout llMoneyFirst;
    @BindView(R.id.ll_money_sec)
    LinearLayout llMoneySec;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.rl_moeny_10)
    RelativeLayout rlMoeny10;
    @BindView(R.id.rl_moeny_100)
    RelativeLayout rlMoeny100;
    @BindView(R.id.rl_moeny_20)
    RelativeLayout rlMoeny20;
    @BindView(R.id.rl_moeny_200)
    RelativeLayout rlMoeny200;
    @BindView(R.id.rl_moeny_50)
    RelativeLayout rlMoeny50;
    @BindView(R.id.rl_moeny_500)
    RelativeLayout rlMoeny500;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_history)
    TextView toolbarHistory;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_alipay)
    TextView tvAlipay;
    @BindView(R.id.tv_bottom_text)
    TextView tvBottomText;
    @BindView(R.id.tv_bottom_text_10)
    TextView tvBottomText10;
    @BindView(R.id.tv_bottom_text_100)
    TextView tvBottomText100;
    @BindView(R.id.tv_bottom_text_20)
    TextView tvBottomText20;
    @BindView(R.id.tv_bottom_text_200)
    TextView tvBottomText200;
    @BindView(R.id.tv_bottom_text_50)
    TextView tvBottomText50;
    @BindView(R.id.tv_bottom_text_500)
    TextView tvBottomText500;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_recharge_amount)
    TextView tvRechargeAmount;
    @BindView(R.id.tv_top_text)
    TextView tvTopText;
    @BindView(R.id.tv_top_text_10)
    TextView tvTopText10;
    @BindView(R.id.tv_top_text_100)
    TextView tvTopText100;
    @BindView(R.id.tv_top_text_20)
    TextView tvTopText20;
    @BindView(R.id.tv_top_text_200)
    TextView tvTopText200;
    @BindView(R.id.tv_top_text_50)
    TextView tvTopText50;
    @BindView(R.id.tv_top_text_500)
    TextView tvTopText500;
    @BindView(R.id.tv_user_remaining_money)
    TextView tvUserRemainingMoney;
    @BindView(R.id.tv_user_remaining_money_unit)
    TextView tvUserRemainingMoneyUnit;
    @BindView(R.id.tv_wechat_pay)
    TextView tvWechatPay;
    @BindView(R.id.iv_toolbar_white)
    ImageView ivToolbarWhite;
    @BindView(R.id.toolbar_back_black)
    ImageView toolbarBackBlack;
    @BindView(R.id.toolbar_history_black)
    TextView toolbarHistoryBlack;
    @BindView(R.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    /**
     * Created in onViewInflated and used by almost every method here. It owns the selected amount,
     * the agreement state and the requestId/mediaId read from the arguments.
     */
    private PayPresenter presenter;
    /**
     * Scroll offset in pixels at which the dark toolbar layers become fully opaque. It is set in
     * resetVisibilityFlags and replaced by dp(130) in the scroll listener if it came out negative.
     */
    private float toolbarScrollThreshold;



    /**
     * Starts the dark toolbar layers fully transparent so only the light variant shows at scroll
     * 0, and computes toolbarScrollThreshold. Under a translucent status bar, the toolbar is grown
     * by the status bar height and padded down by the same amount so its content clears the bar.
     * In that case the threshold is dp(180) minus the new toolbar height; otherwise it is a fixed
     * dp(130).
     */
    private void resetVisibilityFlags() {
        ivToolbarWhite.setAlpha(0);
        toolbarTitleBlack.setAlpha(0);
        toolbarBackBlack.setAlpha(0);
        toolbarHistoryBlack.setAlpha(0);
        if (StatusBarUtils.isTranslucentStatus(getContext())) {
            int toolbarHeight = ResourceUtils.dp(44) + ScreenUtils.getStatusHeight(getContext());
            RelativeLayout.LayoutParams toolbarParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, toolbarHeight);
            toolbar.setLayoutParams(toolbarParams);
            toolbar.setPadding(0, ScreenUtils.getStatusHeight(getContext()), 0, 0);
            toolbar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
            // Goes negative when the toolbar is taller than dp(180); the scroll listener catches
            // that case and falls back to dp(130).
            toolbarScrollThreshold = ResourceUtils.dp(180) - toolbarHeight;

            // ivToolbar is sized to exactly the status bar area, and the scroll listener fades it
            // in together with the dark toolbar layers.
            RelativeLayout.LayoutParams statusParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusHeight(getContext()));
            ivToolbar.setLayoutParams(statusParams);
        } else {
            toolbarScrollThreshold = ResourceUtils.dp(130);
        }
    }

    /**
     * Maps a selectable amount value to its upper label. The pairing is by tile, not by the number
     * in the view name: 6 maps to the views suffixed 10, 388 to those suffixed 100, and so on. Any
     * value outside the six gives null.
     */
    private TextView getTopText(int value) {
        switch (value) {
            case 6:
                return tvTopText10;
            case 68:
                return tvTopText20;
            case 208:
                return tvTopText50;
            case 698:
                return tvTopText200;
            case 998:
                return tvTopText500;
            case 388:
                return tvTopText100;
            default:
                return null;
        }
    }

    /**
     * Builds the agreement line from two pieces. The clickable span covers characters 3 to 7 of
     * the first string, that is its last four characters, and the trailing text is appended
     * unstyled. The text is cleared first so a repeated call does not append twice.
     */
    private void setupAgreementText() {
        tvAgreement.setText("");
        SpannableString span = new SpannableString("我同意用户协议");
        span.setSpan(new TextViewSpan(getContext()), 3, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvAgreement.append(span);
        tvAgreement.append("中的条款");
        // Without LinkMovementMethod the ClickableSpan would never receive touches. The
        // transparent highlight color hides the press tint on the span.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setLongClickable(false);
        tvAgreement.setHighlightColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
    }

    /**
     * Clickable span for the agreement words: a tap opens the payment agreement page in
     * WebViewActivity. It is an inner, non-static class so it can call the fragment's
     * startActivity and getContext.
     */
    public class TextViewSpan extends ClickableSpan {
        private Context context;

        public TextViewSpan(Context context) {
            this.context = context;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View widget) {
            // The page address is AppConstants.ASSET_BASE_URL with a fixed path appended.
            startActivity(WebViewActivity.getActivityIntent(getContext(),AppConstants.ASSET_BASE_URL + "m/#/help/payProtocol"));
            // Reports the tap to Sensors Data after the navigation, as the other
            // @SensorsDataInstrumented method in this file does.
            SensorsDataAutoTrackHelper.trackViewOnClick(widget);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Colors the span using the context passed to the constructor rather than the
            // fragment's, and removes the default link underline.
            ds.setColor(ContextCompat.getColor(context, R.color.color_377DCE));

            ds.setUnderlineText(false);//是否有下划线
        }
    }

    /**
     * Reads the balance string held by UserManager. It is called once during setup and again
     * whenever the EventBus balance event arrives.
     */
    private void showBalance() {
        tvUserRemainingMoney.setText(UserManager.getInstance().getBalance());
    }

    /**
     * Factory for a recharge tied to some content. Both strings go into the arguments and are
     * copied to presenter.requestId and presenter.mediaId in initDataWithViews. Those ids later
     * choose which form of the success dialog appears.
     */
    public static UserRemainingFragment instance(String ccid, String content) {
        UserRemainingFragment fragment = new UserRemainingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ccid", ccid);
        bundle.putString("content", content);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Factory without arguments: getArguments() stays null, so initDataWithViews leaves the
     * presenter ids untouched.
     */
    public static UserRemainingFragment instance() {
        return new UserRemainingFragment();
    }

    /**
     * Same value-to-tile mapping as getTopText, returning the tile container that carries the
     * selection border.
     */
    private RelativeLayout getMoneyLayout(int value) {
        switch (value) {
            case 6:
                return rlMoeny10;
            case 68:
                return rlMoeny20;
            case 208:
                return rlMoeny50;
            case 698:
                return rlMoeny200;
            case 998:
                return rlMoeny500;
            case 388:
                return rlMoeny100;
            default:
                return null;
        }
    }

    /**
     * Toggles tile selection, using presenter.getLastSelect() as the single record of the choice,
     * with -1 meaning nothing is chosen. Example: with 6 selected, tapping the 68 tile
     * un-highlights tile 6, highlights 68, enables pay and stores 68. Tapping 68 again clears it,
     * stores -1 and disables pay. The pay button is enabled only right after a value is stored.
     */
    private void selectAmount(int value) {
        // tapping the already selected amount clears the selection
        if (presenter.getLastSelect() == value) {
            setAmountSelected(false, getMoneyLayout(value), getTopText(value), getBottomText(value), getSelectedIcon(value));
            presenter.setLastSelect(-1);
            llPay.setBackgroundResource(R.drawable.bg_b6c0d4_r_4);
            llPay.setEnabled(false);
            return;
        }
        // Un-highlights the previous tile before highlighting the new one, so at most one tile is
        // bordered at a time.
        if (presenter.getLastSelect() != -1) {
            setAmountSelected(false, getMoneyLayout(presenter.getLastSelect()), getTopText(presenter.getLastSelect()), getBottomText(presenter.getLastSelect()), getSelectedIcon(presenter.getLastSelect()));
        }
        setAmountSelected(true, getMoneyLayout(value), getTopText(value), getBottomText(value), getSelectedIcon(value));
        llPay.setBackgroundResource(R.drawable.bg_3e74ca_r_4);
        llPay.setEnabled(true);
        presenter.setLastSelect(value);
    }

    /**
     * Same value-to-tile mapping as getTopText, returning the check icon shown on a selected tile.
     */
    private ImageView getSelectedIcon(int value) {
        switch (value) {
            case 6:
                return ivSelected10;
            case 68:
                return ivSelected20;
            case 208:
                return ivSelected50;
            case 698:
                return ivSelected200;
            case 998:
                return ivSelected500;
            case 388:
                return ivSelected100;
            default:
                return null;
        }
    }

    /**
     * Same value-to-tile mapping as getTopText, returning the lower label of the tile.
     */
    private TextView getBottomText(int value) {
        switch (value) {
            case 6:
                return tvBottomText10;
            case 68:
                return tvBottomText20;
            case 208:
                return tvBottomText50;
            case 698:
                return tvBottomText200;
            case 998:
                return tvBottomText500;
            case 388:
                return tvBottomText100;
            default:
                return null;
        }
    }

    /**
     * Changes the tile border and the visibility of the check icon. If any view is null, as
     * happens for a value outside the six mapped ones, the call does nothing.
     */
    private void setAmountSelected(boolean selected, RelativeLayout layout, TextView topText, TextView bottomText, ImageView icon) {
        if (layout == null || topText == null || bottomText == null || icon == null) {
            return;
        }
        layout.setBackgroundResource(selected ? R.drawable.line_3e74ca_r_2 : R.drawable.line_e5e5e5_r_2);
        icon.setVisibility(selected ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initDataWithViews(Bundle savedInstanceState) {
        super.initDataWithViews(savedInstanceState);
        initImmersionBarView(toolbar);

        // Fades the dark toolbar layers in linearly with scroll. Example: with a threshold of 336
        // pixels, scrollY 168 gives alpha 0.5, and any scroll past 336 pins all five views at 1.
        scrollview.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Guards against the negative threshold that resetVisibilityFlags can produce, which
            // would otherwise make the alpha ratio negative.
            if (toolbarScrollThreshold < 0) {
                toolbarScrollThreshold = ResourceUtils.dp(130);
            }
            if (scrollY > toolbarScrollThreshold) {
                ivToolbarWhite.setAlpha(1);
                ivToolbar.setAlpha(1);
                toolbarTitleBlack.setAlpha(1);
                toolbarBackBlack.setAlpha(1);
                toolbarHistoryBlack.setAlpha(1);
            } else {
                float alpha = (float) scrollY / toolbarScrollThreshold;
                ivToolbar.setAlpha(alpha);
                ivToolbarWhite.setAlpha(alpha);
                toolbarTitleBlack.setAlpha(alpha);
                toolbarBackBlack.setAlpha(alpha);
                toolbarHistoryBlack.setAlpha(alpha);
            }
        });
        // Pay stays grey and disabled until selectAmount picks a tile.
        llPay.setBackgroundResource(R.drawable.bg_b6c0d4_r_4);
        llPay.setEnabled(false);
        setupAgreementText();
        showBalance();
        // Only the two-argument factory sets arguments; otherwise these presenter ids are left as
        // they were.
        if (getArguments() != null) {
            presenter.requestId = getArguments().getString("ccid");
            presenter.mediaId = getArguments().getString("content");

        }
        // Loads the number font from the app assets and applies it to the balance only.
        tvUserRemainingMoney.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "din_alternate_bold.ttf"));
        // Called after the ids are copied, so they are already set when start runs.
        presenter.start();
    }

    @Override
    public int provideLayoutId() {
        return R.layout.activity_user_remaining;
    }

    /**
     * Attaches the presenter, sizes the toolbar, then sends a page-view event by hand with the
     * screen URL, a title and the class name. A failure while building or sending the event is
     * only logged.
     */
    @Override
    protected void onViewInflated() {
        // The presenter must exist before initDataWithViews runs, because that method reads and writes its
        // fields.
        presenter = new PayPresenter();
        presenter.attachView(this);
        resetVisibilityFlags();
        try {
            JSONObject properties = new JSONObject();
            properties.put("$url", getScreenUrl());
            properties.put("$title", "我的账户");//页面标题
            properties.put("$screen_name", UserRemainingFragment.class.getName());
            TrackHelper.trackViewScreen(getScreenUrl(), properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Single handler for the tiles, pay, agreement and toolbar buttons. Each tracked branch
     * attaches $url and $element_id, plus $element_content for tiles, to the view before the click
     * is reported at the end.
     */
    @OnClick({R.id.rl_moeny_10, R.id.rl_moeny_20, R.id.rl_moeny_50, R.id.rl_moeny_100, R.id.rl_moeny_200,
            R.id.rl_moeny_500, R.id.ll_pay, R.id.tv_agreement, R.id.toolbar_back, R.id.toolbar_history_black})
    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_pay:
                try {
                    JSONObject properties = new JSONObject();
                    properties.put("$url", getScreenUrl());
                    properties.put("$element_id", "Alipay");
                    TrackHelper.setViewProperties(view, properties);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Without agreement the click ends here. The Sensors Data click report is sent on
                // this path too, because the early return skips the final call.
                if (!presenter.isAgreementAgree()) {
                    TopToastUtils.showMessage("请您阅读并同意《用户协议》");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // The loading dialog stays up until payError, or a RESULT_OK payment result in
                // onActivityResult, dismisses it.
                showLoadingDialog(true);
                // Sends the stored tile value itself as the amount, converted with
                // BigDecimal.valueOf, with the channel fixed to "ALIPAY".
                presenter.recharge("ALIPAY", BigDecimal.valueOf(presenter.getLastSelect()), null);
                break;
            case R.id.toolbar_back:
                // Closes the whole host activity rather than just this fragment.
                getActivity().finish();
                break;
            case R.id.toolbar_history_black:
                try {
                    JSONObject properties = new JSONObject();
                    properties.put("$url", getScreenUrl());
                    properties.put("$element_id", "deal_record");
                    TrackHelper.setViewProperties(view, properties);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Opens PayHistoryFragment inside NoBarContainerActivity, passing the fragment by
                // class name.
                startActivity(NoBarContainerActivity.newInstance(getContext(), PayHistoryFragment.class.getName()));
                break;
            case R.id.tv_agreement:
                // Lets the presenter flip its agreement flag; the new state comes back through
                // iAgree(boolean).
                presenter.iAgree();
                break;
            // The tracked content labels below are fixed strings sent as they stand. The amount
            // charged is the number passed to selectAmount.
            case R.id.rl_moeny_10:
                try {
                    JSONObject properties = new JSONObject();
                    properties.put("$url", getScreenUrl());
                    properties.put("$element_id", "recharge_money");
                    properties.put("$element_content", "10鲸币");
                    TrackHelper.setViewProperties(view, properties);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                selectAmount(6);
                break;
            case R.id.rl_moeny_100:
                try {
                    JSONObject properties = new JSONObject();
                    properties.put("$url", getScreenUrl());
                    properties.put("$element_id", "recharge_money");
                    properties.put("$element_content", "350鲸币");
                    TrackHelper.setViewProperties(view, properties);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                selectAmount(388);
                break;
            case R.id.rl_moeny_20:
                try {
                    JSONObject properties = new JSONObject();
                    properties.put("$url", getScreenUrl());
                    properties.put("$element_id", "recharge_money");
                    properties.put("$element_content", "70鲸币");
                    TrackHelper.setViewProperties(view, properties);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                selectAmount(68);
                break;
            case R.id.rl_moeny_200:
                try {
                    JSONObject properties = new JSONObject();
                    properties.put("$url", getScreenUrl());
                    properties.put("$element_id", "recharge_money");
                    properties.put("$element_content", "650鲸币");
                    TrackHelper.setViewProperties(view, properties);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                selectAmount(698);
                break;
            case R.id.rl_moeny_50:
                try {
                    JSONObject properties = new JSONObject();
                    properties.put("$url", getScreenUrl());
                    properties.put("$element_id", "recharge_money");
                    properties.put("$element_content", "200鲸币");
                    TrackHelper.setViewProperties(view, properties);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                selectAmount(208);
                break;
            case R.id.rl_moeny_500:
                try {
                    JSONObject properties = new JSONObject();
                    properties.put("$url", getScreenUrl());
                    properties.put("$element_id", "recharge_money");
                    properties.put("$element_content", "1000鲸币");
                    TrackHelper.setViewProperties(view, properties);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                selectAmount(998);
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Payment and presenter callbacks can arrive after the activity is gone or finishing; in that
     * case the call does nothing.
     */
    private void showLoadingDialog(boolean show) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (show) {
            showLoadDialog();
        } else {
            dismissLoadDialog();
        }
    }


    /**
     * Success messages use the top toast's "success" style, while showErrorInfo and payError use
     * the default style.
     */
    @Override
    public void showSuccessInfo(String message) {
        TopToastUtils.showMessage(message, "success");
    }

    @Override
    public void showErrorInfo(String message) {
        TopToastUtils.showMessage(message);
    }

    /**
     * Presenter callback carrying the charge data it obtained. Its JSON text goes to Pingpp, and
     * the payment result comes back to onActivityResult under Pingpp.REQUEST_CODE_PAYMENT.
     */
    @Override
    public void rechargeSuccess(com.alibaba.fastjson.JSONObject result) {
        Pingpp.createPayment(this, result.toString());
    }

    /**
     * Ends a failed recharge request: dismisses the loading dialog first, then shows the message.
     */
    @Override
    public void payError(String message) {
        showLoadingDialog(false);
        TopToastUtils.showMessage(message);
    }

    /**
     * This and the following PayContract callbacks have no use on this screen and are left empty.
     */
    @Override
    public void payInternalFund() {

    }

    @Override
    public void payContactSuccess() {

    }

    @Override
    public void payBpSuccess() {

    }

    @Override
    public void payExternalFund() {

    }

    @Override
    public void buyUserContactSuccess(int page) {

    }

    /**
     * Handles the Pingpp payment result; only RESULT_OK under Pingpp's request code is read, and
     * pay_result decides the outcome. On "success", UserAccountInfoService is started 700 ms later
     * and a PayRechargeDialog is shown. The dialog takes its plain form when both requestId and
     * mediaId are empty; otherwise it gets mediaId and this fragment as listener. "fail" shows a
     * toast, while "cancel" and other values do nothing. Other result codes leave the loading
     * dialog up.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            if (resultCode == Activity.RESULT_OK) {
                // Assumes the result intent carries extras whenever resultCode is RESULT_OK.
                String result = data.getExtras().getString("pay_result");
                String errorMsg = data.getExtras().getString("error_msg"); // 错误信息
                String extraMsg = data.getExtras().getString("extra_msg"); // 额外信息
                showLoadingDialog(false);
                if ("success".equals(result)) {
                    ResourceUtils.postDelayed(() -> {
                        UserAccountInfoService.start("action_jing_money");
                    }, 700L);
                    if (TextUtils.isEmpty(presenter.requestId) && TextUtils.isEmpty(presenter.mediaId)) {
                        new PayRechargeDialog(getContext()).show();
                    } else {
                        new PayRechargeDialog(getContext()).show(presenter.mediaId, this);
                    }
                } else if ("fail".equals(result)) {
                    ToastUtils.showMessage("支付失败");
                } else if ("cancel".equals(result)) {
                }
            }
        }
    }

    /**
     * Called by the PayRechargeDialog shown with mediaId and this listener; finishes the host
     * activity.
     */
    @Override
    public void confirm() {
        getActivity().finish();
    }

    /**
     * Unregisters before the view is torn down, matching the registration in onViewCreated, so
     * balance events no longer reach a fragment without views.
     */
    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    /**
     * Runs on the main thread because it touches views. Code 1086 re-reads the balance; every
     * other code is ignored.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusListener(CallResult callResult) {
        if (callResult == null) {
            return;
        }
        if (callResult.code == 1086) {
            showBalance();
        }
    }

    /**
     * Presenter callback after the agreement toggle: swaps the left icon of the agreement text
     * between the read and unread drawables.
     */
    @Override
    public void iAgree(boolean iAgreeIt) {
        ResourceUtils.setCompoundDrawLeft(tvAgreement, iAgreeIt ? R.drawable.icon_readrules : R.drawable.icon_unreadrules);
    }

    /**
     * Used as $url in every tracking payload built in this fragment.
     */
    @Override
    public String getScreenUrl() {
        return "exampleapp://my_account";
    }

    /**
     * Returns null; the page-view properties are sent by hand in onViewInflated instead.
     */
    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }

    /**
     * Registers for EventBus events once the view exists. The isRegistered check avoids a second
     * registration when the view is recreated, which EventBus rejects with an exception.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}
