/*
 * Drives a live list screen through LiveListView: it fetches capped pages of lives, resolves a
 * room's live type, starts a live, books or applies for a live and removes a user from a room.
 * Each request is added as a subscription, switched to the app schedulers and answered through
 * getMvpView. startLive chains into getLiveType on success, and getLiveType updates the
 * RoomManager singleton's microphone-permission flag before handing the type to the view. The
 * booking and kick-out calls build their path id from AppConstants.ASSET_BASE_URL.
 */
package com.ixratia.investment.module.live.presenter;
import com.ixratia.investment.utils.ToastUtils;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.LiveBean;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.live.view.LiveListView;
import com.ixratia.investment.live.room.RoomManager;
import com.ixratia.investment.utils.TopToastUtils;

public class LivePresenter extends RxPresenter<LiveListView> {
    @Override
    public void start() {

    }

    /**
     * 获取直播列表，每页最多40条
     */
    public void getLiveList(boolean showLoading, final int page, int pageSize, String status) {
        getMvpView().showDialog(showLoading);
        // Caps the request at 40: a pageSize of 50 becomes 40, while 20 is sent unchanged.
        if (pageSize >= 40) {
            pageSize = 40;
        }
        addSubscription(ApiFactory.getRoomAPI().liveAndActivity(page, pageSize, status)
                .map(ResponseHandler.extractResponse())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(liveList -> {
                    getMvpView().showDialog(false);
                    boolean hasMore = false;
                    int listPage = liveList.getTotalPages();
                    // More pages exist only while the requested page is below the server's total,
                    // so page 2 of 3 gives true and page 3 of 3 gives false.
                    if (page < listPage) {
                        hasMore = true;
                    }
                    getMvpView().loadLiveList(liveList.getData(), hasMore, page);
                }, throwable -> getMvpView().loadLiveErrorOrEmpty(true)));
    }

    /**
     * 获取直播类型
     */
    public void getLiveType(final String liveRoomId, final boolean isBpTypeChoice) {
        getMvpView().showLoadDialog(true);
        addSubscription(ApiFactory.getRoomAPI().getLiveType(liveRoomId)
                .map(ResponseHandler.filterResponse())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(model -> {
                    if (model.code == 0) {
                        // A success without data only closes the dialog; the view gets no type
                        // result.
                        if (model.data == null) {
                            getMvpView().showLoadDialog(false);
                            return;
                        }
                        // Microphone permission is required only for platform type 0, and the flag
                        // is set before the view reacts to the result.
                        RoomManager.getInstance().setNeedApplyMicroPermission(model.data.getLivePlatformType() == 0);
                        getMvpView().getLiveTypeResult(model.data, isBpTypeChoice);
                    } else {
                        TopToastUtils.showMessage(model.msg);
                    }
                    getMvpView().showLoadDialog(false);
                }, throwable -> {
                    TopToastUtils.showMessage(getErrorMsg(throwable));
                    getMvpView().showLoadDialog(false);
                })
        );
    }

    /**
     * 开始直播，成功后重新获取直播类型
     */
    public void startLive(String liveRoomId, final boolean isBpTypeChoice) {
        JSONObject paramObject = new JSONObject();
        paramObject.put("liveRoomId", liveRoomId);
        addSubscription(ApiFactory.getRoomAPI().startLive(paramObject).map(ResponseHandler.filterCode()).compose(RxSchedulers.switchSchedulers()).subscribe(liveTypeBean -> {
            // Re-fetches the live type so the view gets the room's state after starting; a failure
            // only shows a toast.
            getLiveType(liveRoomId, isBpTypeChoice);
        }, throwable -> TopToastUtils.showMessage(getErrorMsg(throwable))));
    }

    public void applyLive(LiveBean.DataBean bean) {
        getMvpView().showLoadDialog(true);
        String liveRoomId = AppConstants.ASSET_BASE_URL.replace("https://", "").replace("/", "");
        JSONObject json = new JSONObject();
        json.put("id", bean.getId());
        addSubscription(ApiFactory.getRoomAPI()
                .applyLive(liveRoomId,json)
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(response -> {
                    // Both branches report the server code and message with the last flag true,
                    // which marks this as an apply result; the view decides what to do by the
                    // code.
                    if (response.code == 0) {
                        getMvpView().subscribeResult(response.code, response.msg,bean,true);
                    } else {
                        getMvpView().subscribeResult(response.code, response.msg,bean,true);
                    }
                    getMvpView().showLoadDialog(false);
                }, throwable -> {
                    getMvpView().showLoadDialog(false);
                    // Transport errors are reported as code 1 with the exception message.
                    getMvpView().subscribeResult(1, throwable.getMessage(),bean,true);
                 })
        );
    }

    /**
     * 预约
     */
    public void liveSubscribe(LiveBean.DataBean bean) {
        getMvpView().showLoadDialog(true);
        String liveRoomId = AppConstants.ASSET_BASE_URL.replace("https://", "").replace("/", "");
        JSONObject json = new JSONObject();
        json.put("id", bean.getId());
        addSubscription(ApiFactory.getRoomAPI()
                .subscribeLive(liveRoomId,json)
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(response -> {
                    // Same flow as applyLive but with the flag false; transport errors use code 2,
                    // so the view can tell them apart from applyLive's code 1.
                    getMvpView().subscribeResult(response.code, response.msg,bean,false);
                    getMvpView().showLoadDialog(false);
                }, throwable -> {
                    getMvpView().subscribeResult(2, throwable.getMessage(),bean,false);
                    getMvpView().showLoadDialog(false);
                }));
    }

    /**
     * 踢出某一个人
     */
    public void accessKickOut(String uid,String liveRoomId) {
        String id=AppConstants.ASSET_BASE_URL.replace("https://", "").replace("/", "");
        JSONObject json = new JSONObject();
        // Only liveRoomId goes into the body. uid is not sent and is only echoed to
        // accessKickOutResult, where code -1 stands for a transport error.
        json.put("liveRoomId", liveRoomId);
        addSubscription(ApiFactory.getRoomAPI()
                .accessKickOut(id,json)
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(response -> {
                    getMvpView().accessKickOutResult(response.code, response.msg,uid,liveRoomId);
                    getMvpView().showLoadDialog(false);
                }, throwable -> {
                    getMvpView().showLoadDialog(false);
                    getMvpView().accessKickOutResult(-1, throwable.getMessage(),uid,liveRoomId);
                }));
    }


}
