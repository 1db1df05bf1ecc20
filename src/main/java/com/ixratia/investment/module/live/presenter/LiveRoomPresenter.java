/*
 * Drives the live room screen's server calls: applying for and subscribing to a live, starting it
 * and then fetching its live type, loading the room detail together with the room user info, and
 * reporting a share event. Results go to the RoomUserView held in liveRoomView, or to top toasts.
 * getRoomInfo is the only method that uses the presenter's fields. It merges two requests, sorts
 * each response by its data type in onNext, and hands the combined detail to the view in
 * onCompleted. startLive calls getLiveType once the start succeeds, so a successful start ends in
 * getLiveTypeResult.
 */
package com.ixratia.investment.module.live.presenter;
import com.ixratia.investment.utils.ToastUtils;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.live.view.LiveRoomContracts;
import com.ixratia.investment.live.room.RoomManager;
import com.ixratia.investment.module.live.model.RoomBaseInfoBean;
import com.ixratia.investment.module.live.model.RoomBaseUserInfoBean;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.NetworkUtils;

import rx.Observable;
import rx.Observer;
import rx.Subscription;

/**
 * View calls go through the constructor's liveRoomView rather than getMvpView. The one exception
 * is the isViewNotAttached check in getRoomInfo's error path.
 */
public class LiveRoomPresenter extends RxPresenter<LiveRoomContracts.RoomUserView> {

    /**
     * Set from the room detail response in getRoomInfo and handed to the view on completion. Cleared
     * at the start of each call and stays null if that call's detail did not succeed.
     */
    private RoomBaseInfoBean roomInfo;
    /**
     * These codes are reset at the start of each getRoomInfo call. Once either is non-zero, every
     * later response in that call also shows its message.
     */
    private int roomInfoErrorCode;
    private int userInfoErrorCode;

    private final LiveRoomContracts.RoomUserView liveRoomView;

    public LiveRoomPresenter(LiveRoomContracts.RoomUserView liveRoomView) {
        this.liveRoomView = liveRoomView;
    }

    /**
     * 申请直播
     */
    public void applyLive(String roomId) {
        // Removes the scheme and every slash from ASSET_BASE_URL, so a scheme-prefixed value with
        // a trailing slash becomes the bare name passed to applyLive.
        String baseUrl = AppConstants.ASSET_BASE_URL.replace("https://", "").
                replace("/", "");
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", roomId);
        Subscription subscribe = ApiFactory.getRoomAPI().applyLive(baseUrl, jsonObject)
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(roomInfo -> {
                    // Code 0 reports status 0 and any other code reports status 1. The third
                    // argument, true, marks the result as coming from applyLive; subscribeLive
                    // passes false.
                    if (roomInfo.code == 0) {
                        liveRoomView.subscribeLiveRes(0, roomInfo.msg, true);
                    } else {
                        liveRoomView.subscribeLiveRes(1, roomInfo.msg, true);
                    }
                }, throwable -> {
                    // A thrown error also reports status 1, with the throwable's message as the
                    // text.
                    liveRoomView.subscribeLiveRes(1, throwable.getMessage(), true);
                });
        addSubscription(subscribe);
    }

    /**
     * 获取直播间类型
     */
    public void getLiveType(String liveType,boolean isAnonymous) {
        Subscription subscribe = ApiFactory.getRoomAPI().getLiveType(liveType)
                .map(ResponseHandler.filterResponse())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(roomInfo -> {
                    if (roomInfo.code == 0) {
                        // A successful response with null data ends silently: no view call, no
                        // change to the dialog and no change to RoomManager.
                        if (roomInfo.data == null) return;
                        //平台类型为0时需要申请麦克风权限
                        RoomManager.getInstance().setNeedApplyMicroPermission(roomInfo.data.getLivePlatformType() == 0);
                        //获取直播间类型完成
                        liveRoomView.getLiveTypeResult(roomInfo.data,isAnonymous);
                    } else {
                        // On a non-zero code the loading dialog is closed before the message is
                        // toasted.
                        if (liveRoomView != null) {
                            liveRoomView.showLoadingDialog(false);
                        }
                        TopToastUtils.showMessage(roomInfo.msg);
                    }

                }, throwable -> TopToastUtils.showMessage(getErrorMsg(throwable)));
        addSubscription(subscribe);
    }

