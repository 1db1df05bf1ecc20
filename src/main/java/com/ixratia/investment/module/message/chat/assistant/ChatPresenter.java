/*
 * Connects a chat screen to ChatModel and to the message API. Model callbacks are passed on to the
 * view. User actions either go to the model or start API requests whose results set presenter
 * state or choose a dialog. getChat loads a conversation: the local cache first when offline,
 * then, after a 500 ms delay, the server. A successful response fills chatData, anotherUserInfo
 * and the flag fields, saves the messages and reloads them from local storage for the view. A
 * phone exchange runs swapContact, then applyPhoneExchange (which may read message settings), then
 * swapConnectionRequest, then handleSwapResponse. uid must be set before getChat and the exchange
 * calls.
 */
package com.ixratia.investment.module.message.chat.assistant;

import com.orhanobut.logger.Logger;

import android.content.Context;
import android.text.TextUtils;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.KrApplication;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.bean.ChatBpBean;
import com.ixratia.investment.bean.ChatData;
import com.ixratia.investment.bean.ChatInfo;
import com.ixratia.investment.bean.ChatListInfo;
import com.ixratia.investment.bean.ContactBean;
import com.ixratia.investment.bean.DictCataLog;
import com.ixratia.investment.bean.EntrepreneursNoRelpyReason;
import com.ixratia.investment.bean.InmailBean;
import com.ixratia.investment.bean.MsgCommonBean;
import com.ixratia.investment.bean.MsgGlobalSetData;
import com.ixratia.investment.bean.UserInfoBean;
import com.ixratia.investment.bean.UsercardData;
import com.ixratia.investment.config.orm.KrOrm;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.SubscriptionUtils;
import com.ixratia.investment.config.rx.ViewErrorSubscriber;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.module.message.chat.ChatPresenterInterface;
import com.ixratia.investment.module.message.chat.ChatView;
import com.ixratia.investment.module.message.chatManager.utils.EmotionSpanHelper;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Connects ChatView to ChatModel. Callbacks from the model do nothing once the view has been
 * cleared, and every network request here is tracked in compositeSubscription.
 */
public class ChatPresenter implements ChatPresenterInterface {


  /**
   * Keys passed as the first argument of view.showHintDialog to choose which hint dialog appears;
   * handleSwapResponse and showNoticeDialog map server codes onto them.
   */
  public static final String USER_MAIL_IS_NULL = "Usermailisnull";//投资人完善邮箱弹框
  public static final String CHAT_NUM_LIMIT = "CHATNUMLIMIT";
  /**
   * Passed as the third argument of showHintDialog: CHAT_TYPE when the hint comes from sending a
   * chat (showNoticeDialog), SWAP_TYPE when it comes from an exchange request (handleSwapResponse,
   * applyPhoneExchange).
   */
  public static final String CHAT_TYPE = "chatType";
  public static final String SWAP_TYPE = "swapType";
  public static final String DAISY = "daisy";
  public static final String ASSISTANT = "assistant";
  public static final String CHAT_UNHANDLE = "ChatUnhandle";
  public static final String CHAT_INDUSTRY_ROUND = "ChatIndustryRound";//轮次不匹配弹框
  public static final String CHAT_REJECT_HINT = "ChatRejectHint";//拒绝过聊天弹框
  public static final String PHONE_LIMIT = "PhoneLimit";
  public static final String CHAT_DISTURB = "ChatDisturb";


