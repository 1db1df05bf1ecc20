/*
 * Shows a paged list of live rooms and activities, optionally filtered by a category argument, and
 * routes taps into registration, subscription, detail pages or room entry. onLazyInit builds the
 * RecyclerView and adapter, wires the listeners, then asks the LivePresenter for page 1. The
 * presenter answers through the LiveListView callbacks such as loadLiveList, loadLiveErrorOrEmpty,
 * getLiveTypeResult, subscribeResult and accessKickOutResult. pageIndex, pageSize and errorShown
 * are shared by the retry, load-more and refreshData paths, and selectedItem remembers the last
 * tapped row so later results and EventBus CallResult events can update it in place. Room entry
 * goes through getLiveType, possibly accessKickOut, then enterRoom, which may show a microphone
 * tip before handing off to the hosting BaseActivity.
 */
package com.ixratia.investment.module.live.ui.fragment;
import com.ixratia.investment.utils.ToastUtils;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.LazyMvpFragment;
import com.ixratia.investment.base.mvp.PermissionCallback;
import com.ixratia.investment.bean.LiveBean;
import com.ixratia.investment.bean.LiveTypeBean;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.live.view.LiveListView;
import com.ixratia.investment.live.room.RoomManager;
import com.ixratia.investment.module.activities.view.ActivityDetailActivity;
import com.ixratia.investment.module.activities.view.RegistrationFormActivity;
import com.ixratia.investment.module.live.presenter.LivePresenter;
import com.ixratia.investment.module.live.ui.activity.SubscribeLiveActivity;
import com.ixratia.investment.module.live.ui.adapter.LiveAdapter;
import com.ixratia.investment.module.live.ui.adapter.LiveDiffCallback;
import com.ixratia.investment.module.live.ui.view.LiveLoadMoreFooter;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.DialogUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.widget.dialog.MessageDialog;
import com.ixratia.investment.widget.dialog.PermissionTipDialogFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

