/*
 * Shows the paged system-message list and handles taps on its rows. Taps either open a message's
 * link or, for helper rows, ask the presenter to start or look up a live room. The fragment is the
 * click listener handed to the adapter for every row. It is also the LiveTypeView the presenter
 * reports back to, through showLoading and showTypeResult. The room state returned in
 * showTypeResult decides between opening a subscription page, entering a live room (possibly after
 * a microphone prompt) and opening a replay.
 */
package com.ixratia.investment.module.message.system;
import com.ixratia.investment.utils.ToastUtils;

import android.Manifest;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.list.BaseRefreshListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.bean.LiveTypeBean;
import com.ixratia.investment.bean.SystemMessageExtra;
import com.ixratia.investment.bean.SystemMessageList;
import com.ixratia.investment.link.UrlRouter;
import com.ixratia.investment.live.room.RoomManager;
import com.ixratia.investment.module.live.ui.activity.SubscribeLiveActivity;
import com.ixratia.investment.module.message.chatManager.view.ApplyNameActivity;
import com.ixratia.investment.module.message.chatManager.view.LiveTypeView;
import com.ixratia.investment.service.UnreadService;
import com.ixratia.investment.utils.CommonUtils;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.dialog.MessageDialog;
import com.ixratia.investment.widget.dialog.PermissionTipDialogFragment;
import com.ixratia.investment.widget.refresh.WelroRixClassicsHeader;

import java.util.List;

