/*
 * Shows the detail page of a scheduled live room and lets the user book it, share it, or start it
 * if they own it. The room id arrives as the "id" extra and is passed to LiveRoomPresenter. The
 * presenter answers through the RoomUserView callbacks below. queryRoomUserDataResp fills the
 * poster, title, guest and subscriber grids and related projects, and it sets the action button's
 * label. onClick then picks its branch from that label. getLiveTypeResult receives a live id and a
 * room id, joins the room once microphone handling is done, and closes this screen. WeChat share
 * results come back through the WeChatCallback methods, which close the loading dialog opened
 * before sharing.
 */
package com.ixratia.investment.module.live.ui.activity;
import com.ixratia.investment.utils.ToastUtils;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.bean.LiveTypeBean;
import com.ixratia.investment.bean.MyProjectsBean;
import com.ixratia.investment.c.WeChatCallback;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.live.view.LiveRoomContracts;
import com.ixratia.investment.live.room.RoomManager;
import com.ixratia.investment.module.live.model.RoomBaseInfoBean;
import com.ixratia.investment.module.live.model.RoomBaseUserInfoBean;
import com.ixratia.investment.module.live.model.SendMessageUserVo;
import com.ixratia.investment.module.live.presenter.LiveRoomPresenter;
import com.ixratia.investment.module.live.ui.adapter.RoomUserAdapter;
import com.ixratia.investment.module.profile.investor.view.UserProfileActivity;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.DialogUtils;
import com.ixratia.investment.utils.TextViewUtil;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.ImageUrlUtils;
import com.ixratia.investment.utils.ScreenUtils;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.share.ShareManager;
import com.ixratia.investment.utils.CenteredImageSpan;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.TimeUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.dialog.MessageDialog;
import com.ixratia.investment.widget.dialog.PermissionTipDialogFragment;
import com.ixratia.investment.widget.dialog.ShareFragment;
import com.ixratia.investment.config.imageloder.CornerTransform;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzf.easyfloat.EasyFloat;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the presenter's view, the click listener for the toolbar, button and error overlay, the
 * tracking screen, the avatar item listener for both user grids, and the WeChat share callback.
 */
