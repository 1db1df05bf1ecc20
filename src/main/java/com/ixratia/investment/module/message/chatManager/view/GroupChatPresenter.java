/*
 * Loads and sends the messages of one chat group and prepares message content for display.
 * getMessageList asks the message API for the group with firstId, records the first and last ids,
 * builds emotion spans and local file paths on a separate Observable, then hands the list to
 * GroupChatView. init must run before any call: it sets firstId to -1 and fills the type-name map
 * that sendChat reads. groupId is set by getMessageList or setGroupId and reused by sendChat.
 */
package com.ixratia.investment.module.message.chatManager.view;

import com.orhanobut.logger.Logger;

import android.text.TextUtils;
import android.util.SparseArray;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.KrApplication;
import com.ixratia.investment.base.BasePresenter2;
import com.ixratia.investment.bean.ChatGroupBean;
import com.ixratia.investment.bean.GroupMessageBean;
import com.ixratia.investment.bean.InmailBean;
import com.ixratia.investment.bean.LocalMediaBean;
import com.ixratia.investment.config.orm.KrOrm;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.SchedulerTransformers;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.module.message.chatManager.utils.EmotionSpanHelper;
import com.ixratia.investment.utils.result.RxBus;
import com.ixratia.investment.utils.result.ApiResult;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import rx.Observable;

public class GroupChatPresenter extends BasePresenter2 {

    private GroupChatView view;
    /**
     * Maps numeric message types to the type names the send API takes; init registers only 0, 13,
     * 20 and 21.
     */
    private SparseArray<String> messageTypeNames;
    /**
     * 群组名称
     */
    private String groupName;
    private int ccid;
    private int groupId;
    /**
     * 列表第一条记录的id
     */
    private long firstId;
    /**
     * 获取到的最后一条记录的id
     */
    private long lastId;

    public GroupChatPresenter(GroupChatView view) {
        this.view = view;
    }

    public int getCcid() {
        return ccid;
    }

    public long getLastId() {
        return lastId;
    }

