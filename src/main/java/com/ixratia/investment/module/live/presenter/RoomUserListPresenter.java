/*
 * Loads the users of one live room and hands them to RoomUserInfoView. Empty ids, server
 * rejections and transport errors are each reported in a different way.
 */
package com.ixratia.investment.module.live.presenter;
import com.ixratia.investment.utils.ToastUtils;

import android.text.TextUtils;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.live.view.RoomUserInfoView;
import com.ixratia.investment.module.profile.base.CompanyBpPresenter;
import com.ixratia.investment.utils.TopToastUtils;

public class RoomUserListPresenter extends CompanyBpPresenter<RoomUserInfoView> {
    @Override
    public void start() {

    }

    /**
     * 获取房间用户列表
     */
    public void getRoomUserList(String roomId) {
        // An empty room id shows the empty page with blank text and sends no request.
        if (TextUtils.isEmpty(roomId)) {
            getMvpView().showEmptyPage("");
            return;
        }
        addSubscription(ApiFactory.getRoomAPI()
                .getRoomUserListApi(roomId)
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterCode())
                .subscribe(response -> {
                    // A missing response or missing data shows a generic failure toast. With data,
                    // a non-zero code toasts the server message, and only code 0 reaches
                    // roomUserInfo.
                    if (response != null && response.data != null) {
                        if (response.code == 0) {
                            getMvpView().roomUserInfo(response.data);
                        } else {
                            TopToastUtils.showMessage(response.msg);
                        }
                    } else {
                        TopToastUtils.showMessage("网络请求失败");
                    }
                }, throwable -> {
                    // Transport errors replace the content with an error page.
                    String errorText = RxPresenter.getErrorMsg(throwable);
                    getMvpView().showErrorPage(errorText);
                }));
    }
}
