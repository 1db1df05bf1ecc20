/*
 * Drives a screen of requests tied to a live room: it loads pages of requests and approves one or
 * all of them, reporting back through ApplyNameView. Each call is an RxJava request on
 * ApiFactory's room API, switched through RxSchedulers and registered with addSubscription.
 * getApplyName reads the liveRoomId field, so setLiveRoomId must be called first, while
 * agreeAllApply takes the room id as an argument. The approve calls wrap themselves in
 * showLoadingDialog(true) and (false) and show server errors as a top toast.
 */
package com.ixratia.investment.module.message.chatManager.view;
import com.ixratia.investment.utils.ToastUtils;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.base.BasePresenter2;
import com.ixratia.investment.bean.ApplyNameBean;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.utils.TopToastUtils;

public class ApplyNamePresenter extends BasePresenter2 {

    private ApplyNameView view;
    private String liveRoomId;

    public ApplyNamePresenter(ApplyNameView view) {
        this.view = view;
    }

    @Override
    public void init() {
    }

    public void setLiveRoomId(String liveRoomId) {
        this.liveRoomId = liveRoomId;
    }

    public void agreeAllApply(String liveRoomId) {
        view.showLoadingDialog(true);
        addSubscription(ApiFactory.getRoomAPI()
                .agreeApplyAll(liveRoomId, "2")
                .compose(RxSchedulers.switchSchedulers()).subscribe(bean -> {
                    view.showLoadingDialog(false);
                    // agreeAll is true and no item is passed, so the view updates the whole list
                    // rather than one row.
                    view.updateApply(true, null);
                }, error -> {
                    view.showLoadingDialog(false);
                    TopToastUtils.showMessage(RxPresenter.getErrorMsg(error));
                }));
    }

    public void agreeApply(ApplyNameBean.DataBean item) {
        view.showLoadingDialog(true);
        JSONObject body = new JSONObject();
        // Sends the item's own room id and uid with examineStatus 2. On success the same item goes
        // back to the view so it can update that row.
        body.put("liveRoomId", item.getLiveRoomId());
        body.put("examineStatus", 2);
        body.put("uid", item.getUid());
        addSubscription(ApiFactory.getRoomAPI()
                .agreeApply(body)
                .compose(RxSchedulers.switchSchedulers()).subscribe(bean -> {
                    view.updateApply(false, item);
                    view.showLoadingDialog(false);
                }, error -> {
                    view.showLoadingDialog(false);
                    TopToastUtils.showMessage(RxPresenter.getErrorMsg(error));
                }));
    }

    public void getApplyName(boolean showLoading, boolean isRefresh, int page) {
        if (showLoading) {
            view.showLoading(true);
        }
        addSubscription(ApiFactory.getRoomAPI()
                .getApplyList(page, 20, liveRoomId).map(ResponseHandler.extractResponse())
                .compose(RxSchedulers.switchSchedulers()).subscribe(data -> {
                    // hasMore counts page from 0: page 0 of 3 total gives 1 < 3, true, and page 2
                    // gives 3 < 3, false. Each page holds up to 20 requests.
                    view.loadNameList(data.getData(), (page + 1) < data.getTotalPages(), isRefresh);
                }, error -> {
                    view.showError();
                }));
    }

}
