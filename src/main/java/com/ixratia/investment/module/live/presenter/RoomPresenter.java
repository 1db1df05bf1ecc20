/*
 * Runs the network side of a live room screen: room and user info, comments, presence, likes,
 * hand-up requests, bookings and share events. All results go to the RoomView given to the
 * constructor. The other methods take their ids as arguments or from RoomManager, while
 * getRoomInfo, getRoomAndUserInfo and saveHandUp use the stored id. getRoomAndUserInfo merges the
 * room-detail and user-list requests, collects each typed response, and on completion joins them
 * into one RoomBaseInfoBean for the view.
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
import com.ixratia.investment.live.view.RoomView;
import com.ixratia.investment.live.room.RoomManager;
import com.ixratia.investment.module.live.model.RoomBaseInfoBean;
import com.ixratia.investment.module.live.model.RoomBaseUserInfoBean;
import com.ixratia.investment.module.profile.base.CompanyBpPresenter;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.UserManager;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Observer;

public class RoomPresenter extends CompanyBpPresenter<RoomView> {
    private final RoomView view;
    private String roomId;
    /**
     * Both codes are cleared at the start of each getRoomAndUserInfo call; while either is
     * non-zero, each onNext of that call shows a toast.
     */
    private int roomInfoErrorCode = 0;
    private int userInfoErrorCode = 0;
    /**
     * Kept across getRoomAndUserInfo calls and not cleared at their start, so it holds the last
     * room detail returned with code 0.
     */
    private RoomBaseInfoBean roomInfo;

    public RoomPresenter(RoomView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }


    /**
     * Must be called before the roomId-based methods; with an empty id they return early, and
     * getRoomInfo and saveHandUp also show a toast.
     */
    public void setRoomId(String id) {
        roomId = id;
    }

    /**
     * 获取房间基础信息
     */
    public void getRoomInfo() {
        if (TextUtils.isEmpty(roomId)) {
            TopToastUtils.showMessage("房间ID为空");
            return;
        }
        addSubscription(ApiFactory.getRoomAPI().getRoomDetailNew(roomId).compose(RxSchedulers.switchSchedulers()).map(ResponseHandler.filterCode()).subscribe(it -> {
            // A missing response or missing data gives a generic failure toast; with data, a
            // non-zero code shows the server message instead of reaching the view.
            if (it != null && it.data != null) {
                if (it.code == 0) {
                    this.view.getRoomBaseInfoResp(it.data, false, true);
                } else {
                    TopToastUtils.showMessage(it.msg);
                }
            } else {
                TopToastUtils.showMessage("网络请求失败");
            }
        }, throwable -> {
            String errorText = RxPresenter.getErrorMsg(throwable);
            this.view.showErrorInfo(errorText);
        }));
    }

    public void getRoomAndUserInfo() {
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        roomInfoErrorCode = 0;
        userInfoErrorCode = 0;
        // Both requests run at the same time; merge emits each response as it arrives and stops at
        // the first error, in which case onCompleted never runs.
        addSubscription(Observable.merge(ApiFactory.getRoomAPI().getRoomDetailNew(roomId), ApiFactory.getRoomAPI().getRoomUserListApi(roomId))
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(new Observer<ApiResponse<?>>() {
                    // Lives in this observer, so it starts as null on every call, unlike roomInfo.
                    private RoomBaseUserInfoBean userInfoBean;

                    @Override
                    public void onCompleted() {
                        // Joins the user list into the room info only when both arrived;
                        // view.roomInfo still runs when either is missing and may receive null.
                        if (roomInfo != null && userInfoBean != null) {
                            roomInfo.roomBaseUserInfoBean = userInfoBean;
                        }
                        view.roomInfo(roomInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Skips the message if the view has already detached; any exception while
                        // showing it is only printed.
                        try {
                            if (isViewNotAttached()) {
                                return;
                            }
                            String errorText = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
                            view.showErrorInfo(errorText);
                        }catch (Exception ex){
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(ApiResponse<?> apiResponse) {
                        // Responses are told apart by the runtime type of data; one whose data is
                        // null matches neither branch, so its code is not recorded.
                        if (apiResponse.data instanceof RoomBaseInfoBean) {
                            if (apiResponse.code == 0) {
                                roomInfo = (RoomBaseInfoBean)apiResponse.data;
                            } else {
                                // A non-zero code keeps the earlier roomInfo and only records the
                                // code. For example, code 5 sets roomInfoErrorCode, so this
                                // response and every later one in the call toast their own msg.
                                roomInfoErrorCode = apiResponse.code;
                            }
                        }
                        if (apiResponse.data instanceof RoomBaseUserInfoBean){
                            if (apiResponse.code == 0) {
                                userInfoBean = (RoomBaseUserInfoBean)apiResponse.data;
                            } else {
                                userInfoErrorCode = apiResponse.code;
                            }
                        }

                        //如果房间信息或者房间其他信息字段没拿到,走异常流程
                        if (userInfoErrorCode != 0 || roomInfoErrorCode != 0)
                            TopToastUtils.showMessage(apiResponse.msg);
                    }
                }));
    }




    /**
     * 获取面软评论数据
     */
    public void queryInwallComment() {
        // The room id comes from RoomManager, not the stored roomId. Only the first comment of a
        // non-empty list is delivered, and an empty list does nothing.
        Map<String, String> map = new HashMap<>(4);
        map.put("liveRoomId", RoomManager.getInstance().getRoomId());
        map.put("liveRoomType", "INWALL");
        addSubscription(ApiFactory.getRoomAPI().queryComment(map).compose(RxSchedulers.switchSchedulers()).subscribe(it -> {
            if (it.data != null) {

                if (!AppUtils.isListEmpty(it.data.getData())) {
                    if (it.code == 0) {
                        this.view.queryInwallCommentResp(it.data.getData().get(0));
                    } else {
                        TopToastUtils.showMessage(it.msg);
                    }
                }
            }
        }, throwable -> TopToastUtils.showMessage(RxPresenter.getErrorMsg(throwable))));
    }

    /**
     * 上报在/退出房间
     */
    public void JoinOrLeaveRoom(int roomId, final int status) {
        JSONObject paramObject = new JSONObject();
        paramObject.put("roomId", roomId);
        paramObject.put("status", status);
        addSubscription(ApiFactory.getRoomAPI().joinOrLeaveRoom(paramObject).compose(RxSchedulers.switchSchedulers()).map(ResponseHandler.filterResponse()).subscribe(it -> {
            // A non-zero code shows the server message without calling joinOrLeaveRoomResult;
            // status is echoed back on success and on error.
            if (it.code == 0) {
                this.view.joinOrLeaveRoomResult(true, null, status);
            } else {
                TopToastUtils.showMessage(it.msg);
            }
        }, throwable -> {
            String errorText = RxPresenter.getErrorMsg(throwable);
            this.view.joinOrLeaveRoomResult(false, errorText, status);
        }));
    }

    /**
     * 增加点赞数
     */
    public void commitLikeCount(String roomId, int count) {
        // The like message is sent to the room right after subscribing, without waiting for the
        // request, and the request's outcome is not reported to the view.
        addSubscription(ApiFactory.getRoomAPI().increaseNumber(roomId, count).compose(RxSchedulers.switchSchedulers()).map(ResponseHandler.filterResponse()).subscribe(it -> {
        }, throwable -> RxPresenter.getErrorMsg(throwable)));
        //发送点赞消息
        RoomManager.getInstance().sendLikeCountRoomMsg(count);
    }

    /**
     * 获取项目关联资料接口
     *
     * @param roomId
     */
    public void getProjectResource(String roomId) {
        addSubscription(ApiFactory.getRoomAPI().getProjectResource(roomId).compose(RxSchedulers.switchSchedulers()).map(ResponseHandler.filterCode()).subscribe(it -> {
            // Non-zero codes show the server message; transport errors show an error page.
            if (it.code == 0) {
                this.view.getProjectResourceListResult(it.data);
            } else {
                TopToastUtils.showMessage(it.msg);
            }
        }, throwable -> {
            this.view.showErrorPage(RxPresenter.getErrorMsg(throwable));
        }));
    }

    /**
     * 上报申请发言
     */
    public void saveHandUp() {
        if (TextUtils.isEmpty(roomId)) {
            TopToastUtils.showMessage("房间ID为空");
            return;
        }
        JSONObject paramObject = new JSONObject();
        paramObject.put("liveRoomId", roomId);
        paramObject.put("createId", UserManager.getInstance().getUserId());
        paramObject.put("type", 0);
        addSubscription(ApiFactory.getRoomAPI().saveHandUp(paramObject).compose(RxSchedulers.switchSchedulers()).map(ResponseHandler.filterCode()).subscribe(it -> {
            // Success needs non-null data and code 0; a response without data shows a generic
            // failure toast even when its code is 0.
            if (it != null && it.data != null) {
                if (it.code == 0) {
                    this.view.saveHandUpSuccess();
                } else {
                    TopToastUtils.showMessage(it.msg);
                }
            } else {
                TopToastUtils.showMessage("网络请求失败");
            }
        }, throwable -> {
            String errorText = RxPresenter.getErrorMsg(throwable);
            this.view.showErrorInfo(errorText);
        }));
    }

    /**
     * 预约
     */
    public void applyLive(String id) {
        String liveRoomId = AppConstants.ASSET_BASE_URL.replace("https://", "").replace("/", "");
        JSONObject json = new JSONObject();
        json.put("id", id);
        addSubscription(ApiFactory.getRoomAPI()
                .applyLive(liveRoomId,json)
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(response -> {
                    if (response.code == 0) {
                        this.view.subscribeLiveRes(0, response.msg);
                    } else {
                        this.view.subscribeLiveRes(1, response.msg);
                    }
                }, throwable -> {
                    this.view.subscribeLiveRes(1, throwable.getMessage());
                }));
    }


    public void shareSuccess(String roomId) {
        // Records the share as a room user event; the outcome is only logged and never shown.
        addSubscription(ApiFactory.getRoomAPI().
                liveRoomUserEvent(roomId,"4")
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(baseBean -> Log.i("TAG", "shareSuccess: "+baseBean.msg), throwable -> Log.e("TAG", "shareError: "+throwable.getMessage() )));
    }
}
