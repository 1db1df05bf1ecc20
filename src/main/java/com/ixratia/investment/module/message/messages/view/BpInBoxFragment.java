/*
 * Shows the user's received BP messages as a lazily loaded, paged list with pull-to-refresh.
 * BpInboxPresenter loads the list and BpInBoxAdapter draws the rows. Row views carry their
 * BpInBoxBean as the view tag, and onClick dispatches on the view id to request viewing, open a
 * BP, show the delay and ignore menu, or open the profile for the row's uid. Presenter results
 * come back through the BpInBoxView callbacks loadUrl, requestBpReceiveReq and showContent.
 * Event-bus events can raise a new-message banner and the parent tab's inbox red dot, and
 * showContent clears both when a refreshed page arrives.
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

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.LazyBaseRefreshListFragment;
import com.ixratia.investment.bean.BpInBoxBean;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.inmail.BpInboxPresenter;
import com.ixratia.investment.module.profile.investor.view.UserProfileActivity;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.widget.pop.CommonMenuPop;
import com.lijiankun24.shadowlayout.ShadowLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.jetbrains.annotations.NotNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BpInBoxFragment extends LazyBaseRefreshListFragment<List<BpInBoxBean>, BpInBoxBean, BpInboxPresenter> implements
        View.OnClickListener, BpInBoxView, ScreenAutoTracker {

    /**
     * Banner shown for event 2004 and hidden again when it is tapped or when showContent gets a
     * refreshed page.
     */
    @BindView(R.id.sl_in_msg_more)
    ShadowLayout sl_in_msg_more;

    @BindView(R.id.tv_in_msg_more)
    TextView tv_in_msg_more;

    @Override
    protected void initBoundViews(Bundle savedInstanceState) {
        super.initBoundViews(savedInstanceState);
    }

    @Override
    public void eventBusListener(CallResult event) {
        // The base listener runs first; this switch only adds handling for codes 2004 and 2005 and
        // leaves every other code to the base.
        super.eventBusListener(event);
        switch (event.code) {
            case 2004:
                // Only a true value acts: it lights the inbox red dot on the parent MsgTabFragment
                // and shows the banner, whose text uses unreadData.receiveChatBpCount. Each such
                // event sets a new click listener, replacing the previous one. Tapping hides the
                // banner and starts a refresh.
                if (event.getBooleanValue()) {
                    // getParentFragment returns null when this fragment is not nested, hence the
                    // check; a parent of any other type would fail the cast.
                    MsgTabFragment msgTabFragment = (MsgTabFragment) getParentFragment();
                    if (msgTabFragment != null) {
                        msgTabFragment.setInBoxRedPointShow(true);
                    }
                    tv_in_msg_more.setText("您有" + UserManager.getInstance().unreadData.receiveChatBpCount + "条新消息，点击查看");
                    sl_in_msg_more.setVisibility(View.VISIBLE);
                    sl_in_msg_more.setOnClickListener(v -> {
                        sl_in_msg_more.setVisibility(View.GONE);
                        mRefreshLayout.autoRefresh();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
                break;
            case 2005:
                // Restarts loading through the list presenter.
                listPresenter.start();
                break;
        }
    }

    @Override
    public int setPageSize() {
        // Twenty rows per request.
        return 20;
    }

    @Override
    protected BaseRefreshLoadMoreAdapter<BpInBoxBean> createAdapter() {
        // This fragment is passed to the adapter; the clicks handled in onClick read their row's
        // BpInBoxBean from the view tag.
        return new BpInBoxAdapter(getContext(), this, false).createFooterHolder();
    }

    /**
     * Reports the view to the server (bpReceiveViewBp) before opening the PDF. The viewer opens
     * only on code 0 and only when both url and fileId are non-empty. Otherwise nothing opens and
     * the row is not updated. The list presenter drops the request when the view is destroyed.
     */
    @Override
    public void loadUrl(String url, String fileId, int msgId, BpInBoxBean b) {
        listPresenter.addSubscription(ApiFactory.getMessageAPI().bpReceiveViewBp(msgId)
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(response -> {
                    // Dismissed before the code is checked, so the loading dialog closes whatever
                    // the response code; the error path below does the same.
                    dismissLoadDialog();
                    switch (response.code) {
                        default:
                            showErrorInfo(response.msg);
                            break;
                        case 0:
                            if (!TextUtils.isEmpty(url) &&
                                    !TextUtils.isEmpty(fileId)) {
                                // The viewer page is PDF_VIEWER_HTML_URL followed by the
                                // URL-encoded file url; the raw url and fileId are passed to
                                // WebViewActivity as well.
                                startActivity(WebViewActivity.instance(getContext(),
                                        AppConstants.PDF_VIEWER_HTML_URL
                                                + CollectionUtils.urlEncode(url), url, true, fileId));
                                // Redraws row b after the viewer starts; onClick already set
                                // b.bpReadStatus to 1, so the update carries the new read status.
                                adapter.updata(b);
                            }
                            break;
                    }
                }, e -> {
                    dismissLoadDialog();
                    // Shows the disconnected message when NetworkUtils reports no internet and the
                    // generic failure message otherwise.
                    showErrorInfo(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                }));
    }

    @Override
    public void requestBpReceiveReq(BpInBoxBean b, int expiredotignore) {
        // The values 1 and 2 match those onClick passes to requestIgnore for ignore and delay. 1
        // removes the row from the adapter without a reload; 2 reloads the whole list; any other
        // value does nothing.
        if (expiredotignore == 1) {
            adapter.move(b);
        } else if (expiredotignore == 2) {
            mRefreshLayout.autoRefresh(0);
            listPresenter.start();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Each early return still records the Sensors click, as does the call after the switch, so
        // every path reports the click once.
        if (needLogin()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (getActivity().isFinishing()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        switch (v.getId()) {
            case R.id.tv_look:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "BP_inbox_request_view");
                // The tag check skips views that carry no bean.
                if (v.getTag() instanceof BpInBoxBean) {
                    BpInBoxBean info = (BpInBoxBean) v.getTag();
                    // Applies for viewing with the company id as a string and the row's user id.
                    // Code 0 shows a success toast and restarts the presenter to reload; any other
                    // code shows the server message.
                    ApiFactory.getCompanyAPI().applyBPObservable(String.valueOf(info.cid), info.uid)
                            .compose(RxSchedulers.switchSchedulers())
                            .map(ResponseHandler.filterResponse())
                            .subscribe(response -> {
                                switch (response.code) {
                                    default:
                                        showErrorInfo(response.msg);
                                        break;
                                    case 0:
                                        TopToastUtils.showMessage("申请成功", "success");
                                        presenter.start();
                                        break;
                                }
                            }, e -> showErrorInfo(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败"));
                }
                break;
            case R.id.ll_bp_look:
            case R.id.ll_project:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "BP_click");
                if (v.getTag() instanceof BpInBoxBean) {
                    BpInBoxBean b = (BpInBoxBean) v.getTag();
                    // The loading dialog is shown and the bean is marked read locally before the
                    // presenter opens it; loadUrl dismisses the dialog on both its outcomes.
                    showLoadDialog();
                    b.bpReadStatus = 1;
                    listPresenter.openBp(b);
                }
                break;
            case R.id.iv_ignore:
                if (v.getTag() instanceof BpInBoxBean) {
                    BpInBoxBean b = (BpInBoxBean) v.getTag();
                    // The delay option appears only for type 4 rows with expiredDay at most 5 and
                    // expiredFlag 0. For example, type 4, expiredDay 3, expiredFlag 0 lists both
                    // options, while expiredDay 6 or any other type lists ignore only. Choosing
                    // delay calls requestIgnore with 2, and choosing ignore calls it with 1.
                    new CommonMenuPop(getActivity(),
                            "", v1 -> {
                        String tag = (String) v1.getTag();
                        // A tapped item with an empty tag is only tracked and does nothing else.
                        if (TextUtils.isEmpty(tag)) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                            return;
                        }
                        if ("延期".equals(tag)) {
                            TrackHelper.trackClick(getScreenUrl(), "$element_id", "BP_inbox_delay");
                            listPresenter.requestIgnore(b, 2);
                        } else if ("忽略".equals(tag)) {
                            TrackHelper.trackClick(getScreenUrl(), "$element_id", "BP_inbox_ignore");
                            listPresenter.requestIgnore(b, 1);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                    }, b.type == 4 && b.expiredDay <= 5 && b.expiredFlag == 0 ?
                            Arrays.asList("延期", "忽略") : Collections.singletonList("忽略")
                            ).setSpecialTextColor(Color.parseColor("#FFFA5151")).showPopupWindow();
                }
                break;
            case R.id.ll_bp_in_root:
                if (v.getTag() instanceof BpInBoxBean) {
                    BpInBoxBean b = (BpInBoxBean) v.getTag();
                    // Records the click with the row's uid as consumer_id before opening that
                    // user's profile.
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "user_click",
                            "consumer_id", b.uid);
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
    public void showLoading(boolean isShow) {
        // Maps the presenter's loading state onto the shared loading dialog.
        if (isShow) {
            showLoadDialog();
        } else {
            dismissLoadDialog();
        }
    }

    @Override
    public void showContent(List<BpInBoxBean> listBpInBoxBeans, boolean isResh) {
        // The base class handles the rows first; the steps below only adjust the banner, the red
        // dot and the empty states.
        super.showContent(listBpInBoxBeans, isResh);
        // A refreshed page hides the banner and clears the parent tab's inbox red dot.
        if (isResh) {
            sl_in_msg_more.setVisibility(View.GONE);
            MsgTabFragment msgTabFragment = (MsgTabFragment) getParentFragment();
            if (msgTabFragment != null) {
                msgTabFragment.setInBoxRedPointShow(false);
            }
        }
        // An empty refresh shows the empty placeholder, and an empty load-more page binds the
        // footer with 1; a non-empty page needs nothing more.
        if (isResh && AppUtils.isListEmpty(listBpInBoxBeans)) {
            adapter.setEmpty(true, R.drawable.icon_list_empty, "暂无相关数据", R.color.white);
        } else if (!isResh && AppUtils.isListEmpty(listBpInBoxBeans)) {
            adapter.getFooterHolder().bind(1);
        }
    }

    @Override
    public BpInboxPresenter providePresenter() {
        return new BpInboxPresenter(this);
    }

    @Override
    protected void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_bp_in_box;
    }

    @Override
    public String getScreenUrl() {
        // Used as the screen argument of every TrackHelper.trackClick call in this fragment.
        return "exampleapp://mail_inbox";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // Returns null, so no extra screen properties are supplied.
        return null;
    }

}
