/*
 * Loads and manages the chat list for a view, with the request chosen by the msgType filter set
 * through setMsgType. Refresh paths first fetch the top message types and turn them into rows held
 * in systemList, then fetch page 1 of chats and append those rows; load-more keeps paging through
 * the shared page counter. Other calls pin or unpin rows, delete a chat, mark all read and merge a
 * fresh first page into the shown list through updateChatList. Results and errors go both to the
 * base view from getMvpView() and to the InmailView given to the constructor.
 */
package com.ixratia.investment.inmail;

import com.annimon.stream.Stream;
import com.orhanobut.logger.Logger;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.KrApplication;
import com.ixratia.investment.base.BaseListResponse;
import com.ixratia.investment.base.list.BaseListPresenter;
import com.ixratia.investment.bean.InmailBean;
import com.ixratia.investment.bean.MessageTopTypeBean;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.message.inmail.InmailView;
import com.ixratia.investment.module.message.messages.view.holder.MsgViewHolder;
import com.ixratia.investment.service.UnreadService;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InmailListPresenter extends BaseListPresenter<List<InmailBean>> {

    /**
     * Page size for getList and getSiftList; updateChatList asks for 20 rows instead.
     */
    private static final int PAGE_SIZE = 50;
    private InmailView inmailView;
    /**
     * Last page number the server reported to getList or getSiftList; starts at 1 and is
     * overwritten by every successful page, refresh included.
     */
    private int page = 1;
    /**
     * Rows built by convertTopTypes; null until the first successful conversion, then replaced as
     * a whole on each success and appended to refreshed chat pages.
     */
    private List<InmailBean> systemList;
    /**
     * Set while updateChatList has a request in flight, so overlapping calls return at once;
     * cleared on both success and error.
     */
    private boolean updating;
    /**
     * Null or empty means all chats, "UNREAD" and "MSG_TYPE_SYSTEM" take their own paths, and any
     * other value is sent to inmailSiftList as the filter.
     */
    private String msgType;

    public InmailListPresenter(InmailView mvView) {
        this.inmailView = mvView;
    }

    /**
     * Picks the request by msgType; only the unfiltered case also starts UnreadService with the
     * chatCall action.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        if (TextUtils.isEmpty(msgType)) {
            loadTopTypesThenList();
            UnreadService.start("com.ixratia.investment.service.action.chatCall");
        } else if ("UNREAD".equals(msgType)) {
            loadUnreadThenSift();
        } else if ("MSG_TYPE_SYSTEM".equals(msgType)) {
            loadSystemMessages();
        } else {
            getSiftList(true);
        }
    }

    /**
     * Maps each top message type to a row marked localItemType 1, unlike chat rows, which
     * decorateMessages marks 2. A non-zero code leaves the previous systemList untouched. Both the
     * row id and its system type take getSystemMsgType; type 4 rows get a fixed prefix plus the
     * company name as text and keep taskId and ccid, while the rest show the last chat content.
     */
    private void convertTopTypes(BaseListResponse<MessageTopTypeBean> listResponse) {
        if (listResponse.getCode() == 0) {
            systemList = new ArrayList<>();
            for (MessageTopTypeBean item : listResponse.getData()) {
                InmailBean systemMsg = new InmailBean();
                systemMsg.disturb = item.isDisturb();
                systemMsg.name = item.getName();
                systemMsg.unReadCount = item.getUnreadCount();
                systemMsg.timeStamp = item.getLastChatContentDate();
                systemMsg.id = item.getSystemMsgType();
                systemMsg.uid = item.getChatUid();
                systemMsg.setSystemMsgType(item.getSystemMsgType());
                systemMsg.setInterviewAvatars(item.getAvatarList());
                systemMsg.localItemType = 1;
                if (item.getSystemMsgType() == 4) {
                    // 4为站内信
                    systemMsg.content = "站内信-" + item.getCompanyName();
                    systemMsg.setTaskId(item.getTaskId());
                    systemMsg.setCcid(item.getCcid());
                } else {
                    systemMsg.content = item.getLastChatContent();
                }
                systemList.add(systemMsg);
            }
        }
    }

    /**
     * The system filter has no load-more, as its rows come from one unpaged top-types request; the
     * unread filter pages through getSiftList like any other filter.
     */
    @Override
    public void onLoadingMore() {
        if (TextUtils.isEmpty(msgType)) {
            getList(false);
        } else if (!"MSG_TYPE_SYSTEM".equals(msgType)) {
            getSiftList(false);
        }
    }

    /**
     * Unlike onRefresh, the unfiltered case never starts UnreadService. A plain filter also
     * refetches the unread top types first, though getSiftList only appends systemList when
     * msgType is UNREAD.
     */
    public void reloadData() {
        // The system type reloads the system rows. Any other non-empty type reloads through the
        // unread path.
        if ((TextUtils.isEmpty(msgType))) {
            loadTopTypesThenList();
        } else if ("MSG_TYPE_SYSTEM".equals(msgType)) {
            loadSystemMessages();
        } else {
            loadUnreadThenSift();
        }
    }

    @Override
    public void start() {

    }

    public void getList(boolean isRefresh) {
        // Load-more asks for the page after the one last returned by the server, and refresh
        // always starts at 1. Example: after page 2 has loaded, the next request is for page 3.
        // getList and getSiftList share this page counter. updateChatList leaves it, as its rows
        // are merged into those already shown.
        int currentP = page + 1;
        if (isRefresh) {
            currentP = 1;
        }
        addSubscription(ApiFactory.getMessageAPI()
                .inmailList(currentP, PAGE_SIZE)
                .map(ResponseHandler.filterResponse())
                .map(inmailBeans -> {
                    // A non-zero code yields null, which the subscriber skips, so the list stays
                    // as it was and no error is shown.
                    if (inmailBeans.code == 0) {
                        page = inmailBeans.data.page;
                        decorateMessages(inmailBeans.data.data);
                        return inmailBeans.data;
                    }
                    return null;
                })
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(inmailBeans -> {
                    if (inmailBeans != null) {
                        // System rows go after the chat rows and only on refresh, so load-more
                        // pages do not repeat them; a null data list is replaced so they can still
                        // be shown.
                        if (isRefresh && systemList != null) {
                            if (inmailBeans.data == null) {
                                inmailBeans.data = new ArrayList<>();
                            }

                            inmailBeans.data.addAll(systemList);
                        }

                        getMvpView().showContent(inmailBeans.data, isRefresh);
                    }
                }, throwable -> {
                    // Both failure paths show the full error page, with text picked by whether the
                    // device has internet.
                    String error = NetworkUtils.hasInternet() ? "网络请求失败"
                            : "似乎与互联网断开链接";
                    getMvpView().showErrorPage(error);
                }));
    }

    /**
     * Sends 1 to pin a row that is not pinned and 0 to unpin a pinned one, keyed by uid. Success
     * reloads page 1 through getList whatever msgType is, so the server's new order shows; the
     * loading dialog closes on both paths.
     */
    public void setTop(InmailBean inmailBean) {
        if (inmailBean == null) {
            getMvpView().showErrorInfo("数据异常，请重试");
            return;
        }
        inmailView.showLoadingDialog(true);
        addSubscription(ApiFactory.getMessageAPI().setMsgTop(inmailBean.uid, !inmailBean.top ? 1 : 0)
                .map(ResponseHandler.extractResponse())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(top -> {
                    inmailView.showLoadingDialog(false);
                    getList(true);
                }, throwable -> {
                    inmailView.showLoadingDialog(false);
                    Logger.e(throwable.toString());
                    String error = NetworkUtils.hasInternet() ? "网络请求失败"
                            : "似乎与互联网断开链接";
                    getMvpView().showErrorInfo(error);
                }));
    }

    /**
     * Passes the group's groupBaseId as both arguments and sends no pin or unpin flag; the reload
     * and dialog handling match setTop.
     */
    public void setTopGroup(InmailBean inmailBean) {
        if (inmailBean == null) {
            getMvpView().showErrorInfo("数据异常，请重试");
            return;
        }
        inmailView.showLoadingDialog(true);
        int id = inmailBean.inmailGroupList.getGroupBaseId();
        addSubscription(ApiFactory.getMessageAPI().setGroupMessageTop(id, id)
                .map(ResponseHandler.extractResponse())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(top -> {
                    inmailView.showLoadingDialog(false);
                    getList(true);
                }, throwable -> {
                    inmailView.showLoadingDialog(false);
                    Logger.e(throwable.toString());
                    String error = NetworkUtils.hasInternet() ? "网络请求失败"
                            : "似乎与互联网断开链接";
                    getMvpView().showErrorInfo(error);
                }));
    }

    //删除聊天
    public void deleteChat(InmailBean data) {
        if (data == null) {
            getMvpView().showErrorInfo("数据异常，请重试");
            return;
        }
        inmailView.showLoadingDialog(true);
        // uid and id are sent as strings by concatenation with an empty string. The filter runs
        // after observeOn, so its view calls happen on the main thread; a null or failed response
        // shows its error there and is dropped, so only a good response reaches the success
        // handler, which removes the row locally instead of reloading.
        addSubscription(ApiFactory.getMessageAPI().reset("" + data.uid, "" + data.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(listResponse -> {
                    if (CollectionUtils.isNotResponse(listResponse)) {
                        inmailView.showLoadingDialog(false);
                        if (listResponse == null) {
                            getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败"
                                    : "似乎与互联网断开链接");
                        } else {
                            getMvpView().showErrorInfo(listResponse.msg);
                        }
                        return false;
                    }
                    return true;
                })
                .subscribe(listResponse -> {
                    inmailView.showLoadingDialog(false);
                    inmailView.delete(data);
                }, throwable -> {
                    inmailView.showLoadingDialog(false);
                    Logger.e(throwable.toString());
                    String error = NetworkUtils.hasInternet() ? "网络请求失败"
                            : "似乎与互联网断开链接";
                    getMvpView().showErrorInfo(error);
                }));
    }

    public String getMsgType() {
        return msgType;
    }

    public int getPage() {
        return page;
    }

    /**
     * Refreshes the shown chats in place from the first 20 rows of page 1 and hands them to
     * updateMsgList. Example: while one call is still pending, a second call returns at once and
     * fetches nothing.
     */
    public void updateChatList() {
        if (updating) {
            return;
        }
        updating = true;
        addSubscription(ApiFactory.getMessageAPI()
                .inmailList(1, 20)
                .map(ResponseHandler.filterResponse())
                .map(inmailBeans -> {
                    if (inmailBeans.code == 0) {
                        decorateMessages(inmailBeans.data.data);
                        return inmailBeans.data;
                    }
                    return null;
                })
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(inmailBeans -> {
                    updating = false;
                    if (inmailBeans != null) {

                        // Unlike getList, system rows are appended here with no refresh check.
                        if (systemList != null) {
                            if (inmailBeans.data == null) {
                                inmailBeans.data = new ArrayList<>();
                            }

                            inmailBeans.data.addAll(systemList);
                        }

                        inmailView.updateMsgList(inmailBeans.data);
                    }
                }, throwable -> updating = false));
    }

    /**
     * Marks all messages read for the signed-in user's uid; changeMsgState gets true only on code
     * 0, and false plus an error message on a server failure or thrown error.
     */
    public void updateMsgState() {
        int uid = UserManager.getInstance().getUID();
        addSubscription(ApiFactory.getMessageAPI().msgAllRead(String.valueOf(uid))
                .map(ResponseHandler.filterResponse())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(data -> {
                    if (data.code == 0) {
                        inmailView.changeMsgState(true);
                    } else {
                        inmailView.changeMsgState(false);
                        getMvpView().showErrorInfo(data.msg);
                    }
                }, throwable -> {
                    Logger.d(throwable.getMessage());
                    inmailView.changeMsgState(false);
                    String error = NetworkUtils.hasInternet() ? "网络请求失败"
                            : "似乎与互联网断开链接";
                    getMvpView().showErrorInfo(error);
                }));
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    /**
     * Pages like getList and shares its page counter, but passes msgType to inmailSiftList;
     * changing msgType without a refresh would continue from the page the other list left.
     */
    public void getSiftList(boolean isRefresh) {
        int currentP = page + 1;
        if (isRefresh) {
            currentP = 1;
        }
        addSubscription(ApiFactory.getMessageAPI()
                .inmailSiftList(currentP, PAGE_SIZE, msgType)
                .map(ResponseHandler.filterResponse())
                .map(inmailBeans -> {
                    if (inmailBeans.code == 0) {
                        page = inmailBeans.data.page;
                        decorateMessages(inmailBeans.data.data);
                        return inmailBeans.data;
                    }

                    return null;
                })
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(inmailBeans -> {
                    if (inmailBeans != null) {
                        // 下拉刷新且为未读类型时追加系统消息
                        if (isRefresh && !AppUtils.isListEmpty(systemList) && "UNREAD"
                                .equals(msgType)) {
                            if (inmailBeans.data == null) {
                                inmailBeans.data = new ArrayList<>();
                            }

                            inmailBeans.data.addAll(systemList);
                        }

                        getMvpView().showContent(inmailBeans.data, isRefresh);
                    }
                }, throwable -> {
                    String error = NetworkUtils.hasInternet() ? "网络请求失败"
                            : "似乎与互联网断开链接";
                    getMvpView().showErrorPage(error);
                }));
    }

    /**
     * 更新置顶信息
     */
    public void updateTopMessageList() {
        // Rebuilds systemList and shows only those rows, with the refresh flag false where
        // loadSystemMessages passes true; failures are only logged.
        ApiFactory.getMessageAPI()
                .getTopMessageTypes("300")
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(matchInterviewBeanBaseResp -> {
                    if (matchInterviewBeanBaseResp != null) {
                        if (matchInterviewBeanBaseResp.getCode() == 0) {
                            convertTopTypes(matchInterviewBeanBaseResp);
                            getMvpView().showContent(systemList, false);
                        }
                    }
                }, throwable -> Logger.d(throwable.getMessage()));
    }

    public List<InmailBean> getSystemList() {
        return systemList;
    }

    /**
     * Refresh path for the system filter: the view gets systemList alone, with no chat rows, and a
     * non-zero code or error leaves it unchanged.
     */
    private void loadSystemMessages() {
        ApiFactory.getMessageAPI()
                .getTopMessageTypes("300")
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(matchInterviewBeanBaseResp -> {
                    if (matchInterviewBeanBaseResp != null) {
                        if (matchInterviewBeanBaseResp.getCode() == 0) {
                            convertTopTypes(matchInterviewBeanBaseResp);
                            getMvpView().showContent(systemList, true);
                        }
                    }
                }, throwable -> {
                    Logger.d(throwable.getMessage());
                });
    }

    /**
     * Builds each chat row's emoji text before display at 1.3 times the 14dp size in integer math;
     * if dp(14) gave 42, the size is 42 * 13 / 10 = 54. Rows are marked localItemType 2; null or
     * empty input does nothing.
     */
    private void decorateMessages(List<InmailBean> data) {
        if (data != null && data.size() > 0) {
            for (InmailBean item : data) {
                item.spannableString = MsgViewHolder
                        .getEmotionContent(KrApplication.getBaseApplication(), item,
                                ViewUtils.dp(14) * 13 / 10);
                item.setIdentityRoles(item.getIdentityRoles());
                item.localItemType = 2;
            }
        }
    }


    /**
     * Orders rows by three keys: system type 4 first, then pinned rows, then newest timeStamp
     * first. Only the sign of each result matters to the sort. Example: two unpinned rows of other
     * types with timeStamps 100 and 200 give Long.compare(200, 100) = 1, so the row with 200 comes
     * first.
     */
    private static class InmailComparator implements Comparator<InmailBean> {

        @Override
        public int compare(InmailBean o1, InmailBean o2) {
            int result = 0;

            // 优先展示站内信
            if (o1.getSystemMsgType() == 4 && o2.getSystemMsgType() != 4) {
                result--;
            }

            if (o1.getSystemMsgType() != 4 && o2.getSystemMsgType() == 4) {
                result += 3;
            }

            if (result != 0) {
                return result > 0 ? 3 : -1;
            }
            //置顶的排在前面
            if (o1.top && !o2.top) {
                result--;
            }
            if (!o1.top && o2.top) {
                result += 2;
            }
            if (result != 0) {
                return result > 0 ? 2 : -2;
            }

            result = Long.compare(o2.timeStamp, o1.timeStamp);
            if (result != 0) {
                return result > 0 ? 1 : -3;
            }

            return result;
        }
    }

    /**
     * Duplicates are found by InmailBean equality. Both empty gives an immutable empty list; only
     * otherLs present sorts otherLs in place and returns that same list; only retLs present
     * returns retLs unsorted. Otherwise otherLs rows are placed ahead of retLs before distinct,
     * and the result is sorted by InmailComparator.
     */
    public List<InmailBean> distinctAndSortList(List<InmailBean> retLs, List<InmailBean> otherLs) {
        //消息过滤保证不重复
        if (AppUtils.isListEmpty(retLs) && AppUtils.isListEmpty(otherLs)) {
            return Collections.emptyList();
        }

        if (AppUtils.isListEmpty(retLs)) {
            Collections.sort(otherLs, new InmailComparator());
            return otherLs;
        }
        if (AppUtils.isListEmpty(otherLs)) {
            return retLs;
        }
        List<InmailBean> allData = new ArrayList<>();
        allData.addAll(otherLs);
        allData.addAll(retLs);

        List<InmailBean> distinctLs = Stream.of(allData).distinct().toList();
        Collections.sort(distinctLs, new InmailComparator());
        return distinctLs;
    }

    /**
     * Rebuilds systemList with the unread variant before getSiftList, so the refreshed page can
     * append current rows; on failure or a non-zero code, getSiftList still runs with whatever
     * systemList was held before.
     */
    private void loadUnreadThenSift() {
        ApiFactory.getMessageAPI()
                .getTopMessageTypeUnread("300", true)
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(matchInterviewBeanBaseResp -> {
                    if (matchInterviewBeanBaseResp != null) {
                        // 第一个接口请求成功请求第二个
                        if (matchInterviewBeanBaseResp.getCode() == 0) {
                            convertTopTypes(matchInterviewBeanBaseResp);
                        }
                    }
                    getSiftList(true);
                }, throwable -> {
                    // 第一个接口请求失败直接请求第二个
                    getSiftList(true);
                    Logger.d(throwable.getMessage());
                });
    }

    /**
     * Same order as loadUnreadThenSift with the plain top-types request and getList, so page 1 is
     * shown with the rows just rebuilt.
     */
    private void loadTopTypesThenList() {
        ApiFactory.getMessageAPI()
                .getTopMessageTypes("300")
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(matchInterviewBeanBaseResp -> {
                    if (matchInterviewBeanBaseResp != null) {
                        // 第一个接口请求成功请求第二个
                        if (matchInterviewBeanBaseResp.getCode() == 0) {
                            convertTopTypes(matchInterviewBeanBaseResp);
                        }
                    }
                    getList(true);
                }, throwable -> {
                    // 第一个接口请求失败直接请求第二个
                    getList(true);
                    Logger.d(throwable.getMessage());
                });
    }

    /**
     * Returns filter menu labels for the user's role mix: seven for a startup-only, investor-only
     * or service-only user, eight for a startup who is also investor or service. Any other role
     * returns null. Arrays.asList gives fixed-size lists.
     */
    public List<String> getMsgPopContentList() {
        if (UserManager.getInstance().isOnlyStartUp()) {
            return Arrays.asList(
                    "互动（全部消息）",
                    "我发起",
                    "投资人发起",
                    "换过联系方式",
                    "发过BP",
                    "未读消息",
                    "系统消息（含Daisy）"
            );

        } else if (UserManager.getInstance().isOnlyInverstor()
                || UserManager.getInstance().isOnlyServiceOrg()) {
            return Arrays.asList(
                    "互动（全部消息）",
                    "我发起",
                    "创业者发起",
                    "换过联系方式",
                    "要过BP",
                    "未读消息",
                    "系统消息（含Daisy）"
            );

        } else if (UserManager.getInstance().isStartUpAndInvestor()
                || UserManager.getInstance().isStartUpAndService()) {
            return Arrays.asList(
                    "互动（全部消息）",
                    "我发起",
                    "创业者发起",
                    "投资人发起",
                    "换过联系方式",
                    "收发过BP",
                    "未读消息",
                    "系统消息（含Daisy）"
            );

        } else {
            return null;
        }
    }
}
