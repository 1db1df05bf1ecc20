/*
 * Shows the list of users with raised hands and a switch that allows or forbids hand raising.
 * Building the view loads the room's current hands type to set the switch and fills the list from
 * RoomManager. The list is rebuilt whenever the EVENT_REFRESH_HAND_UP_LIST event arrives. Flipping
 * the switch sends the new type to the server, and a failure puts the switch back to the last
 * accepted value. displayMode 1 docks the dialog to the right; any other value docks it to the
 * bottom.
 */
package com.ixratia.investment.module.live.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.framework.common.view.dialog.BaseDialogFragment;
import com.ixratia.investment.live.room.RoomManager;
import com.ixratia.investment.module.live.model.AgoraMessage;
import com.ixratia.investment.module.live.ui.adapter.HandUpAdapter;
import com.ixratia.investment.module.profile.investor.view.UserProfileActivity;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.widget.SwitchButton;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 举手列表
 */

public class HandUpListDialogFragment extends BaseDialogFragment {

    @BindView(R.id.sb_hand_up)
    SwitchButton mHandUpSwitch;
    @BindView(R.id.hand_up_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.hand_up_top_view)
    View hand_up_top_view;

    /**
     * The list last shown. initData replaces it with RoomManager's list, and item clicks index
     * into it by adapter position.
     */
    private List<AgoraMessage> handUpUsers = new ArrayList<>();
    private String roomId;

    /**
     * 1 places the dialog at the right as a side panel; any other value places it at the bottom.
     */
    private int displayMode;

    private HandUpAdapter adapter;

    //举手类型（0不允许1允许）
    private int handsType;

    /**
     * Both values are also saved in onSaveInstanceState and read back in onCreateDialog, because a
     * recreated fragment is built with the no-argument constructor.
     */
    public HandUpListDialogFragment(String roomId, int displayMode) {
        this.roomId = roomId;
        this.displayMode = displayMode;
    }

    //获取直播间信息
    private void loadRoomDetail() {
        showLoading();
        ApiFactory.getRoomAPI()
                .getRoomDetail(RoomManager.getInstance().getRoomId())
                .compose(RxSchedulers.switchSchedulers())
                .compose(bindToLifecycle())
                .subscribe(response -> {
                    dismissLoading();
                    if (response == null) {
                        ToastUtils.showMessage("网络请求失败");
                        return;
                    }
                    if (response.code == 0) {
                        // The server's value becomes the confirmed state. applyHandUpState
                        // attaches the switch listener only after setting the switch, so loading
                        // does not send an update back.
                        handsType = response.data.getHandsType();
                        applyHandUpState(handsType);
                    } else {
                        ToastUtils.showMessage(response.msg);
                    }
                }, error -> {
                    dismissLoading();
                    ToastUtils.showMessage(RxPresenter.getErrorMsg(error));
                });
    }


    private void bindSwitchListener() {
        // The switch's state after the change decides what is sent: checked sends 1, unchecked
        // sends 0.
        mHandUpSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            updateHandPermission(mHandUpSwitch.isChecked() ? 1 : 0);
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
    }

    public static HandUpListDialogFragment getInstance(String roomId, int displayMode) {
        return new HandUpListDialogFragment(roomId, displayMode);
    }

    private void initData() {
        // The list is re-read from RoomManager on each call. An empty list clears the adapter and
        // shows the empty layout; otherwise the adapter's data is replaced. Before initDialogView
        // creates the adapter, only the field is updated.
        handUpUsers = RoomManager.getInstance().getUsers_hands_up();
        if (adapter != null) {
            if (handUpUsers.isEmpty()) {
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                adapter.setEmptyView(ResourceUtils.inflate(getActivity(), R.layout.layout_hand_up_empty));
            } else {
                adapter.setNewData(handUpUsers);
            }
        }
    }

    /**
     * Used on recreation; roomId and displayMode are then restored from the saved state in
     * onCreateDialog.
     */
    public HandUpListDialogFragment() {
    }


    @Override
    protected void initDialogView() {
        // The room request starts first and sets the switch when it returns, while the list is
        // filled right away by initData at the end.
        loadRoomDetail();
        hand_up_top_view.setOnClickListener(v -> {
            if (getDialog() != null) {
                getDialog().dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The adapter starts with the field's current list, and initData below swaps in
        // RoomManager's list.
        adapter = new HandUpAdapter(context, handUpUsers);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_head:
                    // Tapping an avatar opens that user's profile by send id.
                    startActivity(UserProfileActivity.getIntent(getActivity(), handUpUsers.get(position).getSendId()));
                    break;
                case R.id.ll_invite_to_speak:
                    // The invited flag stops the same user being invited twice. The first tap
                    // marks the entry, asks RoomManager to make the user a speaker and redraws
                    // only that row.
                    if (!handUpUsers.get(position).isHangUpInvited()) {
                        handUpUsers.get(position).setHangUpInvited(true);
                        RoomManager.getInstance().toSpeaker(handUpUsers.get(position).getSendId());
                        adapter.notifyItemChanged(position);
                    }
                    break;
                default:
                    break;
            }
        });
        initData();
    }


