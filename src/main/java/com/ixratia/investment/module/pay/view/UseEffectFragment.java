/*
 * Shows a paged list of usage-effect items for one product, loaded by UseEffectPresenter. A header
 * area shows the remaining uses and a buy action, filled from the first item of a refresh. The
 * presenter reports back through showContent, showErrorOrEmptyPage and showLoading. The product id
 * comes from the fragment arguments in onCreate. One onClick handles the retry panel and also the
 * other ids the adapter's rows use, since the adapter is built with this fragment.
 */
package com.ixratia.investment.module.pay.view;
import com.ixratia.investment.utils.ToastUtils;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.LazyBaseRefreshListFragment;
import com.ixratia.investment.bean.ServiceStatusData;
import com.ixratia.investment.bean.UseEffectBean;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.link.UrlRouter;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.pay.adapter.UseEffectAdapter;
import com.ixratia.investment.module.profile.investor.view.UserProfileActivity;
import com.ixratia.investment.module.searcher.SearchActivity;
import com.ixratia.investment.pay.LoadingErrorView;
import com.ixratia.investment.pay.presenter.UseEffectPresenter;
import com.ixratia.investment.utils.ActivityStackManager;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.DebounceListener;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.UserManager;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UseEffectFragment extends LazyBaseRefreshListFragment<List<UseEffectBean>, UseEffectBean, UseEffectPresenter> implements View.OnClickListener, LoadingErrorView, ScreenAutoTracker {

    public static final String ARG_PRODUCT_ID = "product_id";
    /**
     * Stays 0 when no argument is given; only positive values go into the tracking properties.
     */
    private int productId;

    @BindView(R.id.ll_to_use)
    LinearLayout ll_to_use;

    @BindView(R.id.tv_remain_num)
    TextView tv_remain_num;

    @BindView(R.id.tv_to_buy)
    TextView tv_to_buy;

    @BindView(R.id.fl_loading)
    RelativeLayout fl_loading;

    @BindView(R.id.rl_error)
    RelativeLayout rl_error;

    @BindView(R.id.tv_error)
    TextView tv_error;

    @Override
    protected void initBoundViews(Bundle bundle) {
        super.initBoundViews(bundle);
        // Runs after the base setup so that mRefreshLayout already exists; it turns off
        // pull-to-refresh.
        mRefreshLayout.setEnableRefresh(false);
    }

    /**
     * Builds the dialog but does not show it. Its two brief texts depend on type: "1" and "2" each
     * pick a fixed pair, and any other type keeps the layout's own text. The top activity of the
     * stack takes priority over the given context, and null is returned only when both are
     * missing. The cancel button and its divider are hidden, and OK only dismisses.
     */
    public Dialog createIntroduceDialog(Context context, String type, String okText) {
        if (ActivityStackManager.get().getTopActivity() != null) {
            context = ActivityStackManager.get().getTopActivity();
        }

        if (context == null) {
            return null;
        }

        Dialog dialog;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_effect_intro, null);
        View line = view.findViewById(R.id.line);
        LinearLayout contentLayout = view.findViewById(R.id.content);
        TextView tvTitle = view.findViewById(R.id.tv_dialog_title);
        TextView tvBrief1 = view.findViewById(R.id.tv_brief_1);
        TextView tvBrief2 = view.findViewById(R.id.tv_brief_2);
        tvTitle.setText("温馨提示");
        if ("1".equals(type)) {
            tvBrief1.setText("点击“查看投资人效果”可看到匹配投资人视角下您项目的位置。");
            tvBrief2.setText("不同赛道下的可曝光投资人数量不同，实际项目刷新带来的曝光效果会存在波动。");
        } else if ("2".equals(type)) {
            tvBrief1.setText("可尝试搜索项目中所包含的领域标签，或与项目相同赛道的竞品项目。");
            tvBrief2.setText("不同赛道下的可曝光投资人数量不同，实际项目刷新带来的曝光效果会存在波动。");
        }
        final TextView tvOk = view.findViewById(R.id.ok);
        tvOk.setText(okText);
        TextView tvCancel = view.findViewById(R.id.cancel);
        tvCancel.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
        dialog = new Dialog(context, R.style.iosDialog);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(contentLayout);
        DisplayMetrics dm = new DisplayMetrics();
        ((AppCompatActivity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // Width is 72% of the screen width, truncated; for example, 1080 px gives 777.
        layoutParams.width = (int) (dm.widthPixels * 0.72);
        dialog.getWindow().setAttributes(layoutParams);
        Dialog finalDialog = dialog;
        tvOk.setOnClickListener(v -> {
            finalDialog.dismiss();
        });
        return dialog;
    }

    @Override
    protected void isParentInvisible() {
        super.isParentInvisible();
        // When the parent goes invisible, automatic data refresh is switched off.
        setAutoRefreshDataBool(false);
    }

    @Override
    protected BaseRefreshLoadMoreAdapter<UseEffectBean> createAdapter() {
        // The adapter gets a footer holder; showContent may later hide that footer.
        BaseRefreshLoadMoreAdapter adapter = new UseEffectAdapter(getActivity(), this).createFooterHolder();
        adapter.setFooterViewColor(R.color.color_F5F5F5);
        return adapter;
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        // Only a positive id is reported, so an empty object is sent when no product id was
        // supplied.
        if (productId > 0) {
            properties.put("current_set_id", productId);
        }
        return properties;
    }

    @OnClick(R.id.rl_error)
    @Override
    public void onClick(View view) {
        // Three guards run before any branch: a required login, a finishing activity and a fast
        // repeated tap each end the click silently.
        if (needLogin()) {
            return;
        }
        if (getActivity().isFinishing()) {
            return;
        }
        if (isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_error:
                // Retry shows the loading view, hides the error panel and restarts the presenter;
                // showContent or showErrorOrEmptyPage hides the loading view again.
                fl_loading.setVisibility(View.VISIBLE);
                rl_error.setVisibility(View.GONE);
                listPresenter.start();
                break;
            case R.id.rl_member:
                if (view.getTag() instanceof UseEffectBean) {
                    UseEffectBean bean = (UseEffectBean) view.getTag();
                    // A uid of 0 means the row has no profile to open, so neither tracking nor
                    // navigation happens.
                    if (bean.uid != 0) {
                        TrackHelper.trackClick(getScreenUrl(), "$element_id", "investor_click", "consumer_id", bean.uid);
                        startActivity(UserProfileActivity.getIntent(getContext(), bean.uid));
                    }
                }
                break;
            case R.id.ll_effect_brief:
                if (view.getTag() instanceof String) {
                    String type = (String) view.getTag();
                    // The tag string is used as the dialog type, so "1" or "2" picks the text
                    // shown.
                    Dialog dialog = createIntroduceDialog(getActivity(), type, "知道了");
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                }
                break;
            case R.id.rl_view_project_location:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "check_effect", "current_set_name", listPresenter.getProductName());
                if (view.getTag() instanceof String) {
                    String tagName = (String) view.getTag();
                    // For a tag containing the marker text, finishActs(false) runs first. If
                    // getChangedClient is already 1, event 667 is posted at once. Otherwise
                    // switchToInvestorRole first changes the role on the server and posts the same
                    // event on success.
                    if (tagName.contains("项目刷新")) {
                        ActivityStackManager.get().finishActs(false);
                        if (UserManager.getInstance().getChangedClient() == 1) {
                            EventBus.getDefault().post(new CallResult(667));
                            UserManager.getInstance().setScrollMainInvestor(true);
                        } else {
                            switchToInvestorRole();
                        }
                    }
                } else if (view.getTag() instanceof ServiceStatusData) {
                    ServiceStatusData bean = (ServiceStatusData) view.getTag();
                    // A ServiceStatusData tag instead opens SearchActivity with its tagName.
                    startActivity(SearchActivity.newInstance(getContext(), null, bean.tagName));
                }
                break;
        }

    }

    /**
     * Sends setRole(1), then chains one more step chosen by login state. A logged-in user with no
     * identity and a temporary identity of 0 also gets saveTemporaryIdentity("START_UP"), whose
     * response replaces the first. Other logged-in users keep the setRole response. A logged-out
     * user gets setRole(1) a second time. On the main thread, code 0 stores client 1 and posts
     * event 667; any other code shows the server message.
     */
    private void switchToInvestorRole() {
        showLoading(true);
        ApiFactory.getSettingsAPI().setRole(1)
                .flatMap(response -> {
                    if (UserManager.getInstance().isLogin()) {
                        if (UserManager.getInstance().noIdentity()) {
                            if (UserManager.getInstance().getTemporaryIdentity() == 0) {
                                return ApiFactory.getLoginNetAPI().saveTemporaryIdentity("START_UP");
                            }
                            return Observable.just(response);
                        }
                        return Observable.just(response);
                    } else {
                        return ApiFactory.getSettingsAPI().setRole(1);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.code == 0) {
                        showLoading(false);
                        UserManager.getInstance().setChangedClient(1);
                        UserManager.getInstance().setChangeClient(true);
                        EventBus.getDefault().post(new CallResult(667));
                        UserManager.getInstance().setScrollMainInvestor(true);
                    } else {
                        showLoading(false);
                        TopToastUtils.showMessage(response.msg);
                    }
                }, throwable -> {
                    showLoading(false);
                    // Connectivity is checked at failure time to tell a lost connection apart from
                    // other request errors.
                    if (!NetworkUtils.hasInternet()) {
                        TopToastUtils.showMessage("似乎与互联网断开链接");
                    } else {
                        TopToastUtils.showMessage("网络请求失败");
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the product id stays 0 and the presenter is never given one.
        if (getArguments() == null) {
            return;
        }
        productId = getArguments().getInt(ARG_PRODUCT_ID);
        listPresenter.setProductId(productId);
    }

    @Override
    public void onDestroy() {
        // The presenter is detached only when set, and before the base class tears down.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void showErrorOrEmptyPage(String msg) {
        TopToastUtils.showMessage(msg);
        fl_loading.setVisibility(View.GONE);
        tv_error.setText(msg);
        tv_error.setVisibility(View.VISIBLE);
        rl_error.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading(boolean loading) {
        if (loading) {
            showLoadDialog();
        } else {
            dismissLoadDialog();
        }
    }

    @Override
    public void showContent(List<UseEffectBean> data, boolean isRefresh) {
        super.showContent(data, isRefresh);
        // The header is rebound only on a refresh and only from the first item's headerData; later
        // pages leave it as it is.
        if (isRefresh && !AppUtils.isListEmpty(data) && data.get(0).headerData != null) {
            bindHeaderData(data.get(0).headerData);
        }
        fl_loading.setVisibility(View.GONE);
        // The footer is hidden only for exactly three items whose third has holderType 6. Two
        // items, or three with holderType 5, keep the footer.
        if (data != null && data.size() == 3 && data.get(2).holderType == 6) {
            adapter.getFooterHolder().setGone();
        }
    }

    @Override
    public UseEffectPresenter providePresenter() {
        return new UseEffectPresenter(this);
    }


    @SuppressLint("DefaultLocale")
    private void bindHeaderData(ServiceStatusData data) {
        // A canUseCount of 0 or less hides the use entry and gives the buy button another
        // background. Otherwise the count is formatted into the text, for example 5 gives
        // "（剩余5次）". The use entry then opens MyToolBoxActivity with 0 and data.ccid.
        if (data.canUseCount <= 0) {
            ll_to_use.setVisibility(View.GONE);
            tv_to_buy.setBackgroundResource(R.drawable.bg_main_color_r_22);
        } else {
            tv_remain_num.setText(String.format("（剩余%d次）", data.canUseCount));
            ll_to_use.setOnClickListener(new DebounceListener() {
                @Override
                protected void onDebouncedClick(View v) {
                    TrackHelper.SimpleTrackClick(getScreenUrl(), "to_use");
                    MyToolBoxActivity.startThis(getActivity(), 0, data.ccid);
                }
            });
        }

        tv_to_buy.setOnClickListener(new DebounceListener() {
            @Override
            protected void onDebouncedClick(View v) {
                // Without a product name the buy action does nothing. A name containing the marker
                // text opens the refresh-detail route; any other name opens
                // SearchTopIntroduceActivity with "PAY_TOP" and the ccid.
                if (TextUtils.isEmpty(data.productName)) {
                    return;
                }
                if (data.productName.contains("项目刷新")) {
                    UrlRouter.webUrlFormat("krtou://refreshDetail", getActivity());
                } else {
                    startActivity(SearchTopIntroduceActivity.getIntent(getActivity(), "PAY_TOP", data.ccid));
                }
            }
        });
    }


    @Override
    public int provideLayoutId() {
        return R.layout.activity_use_effect;
    }

    @Override
    public int setPageSize() {
        return 20;
    }

    @Override
    public String getScreenUrl() {
        // Used as the screen identifier in each tracking call this fragment makes.
        return "welrorix://tools/using_result";
    }
}
