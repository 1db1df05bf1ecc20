/*
 * Shows a paged list of live sessions of one listType and opens the chosen session according to
 * its review state and room type. The fragment passes listType to both LiveListPresenter and
 * MyLiveListAdapter. Pages arrive through showContent and errors through showErrorInfo. Tapping a
 * row tagged with a LiveBean.DataBean requests the room's live type and records on RoomManager
 * whether the microphone is needed. It then opens the subscribe screen, goes through enterRoom, or
 * runs the RTM login check directly. enterRoom shows a microphone tip until the user accepts it
 * once, then hands off to BaseActivity.checkRtmLoginStatus.
 */
package com.ixratia.investment.module.live.ui.fragment;
import com.ixratia.investment.utils.ToastUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.activity.ActivityOrderView;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.LiveBean;
import com.ixratia.investment.bean.LiveTypeBean;
import com.ixratia.investment.bean.OrderFilterTypeBean;
import com.ixratia.investment.bean.UserOrderHistoryBean;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.live.room.RoomManager;
import com.ixratia.investment.module.live.presenter.LiveListPresenter;
import com.ixratia.investment.module.live.ui.activity.SubscribeLiveActivity;
import com.ixratia.investment.module.live.ui.adapter.MyLiveListAdapter;
import com.ixratia.investment.module.message.chatManager.view.LiveTypeDialogView;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.dialog.PermissionTipDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 直播Fragment
 */
