/*
 * Shows one fund's detail page and lets the user ask for an entrusted contact about it. On create
 * it reads the fund id, loads the details from the company API, binds them into the views and
 * records the fund in a per-user list of viewed funds kept in preferences. Viewing a third
 * distinct fund sets a limit flag and queries authorization. While that flag is set and the user
 * is unauthorized, the back key and back icon show an add-intention dialog instead of closing. The
 * toolbar fades from transparent to white as the page scrolls. All network calls share one
 * CompositeSubscription, which is released in onDestroy.
 */
package com.ixratia.investment.module.chance;
import com.ixratia.investment.utils.ToastUtils;

import com.orhanobut.logger.Logger;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.bean.EntrustResultBean;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.bean.AuthorizeFundStatus;
import com.ixratia.investment.bean.FundDetailBean;
import com.ixratia.investment.bean.FundTypeBean;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.SubscriptionUtils;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.JsonUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.DateRangeUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.KrShapeButton;
import com.ixratia.investment.widget.dialog.GeneralDialog;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * Handles its own clicks through one switch on view id, and supplies a fixed screen url for
 * scroll-independent tracking.
 */
public class FundDetailActivity extends BaseActivity implements View.OnClickListener, ScreenAutoTracker {

    /**
     * Read from the launching intent under fundIdKey; it is 0 when the extra is absent.
     */
    private int fundId;
    private static String fundIdKey = "fund_id";
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.iv_back) ImageView ivBack;
    @BindView(R.id.ll_header_container) LinearLayout headerContainer;
    @BindView(R.id.scrollview_main) NestedScrollView scrollView;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.rl_load_status) RelativeLayout rlLoadStatus;
    @BindView(R.id.tv_error_info) TextView tvErrorInfo;
    @BindView(R.id.ll_error_layout) LinearLayout llErrorLayout;
    @BindView(R.id.iv_loading) GifImageView ivLoading;
    /**
     * Scroll offset in pixels (90 dp) at which the toolbar turns white; also the scale for the
     * fade-in.
     */
    private int scrollThreshold;
    /**
     * True while the toolbar shows the transparent style with the white back icon and no title;
     * the scroll listener flips it so the style is swapped only when crossing the threshold.
     */
    private boolean transparentBar = true;
    @BindView(R.id.tv_fund_name) TextView tvFundName;
    @BindView(R.id.tv_type) TextView tvType;
    @BindView(R.id.tv_tags) TextView tvTags;
    @BindView(R.id.tv_phase) TextView tvPhase;
    @BindView(R.id.tv_introduce) TextView tvIntroduce;
    @BindView(R.id.tv_introduce_label) TextView tvIntroduceLabel;
    @BindView(R.id.tv_collapse) TextView tvCollapse;
    /**
     * Created once and re-registered on each bind, so repeated binds reuse the same object.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    @BindView(R.id.tv_record_label) TextView tvRecordLabel;
    @BindView(R.id.tv_finish_money) TextView tvFinishMoney;
    @BindView(R.id.tv_target_money) TextView tvTargetMoney;
    @BindView(R.id.tv_limit_combo) TextView tvLimitCombo;
    @BindView(R.id.tv_deadline) TextView tvDeadline;
    @BindView(R.id.tv_district) TextView tvDistrict;
    @BindView(R.id.tv_manager) TextView tvManager;
    @BindView(R.id.tv_targets) TextView tvTargets;
    @BindView(R.id.tv_trusteeship) TextView tvTrusteeship;
    @BindView(R.id.tv_cost_ratio) TextView tvCostRatio;
    @BindView(R.id.tv_cost_ratio_label) TextView tvCostRatioLabel;
    @BindView(R.id.tv_profit) TextView tvProfit;
    @BindView(R.id.btn_contact) KrShapeButton btnContact;
    @BindView(R.id.tv_problems) TextView tvProblems;

    private Context context;
    private String fundName = "";
    /**
     * Rebuilt on each bind with the amount views whose value is zero or negative; they show a
     * placeholder instead of a number.
     */
    private List<TextView> lockedTextViews = new ArrayList<>();
    private List<TextView> boldTextViews = new ArrayList<>();
    /**
     * Maps currency unit codes to labels: 1 is 人民币 and 2 is 美元, filled in initOnCreate.
     */
    private SparseArray<String> currencyUnits = new SparseArray<>();
    private boolean introExpanded = false;
    /**
     * Copied from the fund detail on bind; decides whether contact-related taps send a request or
     * open the entrusted-funds list.
     */
    private boolean contacted;

    @BindView(R.id.root_view)
    View root_view;
    /**
     * 是否授权过
     */
    private boolean hasAuthorized = false;

    /**
     * Explains the entrusted-contact service in a one-button dialog; the button only dismisses it.
     */
    private void showEntrustInfoDialog() {
        GeneralDialog dialog = new GeneralDialog.Builder(context).setTitle("什么是委托联系?")
                .setMessage("提交委托联系申请后，云帆IR将在 1 个工作日内联系您，沟通基金详细信息；\n您确认要投资该基金，云帆IR将也提供后续交易帮助服务")
                .setMessageGravity(Gravity.START)
                .setParagraSpace(10)
                .setPositiveButton("我知道了", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                })
                .create();
        dialog.show();
    }

    /**
     * Asks the user to add an investment intention. Both buttons clear limitReached, so the next
     * back press closes the page instead of showing this dialog again.
     */
    private void showAddFundDialog() {
        TrackHelper.trackViewScreen("yunfan://jjydtc");
        GeneralDialog dialog = new GeneralDialog.Builder(context).setTitle("没有满意的基金")
                .setMessage("添加投资意向\n第一时间收到相关基金的发布信息")
                .setPositiveButton("添加", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens the intention web page with its title bar hidden; this page stays
                        // open underneath.
                        startActivity(WebViewActivity.getActivityIntent(context, AppConstants.INVEST_INTENTION_URL)
                                .putExtra("showTitle", false));
                        limitReached = false;
                        dialog.dismiss();
                        TrackHelper.trackClick("yunfan://jjydtc", "$element_id", "add", "$element_content", "添加");
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        limitReached = false;
                        dialog.dismiss();
                        TrackHelper.trackClick("yunfan://jjydtc", "$element_id", "cancel", "$element_content", "取消");
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                })
                .create();
        dialog.show();
    }

    /**
     * Wires clicks and starts the introduction collapsed to three lines, matching introExpanded
     * being false.
     */
    private void initListener() {
        llErrorLayout.setOnClickListener(this);
        tvProblems.setOnClickListener(this);
        btnContact.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        tvIntroduce.setMaxLines(3);
        tvCollapse.setText("展开");
        tvCollapse.setOnClickListener(this);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX,
                    int oldScrollY) {
                // Past twice the threshold with the white style already on, the toolbar stays
                // fully opaque.
                if (scrollY > scrollThreshold * 2 && !transparentBar) {
                    toolbar.setAlpha(1);
                } else if (scrollY >= scrollThreshold) {
                    if (transparentBar) {
                        toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                        tvTitle.setText(fundName);
                        ivBack.setImageResource(R.drawable.back_dark);
                        transparentBar = false;
                    }
                    // Opacity grows linearly and is capped at 1. If 90 dp is 270 px, a scrollY of
                    // 360 gives (90 × 1.2) / 270 = 0.4, and full opacity comes at about 495 px.
                    float increase = (scrollY - scrollThreshold) * 1.2f / scrollThreshold;
                    if (increase > 1) {
                        increase = 1;
                    }
                    toolbar.setAlpha(increase);
                } else {
                    // Above the threshold again, so restore the transparent style at full opacity.
                    transparentBar = true;
                    tvTitle.setText("");
                    toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
                    ivBack.setImageResource(R.drawable.back_white);
                    toolbar.setAlpha(1);
                }
            }
        });
    }

    @Override protected int provideLayoutId() {
        return R.layout.activity_fund_detail;
    }

    /**
     * Builds the launch intent; the id travels as an int extra under fundIdKey.
     */
    public static Intent instance(Context context, int fundId) {
        return new Intent(context, FundDetailActivity.class).putExtra(fundIdKey, fundId);
    }

    private CompositeSubscription subscriptions;

    /**
     * The subscription container must exist before loadFundDetail and recordLookedFund, since both
     * can add requests to it.
     */
    @Override protected void initOnCreate(Bundle savedInstanceState) {
        subscriptions = new CompositeSubscription();
        fundId = getIntent().getIntExtra(fundIdKey, 0);
        context = this;
        // ViewUtils.dp turns 90 dp into pixels, so the fade threshold scales with screen density.
        scrollThreshold = ViewUtils.dp(90);
        tvFundName.getPaint().setFakeBoldText(true);
        tvRecordLabel.getPaint().setFakeBoldText(true);
        tvIntroduceLabel.getPaint().setFakeBoldText(true);
        currencyUnits.put(1, "人民币");
        currencyUnits.put(2, "美元");
        loadFundDetail(String.valueOf(fundId));
        initListener();
        recordLookedFund();
    }

    /**
     * Every handled path falls through to the tracking call at the end. The early return for a
     * fast double tap records the click itself first.
     */
    @Override @SensorsDataInstrumented public void onClick(View v) {
        switch (v.getId()) {
        // Retry from the error overlay: show the loading animation again and reload the same fund.
        case R.id.ll_error_layout:
            ivLoading.setVisibility(View.VISIBLE);
            llErrorLayout.setVisibility(View.GONE);
            loadFundDetail(String.valueOf(fundId));
            break;
        case R.id.iv_back:
            if (isFastDoubleClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Same gate as onKeyDown: once the view limit is hit and authorization is not
            // confirmed, leaving is replaced by the add-intention dialog.
            if (limitReached && !hasAuthorized) {
                showAddFundDialog();
            } else {
                finish();
            }
            break;
        case R.id.tv_collapse:
            // Toggles between three lines and a 100-line cap. The label reads 展开 while collapsed
            // and 收起 while expanded.
            if (introExpanded) {
                tvCollapse.setText("展开");
                tvIntroduce.setMaxLines(3);
            } else {
                tvCollapse.setText("收起");
                tvIntroduce.setMaxLines(100);
            }
            introExpanded = !introExpanded;
            break;
        // These three views only get this listener when the fund is not contacted and the user is
        // not the publisher. Reaching here therefore means no contact exists yet, so no contacted
        // check is needed.
        case R.id.tv_profit:
        case R.id.tv_trusteeship:
        case R.id.tv_cost_ratio:
            requestEntrust(fundId);
            break;
        // Before contact the button sends the entrust request; afterwards it opens the list of
        // entrusted funds.
        case R.id.btn_contact:
            TrackHelper.trackClick(getScreenUrl(), "$element_id", "wtlx_button", "$element_content", "委托联系按钮");
            if (!contacted) {
                requestEntrust(fundId);
            } else {
                context.startActivity(new Intent(context, EntrustFundsActivity.class));
            }
            break;
        case R.id.tv_manager:
            if (!contacted) {
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "wtlx_byte_jjglr", "$element_content", "委托联系字符_基金管理人");
                requestEntrust(fundId);
            } else {
                context.startActivity(new Intent(context, EntrustFundsActivity.class));
            }
            break;
        case R.id.tv_problems:
            TrackHelper.trackClick(getScreenUrl(), "$element_id", "wtlx_intro", "$element_content", "什么是委托联系");
            showEntrustInfoDialog();
            break;

        case R.id.tv_targets:
            if (!contacted) {
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "wtlx_byte_mzdx", "$element_content", "委托联系字符_募资对象");
                requestEntrust(fundId);
            } else {
                context.startActivity(new Intent(context, EntrustFundsActivity.class));
            }
            break;
        default:
            break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 浏览基金达到上限且未授权时，返回键先弹出添加投资意向对话框
     */
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the page stays open behind the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK && limitReached && !hasAuthorized) {
            showAddFundDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sends the entrust request for the fund. On success it marks the page as entrusted, opens the
     * result web page whose url ends with the fund id, and closes this page. Failures only show a
     * top toast, leaving the page as it was.
     */
    private void requestEntrust(int fundId) {
        SubscriptionUtils.addSubscription(this.subscriptions,
                ApiFactory.getCompanyAPI()
                        .purchaseEntrust(fundId)
                        .compose(RxSchedulers.<ApiResponse<EntrustResultBean>>switchSchedulers())
                        .map(ResponseHandler.<ApiResponse<EntrustResultBean>>filterResponse())
                        .subscribe(new Action1<ApiResponse<EntrustResultBean>>() {
                            @Override public void call(ApiResponse<EntrustResultBean> response) {
                                // A non-zero code or empty data counts as a business failure, and
                                // the server message is shown.
                                if (response.code == 0 && response.data != null) {
                                    markEntrusted();
                                    String url = AppConstants.ENTRUST_RESULT_URL + fundId;
                                    startActivity(WebViewActivity.getActivityIntent(context, url)
                                            .putExtra("showMore", false));
                                    finish();
                                } else {
                                    showError(response.msg, false);
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override public void call(Throwable throwable) {
                                showError(
                                        NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接", false);
                            }
                        }));
    }

    /**
     * Set only when the current fund is the third distinct one this user has viewed.
     * showAddFundDialog clears it.
     */
    private boolean limitReached = false;

    /**
     * 按用户记录浏览过的基金，浏览第三个基金时查询授权状态
     */
    private void recordLookedFund() {
        // The preference holds a JSON map from user id to the list of viewed fund id strings, all
        // under the key lookedFund.
        String id = UserManager.getInstance().getUserId();
        String json = PreferenceHelper.get().get("lookedFund", "");
        // With no stored data, start the map with this user and this fund as the only entry.
        if (TextUtils.isEmpty(json)) {
            List<String> arr = Arrays.asList(String.valueOf(fundId));
            HashMap<String, List<String>> map = new HashMap<>();
            map.put(id, arr);
            PreferenceHelper.get().put("lookedFund", JsonUtils.toJson(map)).commit();
        } else {
            HashMap<String, List<String>> map = JsonUtils.parseMapJson(json, new TypeToken<HashMap<String, List<String>>>() {
            }.getType());
            // If the stored JSON does not parse to a map, it is replaced by a fresh map holding
            // only this fund.
            if (map == null) {
                List<String> arr = Arrays.asList(String.valueOf(fundId));
                HashMap<String, List<String>> freshMap = new HashMap<>();
                freshMap.put(id, arr);
                PreferenceHelper.get().put("lookedFund", JsonUtils.toJson(freshMap)).commit();
                return;
            }
            // A user seen for the first time gets a one-element list. The duplicate check below
            // then finds this fund and returns.
            if (map.get(id) == null) {
                List<String> arr = Arrays.asList(String.valueOf(fundId));
                map.put(id, arr);
                PreferenceHelper.get().put("lookedFund", JsonUtils.toJson(map)).commit();
            }
            List<String> arr = map.get(id);
            // Once three funds are recorded nothing more is stored or flagged. Opening a fourth
            // fund leaves limitReached false.
            if (arr.size() > 2) {
                return;
            }
            // Reopening a fund already in the list changes nothing.
            for (String i : arr) {
                if (i.equals(String.valueOf(fundId))) return;
            }
            // Example: a stored list of 5 and 8, and fund 9 opened, makes the list 5, 8, 9. That
            // sets limitReached and starts the authorization query.
            if (arr.size() == 2) {
                limitReached = true;
                arr.add(String.valueOf(fundId));
                checkAuthorizeStatus();
                PreferenceHelper.get().put("lookedFund", JsonUtils.toJson(map)).commit();
            } else {
                arr.add(String.valueOf(fundId));
                PreferenceHelper.get().put("lookedFund", JsonUtils.toJson(map)).commit();
            }
        }
    }

    /**
     * No extra properties are attached to the screen-view event.
     */
    @Override public JSONObject getTrackProperties() throws JSONException {
        return null;
    }

    /**
     * Runs after a successful entrust request. Each placeholder amount shows the unlock text and
     * is disabled, and the contact button shows 联系中 and is disabled.
     */
    private void markEntrusted() {
        for (TextView tv : lockedTextViews) {
            tv.setText("委托联系后可查看");
            tv.setEnabled(false);
        }
        btnContact.setText("联系中");
        btnContact.setEnabled(false);
    }

    /**
     * 查询是否已授权联系或创建线索
     */
    private void checkAuthorizeStatus() {
        // On success it stores whether the user has authorized contact or created a clue. On
        // failure it only logs, so hasAuthorized stays false and the back gate stays active.
        SubscriptionUtils.addSubscription(this.subscriptions,
                ApiFactory.getCompanyAPI()
                        .getAuthorizeStatus()
                        .compose(RxSchedulers.<ApiResponse<AuthorizeFundStatus>>switchSchedulers())
                        .map(ResponseHandler.<ApiResponse<AuthorizeFundStatus>>filterResponse())
                        .subscribe(new Action1<ApiResponse<AuthorizeFundStatus>>() {
                            @Override public void call(ApiResponse<AuthorizeFundStatus> response) {
                                if (response.code == 0 && null != response.data) {
                                    hasAuthorized = response.data.isHasAuthorizeContactOrCreateClue();
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override public void call(Throwable throwable) {
                                Logger.d("AuthorizeStatus:" + throwable.toString());
                            }
                        }));
    }

    /**
     * With networkError false, only a top toast is shown. With it true, the full-page overlay
     * replaces the loading animation with the retry layout and the message.
     */
    private void showError(String msg, boolean networkError) {
        if (!networkError) {
            TopToastUtils.showMessage(msg);
            return;
        }
        rlLoadStatus.setVisibility(View.VISIBLE);
        ivLoading.setVisibility(View.GONE);
        llErrorLayout.setVisibility(View.VISIBLE);
        tvErrorInfo.setText(msg);
    }

    private void loadFundDetail(String id) {
        // Without a connection, no request is made and the retry overlay appears at once.
        if (!NetworkUtils.hasInternet()) {
            showError("似乎与互联网断开链接", true);
            return;
        }
        SubscriptionUtils.addSubscription(this.subscriptions,
                ApiFactory.getCompanyAPI()
                        .fundDetailInfo(id)
                        .compose(RxSchedulers.<ApiResponse<FundDetailBean>>switchSchedulers())
                        .map(ResponseHandler.<ApiResponse<FundDetailBean>>filterResponse())
                        .subscribe(new Action1<ApiResponse<FundDetailBean>>() {
                            @Override public void call(ApiResponse<FundDetailBean> response) {
                                // Binding happens before the load overlay is hidden, so the views
                                // already hold fund data when they become visible.
                                if (response.code == 0 && null != response.data) {
                                    bindFundDetail(response.data);
                                    rlLoadStatus.setVisibility(View.GONE);
                                } else {
                                    showError(response.msg, true);
                                    ivLoading.setVisibility(View.GONE);
                                    llErrorLayout.setVisibility(View.VISIBLE);
                                    tvErrorInfo.setText(response.msg);
                                }
                            }
                        }, new Action1<Throwable>() {
                            // Any thrown error shows the retry overlay. The text depends on
                            // whether the device still has a connection at that moment.
                            @Override public void call(Throwable throwable) {
                                showError(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接", true);
                            }
                        }));
    }

    /**
     * Fills every field from the detail bean. It then sets the clickable, colored state of the
     * contact-only fields and schedules a layout pass that decides whether the expand control is
     * needed.
     */
    private void bindFundDetail(final FundDetailBean model) {
        boldTextViews.clear();
        lockedTextViews.clear();
        fundName = model.getFundShowName();
        List<FundTypeBean> type = model.getFundType();
        // Fund types are joined with 、 and a space. A null type list leaves the type text empty.
        StringBuilder typeTxt = new StringBuilder();
        if (type != null) {
            for (int i = 0; i < type.size(); i++) {
                FundTypeBean fund = type.get(i);
                typeTxt.append(fund.getFundAttrName());
                if (i < type.size() - 1) {
                    typeTxt.append("、 ");
                }
            }
        }
        tvType.setText(typeTxt);
        tvFundName.setText(this.fundName);
        tvTags.setText(model.getInvestDirection());
        tvPhase.setText(model.getInvestAllocation());
        // Placeholder amounts read - once contact exists, and otherwise tell the user to request
        // contact to see them.
        String lockedTxt = model.isContact() ? "-" : "委托联系后可查看";
        btnContact.setText(model.isContact() ? "联系中" : "委托联系");
        // The fund's own publisher cannot request contact with it, so the button is disabled.
        if (model.isPublishUser()) {
            btnContact.setEnabled(false);
        }
        int black = ContextCompat.getColor(this, R.color.color_2E3242);
        int gray = ContextCompat.getColor(this, R.color.color_939AB8);
        tvIntroduce.setText(model.getIntroduce());
        // A value of zero or less is treated as unknown. That view goes into lockedTextViews and
        // gets the placeholder below.
        if (model.getFinishFundMoney() <= 0) {
            lockedTextViews.add(tvFinishMoney);
        } else {
            tvFinishMoney.setTextColor(black);
            // Amounts are shown in 亿 followed by the currency label, for example a unit code of 2
            // appends 美元. A code missing from currencyUnits gives null from the SparseArray, which
            // is appended as text.
            String money = "" + model.getFinishFundMoney() + "亿" + currencyUnits.get(model.getFinishFundMoneyUnit());
            tvFinishMoney.setText(money);
        }
        if (model.getFundMoney() <= 0) {
            lockedTextViews.add(tvTargetMoney);
        } else {
            tvTargetMoney.setTextColor(black);
            String money = "" + model.getFundMoney() + "亿" + currencyUnits.get(model.getFundMoneyUnit());
            tvTargetMoney.setText(money);
        }
        tvLimitCombo.setText(model.getFundTerm());
        String ddl = DateRangeUtils.transformToDate(model.getEndTime(), null);
        // End dates whose formatted text starts with 2050 are shown as 不限, meaning no deadline.
        if (ddl.startsWith("2050")) ddl = "不限";
        tvDeadline.setText(ddl);
        // Investment districts are joined with 、 and no space.
        StringBuilder localAreas = new StringBuilder();
        for (int i = 0; i < model.getInvestField().size(); i++) {
            FundTypeBean v = model.getInvestField().get(i);
            localAreas.append(v.getFundAttrName());
            if (i < model.getInvestField().size() - 1) {
                localAreas.append("、");
            }
        }
        tvDistrict.setText(localAreas.toString());
        for (TextView txt : boldTextViews) {
            txt.getPaint().setFakeBoldText(true);
        }
        this.contacted = model.isContact();
        //未联系且非发布方: 蓝色字体，可点击；否则，灰色字体，不可点击
        int blue = ContextCompat.getColor(context,
                this.contacted || model.isPublishUser() ? R.color.color_939AB8 : R.color.color_5C90DD);
        tvManager.setTextColor(blue);
        tvTargets.setTextColor(blue);
        tvTrusteeship.setTextColor(blue);
        tvCostRatio.setTextColor(blue);
        tvProfit.setTextColor(blue);
        // Passing null removes the listener, so these fields ignore taps once contact exists or
        // when the user is the publisher.
        tvManager.setOnClickListener(this.contacted || model.isPublishUser() ? null : this);
        tvTargets.setOnClickListener(this.contacted || model.isPublishUser() ? null : this);
        tvTrusteeship.setOnClickListener(this.contacted || model.isPublishUser() ? null : this);
        tvCostRatio.setOnClickListener(this.contacted || model.isPublishUser() ? null : this);
        tvProfit.setOnClickListener(this.contacted || model.isPublishUser() ? null : this);
        // For the publisher, placeholder views are disabled. For other users each one gets a
        // listener that either requests contact or opens the entrusted-funds list, based on
        // contacted when tapped.
        for (final TextView tv : lockedTextViews) {
            tv.setText(lockedTxt);
            tv.setTextColor(gray);
            if (model.isPublishUser()) {
                tv.setEnabled(false);
            } else {
                if (tv.getId() == R.id.tv_manager || tv.getId() == R.id.tv_targets) continue;
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        if (!contacted) {
                            requestEntrust(fundId);
                        } else {
                            context.startActivity(new Intent(context, EntrustFundsActivity.class));
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
        // The overflow check needs the text view's real width, so it runs on the next global
        // layout, not during bind.
        ViewTreeObserver vto = tvIntroduce.getViewTreeObserver();
        if (layoutListener == null) {
            layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @SuppressWarnings("deprecation") @Override public void onGlobalLayout() {
                    // The listener removes itself at once, so it runs a single time per
                    // registration.
                    tvIntroduce.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    tvIntroduce.getHeight();
                    String text = tvIntroduce.getText().toString();
                    // Compares the text's width laid out on one line with three times the view
                    // width. Example: a 300 px wide view and text measuring 950 px give 950 ≥ 900,
                    // so the expand control is shown with extra margins.
                    float width = tvIntroduce.getPaint().measureText(text);
                    // 简介超过三行时显示展开按钮
                    double maxWidth = tvIntroduce.getWidth() * 3;
                    if (width >= maxWidth) {
                        tvCollapse.setVisibility(View.VISIBLE);
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tvIntroduce.getLayoutParams();
                        lp.setMargins(0, ViewUtils.dp(15), 0, ViewUtils.dp(10));
                    } else {
                        tvCollapse.setVisibility(View.GONE);
                    }
                }
            };
        }
        // removeOnGlobalLayoutListener exists from API 16. Removing first keeps a second bind from
        // registering the same listener twice.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            vto.removeOnGlobalLayoutListener(layoutListener);
        }
        vto.addOnGlobalLayoutListener(layoutListener);
    }

    @Override public String getScreenUrl() {
        return "yunfan://fund";
    }

    /**
     * Unsubscribing here stops pending request callbacks from touching views or starting
     * activities after the page is destroyed.
     */
    @Override protected void onDestroy() {
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
        super.onDestroy();
    }
}