  /**
   * Set at the start of getChat and cleared only in the success and error callbacks of its server
   * request.
   */
  private boolean loading;      //正在加载，防止重复请求
  private ChatModel chatModel;
  /**
   * Nulled by clearCallBack; the callbacks check it before use, but requests stay live until
   * detachView.
   */
  public ChatView view;
  public ChatInfo chatInfo;
  private CompositeSubscription compositeSubscription;
  /**
   * Filled by each successful getChat or by setChatData; followed, entrepreneur and sendEventBusBp
   * return false or do nothing while it is null.
   */
  private ChatData chatData;
  /**
   * Rebuilt from the other party's fields on every successful getChat; null before the first one.
   */
  private UserInfoBean anotherUserInfo;
  public boolean investorAppRongSecretary;
  public boolean shieldedFlag;
  /**
   * Sent with the exchange request in contactApply.
   */
  String statsRefer = "";
  public String rcid;
  public String uid;
  public boolean allowViewBusinessCard = false;
  public boolean showPromptMsg;//是否添加提示消息
  /**
   * Taken from each successful getChat response and reset to false when the response code is
   * non-zero.
   */
  public boolean showTips = false;//是否显示提示(后台控制)
  //跳转时传递过来的公司Id
  public String companyId = TextUtils.isEmpty(this.companyId) ? "" : this.companyId;
  /**
   * Makes getChat send companyId as the topic only on its first call after construction or after
   * reSetFirst.
   */
  private boolean firstRequest = true;//第一次发起请求的时候带上  companyId参数
  /**
   * Reflects only the page returned by the latest successful getChat.
   */
  public boolean hasMessages = true;
  public boolean weixinFirst;
  public boolean sendSixinSwitch;
  /**
   * Filled asynchronously by loadCataLogs; null until that completes, and it stays null if the
   * load fails.
   */
  private List<DictCataLog> cataLists;
  public String copyString;
  public String projectName;

  /**
   * compositeSubscription must exist before loadCataLogs runs, because that call registers its
   * subscription in it.
   */
  public ChatPresenter(ChatView view) {
    this.view = view;
    chatModel = new ChatModel(this);
    compositeSubscription = new CompositeSubscription();
    loadCataLogs();
  }

  /**
   * Uses the locally stored DictCataLog rows when there are any, and otherwise fetches the catalog
   * from the API. Observable.just(null) is only a trigger, so the database query runs inside the
   * chain rather than at call time.
   */
  private void loadCataLogs() {
    SubscriptionUtils.addSubscription(compositeSubscription,
        Observable.just(null)
            .map(o -> KrOrm.INSTANCE.queryAll(DictCataLog.class))
            .flatMap(list -> {
              if (CollectionUtils.isEmpty(list)) {
                return ApiFactory.getCompanyAPI().catalog().map(ResponseHandler.extractResponse());
              }
              return Observable.just(list);
            })
            .compose(RxSchedulers.switchSchedulers())
            .subscribe(list -> cataLists = list, e -> Logger.e(e.toString()), () -> Logger.d("complete"))
    );
  }

  @Override
  public void setView(ChatData data) {
    if (view == null) {
      return;
    }
    view.setView(data);
  }

  @Override
  public void setText(String content) {
    if (view == null) {
      return;
    }
    view.setText(content);
  }

  @Override
  public void sendSuccess() {
    if (view == null) {
      return;
    }
    view.finishView();
  }

  @Override
  public void sendSuccess(ChatInfo info, long id) {
    if (view == null) {
      return;
    }
    view.refreshPosition();
  }

  /**
   * Marks the same ChatInfo the view already shows, then redraws it. When view is null the flags
   * are left unchanged.
   */
  @Override
  public void sendFailure(ChatInfo info, String error) {
    if (view == null) {
      return;
    }
    info.isSending = false;
    info.sendFailure = true;
    view.refreshPosition();
    view.showErrorInfo(error);
  }

  @Override
  public void delete(int id) {
    if (view == null) {
      return;
    }
    view.showLoadingIndicator(false);
    view.delete(id);
  }

  @Override
  public void delete(ChatInfo info) {
    if (view == null) {
      return;
    }
    view.showLoadingIndicator(false);
    view.delete(info);
  }

  /**
   * Reverses the caller's list in place, so the view receives the model's order backwards and the
   * caller's list object is changed too. A null list is passed through to view.add.
   */
  @Override
  public void add(List<ChatInfo> data, boolean isPullDown) {
    if (view == null) return;
    if (data != null) Collections.reverse(data);
    view.add(data, isPullDown);
  }

  @Override
  public void singleInfo(ChatInfo info) {
    if (view == null) {
      return;
    }
    view.singleInfo(info);
  }

