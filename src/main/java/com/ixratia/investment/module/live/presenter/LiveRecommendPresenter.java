/*
 * Fetches the featured lives and activities, and the live categories, for a LiveAndActivityView.
 * Each method sends one request through ResponseHandler.filterResponse and
 * RxSchedulers.switchSchedulers. It then hands the data to the view, or shows a message chosen by
 * the connection state. start does nothing, so the view calls each method itself.
 */
package com.ixratia.investment.module.live.presenter;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.live.view.LiveAndActivityView;
import com.ixratia.investment.utils.NetworkUtils;

import rx.Subscription;

/**
 * 精选直播与活动
 */
public class LiveRecommendPresenter extends RxPresenter<LiveAndActivityView> {

    @Override
    public void start() {

    }

    public void liveAndActivity() {
        // Only liveAndActivity checks the connection before sending. loadLiveCategory always sends
        // its request and leaves failures to its error callback.
        if (!NetworkUtils.hasInternet()) {
            getMvpView().showErrorInfo("\u4f3c\u4e4e\u4e0e\u4e92\u8054\u7f51\u65ad\u5f00\u94fe\u63a5");
            return;
        }
        Subscription subscription = ApiFactory.getRoomAPI()
                .liveAndActivity()
                .map(ResponseHandler.filterResponse())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                    // The inner list of response.data goes straight to the view, with no empty
                    // check here.
                    getMvpView().loadLiveAndActivity(response.data.getData());
                }, e -> {
                    // The message is chosen from the connection state at the time the error
                    // arrives.
                    getMvpView().showErrorInfo(!NetworkUtils.hasInternet() ? "\u4f3c\u4e4e\u4e0e\u4e92\u8054\u7f51\u65ad\u5f00\u94fe\u63a5" : "\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25");
                });
        addSubscription(subscription);
    }

    /**
     * 初始化直播分类
     */
    public void loadLiveCategory() {
        Subscription subscription = ApiFactory.getRoomAPI()
                .liveCategory()
                .map(ResponseHandler.filterResponse())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                    //加载分类数据
                    getMvpView().loadLiveCategory(response.data);
                }, throwable -> {
                    getMvpView().showErrorInfo(!NetworkUtils.hasInternet() ? "\u4f3c\u4e4e\u4e0e\u4e92\u8054\u7f51\u65ad\u5f00\u94fe\u63a5" : "\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25");
                });
        addSubscription(subscription);
    }
}
