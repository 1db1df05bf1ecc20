/*
 * Loads system messages in pages of 10, using the id of the last message received as a cursor, and
 * serves the live-room requests made from the list. A refresh sends an empty cursor, and a
 * load-more sends lastMsgId, which each non-empty page updates. getLiveType and startLive report
 * to the LiveTypeView given at construction, wrapping each request in showLoading calls. startLive
 * chains into getLiveType on success.
 */
package com.ixratia.investment.module.message.system;
import com.ixratia.investment.utils.ToastUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.list.BaseListPresenter;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.SystemMessageList;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.live.room.RoomManager;
import com.ixratia.investment.module.message.chatManager.view.LiveTypeView;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

public class SystemMsgPresenter extends BaseListPresenter<List<SystemMessageList>> {

    /**
     * Load-more cursor: the id of the last message in the most recent non-empty page.
     */
    private String lastMsgId;
    private LiveTypeView liveTypeView;

    public SystemMsgPresenter(LiveTypeView v) {
        this.liveTypeView = v;
    }

    private void getData(boolean refresh) {
        addSubscription(ApiFactory.getMessageAPI().sysMsg(refresh ? "" : String.valueOf(lastMsgId), true, "INVESTOR",
                10, "300")
                .map(ResponseHandler.extractResponse())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(data -> {
                    // An empty or missing page leaves the cursor unchanged, so the next load-more
                    // repeats the same cursor.
                    if (data.msgList != null && data.msgList.size() > 0) {
                        lastMsgId = data.msgList.get(data.msgList.size() - 1).id;
                    }
                    getMvpView().showContent(data.msgList, refresh);
                }, e -> {
                    getMvpView().showErrorPage("网络错误");
                    // The error text is shown 500 ms later and skipped if the view has detached by
                    // then. It depends on whether any network is available.
                    ViewUtils.postDelayed(() -> {
                        if (isViewNotAttached()) return;
                        getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                    }, 500);
                }));
    }

    public void getLiveType(String liveId) {
        liveTypeView.showLoading(true);
        addSubscription(ApiFactory.getRoomAPI().getLiveType(liveId)
                .map(ResponseHandler.extractResponse())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(liveTypeBean -> {
                    //按直播平台类型决定是否需要申请麦克风权限
                    if (liveTypeBean != null) {
                        // Platform type 0 marks the room as needing the microphone permission; the
                        // fragment's ONLINE branch reads this flag.
                        RoomManager.getInstance().setNeedApplyMicroPermission(liveTypeBean
                                .getLivePlatformType() == 0);
                    }
                    liveTypeView.showTypeResult(liveTypeBean);
                    liveTypeView.showLoading(false);
                }, e -> {
                    TopToastUtils.showMessage(RxPresenter.getErrorMsg(e));
                    liveTypeView.showLoading(false);
                }));
    }

    @Override
    public void start() {
        getData(true);
    }

    @Override
    public void onLoadingMore() {
        getData(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getData(true);
    }

    public void startLive(String liveRoomId) {
        liveTypeView.showLoading(true);
        JSONObject jsonObject = new JSONObject();
        // The request body is a JSON object with a single liveRoomId key.
        jsonObject.put("liveRoomId", liveRoomId);
        addSubscription(ApiFactory.getRoomAPI().startLive(jsonObject)
                .map(ResponseHandler.filterCode())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(result -> {
                    // Once the room has started, its type is fetched so the fragment can enter it.
                    getLiveType(liveRoomId);
                    liveTypeView.showLoading(false);
                }, e -> {
                    TopToastUtils.showMessage(RxPresenter.getErrorMsg(e));
                    liveTypeView.showLoading(false);
                }));
    }
}