  @Override
  public void onFailure(String errorMsg) {
    if (view == null) {
      return;
    }
    view.showLoadingIndicator(false);
    view.showErrorInfo(errorMsg);
  }

  @Override
  public void onSuccess(String msg) {
    if (view == null) {
      return;
    }
    view.showSuccessInfo(msg);

  }

  @Override
  public void clear() {
    if (view == null) {
      return;
    }
    view.showLoadingIndicator(false);
    view.clear();
  }

  /**
   * Only drops the view reference; pending requests are cancelled by detachView.
   */
  public void clearCallBack() {
    view = null;
  }

  @Override
  public void userCard(UsercardData data) {
    if (view == null) {
      return;
    }
    view.add(data);
  }

  @Override
  public void reject(ChatInfo info) {
    if (view == null) {
      return;
    }
    view.rejectSuccess(info);
  }

  @Override
  public void agree(ChatInfo info) {
    if (view == null) {
      return;
    }
    view.agreeSuccess(info);
  }

  /**
   * Resets the stored unread count for this conversation; does nothing until setUid has given a
   * non-empty uid.
   */
  @Override
  public void attachView() {
    if (!TextUtils.isEmpty(uid)) {
      KrOrm.INSTANCE.updata(ChatListInfo.class, "uid", uid, "unReadCount", "0");
    }
  }

  @Override
  public void detachView() {
    SubscriptionUtils.unSubscribe(compositeSubscription);
  }


  /**
   * True only when the model exists and its entrepreneurRole flag is false.
   */
  public boolean isInvestor() {
    return chatModel == null ? false : !chatModel.entrepreneurRole;
  }

  public void singleInfo(String id) {
    if (TextUtils.isEmpty(id)) return;
    chatModel.single(id);
  }

  public void focus() {
    chatModel.focus();
  }

  public void shield() {
    chatModel.shield();
  }

  public boolean shielded() {
    return shieldedFlag;
  }

  public void userCard() {
    chatModel.getCard();
  }

  public void sendChat(String type, String content) {
    sendChat(type, content, null, null);
  }

  /**
   * The new ChatInfo is added to the view before the model sends it, so the message appears at
   * once; a failed send later marks that same object through sendFailure. Any type other than
   * "CONTENT_PICTURE" is sent as message type 0.
   */
  public void sendChat(String type, String content, EntrepreneursNoRelpyReason cateLogs, String extraRemark) {
    if (view == null) {
      return;
    }
    //图片消息类型为13，文本为0
    ChatInfo info = chatModel.createSendInfo(content, "CONTENT_PICTURE".equals(type) ? 13 : 0);
    view.add(info);
    chatModel.sendChat(type, content, info, cateLogs, extraRemark);
  }

  /**
   * Reuses the existing ChatInfo instead of adding a new row. The caller's content argument fills
   * the model's type position, and the stored info.content is sent as the body.
   */
  public void reSendChat(ChatInfo info, String content) {
    chatModel.sendChat(content, info.content, info, null, null);
  }

  /**
   * Posts event 1128 only when chatData is loaded and its ccid is positive.
   */
  public void sendEventBusBp(int status) {
    ChatData data = chatData;
    if (data != null && data.ccid > 0) {
      ChatBpBean bean = new ChatBpBean(data.ccid, status);
      EventBus.getDefault().post(new CallResult(1128, bean));
    }
  }

  /**
   * throughResponse keeps the raw code here. Code 0 marks the message as withdrawn and tells the
   * view; any other code shows the server message. Errors show a network message that depends on
   * connectivity.
   */
  public void beBackMsg(ChatInfo info) {
    SubscriptionUtils.addSubscription(compositeSubscription,
        ApiFactory.getMessageAPI().bebackMsg(info.uid, String.valueOf(info.id))
            .map(ResponseHandler.throughResponse())
            .compose(RxSchedulers.switchSchedulers())
            .subscribe(response -> {
              if (response.code == 0) {
                info.beBack = true;
                view.bebackMsg(info);
              } else {
                view.showErrorInfo(response.msg);
              }
            }, e -> {
              Logger.d(e.toString());
              view.showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
            }));
  }

