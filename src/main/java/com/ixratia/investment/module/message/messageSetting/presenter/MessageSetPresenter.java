/*
 * Loads and changes message settings for the user given to getMsgDetailSet. That call must come
 * first: it stores the user's id, which setMsgTop and setSingleMsgSw then send, and before it runs
 * userId is null. The detail load always fetches the user's MessageSet. For START_UP users it also
 * checks whether a group may be created and merges both replies into one stream. Both change calls
 * hand the returned MessageSet to setMsgSuccess.
 */
package com.ixratia.investment.module.message.messageSetting.presenter;

import com.orhanobut.logger.Logger;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.base.mvp.MvpView;
import com.ixratia.investment.bean.MessageSet;
import com.ixratia.investment.bean.UserInfoBean;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.ViewErrorSubscriber;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.module.message.messageSetting.view.MessageSetView;

import rx.Observable;
import rx.Subscription;

public class MessageSetPresenter extends RxPresenter<MvpView> {
    private MessageSetView view;
    /**
     * Stored as text because messageDetailSet, setMsgTop and personalMsgSet take a String id.
     */
    private String userId;

    public MessageSetPresenter(MessageSetView view) {
        this.view = view;
    }

    /**
     * Nothing loads on start; the screen must call getMsgDetailSet with the user.
     */
    @Override
    public void start() {

    }

    /**
     * 消息设置Detail
     *
     * @param userInfoBean 用户信息
     */
    public void getMsgDetailSet(UserInfoBean userInfoBean) {
        userId = String.valueOf(userInfoBean.getId());
        view.showLoadingIndicator(true);

        // verifyCreateGroup is subscribed only in the START_UP branch below.
        Observable<ApiResponse<Object>> verifyCreateGroup =
                ApiFactory.getMessageAPI().verifyCreateGroup(userInfoBean.getId());
        Observable<ApiResponse<MessageSet>> personalMsgSet = ApiFactory.getMessageAPI().messageDetailSet(userId);

        // 只有 START_UP 身份才同时校验能否建群
        boolean isCreatGroup = false;
        // A null role array counts as having no roles, so the user gets only the settings request.
        String[] identityRoles = userInfoBean.identityRoles;
        if (identityRoles != null) {
            for (String identityRole : identityRoles) {
                if ("START_UP".equals(identityRole)) {
                    isCreatGroup = true;
                    break;
                }
            }
        }

        Subscription subscription;
        if (isCreatGroup) {
            // mergeDelayError emits each reply as it arrives and holds back an error until both
            // sources finish, so a failed group check does not stop the settings from showing.
            // Replies are told apart by payload type: a MessageSet goes to setData, and anything
            // else with code 0 means a group may be created.
            subscription = Observable.mergeDelayError(verifyCreateGroup, personalMsgSet)
                    .compose(RxSchedulers.switchSchedulers()).subscribe(response -> {
                        // The indicator is hidden on the first reply, even while the other is
                        // still pending.
                        view.showLoadingIndicator(false);
                        Object payload = response.data;
                        if (payload instanceof MessageSet) {
                            if (response.code == 0) {
                                view.setData((MessageSet) payload);
                            }
                        } else {
                            if (response.code == 0) {
                                view.showCreateGroup();
                            }
                        }
                    }, throwable -> {
                        // With mergeDelayError this runs once, after both sources end; it only
                        // hides the indicator and logs, so the user sees no message.
                        view.showLoadingIndicator(false);
                        Logger.d(throwable.getMessage());
                    });
        } else {
            subscription = personalMsgSet.compose(RxSchedulers.switchSchedulers()).subscribe(response -> {
                view.showLoadingIndicator(false);
                Object payload = response.data;
                if (payload instanceof MessageSet) {
                    if (response.code == 0) {
                        view.setData((MessageSet) payload);
                    }
                } else if (payload != null) {
                    if (response.code == 0) {
                        view.showCreateGroup();
                    }
                }
            }, throwable -> {
                view.showLoadingIndicator(false);
                Logger.d(throwable.getMessage());
            });
        }

        // Registered once, whichever branch built it, so the base presenter can cancel it.
        addSubscription(subscription);
    }

    /**
     * 信件置顶
     */
    public void setMsgTop(int status) {
        // Sends the userId saved by getMsgDetailSet; status is passed as given.
        addSubscription(ApiFactory.getMessageAPI().setMsgTop(userId, status)
                .map(ResponseHandler.extractResponse())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(new ViewErrorSubscriber<MessageSet>(view) {
                    @Override
                    public void onNext(MessageSet messageSet) {
                        MessageSetPresenter.this.view.setMsgSuccess(messageSet);
                    }
                }));

    }

    /**
     * 私信设置
     */
    public void setSingleMsgSw(int action, String type) {
        // Same flow as setMsgTop, sending action and type for the stored user; the updated
        // MessageSet reaches setMsgSuccess.
        addSubscription(ApiFactory.getMessageAPI().personalMsgSet(userId, action, type)
                .map(ResponseHandler.extractResponse())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(new ViewErrorSubscriber<MessageSet>(view) {
                    @Override
                    public void onNext(MessageSet messageSet) {
                        MessageSetPresenter.this.view.setMsgSuccess(messageSet);
                    }
                }));
    }
}
