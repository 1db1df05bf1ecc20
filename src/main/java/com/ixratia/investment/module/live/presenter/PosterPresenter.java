/*
 * Loads the poster template list for a PosterTemplateView. start calls getPosterData, which
 * requests templates with the fixed argument 0 and screens out non-zero codes on the main thread.
 * It then shows the list, an empty page or an error.
 */
package com.ixratia.investment.module.live.presenter;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.live.view.PosterTemplateView;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 海报模板
 */
public class PosterPresenter extends RxPresenter<PosterTemplateView> {

    //是否加载过了
    public boolean loaded;

    /**
     * 获取海报模板
     */
    public void getPosterData() {
        // Without a connection only a message is shown and no request is made.
        if (!NetworkUtils.hasInternet()) {
            getMvpView().showErrorInfo("\u4f3c\u4e4e\u4e0e\u4e92\u8054\u7f51\u65ad\u5f00\u94fe\u63a5");
            return;
        }
        // The request runs on an io thread, and the filter and callbacks run on the Android main
        // thread.
        Subscription subscribe = ApiFactory.getRoomAPI()
                .queryPosterTemplate(0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(listApiResponse -> {
                    // Non-zero codes are shown both as a message and as an error page, then
                    // dropped so the success callback never sees them.
                    if (listApiResponse != null) {
                        if (listApiResponse.code != 0) {
                            ViewUtils.code4032(listApiResponse.code, listApiResponse.msg);
                            getMvpView().showErrorInfo(listApiResponse.msg);
                            getMvpView().showErrorPage(listApiResponse.msg);
                            return false;
                        }
                    }
                    return true;
                })
                .map(listApiResponse -> listApiResponse.data)
                .subscribe(listApiResponse -> {
                    // This request has no page number, so a null or empty list always shows the
                    // empty page. The paged presenters show it only for page 1.
                    if (listApiResponse != null && !AppUtils.isListEmpty(listApiResponse)) {
                        //有数据
                        getMvpView().queryPoster(listApiResponse);
                    } else {
                        getMvpView().showEmptyPage("\u62b1\u6b49\uff0c\u6ca1\u6709\u627e\u5230\u60a8\u60f3\u8981\u7684\u5185\u5bb9");
                    }
                }, throwable -> {
                    // The error page appears at once. The message follows 500 ms later, and only
                    // if the view is still attached then.
                    getMvpView().showErrorPage("\u7f51\u7edc\u9519\u8bef");
                    ViewUtils.postDelayed(() -> {
                        if (!isViewNotAttached()) {
                            getMvpView().showErrorInfo(!NetworkUtils.hasInternet() ? "\u4f3c\u4e4e\u4e0e\u4e92\u8054\u7f51\u65ad\u5f00\u94fe\u63a5" : "\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25");
                        }
                    }, 500L);
                });
        addSubscription(subscribe);
    }

    @Override
    public void start() {
        // The load starts as soon as start is called.
        getPosterData();
    }
}