  /**
   * Sends the exchange request for typeStr and lets handleSwapResponse choose the dialog. For
   * "PHONE" the header is also updated with whether the code was 0.
   */
  public void swapConnectionRequest(String typeStr) {
    SubscriptionUtils.addSubscription(compositeSubscription,
        ApiFactory.getMessageAPI().swapContact(getUid(), typeStr)
            .map(ResponseHandler.throughResponse())
            .compose(RxSchedulers.switchSchedulers())
            .subscribe(new ViewErrorSubscriber<ApiResponse<Object>>(view) {

              @Override
              public void onNext(ApiResponse<Object> response) {
                handleSwapResponse(response, typeStr);
                if ("PHONE".equals(typeStr)) {
                  view.updateHeaderState("PHONE", response.code == 0);
                }
              }
            }));
  }

  /**
   * 投资人交换电话权限--进行针对性弹框提示
   */
  public void swapContact(String typeStr) {
    // Only "PHONE" first checks the other party's exposure setting; every other type goes straight
    // to swapConnectionRequest.
    if ("PHONE".equals(typeStr)) {
      SubscriptionUtils.addSubscription(compositeSubscription,
          ApiFactory.getMessageAPI().contactIsExpose(getUid())
              .map(ResponseHandler.throughResponse())
              .compose(RxSchedulers.switchSchedulers())
              .subscribe(new ViewErrorSubscriber<ApiResponse<Object>>(view) {
                @Override
                public void onNext(ApiResponse<Object> response) {
                  if (response.code == 0) {
                    try {
                      // optInt returns 0 when "isExpose" is missing, so a missing key is treated
                      // the same as 0. A JSON parse failure is only printed, and the user sees
                      // nothing.
                      JSONObject jsonObject = new JSONObject(response.data.toString());
                      int isExpose = jsonObject.optInt("isExpose");
                      applyPhoneExchange(isExpose == 0);
                    } catch (JSONException e) {
                      e.printStackTrace();
                    }
                  } else view.showErrorInfo(response.msg);
                }
              }));
    } else {
      swapConnectionRequest(typeStr);
    }
  }


  /**
   * @param isUnLock isExpose 是否为 0
   */
  private void applyPhoneExchange(final boolean isUnLock) {
    // For GPLP users, message settings decide first: when common.PHONE_NUMBER is set, a
    // confirmation dialog is shown instead of the request. Otherwise, and for other users,
    // isUnLock true shows the PHONE_LIMIT hint and false sends the request. Example: a GPLP user
    // whose settings have PHONE_NUMBER false, with isExpose 1, gives isUnLock false, so
    // swapConnectionRequest("PHONE") runs.
    if (UserManager.getInstance().isGPLP()) {//针对GPLP
      SubscriptionUtils.addSubscription(compositeSubscription,
          ApiFactory
              .getMessageAPI()
              .getMsgSet(String.valueOf(1))
              .map(ResponseHandler.extractResponse())
              .compose(RxSchedulers.switchSchedulers())
              .subscribe(new ViewErrorSubscriber<MsgGlobalSetData>(view) {
                @Override
                public void onNext(MsgGlobalSetData msgGlobalSetData) {
                  boolean couldShow = false;
                  if (msgGlobalSetData != null) {
                    final MsgCommonBean common = msgGlobalSetData.common;
                    if (common != null && common.PHONE_NUMBER) {
                      couldShow = true;
                      String content = "您已设置联系方式不公开，若对方同意您的申请，将得到您的联系方式";
                      // The dialog text and the isUnLock flag passed to the view both depend on
                      // whether the other side's exposure check returned 0.
                      if (isUnLock) {
                        content = "您和对方都设置了联系方式不可见，继续操作会将您的电话发送给对方";
                      }
                      view.showPhoneCloseDialog(content, isUnLock);
                    }
                  }
                  //没有的话
                  if (!couldShow) {
                    if (isUnLock) {//不允许交换电话
                      view.showHintDialog(PHONE_LIMIT, "", SWAP_TYPE, null);
                    } else {
                      swapConnectionRequest("PHONE");
                    }
                  }
                }
              }));
    } else if (isUnLock) {//不允许交换电话
      view.showHintDialog(PHONE_LIMIT, "", SWAP_TYPE, null);
    } else {
      swapConnectionRequest("PHONE");
    }
  }

