/*
 * Lists a project's related live sessions and, when one is tapped, opens it according to the
 * server's current room state. A tap flows from the adapter click handler through id checks to a
 * live-type request. The response then opens SubscribeLiveActivity, asks the host activity to join
 * a closed room, or first sends a kick-out request and checks the microphone requirement before
 * joining. The host context is cast to BaseActivity throughout for loading dialogs, permissions
 * and joining, so the view needs such a context. Callers can replace, append or trim list rows.
 */
package com.ixratia.investment.module.project.profile.view;
import com.ixratia.investment.utils.ToastUtils;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.list.ListDividerDecoration;
import com.ixratia.investment.base.mvp.PermissionCallback;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.LiveBean;
import com.ixratia.investment.bean.LiveTypeBean;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.live.room.RoomManager;
import com.ixratia.investment.module.live.ui.activity.SubscribeLiveActivity;
import com.ixratia.investment.module.project.profile.view.adapter.ProjectLiveAdapter;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.dialog.PermissionTipDialogFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * <pre>
 *     desc   : 项目详情LIVE列表
 * </pre>
 */

public class CompanyLiveView extends LinearLayout implements PermissionCallback {
    private Context context;

    @BindView(R.id.rc_list)
    RecyclerView rvLive;

    @BindView(R.id.tv_title)
    TextView titleText;

    @BindView(R.id.line_bottom_view)
    View lineBottomView;

    private ProjectLiveAdapter adapter;

    /**
     * Every constructor runs init, which creates the adapter, so the null branch only matters
     * before init.
     */
    public int getDataSize() {
        return adapter != null ? adapter.getData().size() : 0;
    }

    /**
     * Trims the list to its first two rows, so five rows become two; with two or fewer rows
     * nothing changes.
     */
    public void setClean2Data() {
        if (adapter.getData().size() > 2) {
            adapter.setNewData(adapter.getData().subList(0, 2));
        }
    }

    public CompanyLiveView(Context context) {
        super(context);
        this.context = context;
        init(context, null);
    }

    public void setData(List<LiveBean.DataBean> items, boolean isNew) {
        if (isNew) {
            adapter.setNewData(items);
        } else {
            adapter.addData(items);
        }
    }

    /**
     * Appends everything after the first two items, so five items add three rows; a list shorter
     * than two makes subList throw.
     */
    public void setFirstMoreData(List<LiveBean.DataBean> items) {
        adapter.addData(items.subList(2, items.size()));
    }

