package com.ixratia.investment.module.message.presenter;

import android.content.Context;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.bean.ChatListData;
import com.ixratia.investment.bean.ChatListInfo;
import com.ixratia.investment.config.rx.SubscriptionUtils;
import com.ixratia.investment.module.message.MsgView;
import com.ixratia.investment.utils.CollectionUtils;
import com.orhanobut.logger.Logger;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter of the followed-chats list (module.message.view.MsgFragment): loads the list, deletes
 * a conversation and marks everything read through the message API. init() must run first.
 */
public class MsgPresenter {
    public static final long TS = 0;
    public static final int PAGESIZE = 500;

    private final MsgView view;
    private final Context context;
    private CompositeSubscription subscriptions;
    private Subscription followedSubscription;
    private int page;

    public MsgPresenter(MsgView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void init() {
        subscriptions = new CompositeSubscription();
    }

    /**
     * A refresh asks for page 1, otherwise the page after the last one loaded. A newer request
     * drops the reply of an older one still in flight.
     */
    public void followed(boolean isRefresh) {
        int nextPage = isRefresh ? 1 : page + 1;
        if (followedSubscription != null) {
            followedSubscription.unsubscribe();
        }
        followedSubscription = ApiFactory.getMessageAPI()
                .followed(nextPage + "", PAGESIZE + "", TS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    view.isLoading(false);
                    if (CollectionUtils.isNotResponse(response)) {
                        view.fail(response == null ? "服务器已奔走氪星，请稍后重试" : response.msg);
                        return;
                    }
                    ChatListData data = response.data;
                    page = data == null ? nextPage : data.page;
                    view.add(data == null ? null : data.data, page == 1);
                }, throwable -> {
                    Logger.e(throwable.toString());
                    view.isLoading(false);
                    view.fail("网络异常,请检查网络");
                });
        SubscriptionUtils.addSubscription(subscriptions, followedSubscription);
    }

    /**
     * The fragment's view is gone: replies still in flight are dropped.
     */
    public void detachView() {
        SubscriptionUtils.unSubscribe(subscriptions);
    }

    public void showLoadDialog(boolean show) {
        view.loadDialogShow(show);
    }

    /**
     * The badges were cleared locally or a chat was left: the list is loaded again.
     */
    public void resetRed() {
        view.resetRed();
    }

    public void deleteChat(final ChatListInfo info) {
        // A null entry is reported as a failure without sending a request.
        if (info == null) {
            view.fail("数据异常，请重试");
            return;
        }
        SubscriptionUtils.addSubscription(subscriptions, ApiFactory.getMessageAPI()
                .reset(info.uid, info.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (CollectionUtils.isNotResponse(response)) {
                        view.fail(response == null ? "服务器已奔走氪星，请稍后重试" : response.msg);
                        return;
                    }
                    view.loadDialogShow(false);
                    view.delete(info);
                }, throwable -> {
                    Logger.e(throwable.toString());
                    view.fail("网络异常,请检查网络");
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
                        view.fail(response == null ? "服务器已奔走氪星，请稍后重试" : response.msg);
                        return;
                    }
                    view.clearRedRound();
                }, throwable -> {
                    Logger.e(throwable.toString());
                    view.fail("网络异常,请检查网络");
                }));
    }
}
