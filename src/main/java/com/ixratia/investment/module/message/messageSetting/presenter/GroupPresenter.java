/*
 * Drives the group detail screen: it fetches a group's details and sends disband, quit, pin-to-top
 * and do-not-disturb requests for a group id, reporting back through GroupDetailView. Every
 * request follows one pattern: switchSchedulers, then filterResponse, then a check of
 * response.code, where zero means success and anything else shows the server msg. Transport errors
 * are logged and replaced by a connectivity-based message. The second argument of showErrorInfo
 * tags the failed action: null for detail, disband and quit, "top" and "disturb" for the two
 * toggles, while success carries "disband", "quit" or null.
 */
package com.ixratia.investment.module.message.messageSetting.presenter;

import com.orhanobut.logger.Logger;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.BasePresenter2;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.module.message.messageSetting.view.GroupDetailView;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.NetworkUtils;

import org.greenrobot.eventbus.EventBus;

public class GroupPresenter extends BasePresenter2 {
    /**
     * Set once by the constructor; every callback below goes to it.
     */
    private GroupDetailView view;

    public GroupPresenter(GroupDetailView view) {
        this.view = view;
    }

    /**
     * Nothing to prepare; requests start only when the screen calls one of the methods below.
     */
    @Override
    public void init() {

    }

    /**
     * 获取群组资料
     */
    public void getGroupDetail(final int id) {
        addSubscription(
                ApiFactory.getMessageAPI()
                        .groupDetail(id)
                        .compose(RxSchedulers.switchSchedulers())
                        .map(ResponseHandler.filterResponse())
                        .subscribe(response -> {
                            // A nonzero code passes the server's msg with a null tag, so the view
                            // cannot mistake it for a toggle failure.
                            if (response.code == 0) {
                                view.setData(response.data);
                            } else {
                                view.showErrorInfo(response.msg, null);
                            }
                        }, error -> {
                            Logger.d(error.getMessage());
                            // With a connection the text reads "network request failed", otherwise
                            // "seems disconnected from the internet"; the raw error only goes to
                            // the log.
                            String msg = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
                            view.showErrorInfo(msg, null);
                        }));
    }

    /**
     * 解散群组
     */
    public void disbandGroup(final int id) {
        addSubscription(
                ApiFactory.getMessageAPI()
                        .disbandGroup(id)
                        .compose(RxSchedulers.switchSchedulers())
                        .map(ResponseHandler.filterResponse())
                        .subscribe(response -> {
                            if (response.code == 0) {
                                // 通知群组已解散
                                EventBus.getDefault().post(new CallResult(1003));
                                // The event is posted first, so other subscribers of the default
                                // bus are told before this screen handles "disband".
                                view.success("disband");
                            } else {
                                view.showErrorInfo(response.msg, null);
                            }
                        }, error -> {
                            Logger.d(error.getMessage());
                            String msg = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
                            view.showErrorInfo(msg, null);
                        }));
    }

    /**
     * 退出群组
     */
    public void quitGroup(final int id) {
        // The group id fills both arguments of quitGroup.
        addSubscription(
                ApiFactory.getMessageAPI()
                        .quitGroup(id, id)
                        .compose(RxSchedulers.switchSchedulers())
                        .map(ResponseHandler.filterResponse())
                        .subscribe(response -> {
                            if (response.code == 0) {
                                // Unlike disband, quitting posts no bus event; only this view
                                // hears of it.
                                view.success("quit");
                            } else {
                                view.showErrorInfo(response.msg, null);
                            }
                        }, error -> {
                            Logger.d(error.getMessage());
                            String msg = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
                            view.showErrorInfo(msg, null);
                        }));
    }

    /**
     * Toggles pinning for the group, passing groupId for both arguments of setGroupMessageTop; a
     * failure is tagged "top" so the view knows which switch the error belongs to.
     */
    public void setTop(int groupId) {
        addSubscription(ApiFactory.getMessageAPI()
                .setGroupMessageTop(groupId, groupId)
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(response -> {
                    if (response.code == 0) {
                        // Both toggles report success with a null type; only their failures name
                        // the toggle.
                        view.success(null);
                    } else {
                        view.showErrorInfo(response.msg, "top");
                    }
                }, error -> {
                    Logger.d(error.getMessage());
                    String msg = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
                    view.showErrorInfo(msg, "top");
                }));
    }

    /**
     * Sends the group id with a JSON request body built from null; failures are tagged "disturb".
     */
    public void setDisturb(int groupId) {
        addSubscription(ApiFactory.getMessageAPI()
                .disturb(groupId, AppUtils.createJsonRequestBody(null))
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(response -> {
                    if (response.code == 0) {
                        view.success(null);
                    } else {
                        view.showErrorInfo(response.msg, "disturb");
                    }
                }, error -> {
                    Logger.d(error.getMessage());
                    String msg = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
                    view.showErrorInfo(msg, "disturb");
                }));
    }
}