  /**
   * The button state is reset before the code is examined, so it is reset for every response,
   * successful or not.
   */
  private void handleSwapResponse(ApiResponse<Object> response, String typeStr) {
    view.resetBtnState(typeStr);
    switch (response.code) {
      case 0:
        view.swapRequestSuccess("");
        view.refreshList();
        // Only a successful BP exchange posts event 2005.
        if ("BP".equals(typeStr)) {
          EventBus.getDefault().post(new CallResult(2005, null));
        }
        break;
      case 100://对方免打扰
        view.showHintDialog(CHAT_DISTURB, null, SWAP_TYPE, response.msg);
        break;
      case 101: //轮次不匹配
        view.showHintDialog(CHAT_INDUSTRY_ROUND, null, SWAP_TYPE, response.msg);
        break;
      case 102:
        // Only code 102 passes typeStr on to the dialog; the other hint codes pass null.
        view.showHintDialog(CHAT_UNHANDLE, typeStr, SWAP_TYPE, response.msg);
        break;
      case 103:// 拒绝聊天
        view.showHintDialog(CHAT_REJECT_HINT, null, SWAP_TYPE, response.msg);
        break;
      case 104://次数限制
        view.showHintDialog(CHAT_NUM_LIMIT, null, SWAP_TYPE, response.msg);
        break;
      case 105://邮箱限制
        view.showHintDialog(USER_MAIL_IS_NULL, null, SWAP_TYPE, response.msg);
        break;
      default:
        view.showErrorInfo(response.msg);
        break;
    }
  }

  public void toRejectMeeting(ChatInfo info) {
    chatModel.rejectMeeting(info);
  }

  public void toAgreeMeeting(ChatInfo info) {
    chatModel.agreeMeeting(info);
  }


  public void toReject(ChatInfo info) {
    chatModel.reject(info);
  }

  /**
   * The two auto-reply calls differ only in their first string flag.
   */
  public void autoReplyWeiXin() {
    chatModel.autoReply("false", "true");
  }

  public void autoReplyPhoneAndWeiXin() {
    chatModel.autoReply("true", "true");
  }

  public void noreply(String content, int replyContent) {
    chatModel.noreply(content, replyContent);
  }

  public boolean followed() {
    return chatData != null && chatData.followed;
  }

  public boolean entrepreneur() {
    return chatData != null && chatData.entrepreneur;
  }

  public void setUid(String uid) {
    this.uid = uid;
  }

  public void setRcid(String rcid) {
    this.rcid = rcid;
  }

  public void setCompanyId(String id) {
    if (TextUtils.isEmpty(id)) return;
    this.companyId = id;
  }

  /**
   * Reads and writes the model's pendingReply field directly.
   */
  public int autoSetType() {
    return chatModel.pendingReply;
  }

  public void setAutoSetType(int type) {
    chatModel.pendingReply = type;
  }