public class SubscribeLiveActivity extends BaseActivity implements LiveRoomContracts.RoomUserView, View.OnClickListener, ScreenAutoTracker, BaseQuickAdapter.OnItemClickListener, WeChatCallback {
    private static final String TAG = "SubscribeLiveActivity";
    @BindView(R.id.iv_live_bg)
    ImageView iv_live_bg;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_back_dark)
    ImageView mClose;
    @BindView(R.id.live_share)
    ImageView live_share;
    @BindView(R.id.rl_layout)
    RelativeLayout rl_layout;
    @BindView(R.id.tv_live_title)
    TextView tv_live_title;
    @BindView(R.id.li_live_type)
    LinearLayout li_live_type;
    @BindView(R.id.tv_live_ready)
    TextView tv_live_ready;
    @BindView(R.id.tv_live_time)
    TextView tv_live_time;
    @BindView(R.id.tv_live_content)
    TextView tv_live_content;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.live_user_recyclerView)
    RecyclerView mUser_recyclerView;
    @BindView(R.id.li_layout)
    LinearLayout ll_similar;
    @BindView(R.id.tv_live_commit)
    TextView tv_live_commit;
    @BindView(R.id.tv_error_no_net)
    TextView tv_error_no_net;
    @BindView(R.id.rl_error)
    RelativeLayout rl_error;
    @BindView(R.id.iv_line_project)
    View iv_line_project;
    @BindView(R.id.tv_live_project)
    TextView tv_live_project;
    @BindView(R.id.fl_loading)
    RelativeLayout fl_loading;
    @BindView(R.id.nested_scroll)
    NestedScrollView nested_scroll;
    /**
     * Created in initOnCreate before the first request and detached in onDestroy.
     */
    private LiveRoomPresenter presenter;
    /**
     * Read once from the intent. It is sent to every presenter call and added to every tracking
     * event as room_id.
     */
    private String roomId;
    /**
     * Stays null until the first non-null queryRoomUserDataResp, which is why the share paths
     * check it before use.
     */
    private RoomBaseInfoBean roomInfo;
    private RoomBaseUserInfoBean roomUserInfo;
    /**
     * Kept as final lists that the adapters wrap. Each response clears and refills them, so a
     * reload shows no duplicate avatars.
     */
    private final List<SendMessageUserVo> subscribedUsers = new ArrayList<>();
    private final List<SendMessageUserVo> guestUsers = new ArrayList<>();

    /**
     * The extra key "id" must match the key read in initOnCreate. Because this static method takes
     * parameters, it does not hide Activity.getIntent(), so the call there still returns the
     * launching intent.
     */
    public static Intent getIntent(Context context, String roomId) {
        return new Intent(context, SubscribeLiveActivity.class).putExtra("id", roomId);
    }

    private void initListener() {
        tv_live_commit.setOnClickListener(this);
        mClose.setOnClickListener(this);
        rl_error.setOnClickListener(this);
        live_share.setOnClickListener(this);
    }

    /**
     * The loader shown before the request is dismissed first. If either id is empty, the user sees
     * a toast saying the room id or live id must not be empty, and nothing else happens.
     */
    @Override
    public void getLiveTypeResult(LiveTypeBean liveType, boolean isAblum) {
        dismissLoadDialog();
        if (TextUtils.isEmpty(liveType.getLiveId()) || TextUtils.isEmpty(liveType.getId())) {
            TopToastUtils.showMessage("房间id或直播id不可为空！");
        } else {
            // Any floating window still showing is closed before entering the new room.
            if (EasyFloat.isShow()) {
                EasyFloat.dismiss();
            }
            // Joining finishes this activity, so nothing is started when it is already finishing.
            if (!isFinishing()) {
                // The live id is passed as the enter token and the bean's own id as the room id.
                joinRoomWithMicPermission(liveType.getLiveId(), liveType.getId());
            }
        }
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        if (!TextUtils.isEmpty(roomId)) {
            properties.put("room_id", AppUtils.toInt(roomId));
        }
        return properties;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // Listeners and the presenter are set up before getRoomInfo is called, because that
        // request reports back through this view.
        initListener();
        presenter = new LiveRoomPresenter(this);
        roomId = getIntent().getStringExtra("id");
        presenter.getRoomInfo(roomId);
        int screenWidth = ScreenUtils.getScreenWidth(this);
        // Multiplying before dividing keeps precision in integer math. For a 1080 px wide screen,
        // 1080 * 9 = 9720, and 9720 / 16 = 607 px of height.
        int height = screenWidth * 9 / 16;//按16：9的宽高比给它一个尺寸
        ViewGroup.LayoutParams layoutParams = rl_layout.getLayoutParams();
        layoutParams.height = height;
        rl_layout.setLayoutParams(layoutParams);

    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_subscribe_live;
    }

    @OnClick({R.id.toolbar_back_dark, R.id.tv_live_commit, R.id.rl_error, R.id.live_share})
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back_dark:
                finish();
                break;
            case R.id.tv_live_commit:
                // Recorded before branching, so every tap on the action button is tracked whatever
                // happens next.
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "live_appointing", "room_id", AppUtils.toInt(roomId));
                // The branch depends on the button text. "马上开播" (start now) is set only by
                // queryRoomUserDataResp for the room owner within an hour of the planned start.
                // Changing those strings in one place without the other changes which path runs.
                if (!isFinishing() && "马上开播".equals(tv_live_commit.getText().toString())) {//开播前一小时内，创建者点击弹出确认框，确认后调用开始直播接口
                    DialogUtils.getInstance().createIosStyleMessageDialog(SubscribeLiveActivity.this,
                            "温馨提示", "您将开始直播，开播消息会发送给嘉宾和观众", "确认", "取消", v1 -> {
                                DialogUtils.getInstance().cancelDialog();
                                // A new live cannot start while the user is in another live or
                                // replay room. The dialog's button only leaves that room, so the
                                // owner must tap again to start.
                                if (UserManager.getInstance().inRoom() || UserManager.getInstance().inReplayRoom()) {
                                    MessageDialog messageDialog = new MessageDialog(this);
                                    messageDialog.show("请先离开当前直播间", false, view -> {
                                        if (UserManager.getInstance().inRoom()) {
                                            leaveRoom(false, false, false, null, null);
                                        } else {
                                            leaveReplayRoom();
                                        }
                                        messageDialog.dismiss();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                    });
                                    messageDialog.show();
                                } else {
                                    showLoadDialog();
                                    // The start request uses the numeric id from the loaded room
                                    // info rather than the intent extra.
                                    presenter.startLive(String.valueOf(roomInfo.id), true);
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                            }).show();
                } else if (!isFinishing() && !NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                    PermissionTipDialogFragment.instance().showPermission(getSupportFragmentManager(), "通知：开启通知，及时收到直播相关提醒", null, view -> {
                        try {
                            Intent intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // From API 26 the app's own notification settings page is opened with
                            // the package and channel extras.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //android 8以上
                                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                                intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                                intent.putExtra(Settings.EXTRA_CHANNEL_ID, getApplicationInfo().uid);
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {  //android 5-7
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.putExtra("app_package", getPackageName());
                                intent.putExtra("app_uid", getApplicationInfo().uid);
                            } else {
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                            }
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Intent toAppDetail = new Intent();
                            toAppDetail.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            toAppDetail.setData(Uri.fromParts("package", getPackageName(), null));
                            startActivity(toAppDetail);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
                } else {
                    showLoadDialog();
                    presenter.subscribeLive(roomId);
                }
                break;
            case R.id.rl_error:
                // Retry hides the error overlay and shows the loading overlay. The next
                // showErrorInfo or queryRoomUserDataResp hides the loading overlay again.
                rl_error.setVisibility(View.GONE);
                fl_loading.setVisibility(View.VISIBLE);
                presenter.getRoomInfo(roomId);
                break;
            case R.id.live_share:
                // For experience rooms the share button does nothing. Tracking is done here
                // because the return skips the tracking call at the end of onClick.
                if (roomInfo != null && roomInfo.experienceStatus) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "live_share", "room_id", AppUtils.toInt(roomId));
                ShareFragment shareFragment = ShareFragment.instance();
                shareFragment.show(getSupportFragmentManager(), SubscribeLiveActivity.this, false, true, true);
                // Share type 100 sends to a WeChat friend, 101 to the friend circle, and 104 opens
                // the poster preview. For 100 and 101 the loading dialog stays open until
                // onWeChatSuccess or onWeChatFailure closes it.
                shareFragment.setShareCallback(shareType -> {
                    switch (shareType) {
                        case 100: {
                            // The share sheet can outlive the page, or open before room info
                            // arrives, so sharing is skipped when the activity is finishing or
                            // roomInfo is still null.
                            if (isFinishing() || roomInfo == null) {
                                return;
                            }
                            showLoadDialog();
                            ShareManager.getInstance().shareToFriends(RoomManager.getInstance().getShareInfo(roomInfo.liveTheme, roomInfo.introduce, roomInfo.posterImgUrl, 2, 2, roomId), this);
                            break;
                        }
                        case 101: {
                            if (isFinishing() || roomInfo == null) {
                                return;
                            }
                            showLoadDialog();
                            ShareManager.getInstance().shareToCircle(RoomManager.getInstance().getShareInfo(roomInfo.liveTheme, roomInfo.introduce, roomInfo.posterImgUrl, 2, 2, roomId), this);
                            break;
                        }
                        case 104: {
                            startActivity(PosterPreviewActivity.getIntent(this, roomUserInfo, roomInfo));
                            break;
                        }
                    }
                });
                break;
        }
        // Reached by every case except the experience-room share return above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is assigned in initOnCreate, and the null check covers an activity
        // destroyed before that point.
        if (presenter != null) presenter.detachView();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //点击头像进入个人页
        TrackHelper.trackClick(getScreenUrl(), "$element_id", "live_to_personalpage", "room_id", AppUtils.toInt(roomId));
        // The adapter passed in is either the guest grid or the subscriber grid, since both
        // register this listener. A uid that is empty or "0" opens no profile.
        SendMessageUserVo item = (SendMessageUserVo) adapter.getData().get(position);
        if (item != null && !TextUtils.isEmpty(item.uid) && !"0".equals(item.uid)) {
            startActivity(UserProfileActivity.getIntent(this, item.uid));
        }
    }

    @Override
    public void onWeChatFailure(String msg) {
        dismissLoadDialog();
        // Only the "WeChat is not installed" message is shown to the user; every failure is
        // logged.
        if ("手机未安装微信!".equals(msg)) {
            TopToastUtils.showMessage(msg);
        }
        Log.e(TAG, "onWeChatFailure: " + msg);
    }

    @Override
    public void onWeChatSuccess(String msg, String title) {
        dismissLoadDialog();
        // The title argument, not msg, is what appears in the toast.
        TopToastUtils.showMessage(title);
    }

    @Override
    public void queryRoomUserDataResp(RoomBaseInfoBean data) {
        // The loading overlay is hidden even for a null response, which otherwise leaves the page
        // unchanged.
        fl_loading.setVisibility(View.GONE);
        if (data == null) return;
        roomInfo = data;
        roomUserInfo = roomInfo.roomBaseUserInfoBean;
        // Type, introduction and dots from the room are copied onto the user info before
        // RoomManager receives it.
        roomUserInfo.liveRoomTypeCode = roomInfo.liveRoomType;
        roomUserInfo.introduce = roomInfo.introduce;
        roomUserInfo.dots = roomInfo.dots;
        // The count comes from the subscriber list size, with 0 for an empty or missing list.
        // Three subscribers give "3人已预约".
        setTextOrDash(tv_live_ready, (AppUtils.isListEmpty(roomUserInfo.suscribedUsers) ? 0 : roomUserInfo.suscribedUsers.size()) + "人已预约");
        RoomManager.getInstance().handleRoomUserData(roomUserInfo);

        guestUsers.clear();
        if (!AppUtils.isListEmpty(roomUserInfo.guests)) {
            guestUsers.addAll(roomUserInfo.guests);
        }
        // Both grids are rebuilt on every response with 5 columns and item animation turned off.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(this, 5);
        RoomUserAdapter adapter = new RoomUserAdapter(this, guestUsers, false);
        mUser_recyclerView.setAdapter(adapter);
        mUser_recyclerView.setLayoutManager(mGridLayoutManager);
        mUser_recyclerView.setItemAnimator(null);
        adapter.setOnItemClickListener(this);

        GridLayoutManager subscribedLayoutManager = new GridLayoutManager(this, 5);
        subscribedUsers.clear();
        if (!AppUtils.isListEmpty(roomUserInfo.suscribedUsers)) {
            subscribedUsers.addAll(roomUserInfo.suscribedUsers);
        }
        RoomUserAdapter subscribedAdapter = new RoomUserAdapter(this, subscribedUsers, false);
        mRecyclerView.setAdapter(subscribedAdapter);
        mRecyclerView.setLayoutManager(subscribedLayoutManager);
        mRecyclerView.setItemAnimator(null);
        subscribedAdapter.setOnItemClickListener(this);

        rl_error.setVisibility(View.GONE);
        nested_scroll.setVisibility(View.VISIBLE);
        tv_live_commit.setVisibility(View.VISIBLE);
        // The poster is requested at a compressed size of 210 with a corner radius of 0. The
        // transformed resource is cached on disk, and a placeholder shows until it loads.
        CornerTransform transformation = new CornerTransform(this, 0.0F);
        RequestOptions myOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(R.drawable.narrow_default)
                .transform(transformation);
        Glide.with(this).load(ImageUrlUtils.compressAliyunPoster(data.posterImgUrl, 210)).apply(myOptions).into(iv_live_bg);
        // The title is updated only when the theme is non-empty, so an empty theme keeps whatever
        // text was there before.
        if (!TextUtils.isEmpty(data.liveTheme)) {
            if (data.experienceStatus) {
                live_share.setVisibility(View.GONE);
                // For an experience room, the span over characters 0 to 2 replaces the
                // two-character "体验" prefix with an icon, and the share button is hidden.
                SpannableString spannableString = new SpannableString("体验 " + data.liveTheme);
                Drawable drawable = getResources().getDrawable(R.drawable.icon_experience_live_detail);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                spannableString.setSpan(new CenteredImageSpan(drawable, 0),
                        0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tv_live_title.setText(spannableString);
            } else {
                tv_live_title.setText(data.liveTheme);
            }
        }
        // Alpha 150 out of 255 makes the type label's background partly see-through.
        li_live_type.getBackground().setAlpha(150);
        RoomManager.getInstance().setRoomTitleText(toolbar_title, data.liveType);

        // subscribeType 1 means already booked. The button is disabled and shows "已预约".
        if (data.subscribeType == 1) {
            tv_live_commit.setClickable(false);
            tv_live_commit.setEnabled(false);
            tv_live_commit.setText("已预约");
            tv_live_commit.setBackground(getDrawable(R.drawable.bg_b3c1d6_r_2));
        } else {
            tv_live_commit.setText("立即预约");
        }
        // For the owner, if the planned start is at most 3,600,000 ms after server time, the label
        // becomes "马上开播". A start at 10:30 against a server time of 10:00 gives 1,800,000, so it
        // qualifies. A start time already passed gives a negative difference and also qualifies.
        // The label changes, but the enabled state set above is left as it is.
        if (UserManager.getInstance().isMe(data.roomOwnerUid) && UserManager.getInstance().unreadData != null && (data.preStartTime - UserManager.getInstance().unreadData.currentServerTimeMillis <= 60 * 60 * 1000)) {
            tv_live_commit.setText("马上开播");
        }
        String time = TimeUtils.parseTimeyyyyGMMGddHHmm(data.preStartTime);
        setTextOrDash(tv_live_time, time + " 开播");
        setTextOrDash(tv_live_content, data.introduce);
        // The related project list is passed on so its section can be rebuilt.
        this.sameProject(data.projectName);
    }

    /**
     * Rebuilds the related-project rows from scratch. Existing rows are removed first, so repeated
     * responses do not stack rows. A null or empty list hides the section header and divider.
     */
    public void sameProject(List<MyProjectsBean> data) {
        if (data == null || data.size() == 0) {
            ll_similar.removeAllViews();
            tv_live_project.setVisibility(View.GONE);
            iv_line_project.setVisibility(View.GONE);
        } else {
            tv_live_project.setVisibility(View.VISIBLE);
            iv_line_project.setVisibility(View.VISIBLE);
            ll_similar.removeAllViews();
            for (int i = 0; i < data.size(); i++) {
                MyProjectsBean item = data.get(i);
                View view = ViewUtils.inflate(this, R.layout.item_related_project);

                CompanyAvatar iv_logo = view.findViewById(R.id.iv_logo);
                TextView tv_project_name = view.findViewById(R.id.tv_project_name);
                TextView tv_project_belong = view.findViewById(R.id.tv_project_belong);
                TextView tv_project_describe = view.findViewById(R.id.tv_project_describe);
                TextView tv_project_highlights = view.findViewById(R.id.tv_project_highlights);
                LinearLayout ll_operate = view.findViewById(R.id.ll_operate);
                TextView tv_project_set_bp = view.findViewById(R.id.tv_project_set_bp);
                View line_divider = view.findViewById(R.id.line_divider);
                LinearLayout root_view = view.findViewById(R.id.root_view);

                // A null logo becomes an empty string, so the avatar falls back to the company
                // name.
                iv_logo.setAvatar(item.companyLogo != null ? item.companyLogo : "", item.companyName);
                tv_project_name.getPaint().setFakeBoldText(true);
                iv_logo.setTextSize(20);
                tv_project_name.setText(item.companyName);
                tv_project_describe.setText(item.brief);
                line_divider.setVisibility(View.VISIBLE);
                // The industry is shown with a "#" prefix; an empty industry gives an empty string
                // to setTextIsEmpty.
                TextViewUtil.setTextIsEmpty(tv_project_belong, TextUtils.isEmpty(item.industryName) ? "" : "#" + item.industryName);
                ll_operate.setVisibility(View.GONE);
                if (TextUtils.isEmpty(item.projectHighlights)) {
                    tv_project_highlights.setVisibility(View.GONE);
                } else {
                    tv_project_highlights.setVisibility(View.VISIBLE);
                    tv_project_highlights.setText(item.projectHighlights);
                }
                if (item.existBP) {
                    tv_project_set_bp.setVisibility(View.VISIBLE);
                } else {
                    tv_project_set_bp.setVisibility(View.GONE);
                }

                // The click handler acts only when the tag is an Integer. A company id of 0 shows
                // a toast telling the user to contact customer service instead of opening a
                // profile.
                root_view.setTag(item.companyId);
                root_view.setOnClickListener(v -> {
                    if (v.getTag() instanceof Integer) {
                        int companyId = (int) v.getTag();
                        if (companyId == 0) {
                            TopToastUtils.showMessage("没有查到相关信息，请联系客服。");
                        } else {
                            startActivity(CompanyProfileV2Activity.instance(this, companyId + ""));
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                ll_similar.addView(view);
            }
        }
    }

    /* 返回空点位 */
    private void setTextOrDash(TextView tv, String resp) {
        // Both null and empty strings display as "-".
        String content = TextUtils.isEmpty(resp) ? "-" : resp;
        tv.setText(content);
    }

    @Override
    public void roomUserInfo(RoomBaseUserInfoBean data) {

    }

    @Override
    public void subscribeLiveRes(int code, String msg, boolean subscribe) {
        dismissLoadDialog();
        if (code == 0) {
            if (subscribe) {
                TopToastUtils.showMessage("申请成功，请耐心等待！", "success");
                tv_live_commit.setText("立即预约");
            } else {
                // The label is set at once. The reloaded room info sets it again when the response
                // arrives.
                presenter.getRoomInfo(roomId);
                tv_live_commit.setText("已预约");
                EventBus.getDefault().post(new CallResult(6003));
                TopToastUtils.showMessage("预约成功", "success");
            }
        } else if (code == 1001) {
            showApplyDialog(msg);
        } else if (code == 1002) {//实名认证
            // The dialog is shown only when DialogUtils returns one.
            Dialog dialog = DialogUtils.getInstance().createIosStyleMessageDialog(this, null, msg, "去认证", null, new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    DialogUtils.getInstance().cancelDialog();
                    // Confirming opens the identity verification page in the in-app web view.
                    startActivity(WebViewActivity.getActivityIntent(SubscribeLiveActivity.this, AppConstants.IDENTITY_MIDDLE_PAGE_URL));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            if (dialog != null) {
                dialog.show();
            }
        } else {
            Dialog dialog = DialogUtils.getInstance().createIosStyleMessageDialog(this, null, msg, "知道了", null, new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    DialogUtils.getInstance().cancelDialog();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            if (dialog != null) {
                dialog.show();
            }
        }
    }

    /**
     * Offers to apply for viewing with the server's message as text. Confirming tracks the click
     * and sends applyLive for the current room, while the cancel button just closes the dialog.
     */
    private void showApplyDialog(String msg) {
        Dialog dialog = DialogUtils.getInstance().createIosStyleMessageDialog(this, null, msg, "申请观看", "算了", new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                //点击申请观看
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "live_application", "room_id", AppUtils.toInt(roomId));
                DialogUtils.getInstance().cancelDialog();
                presenter.applyLive(roomId);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public void showErrorInfo(String message) {
        dismissLoadDialog();
        fl_loading.setVisibility(View.GONE);
        rl_error.setVisibility(View.VISIBLE);
        tv_error_no_net.setText(message);
        tv_error_no_net.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoadingDialog(boolean show) {
        if (show) {
            showLoadDialog();
        } else {
            dismissLoadDialog();
        }
    }

    @Override
    public void showSuccessInfo(String message) {
        dismissLoadDialog();
    }

    @Override
    public void showErrorPage(String message) {
        TopToastUtils.showMessage(message);
        dismissLoadDialog();
    }

    @Override
    public void onWeChatSuccess() {
        dismissLoadDialog();
    }

    @Override
    public String getScreenUrl() {
        return "welrorix://live_appointment";
    }

    /**
     * The user joins the room and this page finishes on every path; the microphone tip only adds a
     * step first. It appears when RoomManager asks for the microphone, RECORD_AUDIO is not
     * granted, and the "record_audio_tip" flag is not yet stored.
     */
    private void joinRoomWithMicPermission(String enterToken, String liveRoomId) {
        if (RoomManager.getInstance().needApplyMicroPermission() && !checkPermissions(new String[]{Manifest.permission.RECORD_AUDIO})) {
            if (PreferenceHelper.get().get("record_audio_tip", false)) {
                checkRtmLoginStatus(enterToken, liveRoomId, false);
                finish();
            } else {
                PermissionTipDialogFragment.instance().setMiddleOnClickListener(view -> {
                    // The flag is written synchronously before joining, so the tip is not shown
                    // again even though this activity finishes right away.
                    PreferenceHelper.get().put("record_audio_tip", true).commitSync();
                    checkRtmLoginStatus(enterToken, liveRoomId, false);
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }).showPermission(getSupportFragmentManager(), "麦克风：用户房间内进行语音沟通", new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        // This button joins without storing the flag, so the tip appears again on
                        // the next start.
                        checkRtmLoginStatus(enterToken, liveRoomId, false);
                        finish();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                }, null);
            }
        } else {
            checkRtmLoginStatus(enterToken, liveRoomId, false);
            finish();
        }
    }
}
