/*
 * Presents one paid service, chosen by a type string from the launching intent. The screen has a
 * static intro card and a price list loaded through ServicePricePresenter. It also shows a marquee
 * of buyer entries, a buy button leading to ConfirmPaymentActivity, and a use button shown only
 * when uses remain. initOnCreate fills the intro, shows a loading dialog and requests prices;
 * servicePriceListResp or showErrorInfo closes that dialog. selectedPrice, set by the response or
 * by a tap on a list item, is the state the buy button depends on.
 */
package com.ixratia.investment.module.pay.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.list.ListDividerDecoration;
import com.ixratia.investment.bean.ServicePriceBean;
import com.ixratia.investment.bean.ServiceProductBean;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.databinding.ActivityServiceIntroduceBinding;
import com.ixratia.investment.databinding.ItemServiceFeatureBinding;
import com.ixratia.investment.pay.ServicePriceView;
import com.ixratia.investment.pay.presenter.ServicePricePresenter;
import com.ixratia.investment.module.pay.adapter.ServicePriceAdapter;
import com.ixratia.investment.utils.PayConstants;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.utils.status.StatusBarUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.agconnect.apms.instrument.AppInstrumentation;
import com.huawei.agconnect.apms.instrument.Instrumented;
import com.huawei.agconnect.apms.instrument.TraceManager;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class ServiceIntroduceActivity extends BaseActivity<ActivityServiceIntroduceBinding> implements View.OnClickListener, ScreenAutoTracker, ServicePriceView {

    private static final String SERVICE_TYPE_KEY = "SERVICE_TYPE";

    private String serviceType;

    private ServicePricePresenter presenter;

    private ServicePriceBean selectedPrice;

    private int remainingTimes;

    private boolean canUse;

    private ServicePriceAdapter priceAdapter;

    private List<ServicePriceBean> priceList;

    /**
     * Stores the service type under SERVICE_TYPE_KEY; this static overload differs from the
     * no-argument Activity.getIntent() that initOnCreate reads back.
     */
    public static Intent getIntent(Context context, String serviceType) {
        Intent intent = new Intent(context, ServiceIntroduceActivity.class);
        intent.putExtra(SERVICE_TYPE_KEY, serviceType);
        return intent;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusListener(CallResult event) {
        // Events arriving while the activity is finishing are ignored; only code 6032 closes the
        // page.
        if (event == null || isFinishing()) {
            return;
        }
        int what = event.code;
        if (what == 6032) {
            finish();
        }
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // The presenter is attached before the price request so its callbacks have a view to
        // report to.
        presenter = new ServicePricePresenter();
        presenter.attachView(this);
        StatusBarUtils.setStatusBarColor(this,ViewUtils.getColor(R.color.color_F5F5F5),true);
        // serviceType must not be null here, since setupIntroByType switches on it and a switch on
        // a null String throws NullPointerException.
        serviceType = getIntent().getStringExtra(SERVICE_TYPE_KEY);
        setupIntroByType();
        showLoadDialog();
        presenter.getServicePriceByType(serviceType);
        viewBinding.marqueeView.setTextBackground(R.drawable.bg_000000_a3_r_4); // 设置跑马灯文本的背景样式
        // The adapter starts with no data; servicePriceListResp fills it once prices arrive.
        priceAdapter = new ServicePriceAdapter(null);
        viewBinding.layoutPrice.recyclerView.addItemDecoration(new ListDividerDecoration(this, LinearLayout.VERTICAL, ViewUtils.dp(10), ViewUtils.getColor(R.color.white))); // 添加 RecyclerView 的分割线（自定义高度和颜色）
        viewBinding.layoutPrice.recyclerView.setLayoutManager(new LinearLayoutManager(this)); // 设置 RecyclerView 的布局管理器
        // 设置 RecyclerView 的适配器
        viewBinding.layoutPrice.recyclerView.setAdapter(priceAdapter);
        bindListeners(); // 绑定  UI 组件的监听器
    }

    private void bindListeners() {
        // 为关闭按钮设置点击监听器
        viewBinding.toolbarClose.setOnClickListener(this);
        // 为信息卡片设置点击监听器
        viewBinding.layoutIntro.tvServiceInfo.setOnClickListener(this);
        // 为购买按钮设置点击监听器
        viewBinding.tvToBuy.setOnClickListener(this);
        // 为点击使用按钮设置点击监听器
        viewBinding.llToUse.setOnClickListener(this);
        priceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() { // 为价格列表设置点击监听器
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items exist only after servicePriceListResp has set priceList, and the tapped
                // entry becomes the one the buy button uses.
                selectedPrice = priceList.get(position);
                // 更新选中服务
                priceAdapter.setSelectService(position);
                // 更新 UI 上的服务价格
                viewBinding.tvPrice.setText(selectedPrice.getPrice());
            }
        });
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_close:
                finish();
                break;
            case R.id.tv_service_info:
                ServiceIntroducePop pop = new ServiceIntroducePop(this, serviceType);
                pop.setPopupGravity(Gravity.BOTTOM);
                pop.showPopupWindow();
                break;
            case R.id.tv_to_buy:
                // The click is reported here because the early return skips the shared tracking
                // call at the end.
                if (selectedPrice == null) {
                    ToastUtils.showMessage("请选择服务类型");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // 购买处理，跳转到确认支付页面
                startActivity(ConfirmPaymentActivity.getIntent(this, serviceType, selectedPrice.getName(), selectedPrice.getDay(), selectedPrice.getPrice(), 0)); // 启动确认支付页面
                break;
            case R.id.ll_to_use:
                MyToolBoxActivity.startThis(this, 0);
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the view attached in initOnCreate.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void onStart() {
        AppInstrumentation.onActivityStartBegin(ServiceIntroduceActivity.class.getName());
        super.onStart();
        // The marquee flips only between onStart and onStop, while the page is visible.
        viewBinding.marqueeView.startFlipping();
        AppInstrumentation.onActivityStartEnd();
    }

    @Override
    public void onStop() {
        super.onStop();
        viewBinding.marqueeView.stopFlipping();
    }

    @Override
    public void servicePriceListResp(ServiceProductBean bean) {
        // The loading dialog opened in initOnCreate is dismissed on success here and on failure in
        // showErrorInfo.
        dismissLoadDialog();
        priceList = bean.product;
        // A non-empty list preselects its first entry, both in the data and in selectedPrice, so
        // buying works without a tap; an empty list leaves selectedPrice null and the buy button
        // shows the choose-service toast.
        if (!AppUtils.isListEmpty(priceList)) {
            priceList.get(0).setSelect(true);
            selectedPrice = priceList.get(0);
            priceAdapter.setNewData(priceList);
            viewBinding.tvPrice.setText(selectedPrice.getPrice());
        }
        if (!AppUtils.isListEmpty(bean.buyUser)) {
            startMarquee(bean.buyUser);
        }
        // Any non-zero count, including a negative one, sets canUse; for example 3 shows the use
        // button with a remaining-3 label, while 0 shows llNoUse instead.
        remainingTimes = bean.canUse;
        canUse = remainingTimes != 0;
        updateLayoutWeights(); // 更新布局权重
    }

    @Override
    public void showErrorInfo(String msg) {
        dismissLoadDialog();
        ToastUtils.showMessage(msg);
    }

    /**
     * Gives the emphasised control the larger weight: with uses left the left area gets 1.3 and
     * buy gets 1, so spare row space splits about 57% to 43%; with none the ratio flips toward the
     * buy button.
     */
    private void updateLayoutWeights() {
        // 获取左侧区域和购买按钮的布局参数
        LinearLayout.LayoutParams leftParams = (LinearLayout.LayoutParams) viewBinding.llLeft.getLayoutParams();
        LinearLayout.LayoutParams buyParams = (LinearLayout.LayoutParams) viewBinding.tvToBuy.getLayoutParams();

        if (canUse) { // 当 canUse 为 true 时
            viewBinding.llToUse.setVisibility(View.VISIBLE); // 显示点击使用按钮
            viewBinding.llNoUse.setVisibility(View.GONE);
            leftParams.weight = 1.3f; // 设置左侧区域权重为 1.3
            buyParams.weight = 1f;   // 设置购买按钮权重为 1
            // 更新剩余次数
            viewBinding.tvRemainTimes.setText(String.format("（剩余%d次）", remainingTimes));
        } else { // 当 canUse 为 false 时
            viewBinding.llToUse.setVisibility(View.GONE); // 隐藏点击使用按钮
            viewBinding.llNoUse.setVisibility(View.VISIBLE);
            leftParams.weight = 1f; // 设置左侧区域权重为 1
            buyParams.weight = 1.3f; // 设置购买按钮权重为 1.3
        }
        // 更新布局参数
        viewBinding.llLeft.setLayoutParams(leftParams);
        // Both views get their params set again, since changing weight fields in place does not by
        // itself request a new layout.
        viewBinding.tvToBuy.setLayoutParams(buyParams);
    }

    /**
     * Fills the intro card's title, text, two images and feature rows for the refresh and light
     * types; PAY_TOP and any other type leave the layout's defaults.
     */
    private void setupIntroByType() {
        switch (serviceType) {
            case "PAY_PROJECT_REFRESH":
                viewBinding.layoutIntro.tvTitle.setText("\u9879\u76ee\u5237\u65b0");
                viewBinding.layoutIntro.tvContent.setText("\u5237\u65b0\u540e\u9879\u76ee\u4f18\u5148\u5c55\u793a\uff0c\u66dd\u5149\u7ffb\u500d");
                viewBinding.layoutIntro.ivPicFirst.setImageResource(R.drawable.pic_refresh_1);
                viewBinding.layoutIntro.ivPicSecond.setImageResource(R.drawable.pic_refresh_2);
                showBuyUsers(PayConstants.REFRESH_FEATURES);
                break;
            case "PAY_LIGHT":
                viewBinding.layoutIntro.tvTitle.setText("\u4eae\u70b9\u6807\u8bb0");
                viewBinding.layoutIntro.tvContent.setText("\u9ad8\u4eae\u6807\u8bb0\uff0c\u9879\u76ee\u66f4\u5bb9\u6613\u88ab\u6295\u8d44\u4eba\u5173\u6ce8");
                viewBinding.layoutIntro.ivPicFirst.setImageResource(R.drawable.pic_light_1);
                viewBinding.layoutIntro.ivPicSecond.setImageResource(R.drawable.pic_light_2);
                showBuyUsers(PayConstants.LIGHT_FEATURES);
                break;
            case "PAY_TOP":
                break;
            default:
                break;
        }
    }

    private void startMarquee(List<String> list) {
        viewBinding.marqueeView.startWithList(list); // 启动跑马灯显示的文本列表
    }

    /**
     * Replaces the feature rows with one inflated item per string; an empty list returns early and
     * keeps whatever rows were there.
     */
    private void showBuyUsers(List<String> list) {
        if (AppUtils.isListEmpty(list)) {
            return;
        }
        viewBinding.layoutPrice.llFeatures.removeAllViews(); // 清空已有的视图
        for (String s : list) {
            ItemServiceFeatureBinding binding = ItemServiceFeatureBinding.inflate(getLayoutInflater());
            binding.tvContent.setText(s);
            viewBinding.layoutPrice.llFeatures.addView(binding.getRoot());
        }
    }

    @Override
    public String getScreenUrl() {
        return null;
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The trace starts before super.onCreate and its end is marked after it, so the base
        // class's creation work falls inside the measured span.
        TraceManager.startActivityTrace(ServiceIntroduceActivity.class.getName());
        super.onCreate(savedInstanceState);
        AppInstrumentation.onActivityCreateEnd();
    }

    @Override
    protected void onRestart() {
        AppInstrumentation.onActivityRestartBegin(ServiceIntroduceActivity.class.getName());
        super.onRestart();
        AppInstrumentation.onActivityRestartEnd();
    }

    @Override
    protected void onResume() {
        AppInstrumentation.onActivityResumeBegin(ServiceIntroduceActivity.class.getName());
        super.onResume();
        AppInstrumentation.onActivityResumeEnd();
    }

}