  public void getChat(long id, boolean isPullDown) {

    // A null view returns before loading is set, so a later call is not blocked.
    if (view == null) return;
    //正在加载，防止重复请求
    if (loading) return;
    loading = true;

    //先从缓存获取信息
    if (!NetworkUtils.hasInternet()) {
      chatModel.loadMessageM(id, false)
          .compose(RxSchedulers.switchSchedulers())
          .compose(RxSchedulers.showAndDismissLoadingIndicator(view))
          .subscribe(
              list -> add(list, isPullDown),
              e -> {
              });
    }
    //topic是companyId
    String topic = null;
    //第一次进来的时候，如果跳转页面时companyId有值传过来时，才带上此值
    if (firstRequest) {
      topic = companyId;
      firstRequest = false;
    }
    String finalTopic = topic;
    // Both the timer and the inner request are added to compositeSubscription, so detachView
    // cancels whichever stage is pending.
    SubscriptionUtils.addSubscription(compositeSubscription, Observable.timer(500L, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(aLong ->
            SubscriptionUtils.addSubscription(compositeSubscription,
                chatModel.getSixinM(id, isPullDown, finalTopic)
                    .compose(RxSchedulers.switchSchedulers())
                    .compose(RxSchedulers.showAndDismissLoadingIndicator(view))
                    .doOnNext(response -> {
                      if (response.code == 0) {
                        ChatData data = response.data;
                        investorAppRongSecretary = data.investorAppRongSecretary;
                        if (!investorAppRongSecretary) {
                          // The business card is requested only when investorAppRongSecretary is
                          // false.
                          userCard();
                        }
                        showTips = response.data.showTips;
                        hideSecretary(investorAppRongSecretary);
                        // uid must hold a decimal integer by now. Otherwise parseInt throws inside
                        // doOnNext and the chain ends in the error callback below.
                        UserInfoBean userInfo = new UserInfoBean(Integer.parseInt(uid), data.name, data.entityName, data.avatar, data.position, true);
                        anotherUserInfo = userInfo;
                        //身份类型
                        anotherUserInfo.identityRoles = response.data.identityRoles;
                        anotherUserInfo.setOrgName(response.data.entityName);
                        shieldedFlag = response.data.shielded;
                        allowViewBusinessCard = response.data.allowViewBusinessCard;
                        view.showBusinessCardIcon(allowViewBusinessCard);
                        chatData = data;
                        sendSixinSwitch = data.sendSixinSwitch;
                        setView(response.data);

                        List<ChatInfo> resList = response.data.data;
                        if (resList == null || resList.size() == 0) {
                          hasMessages = false;
                        } else {
                          hasMessages = true;
                        }
                        //显示提示消息
                        if (!TextUtils.isEmpty(data.initMsg)) {
                          setText(data.initMsg);
                        }
                      } else {
                        // On a non-zero code the state fields keep their old values; the map below
                        // then yields an empty list, so the view still gets an add call.
                        showTips = false;
                        view.showErrorInfo(response.msg);
                      }
                    })

                    .observeOn(Schedulers.io())
                    .map(new Func1<ApiResponse<ChatData>, List<ChatInfo>>() {
                      @Override
                      public List<ChatInfo> call(ApiResponse<ChatData> response) {
                        if (response.code == 0) {
                          chatModel.saveMessage(response.data.data);
                          // A pull-down reloads from offset 0; otherwise it loads relative to id.
                          // Example: isPullDown true gives loadMessage(0, true).
                          return chatModel.loadMessage(isPullDown ? 0 : id, isPullDown);
                        } else {
                          return new ArrayList<ChatInfo>();
                        }
                      }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        list -> {
                          loading = false;
                          for (int i = 0; i < list.size(); i++) {
                            ChatInfo info = list.get(i);
                            // Only type 0 messages with non-empty content get an emotion span,
                            // sized at about 1.3 times ViewUtils.dp(14).
                            if (info.type == 0) {
                              if (!TextUtils.isEmpty(info.content)) {
                                info.textSpanString = EmotionSpanHelper.getEmotionContent(KrApplication.getBaseApplication(), ViewUtils.dp(14) * 13 / 10, info.content);
                              }
                            }
                          }
                          add(list, isPullDown);
                        },
                        e -> {
                          loading = false;
                          view.showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                          // Offline, the cache was already shown before the request.
                          if (NetworkUtils.hasInternet()) {
                            // When online, a failed request falls back to the local cache, using
                            // the same offset rule as the success path; errors from that fallback
                            // are only logged.
                            SubscriptionUtils.addSubscription(compositeSubscription,
                                chatModel.loadMessageM(isPullDown ? 0 : id, isPullDown)
                                    .compose(RxSchedulers.switchSchedulers())
                                    .subscribe(
                                        cached -> add(cached, isPullDown),
                                        err -> Logger.e(err.toString())));
                          }
                        })

            )));
  }


  public String getContactString(String content, boolean sixin, String time, String position, String name, String company) {
    return chatModel.getContactString(content, sixin, time, position, name, company);
  }

  public ChatData getChatData() {
    return chatData;
  }

  public void setChatData(ChatData chatData) {
    this.chatData = chatData;
  }

  public UserInfoBean getAnotherUserInfo() {
    return anotherUserInfo;
  }


  /**
   * Users with an investor role chat as "investor"; all others chat as "serviceOrg".
   */
  private String getIdentityType() {
    return UserManager.getInstance().hasInverstorRole() ? "investor" : "serviceOrg";
  }

  public void setChatIdentity(String identityType) {
    if (TextUtils.isEmpty(identityType)) return;
    if (chatModel == null) return;
    chatModel.setChatIdentity(identityType);
  }


  /**
   * Choice 2 chats as an entrepreneur, and 0, 1, 3, 4 and 11 use the role-based type; any other
   * value leaves the model's identity unchanged.
   */
  public void setChatIdentityByChoiceType(int choiceType) {
    switch (choiceType) {
      case 2:
        setChatIdentity("entrepreneur");
        break;
      case 0:
      case 1:
      case 3:
      case 4:
      case 11:
        setChatIdentity(getIdentityType());
        break;
    }
  }

  /**
   * Event 1127 is posted whether or not a stored row existed, because markInmailRead returns uid
   * in both cases. This subscription is not added to compositeSubscription.
   */
  public void clearMsgListUesrRedDot() {
    //未读消息的标记
    Observable.just(uid)
        .map(ChatPresenter::markInmailRead)
        .compose(RxSchedulers.switchSchedulers())
        .subscribe(s -> EventBus.getDefault().post(new CallResult(1127)));

  }

  //将该用户的站内信标记为已读
  private static String markInmailRead(String uid) {
    // Marks the stored row read and zeroes its unread count; returns uid unchanged so the chain
    // can continue.
    InmailBean bean = KrOrm.INSTANCE.getQueryByValue(InmailBean.class, "uid", uid);
    if (bean == null) {
      return uid;
    }
    bean.read = true;
    bean.unReadCount = 0;
    KrOrm.INSTANCE.save(bean);
    return uid;
  }

  public boolean isWeixinFrist() {
    return weixinFirst;
  }

  public void isWeixinFrist(boolean isFirst) {
    weixinFirst = isFirst;
  }

  //隐藏代征名
  @Override
  public void hideSecretary(boolean hideSecretary) {
    if (view == null) {
      return;
    }
    view.hideSecretary(hideSecretary);
  }

  //申请交换联系方式
  public void contactApply() {
    // Sends uid, companyId and statsRefer. Codes other than 0, 100, 101 and 1 produce no UI
    // change. markContactSent runs after every response and is also called from onErrorHandled.
    SubscriptionUtils.addSubscription(compositeSubscription,
        ApiFactory.getMessageAPI().exchangeContact(uid, companyId, statsRefer)
            .map(ResponseHandler.throughResponse())
            .compose(RxSchedulers.switchSchedulers())
            .compose(RxSchedulers.showAndDismissLoadingDialog(view))
            .subscribe(new ViewErrorSubscriber<ApiResponse<Object>>(view) {
              @Override
              protected void onErrorHandled(Throwable e) {
                markContactSent();
              }

              @Override
              public void onNext(ApiResponse<Object> response) {
                switch (response.code) {
                  case 0:
                    view.refreshList();
                    break;
                  case 101://跳转名片认证
                    view.showBusinessCardPage();
                    break;
                  case 100:
                    view.showAlreadyApplyDialog();
                    break;
                  case 1:
                    view.showErrorInfo(response.msg);
                    break;
                }
                markContactSent();
              }
            }));
  }

  private void markContactSent() {
    // The flag defaults to true and is written to false once; the check skips rewriting it after
    // that.
    if (PreferenceHelper.get().get("key_send_contact", true)) {
      PreferenceHelper.get()
          .put("key_send_contact", false)
          .commit();
    }

  }

  //点击查看对方信息
  public void getContactDetail(String contactId) {
    SubscriptionUtils.addSubscription(compositeSubscription,
        ApiFactory.getMessageAPI().getContactContent(contactId)
            .map(ResponseHandler.extractResponse())
            .compose(RxSchedulers.switchSchedulers())
            .subscribe(new ViewErrorSubscriber<ContactBean>(view) {
              @Override
              public void onNext(ContactBean contactBeanMsgCard) {
                view.getContactSuccess(contactBeanMsgCard);
              }
            }));
  }


  //同意连接
  public void contactApplyToAgree(ChatInfo info) {
    // Agreeing and rejecting both identify the request by info.refer; the view is updated only
    // after the server accepts.
    SubscriptionUtils.addSubscription(compositeSubscription,
        ApiFactory.getMessageAPI().exchangeContactAgree(info.refer)
            .map(ResponseHandler.extractResponse())
            .compose(RxSchedulers.switchSchedulers())
            .subscribe(new ViewErrorSubscriber<Object>(view) {
              @Override
              public void onNext(Object o) {
                view.contactApplyAgree(info);
              }
            }));
  }

  //拒绝连接
  public void contactApplyToReject(ChatInfo info) {
    SubscriptionUtils.addSubscription(compositeSubscription,
        ApiFactory.getMessageAPI().exchangeContactReject(info.refer)
            .map(ResponseHandler.extractResponse())
            .compose(RxSchedulers.switchSchedulers())
            .subscribe(new ViewErrorSubscriber<Object>(view) {
              @Override
              public void onNext(Object o) {
                view.contactApplyReject(info);
              }
            }));
  }

  public void setShowPromptMsgStats(boolean showPromptMsg) {
    this.showPromptMsg = showPromptMsg;
  }

  public boolean getShowPromptMsgStatus() {
    return showPromptMsg;
  }

  /**
   * Stores the argument in the model's chatSource field.
   */
  public void setCompanyName(String chatSource) {
    chatModel.chatSource = chatSource;
  }

  public void setStatsRefer(String statsRefer) {
    this.statsRefer = statsRefer;
  }

  public String getStatsRefer() {
    return statsRefer;
  }

  /**
   * Only codes 100 and 104 show a dialog; any other type is ignored.
   */
  public void showNoticeDialog(int type, String content) {
    if (view == null) {
      return;
    }
    if (100 == type) {
      view.showHintDialog(CHAT_DISTURB, null, CHAT_TYPE, content);
    } else if (104 == type) {
      view.showHintDialog(CHAT_NUM_LIMIT, null, CHAT_TYPE, content);
    }
  }

  /**
   * Unlike swapConnectionRequest, the header is updated before handleSwapResponse; a code of 0
   * also posts event 2005.
   */
  public void sendBp() {
    SubscriptionUtils.addSubscription(compositeSubscription,
        ApiFactory.getMessageAPI().sendBP(getUid())
            .map(ResponseHandler.throughResponse())
            .compose(RxSchedulers.switchSchedulers())
            .subscribe(new ViewErrorSubscriber<ApiResponse<Object>>(view) {

              @Override
              public void onNext(ApiResponse<Object> response) {
                view.updateHeaderState("BP", response.code == 0);
                handleSwapResponse(response, "BP");
              }
            }));
  }

  public String getUid() {
    return uid;
  }

  public void toCopy(Context context) {
    AppUtils.toCopy(context, copyString);
  }

  public void setCopyString(String copyString) {
    this.copyString = copyString;
  }

  /**
   * Makes the next getChat send companyId as its topic again.
   */
  public void reSetFirst() {
    firstRequest = true;
  }

  /**
   * Empty input and input longer than 30 characters are rejected with a message; a 31-character
   * id, for example, is not saved.
   */
  public void upUserInfo(String weixin) {
    if (view == null) {
      return;
    }
    if (TextUtils.isEmpty(weixin)) {
      view.showErrorInfo("请填写微信");
      return;
    }
    if (weixin.length() > 30) {
      view.showErrorInfo("微信过长");
      return;
    }
    chatModel.saveWeiXin(weixin);
  }

  public void setProjectName(String projectName) {
    this.projectName = projectName;
  }

  /**
   * May return null before loadCataLogs has finished.
   */
  public List<DictCataLog> getCataLists() {
    return cataLists;
  }
}