    public void showBottomLine(boolean show) {
        lineBottomView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.layout_company_info_list_container, this);
        ButterKnife.bind(this);
        setupRecyclerView();
    }

    public CompanyLiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context, attrs);
    }

    private void setupRecyclerView() {
        // title 样式
        titleText.setText("相关LIVE");

        rvLive.setPadding(ViewUtils.dp(16), 0, 0, 0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // Dividers are 0.25 dp thick, converted to pixels with dip2px.
        rvLive.addItemDecoration(new ListDividerDecoration(context, LinearLayoutManager.VERTICAL,
                ViewUtils.dip2px(context, 0.25F), ViewUtils.getColor(R.color.black_alpha_8), ViewUtils.dp(164)));
        rvLive.setLayoutManager(layoutManager);
        // With no item animator, replacing or appending rows updates the list without change
        // animations.
        rvLive.setItemAnimator(null);

        adapter = new ProjectLiveAdapter(new ArrayList<>());
        rvLive.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Rapid repeat taps are dropped so that one tap does not start two room requests.
            if (AppUtils.isFastDoubleClick()) {
                return;
            }
            LiveBean.DataBean liveBean = (LiveBean.DataBean) adapter1.getItem(position);
            onLiveItemClick(view, liveBean);
        });
    }

    public CompanyLiveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(context, attrs);
    }

    private void onLiveItemClick(View rootView, LiveBean.DataBean dataBean) {
        // Rows without a room type are ignored silently; rows that have one but no id show a toast
        // instead of sending a request.
        if (TextUtils.isEmpty(dataBean.getLiveRoomTypeEnum())) {
            return;
        } else {
            if (TextUtils.isEmpty(dataBean.getId())) {
                TopToastUtils.showMessage("房间id或直播id不可为空！");
                return;
            } else {
                enterLiveRoom(dataBean.getId());
            }
        }
    }

    /**
     * 进入直播间
     *
     * @param liveId
     */
    private void enterLiveRoom(String liveId) {
        ((BaseActivity) context).showLoadDialog();
        // The loading dialog shown above is dismissed in both the success and the error callback,
        // so every outcome closes it.
        ApiFactory.getRoomAPI().getLiveType(liveId)
                .map(ResponseHandler.filterResponse())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(liveTypeBeanApiResponse -> {
                    // Non-zero codes only show the server message. Null data or an empty room type
                    // does nothing beyond closing the dialog, which also keeps null out of the
                    // string switch below.
                    if (liveTypeBeanApiResponse.code == 0) {
                        if (liveTypeBeanApiResponse.data != null && !TextUtils.isEmpty(liveTypeBeanApiResponse.data.getLiveRoomType())) {
                            // The microphone requirement is recorded on the shared RoomManager
                            // before routing, because checkAudioPermissionAndJoin reads it later
                            // on the ONLINE path.
                            RoomManager.getInstance().setNeedApplyMicroPermission(liveTypeBeanApiResponse.data.getLivePlatformType() == 0);
                            // Room types other than the three listed fall through with no action.
                            switch (liveTypeBeanApiResponse.data.getLiveRoomType()) {
                                case "SUBSCRIBED":
                                    //未开始
                                    if (context != null) {
                                        context.startActivity(
                                                SubscribeLiveActivity.getIntent(getContext(), liveTypeBeanApiResponse.data.getId()));
                                    }
                                    break;
                                case "ONLINE":
                                    // Both ids are required, because the kick-out request sends
                                    // the live id and the later join uses both.
                                    if (TextUtils.isEmpty(liveTypeBeanApiResponse.data.getLiveId()) || TextUtils.isEmpty(liveTypeBeanApiResponse.data.getId())) {
                                        TopToastUtils.showMessage("房间id或直播id不可为空！");
                                        break;
                                    }
                                    kickOutAndRefresh(liveTypeBeanApiResponse.data.getId(), liveTypeBeanApiResponse.data.getLiveId());
                                    break;
                                // A closed room goes straight to the activity's join check with
                                // the live id first, the room id second and the flag true; the
                                // ONLINE path reaches the same call with false.
                                case "CLOSED":
                                    if (context != null) {
                                        ((BaseActivity) context).checkRtmLoginStatus(liveTypeBeanApiResponse.data.getLiveId(), liveTypeBeanApiResponse.data.getId(), true);
                                    }
                                    break;
                            }
                        }
                    } else {
                        TopToastUtils.showMessage(liveTypeBeanApiResponse.msg);
                    }
                    ((BaseActivity) context).dismissLoadDialog();
                }, throwable -> {
                    TopToastUtils.showMessage(RxPresenter.getErrorMsg(throwable));
                    ((BaseActivity) context).dismissLoadDialog();
                });
    }

    /**
     * 踢人操作
     *
     * @param roomId
     * @param liveId
     */
    private void kickOutAndRefresh(String roomId, String liveId) {
        // Removes the https scheme and every slash from the base URL, so a scheme, host and
        // trailing slash become the bare host; any path segments would be joined onto it without
        // separators.
        String url = AppConstants.ASSET_BASE_URL.replace("https://", "").replace("/", "");
        JSONObject params = new JSONObject();
        // The live id, not the room id, is sent as liveRoomId.
        params.put("liveRoomId", liveId);
        ApiFactory.getRoomAPI().accessKickOut(url, params)
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(apiResponse -> {
                    handleKickOutResult(apiResponse.code, apiResponse.msg, roomId, liveId);
                    ((BaseActivity) context).dismissLoadDialog();
                }, throwable -> {
                    ((BaseActivity) context).dismissLoadDialog();
                    // A failure becomes code -1 with the throwable's message and goes through the
                    // same handler, so it shows a toast instead of joining.
                    handleKickOutResult(-1, throwable.getMessage(), roomId, liveId);
                });
    }

    /**
     * Only code 0 proceeds to the microphone check; the argument order switches here to liveId,
     * then roomId.
     */
    private void handleKickOutResult(int code, String msg, String roomId, String liveId) {
        if (code == 0) {
            if (context != null) {
                checkAudioPermissionAndJoin(liveId, roomId);
            }
        } else {
            TopToastUtils.showMessage(msg);
        }
    }

    /**
     * 检查kit录音权限并进入直播间
     *
     * @param liveId
     * @param roomId
     */
    private void checkAudioPermissionAndJoin(String liveId, String roomId) {
        // Prompting happens only when the room needs the microphone and RECORD_AUDIO is not yet
        // granted; requireNonNull throws on a null context, which handleKickOutResult already
        // excludes.
        if (RoomManager.getInstance().needApplyMicroPermission()
                && !((BaseActivity) Objects.requireNonNull(context)).checkPermissions(new String[]{Manifest.permission.RECORD_AUDIO})) {
            // Only the dialog's middle button sets this flag, so after one such tap later joins
            // skip the dialog.
            if (PreferenceHelper.get().get("record_audio_tip", false)) {
                // 已提示过权限说明，直接进入
                ((BaseActivity) context).checkRtmLoginStatus(liveId, roomId, false);
                return;
            }
            // The middle button and the showPermission listener both call the same join; only the
            // middle button records the flag.
            PermissionTipDialogFragment.instance()
                    .setMiddleOnClickListener(v -> {
                        PreferenceHelper.get().put("record_audio_tip", true).commitSync();
                        ((BaseActivity) context).checkRtmLoginStatus(liveId, roomId, false);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    })
                    .showPermission(((BaseActivity) context).getSupportFragmentManager(),
                            "麦克风：用户房间内进行语音沟通", v -> {
                                ((BaseActivity) context).checkRtmLoginStatus(liveId, roomId, false);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }, null);
        } else {
            ((BaseActivity) context).checkRtmLoginStatus(liveId, roomId, false);
        }
    }

    /**
     * A granted request needs no follow-up in this view.
     */
    @Override
    public void permissionSuccess(int requestCode) {

    }

    /**
     * A denial only shows a toast; joining is not retried here.
     */
    @Override
    public void permissionFail(int requestCode) {
        TopToastUtils.showMessage("请在应用管理权限设置中允许麦克风权限,否则可能造成应用意外关闭");
    }
}