public class LiveFragment extends LazyMvpFragment<LivePresenter> implements LiveListView, ScreenAutoTracker,
    PermissionCallback {

    @BindView(R.id.rv_live)
    RecyclerView rvLive;
    @BindView(R.id.iv_live_loading)
    GifImageView givLoading;
    @BindView(R.id.ll_live_error_layout)
    LinearLayout llError;
    @BindView(R.id.tv_live_error_info)
    TextView tvError;
    @BindView(R.id.ll_live_empty_layout)
    LinearLayout llEmpty;

    /**
     * 1-based page number of the next request; retry and refreshData reset it to 1, and load-more
     * increments it.
     */
    private int pageIndex = 1;
    /**
     * Rows per request, normally 10; refreshData can enlarge it to a multiple of 10 so one request
     * reloads every row already shown.
     */
    private int pageSize  = 10;
    /**
     * Created in initView during onLazyInit, so it is null before that; refreshData and
     * eventBusListener check for this.
     */
    private LiveAdapter      adapter;
    /**
     * Row last tapped by an item or child click; CallResult events and subscription results mutate
     * this object directly and then redraw the adapter.
     */
    private LiveBean.DataBean selectedItem;

    /**
     * Set from the "liveCategory" argument in initBoundViews, so the fragment must be created with
     * getInstance.
     */
    String liveCategory;// 直播类别，为空时不按类别拉取

    /**
     * True while the error layout is shown; forwarded to getLiveList on retry and refresh, and
     * cleared whenever a page loads.
     */
    private boolean errorShown;

    /**
     * Asks the room owner to confirm starting the live. If the user is already in a live or replay
     * room, they are asked to leave it first, and no start request is sent in that branch.
     */
    private void showStartLiveDialog(LiveBean.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }
        if (getActivity() != null && !getActivity().isFinishing())
            DialogUtils.getInstance().createIosStyleMessageDialog(getActivity(), "温馨提示",
                "您将开始直播，开播消息会发送给嘉宾和观众", "确认", "取消",
                v -> {
                    DialogUtils.getInstance().cancelDialog();
                    if (UserManager.getInstance().inRoom() || UserManager.getInstance().inReplayRoom()) {
                        MessageDialog              dialog          = new MessageDialog(getActivity());
                        dialog.show("请先离开当前直播间", false, v2 -> {
                            // Leaves whichever room kind is active; the live room is checked first
                            // when both flags are set.
                            if (UserManager.getInstance().inRoom()) {
                                ((BaseActivity) getActivity()).leaveRoom(false, false, false, null, null);
                            } else {
                                ((BaseActivity) getActivity()).leaveReplayRoom();
                            }
                            dialog.dismiss();
                        });
                        dialog.show();
                    } else {
                        presenter.startLive(dataBean.getId(), true);
                    }
                }).show();
    }


    /**
     * Installs the retry, load-more, item and child click listeners; it must run after initView
     * because it dereferences adapter.
     */
    private void isUserVisible() {
        llError.setOnClickListener(v -> {
            // Retry restarts from page 1 with the default size of 10 and forwards the current
            // errorShown flag as the presenter's first argument.
            pageIndex = 1;
            pageSize = 10;
            presenter.getLiveList(errorShown, pageIndex, pageSize, liveCategory);
        });
        adapter.setOnLoadMoreListener(() -> {
            // Load-more asks for the next page with the current pageSize and false as the first
            // argument.
            pageIndex += 1;
            presenter.getLiveList(false, pageIndex, pageSize, liveCategory);
        }, rvLive);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Rapid repeat taps are dropped, so one tap cannot open two screens or send two
            // requests.
            if (AppUtils.isFastDoubleClick()) {
                return;
            }
            selectedItem = (LiveBean.DataBean) adapter.getItem(position);
            handleItemClick(view, selectedItem);
        });

        adapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            if (AppUtils.isFastDoubleClick()) {
                return;
            }
            // Child clicks require login before reading the row, unlike item clicks, which check
            // it inside handleItemClick.
            if (!UserManager.getInstance().isLogin()) {
                needLogin();
                return;
            }
            selectedItem = (LiveBean.DataBean) adapter.getItem(position);

            // For activities only the APPLYING state reacts; every other state does nothing here.
            if (selectedItem.getLiveAndActivityType().equals("activity")) { //活动入口
                if (selectedItem.getAllActivityTypeEnum().equals("APPLYING")) { //可以报名的活动
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "to_enroll", "activity_id",
                        selectedItem.getId());
                    openRegistrationForm(selectedItem);
                }
            } else { //直播入口
                // The room owner gets the start dialog when the planned start is at most 3600000
                // ms (one hour) ahead of server time, or already past. For example, a planned
                // start of 10:30 with a server time of 9:45 gives 45 minutes, so the dialog opens.
                // Without unreadData the row falls through to the subscribe branch.
                if (UserManager.getInstance().isMe(selectedItem.getRoomOwnerUid())
                    && UserManager.getInstance().unreadData != null
                    && (selectedItem.getPreStartTime() - UserManager.getInstance().unreadData.currentServerTimeMillis
                    <= 3600000L)) {
                    showStartLiveDialog(selectedItem);
                } else {
                    // Already subscribed lives only show a notice; unsubscribed ones go through
                    // handleSubscribe.
                    if (selectedItem.isSubscribed()) {
                        if (selectedItem.getLiveAndActivityType().equals("live") && selectedItem.isSubscribed()) {
                            DialogUtils.getInstance().createIosStyleMessageDialog(getActivity(), null,
                                "您已经约过该直播房间，无需再次预约！", "知道了", null,
                                v -> DialogUtils.getInstance().cancelDialog()).show();
                        }
                    } else { //预约或申请
                        TrackHelper.trackClick(getScreenUrl(), "$element_id", "live_appointing");
                        handleSubscribe(selectedItem);
                    }
                }
            }
        });
    }

    /**
     * A null or empty category loads the list without a filter and enables the screen-view event
     * in initBoundViews.
     */
    public static LiveFragment getInstance(String liveCategory) {
        LiveFragment liveFragment = new LiveFragment();
        Bundle bundle = new Bundle();
        bundle.putString("liveCategory", liveCategory);
        liveFragment.setArguments(bundle);
        return liveFragment;
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvLive.setLayoutManager(layoutManager);
        // The item animator is off, so diff updates and notifyDataSetChanged redraw rows without
        // change animations.
        rvLive.setItemAnimator(null);
        adapter = new LiveAdapter(new ArrayList<>(), false);
        rvLive.setAdapter(adapter);
        // Inflated against the list for layout params but not attached, then added as the adapter
        // header.
        View view = getLayoutInflater().inflate(R.layout.layout_empty_header, rvLive, false);
        adapter.addHeaderView(view);
        adapter.setLoadMoreView(new LiveLoadMoreFooter());
    }

    @Override
    protected void initBoundViews(Bundle savedInstanceState) {
        super.initBoundViews(savedInstanceState);
        liveCategory = getArguments().getString("liveCategory");
        if (TextUtils.isEmpty(liveCategory)) {//未指定类别时才上报浏览埋点
            try {
                TrackHelper.trackViewScreen(getScreenUrl(), getTrackProperties());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void accessKickOutResult(int code, String msg, String liveId, String roomId) {
        if (code == 0) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                enterRoom(roomId, liveId); //进入房间
            }
        } else {
            TopToastUtils.showMessage(msg);
        }
    }

    @Override
    protected void onLazyInit() {
        // Order matters: isUserVisible and getLiveList both rely on the adapter that initView
        // creates.
        super.onLazyInit();
        initView();
        isUserVisible();
        // The first load passes true as the first argument, page 1, size 10.
        presenter.getLiveList(true, pageIndex, pageSize, liveCategory);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusListener(CallResult callResult) {
        // Only codes 6003 and 6008 are handled. Both update selectedItem in place and redraw the
        // whole list, and both do nothing before onLazyInit or before any row was tapped.
        if (callResult == null) {
            return;
        }
        switch (callResult.code) {
            case 6003: // 直播预约成功
                if (selectedItem != null && adapter != null) {
                    selectedItem.setSubscribed(true);
                    adapter.notifyDataSetChanged();
                }
                break;
            case 6008: // 活动报名成功
                if (selectedItem != null && adapter != null) {
                    selectedItem.setAllActivityTypeEnum("APPLYED");
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void getLiveTypeResult(LiveTypeBean result, boolean enterDirectly) {
        if (result != null && !TextUtils.isEmpty(result.getLiveRoomType())) {
            switch (result.getLiveRoomType()) {
                case "SUBSCRIBED":  //已预约，跳转到预约页
                    startActivity(SubscribeLiveActivity.getIntent(getContext(), result.getId()));
                    break;
                case "CLOSED"://往期回放
                    if (getActivity() != null && !getActivity().isFinishing())
                        ((BaseActivity) getActivity()).checkRtmLoginStatus(result.getLiveId(), result.getId(), true);
                    break;
                case "ONLINE"://直播中，可进入
                    // ONLINE needs both ids; if either is missing, only a toast is shown.
                    if (TextUtils.isEmpty(result.getLiveId()) || TextUtils.isEmpty(result.getId())) {
                        TopToastUtils.showMessage("房间id或直播id不可为空！");
                        break;
                    }
                    if (enterDirectly) {
                        if (getActivity() != null && !getActivity().isFinishing())
                            enterRoom(result.getLiveId(), result.getId());
                    } else {
                        presenter.accessKickOut(result.getId(), result.getLiveId());
                    }
                    break;
            }
        }
    }

    @Override
    public void showErrorInfo(String error) {
        if (!TextUtils.isEmpty(error)) {
            TopToastUtils.showMessage(error);
        }
    }

    @Override
    public void showSuccessInfo(String message) {
    }

    @Override
    public void showDialog(boolean show) {
        // The loading state hides both the empty and error layouts before toggling the GIF
        // spinner.
        llEmpty.setVisibility(View.GONE);
        llError.setVisibility(View.GONE);
        givLoading.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void loadLiveList(List<LiveBean.DataBean> data, boolean hasMore, int pageIndex) {
        errorShown = false;
        llEmpty.setVisibility(View.GONE);
        llError.setVisibility(View.GONE);
        givLoading.setVisibility(View.GONE);
        if (AppUtils.isListEmpty(data) && pageIndex == 1) {
            loadLiveErrorOrEmpty(false);
        } else {
            // Re-enables load-more, which refreshData switches off before its request.
            adapter.setEnableLoadMore(true);
            // hasMore chooses between loadMoreComplete, which allows another request, and
            // loadMoreEnd, which stops further paging.
            if (hasMore) {
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }
            if (pageIndex == 1) {
                // Diffing the new page against the current rows keeps unchanged rows in place
                // instead of resetting the list.
                LiveDiffCallback diffCallback = new LiveDiffCallback(data);
                adapter.setNewDiffData(diffCallback);
            } else {
                adapter.addData(data);
            }
        }
    }

    @Override
    public void loadLiveErrorOrEmpty(boolean error) {
        errorShown = error;
        llEmpty.setVisibility(error ? View.GONE : View.VISIBLE);
        llError.setVisibility(error ? View.VISIBLE : View.GONE);
        givLoading.setVisibility(View.GONE);
        tvError.setText(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
    }

    @Override
    public String getScreenUrl() {
        // A non-empty category adds a lowercased suffix: category "Stock" yields the base URL
        // followed by "_stock", while an empty category yields the base alone.
        return "welrorix://chuangtou_Live" + (TextUtils.isEmpty(liveCategory) ? "" : ("_" + liveCategory.toLowerCase()));
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }

    @Override
    protected LivePresenter providePresenter() {
        return new LivePresenter();
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_live_layout;
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroyView();
    }


    @Override
    public void permissionFail(int requestCode) {
        TopToastUtils.showMessage("请在应用管理权限设置中允许麦克风权限,否则可能造成应用意外关闭");
    }

    @Override
    public void permissionSuccess(int requestCode) {

    }

    /**
     * 跳转到申请报名页
     */
    private void openRegistrationForm(LiveBean.DataBean item) {
        Intent intent = new Intent(getActivity(), RegistrationFormActivity.class);
        // The id is sent as a string under actId, together with the three share fields.
        intent.putExtra("actId", item.getId() + "");
        intent.putExtra("wxShareImgUrl", item.getWxShareImgUrl());
        intent.putExtra("wxShareTitle", item.getWxShareTitle());
        intent.putExtra("wxShareDesc", item.getWxShareDesc());
        startActivity(intent);
    }

    /**
     * 预约或者申请
     */
    private void handleSubscribe(LiveBean.DataBean item) {
        if (getActivity() != null && !getActivity().isFinishing() && !NotificationManagerCompat.from(
            getActivity()).areNotificationsEnabled()) {
            PermissionTipDialogFragment.instance()
                .showPermission(getFragmentManager(), "通知：开启通知，及时收到直播相关提醒", null,
                    v -> {
                        try {
                            Intent intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // The settings intent depends on API level: app notification settings
                            // from 26, app details with package and uid extras from 21, and the
                            // package details page below that. Any exception falls back to the
                            // package details page.
                            if (Build.VERSION.SDK_INT >= 26) { // android 8.0引导
                                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                intent.putExtra("android.provider.extra.APP_PACKAGE", getActivity().getPackageName());
                                intent.putExtra("android.provider.extra.CHANNEL_ID", getActivity().getApplicationInfo().uid);
                            } else if (Build.VERSION.SDK_INT >= 21) {// android 5.0-7.1
                                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                intent.putExtra("app_package", getActivity().getPackageName());
                                intent.putExtra("app_uid", getActivity().getApplicationInfo().uid);
                            } else {// android 5.0以下
                                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                            }
                            startActivity(intent);
                        } catch (Exception e) {// 抛出异常就直接打开设置页面
                            e.printStackTrace();
                            Intent intent = new Intent();
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                            startActivity(intent);
                        }
                    });
        } else {
            if (item.getLiveAndActivityType().equals("live") && item.isSubscribed()) {
                DialogUtils.getInstance().createIosStyleMessageDialog(getActivity(), null,
                    "您已经约过该直播房间，无需再次预约！", "知道了", null,
                    v -> DialogUtils.getInstance().cancelDialog()).show();
            } else {
                presenter.liveSubscribe(item);
            }
        }
    }

    /**
     * 列表点击
     */
    private void handleItemClick(View view, LiveBean.DataBean item) {
        selectedItem = item;
        if (!UserManager.getInstance().isLogin()) {
            needLogin();
            return;
        }
        if (item.getLiveAndActivityType().equals("live")) {
            TrackHelper.trackClick(getScreenUrl(), "$element_id", "live_click", "room_id", item.getId());
            // A live without a room type is tracked but ignored.
            if (TextUtils.isEmpty(item.getLiveRoomTypeEnum())) {
                return;
            }
            if (TextUtils.isEmpty(item.getId())) {
                TopToastUtils.showMessage("房间id或直播id不可为空！");
                return;
            }
            presenter.getLiveType(item.getId(), false);
        } else {
            TrackHelper.trackClick(getScreenUrl(), "$element_id", "activity_click", "activity_id", item.getId());
            if (TextUtils.isEmpty(item.getId())) {
                TopToastUtils.showMessage("活动id不可为空！");
                return;
            }
            ActivityDetailActivity.toHere(requireActivity(), "活动详情", AppConstants.ACTIVITY_DETAIL_URL + item.getId());
        }
    }

    /**
     * 进入房间
     */
    private void enterRoom(String liveId, String roomId) {
        if (RoomManager.getInstance().needApplyMicroPermission()
            && !((BaseActivity) requireActivity()).checkPermissions(new String[] {Manifest.permission.RECORD_AUDIO})) {
            if (PreferenceHelper.get().get("record_audio_tip", false)) {
                ((BaseActivity) getActivity()).checkRtmLoginStatus(liveId, roomId, false);
            } else {
                PermissionTipDialogFragment.instance().setMiddleOnClickListener(v -> {
                    // commitSync stores the flag before the room check starts, so the tip is not
                    // shown again.
                    PreferenceHelper.get().put("record_audio_tip", true).commitSync();
                    ((BaseActivity) getActivity()).checkRtmLoginStatus(liveId, roomId, false);
                }).showPermission(getFragmentManager(), "麦克风：用户房间内进行语音沟通", v -> {
                    ((BaseActivity) getActivity()).checkRtmLoginStatus(liveId, roomId, false);
                }, null);
            }
        } else {
            ((BaseActivity) getActivity()).checkRtmLoginStatus(liveId, roomId, false);
        }
    }

    /**
     * Used when subscribing answers 1001; confirming sends applyLive for the same item.
     */
    private void showApplyDialog(String msg, LiveBean.DataBean item) {
        DialogUtils.getInstance().createIosStyleMessageDialog(getActivity(), null, msg, "申请观看", "算了",
            v -> {
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "live_application");
                DialogUtils.getInstance().cancelDialog();
                presenter.applyLive(item);
            }).show();
    }

    @Override
    public void showLoadDialog(boolean show) {
        if (show) {
            showLoadDialog();
        } else {
            dismissLoadDialog();
        }
    }

    @Override
    public void subscribeResult(int code, String msg, LiveBean.DataBean item, boolean isApply) {
        if (code == 0) {
            if (isApply) {
                TopToastUtils.showMessage("申请成功", "success");
            } else {
                item.setSubscribed(true);
                adapter.notifyDataSetChanged();
                TopToastUtils.showMessage("预约成功", "success");
            }
        } else if (code == 1001) { // 需要申请观看
            showApplyDialog(msg, item);
        } else if (code == 1002) { // 需要认证
            if (getActivity() != null && !getActivity().isFinishing()) {
                DialogUtils.getInstance().createIosStyleMessageDialog(getActivity(), null, msg,
                    "去认证", "知道了", v -> {
                        DialogUtils.getInstance().cancelDialog();
                        getActivity().startActivity(
                            WebViewActivity.getActivityIntent(getContext(), AppConstants.IDENTITY_MIDDLE_PAGE_URL));
                    }).show();
            }
        } else {
            DialogUtils.getInstance().createIosStyleMessageDialog(getActivity(), null, msg,
                "知道了", null, v -> DialogUtils.getInstance().cancelDialog()).show();
        }
    }

    /**
     * Reloads from page 1 with load-more disabled until the page arrives. With refresh true and
     * rows loaded, pageSize grows to cover all loaded rows: 23 rows give ceil(23 / 10.0) = 3, so
     * pageSize becomes 30 and one request fetches 30 rows. Otherwise the size returns to 10.
     * Nothing happens before onLazyInit or when activityFinished() reports true.
     */
    public void refreshData(boolean refresh) {
        if (activityFinished()) return;

        if (adapter != null) {
            if (refresh && adapter.getData().size() > 0) {
                int page = (int) Math.ceil(adapter.getData().size() / 10d);
                pageSize = page * 10;
            } else {
                pageSize = 10;
            }
            adapter.setEnableLoadMore(false);
            pageIndex = 1;
            presenter.getLiveList(errorShown, pageIndex, pageSize, liveCategory);
        }
    }
}