    /**
     * 初始化获取消息列表
     *
     * @param id 群组id
     */
    public void getMessageList(int id) {
        groupId = id;
        // firstId is -1 before the first response and after resetData; after that each call passes
        // the first id of the previous result.
        addSubscription(ApiFactory.getMessageAPI().getChatGroupList(groupId, firstId).compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse()).subscribe(groupMessageBean -> {
                    if (groupMessageBean.code == 0) {
                        ccid = groupMessageBean.data.getCreateToCcid();
                        List<ChatGroupBean> inmailGroups = groupMessageBean.data.getInmailGroups();
                        // ccid is already updated at this point. A null group list reaches the
                        // view as an empty list and stops here, so firstId and lastId keep their
                        // old values.
                        if (inmailGroups == null) {
                            List<ChatGroupBean> chatList = new ArrayList<>();
                            view.listData(chatList);
                            return;
                        }
                        // An empty list also leaves both ids untouched; otherwise ids [15, 16, 17]
                        // give firstId 15 and lastId 17.
                        if (inmailGroups.size() > 0) {
                            firstId = inmailGroups.get(0).getId();
                            lastId = inmailGroups.get(inmailGroups.size() - 1).getId();
                        }
                        // Span and file-path work runs in its own Observable through
                        // SchedulerTransformers.switchSchedulers, and the view gets the list only
                        // after it emits, so every item is prepared before display.
                        io.reactivex.Observable<Boolean> observable = io.reactivex.Observable.create(emitter -> {
                            //处理消息内容的表情和本地文件
                            processMessageSpans(inmailGroups);
                            emitter.onNext(true);
                            emitter.onComplete();
                        });

                        observable.compose(SchedulerTransformers.switchSchedulers()).subscribe(aBoolean -> {
                            // The group name is set only while it is still empty, so later loads
                            // do not replace the title.
                            if (TextUtils.isEmpty(groupName)) {
                                groupName = groupMessageBean.data.getGroupName();
                                view.setGroupName(groupName);
                            }
                            view.listData(inmailGroups);
                        });

                    } else {
                        view.showErrorInfo(groupMessageBean.msg);
                    }

                }, throwable -> {
                    Logger.d(throwable.getMessage());
                    // The view gets a request-failed text when NetworkUtils.hasInternet() reports
                    // a connection, otherwise a disconnected text.
                    view.showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                }));
    }

    @Override
    public void init() {
        // -1 marks that no list has been loaded yet; getMessageList sends it unchanged.
        firstId = -1;
        messageTypeNames = new SparseArray<>();
        messageTypeNames.put(0, "COMMON_TXT");
        messageTypeNames.put(13, "CONTENT_PICTURE");
        messageTypeNames.put(20, "CONTENT_FILE");
        messageTypeNames.put(21, "CONTENT_NOTIFY");
    }

    /**
     * Makes the next getMessageList start over; lastId is not touched.
     */
    public void resetData() {
        firstId = -1;
    }

    /**
     * 发送消息
     *
     * @param msg  消息内容
     * @param type 消息类型
     * @param chatId 本地消息id，随发送结果发出
     */
    public void sendChat(String msg, int type, long chatId) {
        // SparseArray.get returns null for a type that is not in the map, so an unregistered type
        // is sent with a null name.
        String s = messageTypeNames.get(type);
        addSubscription(ApiFactory.getMessageAPI().sendChat(groupId, msg, s)
                .map(ResponseHandler.filterResponse())
                .compose(RxSchedulers.switchSchedulers()).subscribe(textBean -> {
                    if (textBean.code == 0) {
                        // The outcome is posted on RxBus as ApiResult 1000 with "success" or
                        // "fail" and the id of the message sent. A thrown error also posts "fail"
                        // but shows no message.
                        RxBus.getInstance().post(new ApiResult(1000, "success", chatId));
                    } else {
                        RxBus.getInstance().post(new ApiResult(1000, "fail", chatId));
                        view.showErrorInfo(textBean.msg);
                    }

                }, throwable -> {
                    RxBus.getInstance().post(new ApiResult(1000, "fail", chatId));
                    Logger.d(throwable.getMessage());
                }));
    }

    public void setGroupId(int id) {
        groupId = id;
    }

    public void setLastId(long id) {
        lastId = id;
    }

    /**
     * Reads "url" from the message's JSON content; optString gives an empty string when it is
     * missing, which skips the lookup. The cache is keyed by the MD5 of the URL, and a hit sets
     * localFilePath. Invalid JSON is printed and the message is left unchanged.
     */
    private void attachLocalFilePath(ChatGroupBean data) {
        try {
            JSONObject contentJson = new JSONObject(data.getContent());
            String url = contentJson.optString("url");
            if (!TextUtils.isEmpty(url)) {
                LocalMediaBean fileCache = KrOrm.INSTANCE.getQueryById(LocalMediaBean.class, AppUtils.getMD5Str(url));
                if (fileCache != null) {
                    data.setLocalFilePath(fileCache.getLocalPath());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadInmailRecords(ChatGroupBean data) {
        if (data == null) {
            return;
        }
        Observable.just(data).map(message -> {
            InmailBean inmail = KrOrm.INSTANCE.getQueryByValue(InmailBean.class, "", "");
            boolean hasNeed = true;

            return hasNeed;
        }).compose(RxSchedulers.switchSchedulers())
                .subscribe(success -> {
                }, throwable -> {
                    Logger.d(throwable.getMessage());
                });
    }

    /**
     * Changes each item in place by its type: 0 parses the whole content for emotions, 21 parses
     * the "content" field of the JSON content, 20 looks up a cached local file, and any other type
     * is left as it is.
     */
    private void processMessageSpans(List<ChatGroupBean> list) {
        for (int i = 0; i < list.size(); i++) {
            ChatGroupBean chatGroupBean = list.get(i);
            int type = chatGroupBean.getType();
            switch (type) {
                case 0:
                    // The emotion size is 1.3 times 14dp, computed by multiplying by 13 before
                    // dividing by 10.
                    chatGroupBean.setTextSpanString(EmotionSpanHelper.getEmotionContent(KrApplication.getBaseApplication(),
                            ViewUtils.dp(14) * 13 / 10, chatGroupBean.getContent()));
                    break;
                case 21:
                    try {
                        JSONObject contentJson = new JSONObject(chatGroupBean.getContent());
                        // getString throws when "content" is absent; the catch then leaves that
                        // item without a span and the loop goes on.
                        String content = contentJson.getString("content");

                        chatGroupBean.setTextSpanString(EmotionSpanHelper.getEmotionContent(KrApplication.getBaseApplication(),
                                ViewUtils.dp(14) * 13 / 10, content));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 20:
                    this.attachLocalFilePath(chatGroupBean);
                    break;
                default:
                    break;
            }
        }
    }

}