    public void getRoomInfo(String roomId) {
        // An empty or null roomId sends no request and leaves the previous roomInfo and error
        // codes as they were.
        if (TextUtils.isEmpty(roomId)) return;
        // These are reset before the merge so that a failed detail request cannot pass on the
        // detail from an earlier call.
        roomInfo = null;
        roomInfoErrorCode = 0;
        userInfoErrorCode = 0;
        // merge subscribes to both requests at once and emits each response as it arrives, in
        // either order, so onNext must tell them apart by data type. An error from either request
        // skips onCompleted.
        Subscription subscription = Observable.merge(
                ApiFactory.getRoomAPI().getRoomDetailNew(roomId),
                ApiFactory.getRoomAPI().getRoomUserListApi(roomId))
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse()).subscribe(new Observer<ApiResponse<?>>() {
                    // This is a field of the Observer, unlike roomInfo, so each call starts with
                    // no user info.
                    private RoomBaseUserInfoBean userInfo;

                    @Override
                    public void onCompleted() {
                        // Runs once both requests complete. It passes the detail from this call,
                        // which may be null, with the user info attached when both succeeded.
                        if (roomInfo != null && userInfo != null) {
                            roomInfo.roomBaseUserInfoBean = userInfo;
                        }
                        // The view must accept null here. It gets null whenever the detail
                        // response had a non-zero code or carried no RoomBaseInfoBean data.
                        liveRoomView.queryRoomUserDataResp(roomInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // On error, queryRoomUserDataResp is never called and the view gets
                            // only this message. The try block stops an exception thrown by a view
                            // call from escaping onError.
                            if (isViewNotAttached()) return;
                            String errorInfo = !NetworkUtils.hasInternet() ? "\u4f3c\u4e4e\u4e0e\u4e92\u8054\u7f51\u65ad\u5f00\u94fe\u63a5" : "\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25";
                            liveRoomView.showErrorInfo(errorInfo);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(ApiResponse<?> apiResponse) {
                        // Responses are sorted by the runtime type of data, since merge delivers
                        // both as ApiResponse<?>. A response whose data is null matches neither
                        // check, so its code is never recorded.
                        if (apiResponse.data instanceof RoomBaseInfoBean) {
                            if (apiResponse.code == 0) {
                                roomInfo = (RoomBaseInfoBean) apiResponse.data;
                            } else {
                                roomInfoErrorCode = apiResponse.code;
                            }
                        }
                        if (apiResponse.data instanceof RoomBaseUserInfoBean) {
                            if (apiResponse.code == 0) {
                                // The user info is kept and attached to the room detail object on completion.
                                userInfo = (RoomBaseUserInfoBean) apiResponse.data;
                            } else {
                                userInfoErrorCode = apiResponse.code;
                            }
                        }
                        // For example, detail code 5 followed by user code 0 toasts the messages
                        // of both responses. User code 0 followed by detail code 5 toasts only the
                        // second.
                        if (userInfoErrorCode != 0 || roomInfoErrorCode != 0) {
                            TopToastUtils.showMessage(apiResponse.msg);
                        }
                    }
                });
        addSubscription(subscription);
    }


    /**
     * 查询一场直播关联的用户信息
     */
    public void getRoomUserList(String roomId) {
        if (TextUtils.isEmpty(roomId)) return;

        // Uses filterCode and checks the code itself. Code 0 with data goes to roomUserInfo, and a
        // non-zero code with data toasts its message. A missing response or missing data toasts
        // the text the other error paths use when a connection exists.
        Subscription subscription = ApiFactory.getRoomAPI().getRoomUserListApi(roomId)
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterCode())
                .subscribe(apiResponse -> {
                    if (apiResponse != null && apiResponse.data != null) {
                        if (apiResponse.code == 0) {
                            liveRoomView.roomUserInfo(apiResponse.data);
                        } else {
                            TopToastUtils.showMessage(apiResponse.msg);
                        }
                    } else {
                        TopToastUtils.showMessage("\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25");
                    }

                }, throwable -> {
                    String errorMsg = getErrorMsg(throwable);
                    liveRoomView.showErrorInfo(errorMsg);
                });
        addSubscription(subscription);
    }

    public void shareSuccess(String roomId) {
        // Sends roomId with the fixed argument "4". The outcome is only logged; the view is never
        // called.
        Subscription subscription = ApiFactory.getRoomAPI().liveRoomUserEvent(roomId, "4")
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(shareInfo -> {
                    Log.e("TAG", "shareSuccess: " + shareInfo.msg);
                }, throwable -> {
                    Log.e("TAG", "shareError: " + throwable.getMessage());
                });
        addSubscription(subscription);
    }

    /**
     * 开播
     */
    public void startLive(String roomId, boolean isAnonymous) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("liveRoomId", roomId);
        Subscription subscription = ApiFactory.getRoomAPI().startLive(jsonObject)
                .map(ResponseHandler.filterCode())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(roomInfo -> {
                    // A successful start moves straight on to getLiveType with the same roomId and
                    // anonymity flag, so the view learns of the start through getLiveTypeResult.
                    if (roomInfo.code == 0) {
                        getLiveType(roomId,isAnonymous);
                    } else {
                        // On a non-zero code the loading dialog is closed, the message is toasted,
                        // and no live type is requested.
                        if (liveRoomView != null) {
                            liveRoomView.showLoadingDialog(false);
                        }
                        TopToastUtils.showMessage(roomInfo.msg);
                    }
                }, throwable -> TopToastUtils.showMessage(getErrorMsg(throwable)));
        addSubscription(subscription);
    }

    /**
     * 订阅直播
     */
    public void subscribeLive(String roomId) {
        // Builds the same bare name from ASSET_BASE_URL as applyLive.
        String baseUrl = AppConstants.ASSET_BASE_URL.replace("https://", "").
                replace("/", "");
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", roomId);
        Subscription subscription = ApiFactory.getRoomAPI().subscribeLive(baseUrl, jsonObject)
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(response -> {
                    // Success reports code 0 with false as the third argument. Unlike applyLive, a
                    // non-zero code closes the dialog and toasts instead of calling
                    // subscribeLiveRes. A thrown error still reports status 1.
                    if (response.code == 0) {
                        liveRoomView.subscribeLiveRes(response.code, response.msg, false);
                    } else {
                        if (liveRoomView != null) {
                            liveRoomView.showLoadingDialog(false);
                        }
                        TopToastUtils.showMessage(response.msg);
                    }
                }, throwable -> {
                    liveRoomView.subscribeLiveRes(1, throwable.getMessage(), false);
                });
        addSubscription(subscription);
    }


    @Override
    public void start() {

    }

}
