/*
 * Fetches the gray-frame setting once per start() call, and only for a logged-in user with the
 * investor role. The request runs through RxSchedulers and the response filter. A reply with code
 * 0 stores its data on UserManager, and errors are only logged.
 */
package com.ixratia.investment.service;

import com.orhanobut.logger.Logger;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.bean.GrayFrame;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.utils.UserManager;

/**
 * 投资人灰度框架相关
 *
 * @see com.ixratia.investment.bean.GrayFrame
 */
public class GrayFrameLoader {
    /**
     * 已登录且为投资人时拉取
     */
    private void fetchIfInvestor() {
        // Both checks must pass, so logged-out users and non-investors trigger no request.
        if (UserManager.getInstance().isLogin() && UserManager.getInstance().isInvestorRole()) {
            fetchGrayFrame();
        }
    }

    private void fetchGrayFrame() {
        ApiFactory.getSettingsAPI().grayFrame()
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.<ApiResponse<GrayFrame>>filterResponse())
                .subscribe(grayFrame -> {
                    if (grayFrame == null) return;
                    // Only code 0 updates UserManager. Any other code leaves the previously stored
                    // grayFrame unchanged.
                    if (grayFrame.code == 0) {
                        UserManager.getInstance().grayFrame = grayFrame.data;
                    }
                }, throwable -> Logger.d(throwable.toString()));
    }

    public static void start() {
        GrayFrameLoader loader = new GrayFrameLoader();
        loader.fetchIfInvestor();
    }
}
