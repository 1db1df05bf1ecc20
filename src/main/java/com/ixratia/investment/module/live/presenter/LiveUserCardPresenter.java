/*
 * Sends follow, kick-out and user-role changes for a live room's user card and loads the card's
 * user data, reporting through LiveUserCardView. Success callbacks echo the caller's own arguments
 * (type, liveUserType, isDeny) back to the view instead of reading them from the response, so the
 * view updates from what was requested. A failed follow shows only a toast, while failures of the
 * other requests show an error page.
 */
package com.ixratia.investment.module.live.presenter;
import com.ixratia.investment.utils.ToastUtils;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.live.view.LiveUserCardView;
import com.ixratia.investment.utils.TopToastUtils;

/**
 * 直播关注
 */
public class LiveUserCardPresenter extends RxPresenter<LiveUserCardView> {

    @Override
    public void start() {

    }

    /**
     * 关注&取消关注
     */
    public void followOrNotFollow(String followedUid, int type) {
        JSONObject paramObject = new JSONObject();
        paramObject.put("followedUid", followedUid);
        paramObject.put("type", type);
        // type is passed unchanged both to the request and to followOrNotFollowResult, which gets
        // true here because errors never reach it.
        addSubscription(ApiFactory.getRoomAPI().saveFollow(paramObject).map(ResponseHandler.filterCode()).compose(RxSchedulers.switchSchedulers()).subscribe(it -> {
            getMvpView().followOrNotFollowResult(true,type);
        }, throwable -> TopToastUtils.showMessage(getErrorMsg(throwable))));
    }

    /**
     * 获取直播关注的用户数据
     */
    public void getLiveUserData(String liveFollowedUserId) {
        addSubscription(ApiFactory.getRoomAPI().getLiveUserData(liveFollowedUserId)
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterCode())
                .subscribe(response -> {
                    // Hands the response data to the view without a null check.
                    getMvpView().getLiveUserDataResult(response.data);
                }, throwable -> {
                    getMvpView().showErrorPage(getErrorMsg(throwable));
                }));
    }

    /**
     * 踢出用户
     */
    public void kickOutUser(int roomId, int uid) {
        JSONObject json = new JSONObject();
        json.put("roomId", roomId);
        json.put("uid", uid);
        addSubscription(ApiFactory.getRoomAPI().kickOutUser(json)
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(response -> {
                    // Success carries no message, and the response body is not read.
                    getMvpView().kickOutUserResult(true, null);
                }, throwable -> {
                    getMvpView().showErrorPage(getErrorMsg(throwable));
                }));
    }

    public void updateUserType(String liveRoomId, String uid, int liveUserType, boolean isDeny) {
        JSONObject json = new JSONObject();
        json.put("liveRoomId", liveRoomId);
        json.put("uid", uid);
        // liveUserType and isDeny are echoed to updateUserTypeResult; isDeny is not sent to the
        // server.
        json.put("liveUserType", liveUserType);
        addSubscription(ApiFactory.getRoomAPI().updateUserType(json)
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(response -> {
                    getMvpView().updateUserTypeResult(true, null, liveUserType, isDeny);
                }, throwable -> {
                    getMvpView().showErrorPage(getErrorMsg(throwable));
                }));
    }
}
