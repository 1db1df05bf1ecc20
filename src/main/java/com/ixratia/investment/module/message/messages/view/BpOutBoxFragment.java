/*
 * Shows the user's sent BP messages as a lazily loaded, paged list with pull-to-refresh.
 * BpOutboxPresenter loads the list and BpOutBoxAdapter draws the rows. Row views carry their
 * BpOutBoxBean as the view tag, and onClick dispatches on the view id to open the customized-BP
 * web page, agree to a contact swap, ignore a row, or open a profile. The presenter reports back
 * through showLoading, showContent and requestIgnoreReq. Event 3004 raises a new-message banner
 * and the parent tab's outbox red dot, and showContent clears both on a refreshed page.
 */
package com.ixratia.investment.module.message.messages.view;
import com.ixratia.investment.utils.ToastUtils;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.LazyBaseRefreshListFragment;
import com.ixratia.investment.bean.BpOutBoxBean;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.inmail.BpOutboxPresenter;
import com.ixratia.investment.module.profile.investor.view.UserProfileActivity;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.widget.pop.CommonMenuPop;
import com.lijiankun24.shadowlayout.ShadowLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.jetbrains.annotations.NotNull;

import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BpOutBoxFragment extends LazyBaseRefreshListFragment<List<BpOutBoxBean>, BpOutBoxBean, BpOutboxPresenter> implements View.OnClickListener, BpOutBoxView, ScreenAutoTracker {

    /**
     * Banner shown for event 3004 and hidden when showContent gets a refreshed page.
     */
    @BindView(R.id.sl_msg_more)
    ShadowLayout sl_msg_more;

    @BindView(R.id.tv_msg_more)
    TextView tv_msg_more;

    @Override
    protected void initBoundViews(Bundle savedInstanceState) {
        super.initBoundViews(savedInstanceState);
    }

    @Override
    protected void isParentInvisible() {
        super.isParentInvisible();
        setAutoRefreshDataBool(false);
        noLoadMore = !UserManager.getInstance().isLogin();
    }

    @Override
    public void eventBusListener(CallResult event) {
        super.eventBusListener(event);
        switch (event.code) {
            case 2006:
                // Code 2006 restarts loading through the list presenter; codes other than 2006 and
                // 3004 get only the base handling.
                listPresenter.start();
                break;
            case 3004:
                // Only a true value acts, and the text uses unreadData.sendChatBpCount. Unlike the
                // inbox banner, the tap listener does not hide the banner itself, so it stays
                // until showContent receives a refreshed page. Each event replaces the previous
                // listener.
                if (event.getBooleanValue()) {
                    MsgTabFragment msgTabFragment = (MsgTabFragment) getParentFragment();
                    if (msgTabFragment != null) {
                        msgTabFragment.setOutBoxRedPointShow(true);
                    }
                    tv_msg_more.setText("您有" + UserManager.getInstance().unreadData.sendChatBpCount + "条新消息，点击查看");
                    sl_msg_more.setVisibility(View.VISIBLE);
                    sl_msg_more.setOnClickListener(v -> {
                        mRefreshLayout.autoRefresh();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
                break;
        }
    }

    @Override
    public int setPageSize() {
        return 20;
    }

    @Override
    protected BaseRefreshLoadMoreAdapter<BpOutBoxBean> createAdapter() {
        // The adapter receives this fragment; the clicks handled in onClick read their
        // BpOutBoxBean from the view tag.
        return new BpOutBoxAdapter(getContext(), this, false).createFooterHolder();
    }

    /**
     * The top entry is wired through the generated binding with a debounced listener. The other
     * ids handled here are checked for a BpOutBoxBean tag before use.
     */
    @OnClick(R.id.ll_bp_out_box_top)
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Every early return still records the Sensors click, as does the call after the switch.
        if (needLogin()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (getActivity().isFinishing()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        switch (v.getId()) {
            case R.id.ll_bp_out_box_top:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "BP_outbox_addclick");
                // Opens the customized-BP page, with BPoutbox appended to CUSTOMIZED_BP_URL.
                startActivity(WebViewActivity.getActivityIntent(getActivity(),
                        AppConstants.CUSTOMIZED_BP_URL + "BPoutbox"));
                break;
            case R.id.tv_agree:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "BP_outbox_agree");
                if (v.getTag() instanceof BpOutBoxBean) {
                    BpOutBoxBean b = (BpOutBoxBean) v.getTag();
                    showLoadDialog();
                    // Sends AGREE for the row's sid as a string, with the response passed through
                    // throughResponse before scheduling. After the dialog closes, a null response
                    // is ignored. Code 0 shows a success toast and reloads the list; any other
                    // code shows the server message in a top toast.
                    ApiFactory.getMessageAPI()
                            .handleSwapContactRequest(String.valueOf(b.sid), "AGREE")
                            .map(ResponseHandler.throughResponse())
                            .compose(RxSchedulers.switchSchedulers())
                            .subscribe(response -> {
                                        dismissLoadDialog();
                                        if (response != null) {
                                            if (response.code == 0) {
                                                TopToastUtils.showMessage("已同意", "success");
                                                listPresenter.start();
                                            } else {
                                                TopToastUtils.showMessage(response.msg);
                                            }
                                        }
                                    },
                                    e -> {
                                        dismissLoadDialog();
                                        // Shows the disconnected message when there is no internet
                                        // and the generic failure message otherwise.
                                        showErrorInfo(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                                    });
                }
                break;
            case R.id.iv_ignore:
                if (v.getTag() instanceof BpOutBoxBean) {
                    BpOutBoxBean b = (BpOutBoxBean) v.getTag();
                    // Only the ignore option is offered, whatever the row's state, and choosing it
                    // calls requestIgnore with the bean alone.
                    new CommonMenuPop(getActivity(),
                            "", v1 -> {
                        String tag = (String) v1.getTag();
                        // An item with an empty tag is only tracked.
                        if (TextUtils.isEmpty(tag)) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                            return;
                        }
                        if ("忽略".equals(tag)) {
                            TrackHelper.trackClick(getScreenUrl(), "$element_id", "BP_outbox_ignore");
                            listPresenter.requestIgnore(b);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                    }, Collections.singletonList("忽略")
                    ).setSpecialTextColor(Color.parseColor("#FFFA5151")).showPopupWindow();
                }
                break;
            case R.id.ll_bp_out_root:
                if (v.getTag() instanceof BpOutBoxBean) {
                    BpOutBoxBean b = (BpOutBoxBean) v.getTag();
                    // Opens the row user's profile; unlike the inbox, no user_click event is
                    // tracked first.
                    startActivity(UserProfileActivity.getIntent(getActivity(), b.uid));
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull @NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void requestIgnoreReq(BpOutBoxBean b) {
        adapter.move(b);
    }

    @Override
    public void showLoading(boolean isShow) {
        if (isShow) {
            showLoadDialog();
        } else {
            dismissLoadDialog();
        }
    }

    @Override
    public void showContent(List<BpOutBoxBean> listBpOutBoxBeans, boolean isResh) {
        super.showContent(listBpOutBoxBeans, isResh);
        // A refreshed page hides the banner and clears the parent tab's outbox red dot.
        if (isResh) {
            sl_msg_more.setVisibility(View.GONE);
            MsgTabFragment msgTabFragment = (MsgTabFragment) getParentFragment();
            if (msgTabFragment != null) {
                msgTabFragment.setOutBoxRedPointShow(false);
            }
        }
        // An empty refresh shows the placeholder asking the user to send a BP, and an empty
        // load-more page binds the footer with 1.
        if (isResh && AppUtils.isListEmpty(listBpOutBoxBeans)) {
            adapter.setEmpty(true, R.drawable.icon_list_empty, "您还没有BP发送信息，\n前往创业者首页给投资人投递BP吧~", R.color.white);
        } else if (!isResh && AppUtils.isListEmpty(listBpOutBoxBeans)) {
            adapter.getFooterHolder().bind(1);
        }
    }

    @Override
    public BpOutboxPresenter providePresenter() {
        return new BpOutboxPresenter(this);
    }

    @Override
    protected void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_bp_out_box;
    }

    @Override
    public String getScreenUrl() {
        // Passed as the screen argument of each trackClick call here.
        return "exampleapp://mail_outbox";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // Returns null, so no extra screen properties are supplied.
        return null;
    }
}