    @Override
    public void dealOnMainThreadEventBus(CallResult result) {
        super.dealOnMainThreadEventBus(result);
        // Only this event rebuilds the list from RoomManager; other events are handled by the base
        // class alone.
        if ("EVENT_REFRESH_HAND_UP_LIST".equals(result.getMessage())) {
            initData();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Window settings are applied before super, and only while the activity is alive and the
        // dialog has a window. Dimming is removed and the background made transparent. A landscape
        // activity is made fullscreen; any other orientation has fullscreen cleared.
        if (!activityFinished() && getDialog() != null && getDialog().getWindow() != null) {
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            if (displayMode == 1) {
                params.gravity = Gravity.RIGHT;
            } else {
                params.gravity = Gravity.BOTTOM;
            }
            getDialog().getWindow().setAttributes(params);
            getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);
            if (getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("roomId", roomId);
        outState.putInt("displayMode", displayMode);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // After recreation the saved values replace the fields, falling back to the current values
        // when a key is missing.
        if (savedInstanceState != null) {
            roomId = savedInstanceState.getString("roomId", roomId);
            displayMode = savedInstanceState.getInt("displayMode", displayMode);
        }
        skipWindowLayout = true;
        // displayMode 1 sets the base-class rightSide flag before super creates the dialog.
        if (displayMode == 1) {
            rightSide = true;
        }
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Closing in a landscape activity hides the navigation and status bars again. This is
        // skipped when the activity is gone or finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                ResourceUtils.hideNavigationBarStatusBar(getActivity());
            }
        }
        super.onDismiss(dialog);
    }

    @Override
    public RxPresenter providePresenter() {
        return null;
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_handup_list;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The window is sized on every resume. Mode 1 takes two fifths of the screen width and the
        // full height, for example 432 px of a 1080 px wide screen. Otherwise it takes the full
        // width and three fifths of the height, for example 1200 px of a 2000 px tall screen.
        if (activityFinished()) {
            return;
        }
        if (displayMode == 1) {
            getDialog().getWindow().setLayout(AppUtils.getScreenWidth(getActivity()) * 2 / 5, AppUtils.getScreenHeight(getActivity()));
        } else {
            getDialog().getWindow().setLayout(AppUtils.getScreenWidth(getActivity()), AppUtils.getScreenHeight(getActivity()) * 3 / 5);
        }
    }


    @SuppressLint("CheckResult")
    private void updateHandPermission(int handsType) {
        // The parameter shadows the field: handsType is the requested value, while this.handsType
        // is the last one the server accepted.
        JSONObject json = new JSONObject();
        json.put("liveRoomId", RoomManager.getInstance().getRoomId());
        json.put("handsType", handsType);//举手类型（0不允许1允许）
        ApiFactory.getRoomAPI()
                .updateHandPermission(json)
                .compose(RxSchedulers.switchSchedulers())
                .compose(bindToLifecycle())
                .subscribe(response -> {
                    dismissLoading();
                    if (response == null) {
                        ToastUtils.showMessage("网络请求失败");
                        // The listener is removed before the switch is reset, so restoring the old
                        // value does not fire another request. applyHandUpState then reattaches
                        // it.
                        mHandUpSwitch.setOnCheckedChangeListener(null);
                        applyHandUpState(this.handsType);
                        return;
                    }
                    if (response.code == 0) {
                        // Only a successful response updates the accepted value. Turning hand
                        // raising off also clears RoomManager's raised hands and empties the list,
                        // showing the empty layout.
                        this.handsType = handsType;
                        if (handsType == 0) {
                            ToastUtils.showMessage("主持人关闭了举手功能");
                            RoomManager.getInstance().clear_hands_up();
                            adapter.getData().clear();
                            adapter.notifyDataSetChanged();
                            adapter.setEmptyView(ResourceUtils.inflate(getActivity(), R.layout.layout_hand_up_empty));
                        }
                    } else {
                        ToastUtils.showMessage(response.msg);
                        mHandUpSwitch.setOnCheckedChangeListener(null);
                        applyHandUpState(this.handsType);
                    }
                }, error -> {
                    ToastUtils.showMessage(RxPresenter.getErrorMsg(error));
                    mHandUpSwitch.setOnCheckedChangeListener(null);
                    applyHandUpState(this.handsType);
                });
    }

    private void applyHandUpState(int handsType) {
        // setChecked runs before the listener is attached, so this call itself never sends an
        // update. The failure paths remove the old listener first for the same reason.
        mHandUpSwitch.setChecked(handsType == 1);
        bindSwitchListener();
    }
}
