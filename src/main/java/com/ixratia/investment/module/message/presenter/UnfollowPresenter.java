package com.ixratia.investment.module.message.presenter;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.bean.ChatListData;
import com.ixratia.investment.bean.ChatListInfo;
import com.ixratia.investment.config.rx.SubscriptionUtils;
import com.ixratia.investment.module.message.UnfollowView;
import com.ixratia.investment.utils.CollectionUtils;
import com.orhanobut.logger.Logger;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter of the unfollowed-chats list (module.message.view.UnfollowActivity): loads the list,
 * deletes a conversation and marks everything read through the message API. init() must run
 * first. Any delete, mark-read or change() sets the change flag the screen returns as RESULT_OK.
 */
public class UnfollowPresenter {
    public static final long TS = 0;
    public static final int PAGESIZE = 500;

    private final UnfollowView view;
    private CompositeSubscription subscriptions;
    private Subscription listSubscription;
    private int page;
    private boolean changed;

    public UnfollowPresenter(UnfollowView view) {
        this.view = view;
    }

    /**
     * Sets up the screen's views and listeners, then makes the presenter ready for requests.
     */
    public void init() {
        subscriptions = new CompositeSubscription();
        view.initView();
        view.initListener();
    }

    /**
     * A refresh asks for page 1, otherwise the page after the last one loaded. A newer request
     * drops the reply of an older one still in flight.
     */
    public void unfollowed(boolean isRefresh) {
        int nextPage = isRefresh ? 1 : page + 1;
        if (listSubscription != null) {
            listSubscription.unsubscribe();
        }
        listSubscription = ApiFactory.getMessageAPI()
                .unfollowedM(nextPage, PAGESIZE, TS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    view.isLoading(false);
                    if (CollectionUtils.isNotResponse(response)) {
                        view.onFailure(response == null ? "服务器已奔走氪星，请稍后重试" : response.msg);
                        return;
                    }
                    ChatListData data = response.data;
                    page = data == null ? nextPage : data.page;
                    view.add(data == null ? null : data.data, page == 1);
                }, throwable -> {
                    Logger.e(throwable.toString());
                    view.isLoading(false);
                    view.onFailure("网络异常,请检查网络");
                });
        SubscriptionUtils.addSubscription(subscriptions, listSubscription);
    }

    /**
     * The screen is destroyed: replies still in flight are dropped.
     */
    public void detachView() {
        SubscriptionUtils.unSubscribe(subscriptions);
    }

    public void showLoadDialog(boolean show) {
        view.loadDialogShow(show);
    }

    public boolean getChangeStatus() {
        return changed;
    }

    public void change() {
        changed = true;
    }

    public void deleteChat(final ChatListInfo info) {
        // A null entry is reported as a failure without sending a request.
        if (info == null) {
            view.onFailure("数据异常，请重试");
            return;
        }
        SubscriptionUtils.addSubscription(subscriptions, ApiFactory.getMessageAPI()
                .reset(info.uid, info.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (CollectionUtils.isNotResponse(response)) {
                        view.onFailure(response == null ? "服务器已奔走氪星，请稍后重试" : response.msg);
                        return;
                    }
                    changed = true;
                    view.loadDialogShow(false);
                    view.delete(info);
                }, throwable -> {
                    Logger.e(throwable.toString());
                    view.onFailure("网络异常,请检查网络");
                }));
    }

    /**
     * Marks every conversation read on the server, then clears the badges on screen.
     */
    public void toClearRed() {
        SubscriptionUtils.addSubscription(subscriptions, ApiFactory.getMessageAPI()
                .read(null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((ApiResponse response) -> {
                    if (CollectionUtils.isNotResponse(response)) {
                        view.onFailure(response == null ? "服务器已奔走氪星，请稍后重试" : response.msg);
                        return;
                    }
                    changed = true;
                    view.clearRed();
                }, throwable -> {
                    Logger.e(throwable.toString());
                    view.onFailure("网络异常,请检查网络");
                }));
    }
}