public class SystemMsgFragment extends BaseRefreshListFragment<List<SystemMessageList>, SystemMessageList,
        SystemMsgPresenter>
        implements View.OnClickListener, LiveTypeView {

    @Override
    protected void onViewInflated() {
        super.onViewInflated();
        mRefreshLayout.setBackgroundColor(ViewUtils.getColor(R.color.color_F5F5F5));
        WelroRixClassicsHeader welroRixClassicsHeader = new WelroRixClassicsHeader(getActivity());
        welroRixClassicsHeader.setPrimaryColorId(R.color.transparent);
        mRefreshLayout.setRefreshHeader(welroRixClassicsHeader);
    }

    @Override
    protected void resetVisibilityFlags() {
        super.resetVisibilityFlags();
        // Runs after the base reset, so the auto-refresh flag ends up true whatever the base class
        // set it to.
        setAutoRefreshDataBool(true);
    }

    @Override
    public int setPageSize() {
        // Matches the page size of 10 that the presenter passes to the message API.
        return 10;
    }

    @Override
    protected BaseRefreshLoadMoreAdapter<SystemMessageList> createAdapter() {
        return new SystemMsgAdapter(getContext(), this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sl_system_view:
                // System rows carry their message as a tag keyed by R.id.tv_content. Both
                // instanceof checks guard the two casts that follow.
                if (v.getTag(R.id.tv_content) instanceof SystemMessageList && v.getContext() instanceof Activity) {
                    SystemMessageList data = (SystemMessageList) v.getTag(R.id.tv_content);
                    SystemMessageExtra dataExtra = data.extra;
                    // Company recommendation notices go to a fixed in-app route and break before
                    // the read flag is set, so those rows keep their unread state.
                    if (dataExtra != null && "COMPANY_RECOMMEND_SYS_NOTICE".equals(dataExtra.msgType)) {
                        UrlRouter.webUrlFormat("krtou://findCom", getActivity());
                        break;
                    }
                    if (data.extra != null) {
                        UrlRouter.webUrlFormat(data.extra.actUrl, (Activity) v.getContext(), data.createdAt);
                    }
                    // Every other system row is marked read locally and the whole list is redrawn,
                    // even when extra is null and nothing was opened.
                    data.readed = true;
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_service:
                CommonUtils.startService();
                break;
            case R.id.ll_live_helper:
                // Helper rows store the message as the view's plain tag, with no key, unlike
                // system rows.
                final SystemMessageList model = (SystemMessageList) v.getTag();
                SystemMessageExtra extra = model.extra;
                if (extra != null) {
                    // actType 3 starts the live room, 4 opens the name application screen, and any
                    // other value looks up the room's type.
                    switch (extra.actType) {
                        case 3:
                            if (TextUtils.isEmpty(extra.liveRoomId)) {
                                TopToastUtils.showMessage("房间Id为空！");
                                return;
                            }
                            // While the user is in a live or replay room, the tap only offers to
                            // leave that room; it does not go on to start the new one.
                            if (UserManager.getInstance().inRoom() || UserManager.getInstance().inReplayRoom()) {
                                //用户在其它房间时提示先离开当前房间
                                MessageDialog dialog = new MessageDialog(getActivity());
                                dialog.show("请先离开当前直播间", false, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Leaves whichever kind of room is active, live first,
                                        // otherwise replay.
                                        if (UserManager.getInstance().inRoom()) {
                                            ((BaseActivity) getActivity()).leaveRoom(false, false, false, null, null);
                                        } else {
                                            ((BaseActivity) getActivity()).leaveReplayRoom();
                                        }
                                        dialog.dismiss();
                                    }
                                });
                                dialog.show();
                                return;
                            }
                            // The presenter starts the room and, on success, fetches its type,
                            // which ends in showTypeResult below.
                            listPresenter.startLive(model.extra.liveRoomId);
                            break;
                        case 4:
                            startActivity(ApplyNameActivity.newInstance(getActivity()));
                            break;

                        default:
                            if (TextUtils.isEmpty(extra.liveRoomId)) {
                                TopToastUtils.showMessage("房间Id为空！");
                            } else {
                                listPresenter.getLiveType(model.extra.liveRoomId);
                            }
                            break;
                    }
                } else {
                    // A helper message without extra cannot be routed, so only a toast is shown.
                    TopToastUtils.showMessage("消息异常，请刷新后重试");
                }
                break;
        }
    }

    /**
     * The presenter calls this with true before each room request and with false on both success
     * and error.
     */
    @Override
    public void showLoading(boolean show) {
        if (show) {
            showLoadDialog();
        } else {
            dismissLoadDialog();
        }
    }

    @Override
    public void showTypeResult(final LiveTypeBean liveTypeBean) {
        // An empty room type is ignored silently; an empty id only shows a toast.
        if (!TextUtils.isEmpty(liveTypeBean.getLiveRoomType())) {
            if (TextUtils.isEmpty(liveTypeBean.getId())) {
                TopToastUtils.showMessage("房间id或直播id不可为空！");
                return;
            }
            switch (liveTypeBean.getLiveRoomType()) {
                case "SUBSCRIBED"://已预约
                    startActivity(SubscribeLiveActivity.getIntent(getActivity(), "" + liveTypeBean.getId()));
                    break;
                //进入正在直播的房间
                case "ONLINE":
                    // The microphone prompt appears only when the presenter flagged this room as
                    // needing it (platform type 0) and RECORD_AUDIO is not yet granted.
                    if (RoomManager.getInstance().needApplyMicroPermission() &&
                            !((BaseActivity) getActivity()).checkPermissions(new String[]{Manifest.permission.RECORD_AUDIO})) {
                        // The record_audio_tip preference remembers that the prompt was shown
                        // once; after that the room is entered without asking.
                        if (PreferenceHelper.get().get("record_audio_tip", false)) {    //已经提示过, 不再提示
                            ((BaseActivity) getActivity()).checkRtmLoginStatus(liveTypeBean.getLiveId(), liveTypeBean.getId(), false);
                            return;
                        }
                        PermissionTipDialogFragment instance = PermissionTipDialogFragment.instance().
                                setMiddleOnClickListener(v -> {
                                    // Saves the flag synchronously, so it is stored before the
                                    // room is entered.
                                    PreferenceHelper.get().put("record_audio_tip", true).commitSync();
                                    ((BaseActivity) getActivity()).checkRtmLoginStatus(liveTypeBean.getLiveId(), liveTypeBean.getId(), false);
                                });
                        // This listener enters the room without saving the flag, so taking this
                        // path shows the prompt again next time.
                        instance.showPermission(getChildFragmentManager(), "麦克风：用户房间内进行语音沟通", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ((BaseActivity) getActivity()).checkRtmLoginStatus(liveTypeBean.getLiveId(), liveTypeBean.getId(), false);
                            }
                        }, null);
                    } else {
                        ((BaseActivity) getActivity()).checkRtmLoginStatus(liveTypeBean.getLiveId(), liveTypeBean.getId(), false);
                    }
                    break;
                case "CLOSED"://观看回顾
                    ((BaseActivity) getActivity()).checkRtmLoginStatus(liveTypeBean.getLiveId() + "", liveTypeBean.getId(), true);
                    break;
                default://其他
                    break;
            }
        }
    }

    @Override
    public SystemMsgPresenter providePresenter() {
        return new SystemMsgPresenter(this);
    }

    @Override
    public void showContent(List<SystemMessageList> data, boolean refresh) {
        super.showContent(data, refresh);
        // Only a refresh, not a load-more, starts UnreadService with the chatCall action.
        if (refresh) {
            UnreadService.start("com.ixratia.investment.service.action.chatCall");
        }
        // The empty placeholder is set only when the adapter holds no items and the batch just
        // received is null or empty.
        if (adapter.getItemCount() == 0) {
            if (data == null || data.size() == 0) {
                adapter.setEmpty(true, "抱歉，没有找到您要的内容");
                adapter.notifyDataSetChanged();
            }
        }
    }
}
