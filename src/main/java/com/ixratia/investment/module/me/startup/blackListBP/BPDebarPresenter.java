/*
 * Loads and edits the blacklist for the id held in cid, on behalf of a BpDebarListView. attachView
 * must come before any request, because it creates the CompositeSubscription that each request is
 * added to, and detachView unsubscribes them all. loadBlackList turns the server data into exactly
 * one of noUser, empty or bpDebarList. removeCompany reports the removed id back through
 * removeSuccess. Both requests are skipped when no user is logged in, and each shows and hides the
 * loading indicator through RxSchedulers.
 */
package com.ixratia.investment.module.me.startup.blackListBP;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.mvp.MvpPresenter;
import com.ixratia.investment.bean.BpDebarData;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.config.rx.SubscriptionUtils;
import com.ixratia.investment.config.rx.ViewErrorSubscriber;
import com.ixratia.investment.module.me.model.IBPDebar;
import com.ixratia.investment.repository.exception.NotResponseException;
import com.ixratia.investment.mvp.contract.BpDebarListView;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.UserManager;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class BPDebarPresenter implements MvpPresenter<BpDebarListView>, IBPDebar.BPList {
    /**
     * Public so the activity can pass the id on to the add-company screen.
     */
    public String cid;
    private BpDebarListView view;
    private CompositeSubscription subscriptions;

    @Override
    public void attachView(BpDebarListView view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        // Unsubscribing keeps pending results from reaching the view.
        SubscriptionUtils.unSubscribe(subscriptions);
        subscriptions = null;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    @Override
    public void start() {
        loadBlackList();

    }

    public void loadBlackList() {
        // A logged-out user gets no request and no view callback, so the screen stays as it was
        // laid out.
        if (!UserManager.getInstance().isLogin()) return;
        SubscriptionUtils.addSubscription(subscriptions,
                ApiFactory.getUserBPDebarAPI().bpDebarAllM(cid)
                        .map(ResponseHandler.extractResponse())
                        .compose(RxSchedulers.switchSchedulers())
                        .compose(RxSchedulers.showAndDismissLoadingIndicator(view))
                        .subscribe(new ViewErrorSubscriber<BpDebarData>(view) {
                            @Override
                            public void onNext(BpDebarData data) {
                                // blackAll takes priority: when it is set, noUser is called even
                                // if a list came back. A null blacklist, a null org or a zero-size
                                // org all count as empty.
                                if (data.blackAll) {
                                    view.noUser();
                                } else if (data.blacklist == null || data.blacklist.org == null || data.blacklist.org.size() <= 0) {
                                    view.empty();
                                } else {
                                    view.bpDebarList(data.blacklist.org);
                                }
                            }
                        }));



    }

    public void removeCompany(String companyId) {
        if (!UserManager.getInstance().isLogin()) return;
        Subscription subscribe = ApiFactory.getUserBPDebarAPI()
                .bpDebarRemoveComM(cid, "0", companyId)
                .compose(RxSchedulers.switchSchedulers())
                .compose(RxSchedulers.showAndDismissLoadingIndicator(view))
                .map(response -> {
                    // The raw response is checked here instead of going through
                    // ResponseHandler.extractResponse. A null response, or one that isNotResponse
                    // flags, becomes a NotResponseException carrying the message, which ends in
                    // the subscriber's onError. Codes 4032 and 403 first post a CallResult(4032)
                    // event on EventBus. On success, the server message is what reaches onNext.
                    if (CollectionUtils.isNotResponse(response)) {
                        if (null == response)
                            throw new NotResponseException("网络请求失败");
                        if (response.code == 4032 || response.code == 403)
                            EventBus.getDefault().post(new CallResult(4032, response.msg));
                        throw new NotResponseException(response.msg);
                    }
                    return response.msg;
                })
                .subscribe(new ViewErrorSubscriber<String>(view) {
                    @Override
                    public void onNext(String message) {
                        // companyId is captured from the call, so the view removes exactly the row
                        // that was requested.
                        view.removeSuccess(message, companyId);
                    }
                });
        // The subscription is added after subscribing so that detachView can cancel it.
        SubscriptionUtils.addSubscription(subscriptions, subscribe);
    }
}