public class MyLiveFragment extends BaseListFragment<List<LiveBean.DataBean>, LiveBean.DataBean, LiveListPresenter>
        implements View.OnClickListener, ActivityOrderView, ScreenAutoTracker,LiveTypeDialogView {

    @BindView(R.id.ll_empty)
    View ll_empty;

    /**
     * onActivityResult reloads the list for this request code, but only when the started screen
     * returns RESULT_OK.
     */
    public static final int REQUEST_CODE_REFRESH = 1000;

    /**
     * The returned fragment still has a null listType; the caller must set it before the view is
     * inflated.
     */
    public static MyLiveFragment instance() {
        return new MyLiveFragment();
    }

    /**
     * Read once by onViewInflated and once by createAdapter. Reassigning it later leaves the
     * values already given to the presenter and adapter unchanged.
     */
    public String listType;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_my_activity;
    }

    @Override
    protected void onViewInflated() {
        super.onViewInflated();
        // Copied onto the presenter so that its requests use the same type as the adapter.
        presenter.liveType = listType;
        // Resets the scroll listener's loading flag and turns on the list indicator. showErrorInfo
        // turns the indicator off again on failure.
        scrollListener.setLoading(false);
        showLoadingIndicator(true);
    }

    @Override
    protected BaseRefreshLoadMoreAdapter<LiveBean.DataBean> createAdapter() {
        return new MyLiveListAdapter(getContext(), this, listType);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Every exit path below calls trackViewOnClick exactly once, so each click is reported
        // once whether it is ignored, rejected or handled.
        if(getActivity() == null || getActivity().isFinishing()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        // Taps that isFastDoubleClick rejects are dropped before any request is made.
        if (isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        switch (v.getId()) {
            case R.id.rl_content: // 根据数据状态查看数据流类型
                // Only rows carrying a LiveBean.DataBean tag are handled. Other ids and tags fall
                // through to the tracking call at the end.
                if(v.getTag() instanceof LiveBean.DataBean){
                    LiveBean.DataBean dataBean = (LiveBean.DataBean) v.getTag();
                    if(dataBean == null) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }

                    if(getActivity() == null || getActivity().isFinishing()){
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // Types 4 and 5 only show a message and return, so no room type request is
                    // ever sent for them.
                    if(dataBean.getType() == 4){
                        TopToastUtils.showMessage("当前直播正在审核中，请耐心等待", "success");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if(dataBean.getType() == 5){
                        TopToastUtils.showMessage("当前直播审核未通过，请重新编辑后再提交！", "success");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }

                    // The loading dialog is dismissed in both callbacks, before the null-data
                    // return, so it never stays open. The presenter drops the request when the
                    // view is destroyed, so neither callback runs on a detached fragment.
                    showLoadDialog();
                    // Asks for the room's current type by the list item's id, passing the reply
                    // through filterResponse before the callbacks run.
                    presenter.addSubscription(ApiFactory.getRoomAPI().getLiveType(dataBean.getId())
                            .map(ResponseHandler.filterResponse())
                            .compose(RxSchedulers.switchSchedulers())
                            .subscribe(liveTypeBean -> {
                                dismissLoadDialog();
                                if (liveTypeBean.data == null) {
                                    return;
                                }
                                if (liveTypeBean.code == 0) {
                                    // Platform type 0 is the only value that sets the microphone
                                    // flag. It is stored before branching because enterRoom reads
                                    // it back from RoomManager.
                                    RoomManager.getInstance().setNeedApplyMicroPermission(liveTypeBean.data.getLivePlatformType() == 0);

                                    // The three room type strings differ, so at most one branch
                                    // runs. Any other value closes the dialog and leaves the user
                                    // on the list with no message.
                                    if ("SUBSCRIBED".equals(liveTypeBean.data.getLiveRoomType())) { // 预约进入房间
                                        startActivity(SubscribeLiveActivity.getIntent(getContext(), dataBean.getId()));
                                    }

                                    // Online rooms go through the microphone check in enterRoom.
                                    // Closed rooms skip that check and pass true as the last
                                    // argument.
                                    if ("ONLINE".equals(liveTypeBean.data.getLiveRoomType())) { // 在线进入房间
                                        enterRoom(dataBean.getLiveId(), dataBean.getId());
                                    }

                                    // Takes the live id from the response, whereas the online
                                    // branch takes it from the list item.
                                    if ("CLOSED".equals(liveTypeBean.data.getLiveRoomType())) { // 关闭进入房间
                                        ((BaseActivity) getActivity()).checkRtmLoginStatus(liveTypeBean.data.getLiveId(), dataBean.getId(), true);
                                    }
                                } else {
                                    // A non-zero code shows the server message, but only when data
                                    // is present, since a null data already returned silently.
                                    TopToastUtils.showMessage(liveTypeBean.msg);
                                }

                            }, throwable -> {
                                TopToastUtils.showMessage(RxPresenter.getErrorMsg(throwable));
                                dismissLoadDialog();
                            }));
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void loadUrl(String url, String title) {
        // Both url and title must be non-empty, though only url is used. For example, "a.pdf"
        // opens PDF_VIEWER_HTML_URL followed by "a.pdf".
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(title)) {
            startActivity(WebViewActivity.getActivityIntent(getContext(),
                    AppConstants.PDF_VIEWER_HTML_URL + url));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results never trigger a reload.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (REQUEST_CODE_REFRESH == requestCode) {
            // Any exception from the refresh is printed and swallowed, so this callback does not
            // throw.
            try {
                presenter.onRefresh();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void orderSearchs(List<OrderFilterTypeBean> list) {
    }

    @Override
    public void countView(List<UserOrderHistoryBean> list) {
    }

    @Override
    public void countViewError() {
    }

    @Override
    public void examine(int index) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base class teardown in super.onDestroy.
        presenter.detachView();
    }

    @Override
    public void showError() {

    }

    @Override
    public void showErrorInfo(String info) {
        // On failure the empty view is shown, and both the list indicator and the loading dialog
        // are cleared, whichever one was active.
        TopToastUtils.showMessage(info);
        ll_empty.setVisibility(View.VISIBLE);
        showLoadingIndicator(false);
        dismissLoadDialog();
    }

    @Override
    public void showTypeResult(LiveTypeBean liveTypeBean) {
        // Only the room id is checked; an empty live id is still passed on to enterRoom.
        if(liveTypeBean == null || TextUtils.isEmpty(liveTypeBean.getId())){
            TopToastUtils.showMessage("房间id或直播id不可为空！");
            return;
        }
        // The room is opened only while the hosting activity is alive, because enterRoom casts it
        // to BaseActivity.
        if(getActivity() != null && !getActivity().isFinishing()){
            enterRoom(liveTypeBean.getLiveId(),liveTypeBean.getId());
        }
    }

    @Override
    public void showLoadingDialog(boolean isLoading){
    }

    @Override
    protected void setVisibleState(boolean isVisibleToUser) {
        super.setVisibleState(isVisibleToUser);

        // Only the change to visible is reported as a screen view.
        if(isVisibleToUser){// 当前页面可见统计
            TrackHelper.trackViewScreen(getScreenUrl());
        }
    }

    @Override
    public LiveListPresenter providePresenter() {
        return new LiveListPresenter(this);
    }

    @Override
    public void showContent(List<LiveBean.DataBean> dataBeans, boolean clean) {
        // The base list handles the items first; the empty view that showErrorInfo may have shown
        // is then hidden again.
        super.showContent(dataBeans, clean);
        ll_empty.setVisibility(View.GONE);
        adapter.getFooterHolder().getRootView().setBackgroundColor(ViewUtils.getColor(R.color.white));
        // Both conditions must hold, so an empty later page does not add a placeholder when items
        // are already shown. For example, 10 items plus an empty page keeps the 10 items.
        if (adapter.getItemCount() == 0 && (dataBeans == null || dataBeans.size() == 0)) {
            adapter.setEmpty(true, R.drawable.img_no_data, "暂无预约的直播", R.color.white);
        }
        // Redraws the whole list so the footer colour and any placeholder take effect.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading(boolean showLoading) {
    }

    @Override
    public String getScreenUrl() {
        return null;
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }

    // 房间权限提醒
    private void enterRoom(String liveRoomId, String liveId) {
        // Permission is considered only when RoomManager's flag is set, which the row click
        // derives from the platform type. Otherwise the login check runs at once.
        if (RoomManager.getInstance().needApplyMicroPermission() &&
                !((BaseActivity) getActivity()).checkPermissions(new String[]{"android.permission.RECORD_AUDIO"})) {

            // Once the user has accepted the tip, it is skipped and the login check runs directly.
            if (PreferenceHelper.get().get("record_audio_tip", false)) {
                ((BaseActivity) getActivity()).checkRtmLoginStatus(liveRoomId, liveId, false);
            } else {
                // The middle action stores the flag synchronously before continuing, so the tip is
                // not shown again. The other action passed to showPermission continues without
                // storing the flag, so the tip returns next time.
                PermissionTipDialogFragment.instance()
                        .setMiddleOnClickListener(v -> {
                            PreferenceHelper.get().put("record_audio_tip", true).commitSync();
                            ((BaseActivity) getActivity()).checkRtmLoginStatus(liveRoomId, liveId, false);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        })
                        .showPermission(getFragmentManager(), "麦克风：用户房间内进行语音沟通", v -> {
                            ((BaseActivity) getActivity()).checkRtmLoginStatus(liveRoomId, liveId, false);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }, null);
            }

        } else {
            ((BaseActivity) getActivity()).checkRtmLoginStatus(liveRoomId, liveId, false);
        }

    }
}
