/*
 * Backs a chat screen by running its server requests through Retrofit and RxJava and its local
 * reads and writes through KrOrm. Results go back to the ChatPresenter: onFailure and onSuccess
 * carry toast text, and calls such as agree, reject, sendSuccess and singleInfo carry data. Most
 * actions read shared state from the presenter, such as uid, statsRefer, shieldedFlag and the
 * loaded ChatData, and some toggle it only after the server accepts the change. Message history
 * comes from two sources: getSixinM pages from the server, and loadMessage or loadMessageM page
 * from the local table that saveMessage fills. Network failures produce one of two messages,
 * chosen by whether NetworkUtils reports an internet connection.
 */
package com.ixratia.investment.module.message.chat.assistant;

import android.text.TextUtils;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.BaseBean;
import com.ixratia.investment.bean.ChatData;
import com.ixratia.investment.bean.ChatInfo;
import com.ixratia.investment.bean.ChatListInfo;
import com.ixratia.investment.bean.ChatSingle;
import com.ixratia.investment.bean.EntrepreneursNoRelpyReason;
import com.ixratia.investment.bean.InmailBean;
import com.ixratia.investment.bean.Profile;
import com.ixratia.investment.bean.SendChat;
import com.ixratia.investment.config.orm.KrOrm;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Model for one chat screen. It runs the network calls and local database reads and writes,
 * and reports results back through the ChatPresenter it is given. Each repeatable action keeps its
 * last Call so that a new request cancels the one still in flight.
 */
public class ChatModel {

  /**
   * Column name that loadMessage uses both as the paging bound and as the sort key.
   */
  public static final String KEY_ID = "id";
  private String chatIdentity;
  /**
   * Reset to 0 whenever the autoReply request finishes, on success, on failure and also on
   * cancellation, because the reset comes before the isCanceled check.
   */
  public int pendingReply;
  /**
   * Sent as the last argument of every sendChat request.
   */
  public String chatSource;
  /**
   * Read once, when the model is built. A role change after that is not picked up here.
   */
  public boolean entrepreneurRole = !UserManager.getInstance().isInvestorRole();//true创业者 false 投资人)
  private ChatPresenter presenter;
  /**
   * sendChat overwrites this without cancelling, so several sends can be in flight at once and
   * each one reports back on its own.
   */
  private Call sendCall;
  private Call singleCall;
  private Call shieldCall;
  /**
   * Shared by reject and rejectMeeting, so starting either one cancels a pending request from the
   * other.
   */
  private Call rejectCall;
  /**
   * Shared by agree and agreeMeeting in the same way as rejectCall.
   */
  private Call agreeCall;
  private Call focusCall;
  /**
   * Keeps getProfile to one request at a time; both callbacks clear it, so a failed fetch does not
   * block later ones.
   */
  private boolean profileLoading;
  private Call autoReplyCall;
  private Call saveWeixinCall;

  public ChatModel(ChatPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Asks the server to accept the request named by chatInfo.refer. A null chatInfo is reported at
   * once as a failure with an empty message. A cancelled call reports nothing, so the presenter
   * only hears about the request that replaced it.
   */
  public void agree(final ChatInfo chatInfo) {
    if (chatInfo == null) {
      presenter.onFailure("");
      return;
    }
    if (agreeCall != null) {
      agreeCall.cancel();
    }
    agreeCall = ApiFactory.getMessageAPI().agree(chatInfo.refer);
    agreeCall.enqueue(new Callback<BaseBean>() {
      @Override
      public void onFailure(Call<BaseBean> call, Throwable t) {
        if (call.isCanceled()) {
          return;
        }
        // The message depends on connectivity at the moment of failure: with no connection it
        // reads as disconnected from the internet, otherwise as a failed network request.
        presenter.onFailure(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
      }

      @Override
      public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
        // Retrofit gives a null body for a non-2xx reply, so an HTTP error ends up in this branch
        // too.
        if (response == null || response.body() == null) {
          presenter.onFailure(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
          return;
        }
        BaseBean baseData = response.body();
        // When code4032 returns true, no failure and no success is reported to the presenter.
        if (ViewUtils.code4032(baseData.code, baseData.msg)) {
          return;
        }
        // A nonzero code puts the server's own msg in front of the user.
        if (baseData.code != 0) {
          presenter.onFailure(baseData.msg);
          return;
        }
        presenter.agree(chatInfo);
      }
    });
  }

  /**
   * Same flow as agree, but it calls the interview-apply endpoint. On success it still reports
   * through presenter.agree.
   */
  public void agreeMeeting(final ChatInfo chatInfo) {
    if (chatInfo == null) {
      presenter.onFailure("");
      return;
    }
    if (agreeCall != null) {
      agreeCall.cancel();
    }
    agreeCall = ApiFactory.getMessageAPI().interviewApplyAgree(chatInfo.refer);
    agreeCall.enqueue(new Callback<BaseBean>() {
      @Override
      public void onFailure(Call<BaseBean> call, Throwable t) {
        if (call.isCanceled()) {
          return;
        }
        presenter.onFailure(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
      }

      @Override
      public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
        if (response == null || response.body() == null || !(response.body() instanceof BaseBean)) {
          presenter.onFailure(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
          return;
        }
        BaseBean baseData = response.body();
        if (ViewUtils.code4032(baseData.code, baseData.msg)) {
          return;
        }
        if (baseData.code != 0) {
          presenter.onFailure(baseData.msg);
          return;
        }
        presenter.agree(chatInfo);
      }
    });
  }

  /**
   * Sends the WeChat id and phone number to the user-profile endpoint. On success it shows a fixed
   * confirmation that auto-reply has been set.
   */
  public void autoReply(String weixin, String mobile) {
    if (autoReplyCall != null) {
      autoReplyCall.cancel();
    }
    autoReplyCall = ApiFactory.getUserProfileAPI().settingWechatPhone(weixin, mobile);
    autoReplyCall.enqueue(new Callback<BaseBean>() {
      @Override
      public void onFailure(Call<BaseBean> call, Throwable t) {
        pendingReply = 0;
        if (call.isCanceled()) {
          return;
        }
        presenter.onFailure(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
      }

      @Override
      public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
        pendingReply = 0;
        if (response == null || response.body() == null) {
          presenter.onFailure(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
          return;
        }
        BaseBean baseData = response.body();
        if (ViewUtils.code4032(baseData.code, baseData.msg)) {
          return;
        }
        if (baseData.code != 0) {
          presenter.onFailure(baseData.msg);
          return;
        }
        presenter.onSuccess("已设置自动回复");
      }
    });
  }

  /**
   * Builds the local copy of an outgoing message, marked as sending and not failed, so it can be
   * shown before the server answers. The id is a temporary millisecond timestamp that sendChat
   * replaces with the server id. Because id and timeStamp come from two separate clock reads, they
   * can differ by a millisecond.
   */
  public ChatInfo createSendInfo(String text, int type) {
    ChatInfo chatInfo = new ChatInfo();
    chatInfo.chatType = type;
    chatInfo.type = type;
    chatInfo.content = text;
    chatInfo.sent = true;
    chatInfo.timeStamp = System.currentTimeMillis();
    chatInfo.id = System.currentTimeMillis();
    chatInfo.read = false;
    chatInfo.isSending = true;
    chatInfo.sendFailure = false;
    return chatInfo;
  }

  /**
   * Toggles the follow state of presenter.uid. It calls unfollow when presenter.followed() is true
   * and follow otherwise, and changes local state only after the server returns code 0.
   */
  public void focus() {
    if (focusCall != null) {
      focusCall.cancel();
    }
    if (presenter.followed()) {
      focusCall = ApiFactory.getUserProfileAPI().unfollowUser(presenter.uid);
    } else {
      focusCall = ApiFactory.getUserProfileAPI().followUser(presenter.uid);
    }
    focusCall.enqueue(new Callback<BaseBean>() {
      @Override
      public void onFailure(Call<BaseBean> call, Throwable t) {
        if (call.isCanceled()) {
          return;
        }
        presenter.onFailure(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
      }

      @Override
      public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
        if (response == null || response.body() == null) {
          presenter.onFailure(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
          return;
        }
        BaseBean baseData = response.body();
        if (ViewUtils.code4032(baseData.code, baseData.msg)) {
          return;
        }
        if (baseData.code != 0) {
          presenter.onFailure(baseData.msg);
          return;
        }
        // The flip must happen before the two reads of presenter.followed() below, so the database and
        // the toast show the new state. ChatData is created if none has loaded yet.
        if (presenter.getChatData() != null) {
          presenter.getChatData().followed = !presenter.followed();
        } else {
          ChatData chatData = new ChatData();
          chatData.followed = !presenter.followed();
          presenter.setChatData(chatData);
        }
        // Copies the new follow state into the stored conversation row, so the chat list agrees
        // with this screen.
        userFocusStatusChange(presenter.uid, presenter.followed());
        presenter.onSuccess(presenter.followed() ? "已关注" : "已取消关注");
      }
    });
  }

  /**
   * Loads the header card on the io scheduler and delivers it on the main thread. The subscription
   * is not kept or cancelled. A null result and any thrown error are dropped without notice, and
   * only a nonzero code reaches onFailure.
   */
  public void getCard() {
    ApiFactory.getMessageAPI()
        .chat_header_card(presenter.uid, presenter.companyId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(chat_header_card -> {
          if (chat_header_card == null) {
            return;
          }
          if (chat_header_card.code != 0) {
            presenter.onFailure(chat_header_card.msg);
            return;
          }
          presenter.userCard(chat_header_card.data);
        }, throwable -> {

        });
  }

  /**
   * Formats contact details as the name on its first line, followed by the phone and WeChat id. An
   * empty mobile returns null. Example: mobile "A" and weixin "A" give "name\n手机/微信: A", while
   * weixin "B" gives separate phone and WeChat lines.
   */
  public String getContactString(String realName, boolean disableShowBizCard, String bizCard,
                                 String contactMobile, String mobile, String weixin) {
    if (TextUtils.isEmpty(mobile)) {
      return null;
    }
    StringBuffer message = new StringBuffer();
    message.append(realName).append("\n");
    if (mobile.equals(weixin)) {
      message.append("手机/微信: ").append(mobile);
    } else {
      message.append("手机: ").append(mobile).append("\n").append("微信: ").append(weixin);
    }
    return message.toString();
  }

  /**
   * Refreshes the current user's profile in UserManager. It reports nothing to the presenter.
   */
  public void getProfile() {
    if (profileLoading) {
      return;
    }
    profileLoading = true;
    Call<Profile> profileCall = ApiFactory.getUserProfileAPI().profile();
    profileCall.enqueue(new Callback<Profile>() {
      @Override
      public void onFailure(Call<Profile> call, Throwable t) {
        profileLoading = false;
      }

      @Override
      public void onResponse(Call<Profile> call, Response<Profile> response) {
        profileLoading = false;
        if (response == null || response.body() == null || !(response.body() instanceof Profile)) {
          return;
        }
        Profile profileBeans = response.body();
        int code = profileBeans.code;
        // Code 4032 is accepted as well as 0, so the profile data is stored in both cases. Any
        // other code drops the response.
        if (code != 0 && code != 4032) {
          return;
        }
        UserManager.getInstance().setProfileData(profileBeans.data);
      }
    });
  }

  /**
   * Builds, but does not subscribe to, a request for a page of 10 messages, then passes it through
   * ResponseHandler.filterResponse. A refresh or an id of 0 sends an empty cursor; any other id is
   * sent as text. Example: id 500 with refresh false sends cursor "500" and mode "1". The role
   * argument is "1" for an entrepreneur and "0" for an investor.
   */
  public Observable<ApiResponse<ChatData>> getSixinM(long id, boolean refresh, String refer) {
    return ApiFactory.getMessageAPI()
        .getChatM(presenter.uid, refresh || id == 0 ? "" : (id + ""), 10, refresh ? "0" : "1", String.valueOf(entrepreneurRole ? 1 : 0),
            presenter.statsRefer, refer)
        .map(ResponseHandler.filterResponse());
  }

  /**
   * Local page of 5 rows for investorAppRongSecretary, otherwise 20, for presenter.uid and ordered by
   * id. A refresh with a known id reads rows newer than id; otherwise rows older than id, where id
   * 0 means start from Long.MAX_VALUE, i.e. the newest.
   */
  public List<ChatInfo> loadMessage(long id, boolean refresh) {
    // A refresh with id 0 takes the second branch, so it reads the newest rows rather than rows
    // newer than 0.
    return refresh && id != 0 ?
        KrOrm.INSTANCE.getQueryByWhereGreaterThanValueAndLength(ChatInfo.class,
            "uid", presenter.uid, KEY_ID, id, KEY_ID, presenter.investorAppRongSecretary ? 5 : 20)
        : KrOrm.INSTANCE.getQueryByWhereLessValueAndLength(ChatInfo.class,
            "uid", presenter.uid, KEY_ID, id != 0 ? id : Long.MAX_VALUE, KEY_ID, presenter.investorAppRongSecretary ? 5 : 20);
  }

  /**
   * defer postpones the database query until subscription, so it runs on the scheduler the caller
   * chooses. Observable.just on its own would run the query at once on the calling thread.
   */
  public Observable<List<ChatInfo>> loadMessageM(long id, boolean refresh) {
    return Observable.defer(() -> Observable.just(loadMessage(id, refresh)));
  }

  /**
   * Sends the no-reply reason and ignores the outcome in both callbacks. An empty id sends
   * nothing. The int reason goes out as its decimal text.
   */
  public void noreply(String id, int reason) {
    if (TextUtils.isEmpty(id)) {
      return;
    }
    Call<BaseBean> call = ApiFactory.getMessageAPI().noreply(id, reason + "");
    call.enqueue(new Callback<BaseBean>() {
      @Override
      public void onFailure(Call<BaseBean> call, Throwable t) {

      }

      @Override
      public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {

      }
    });
  }

  /**
   * Rejects the request named by chatInfo.refer. It shares rejectCall with rejectMeeting and
   * reports success through presenter.reject.
   */
  public void reject(final ChatInfo chatInfo) {
    if (rejectCall != null) {
      rejectCall.cancel();
    }
    rejectCall = ApiFactory.getMessageAPI().reject(chatInfo.refer);
    rejectCall.enqueue(new Callback<BaseBean>() {
      @Override
      public void onFailure(Call<BaseBean> call, Throwable t) {
        if (call.isCanceled()) {
          return;
        }
        presenter.onFailure(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
      }

      @Override
      public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
        if (response == null || response.body() == null || !(response.body() instanceof BaseBean)) {
          presenter.onFailure(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
          return;
        }
        BaseBean baseData = response.body();
        if (ViewUtils.code4032(baseData.code, baseData.msg)) {
          return;
        }
        if (baseData.code != 0) {
          presenter.onFailure(baseData.msg);
          return;
        }
        presenter.reject(chatInfo);
      }
    });
  }

  /**
   * Same flow as reject, but it calls the interview-apply reject endpoint.
   */
  public void rejectMeeting(final ChatInfo chatInfo) {
    if (rejectCall != null) {
      rejectCall.cancel();
    }
    rejectCall = ApiFactory.getMessageAPI().interviewApplyReject(chatInfo.refer);
    rejectCall.enqueue(new Callback<BaseBean>() {
      @Override
      public void onFailure(Call<BaseBean> call, Throwable t) {
        if (call.isCanceled()) {
          return;
        }
        presenter.onFailure(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
      }

      @Override
      public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
        if (response == null || response.body() == null || !(response.body() instanceof BaseBean)) {
          presenter.onFailure(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
          return;
        }
        BaseBean baseData = response.body();
        if (ViewUtils.code4032(baseData.code, baseData.msg)) {
          return;
        }
        if (baseData.code != 0) {
          presenter.onFailure(baseData.msg);
          return;
        }
        presenter.reject(chatInfo);
      }
    });
  }

  /**
   * Saves messages on the calling thread. A null or empty list returns before anything is written,
   * so the unread count is left as it was.
   */
  public void saveMessage(List<ChatInfo> list) {
    if (CollectionUtils.isEmpty(list)) {
      return;
    }
    for (ChatInfo chatInfo : list) {
      chatInfo.uid = presenter.uid;
      // Each extra is given the id of its message so the two rows can be matched, and it is saved
      // before the message list.
      if (chatInfo.extra != null) {
        chatInfo.extra.id = chatInfo.id;
        KrOrm.INSTANCE.save(chatInfo.extra);
      }
    }
    KrOrm.INSTANCE.save(list);
    // After saving, the inbox entry for this user has its unread count set to 0, if the entry
    // exists.
    InmailBean inmailBean = KrOrm.INSTANCE.getQueryById(InmailBean.class, presenter.getUid());
    if (inmailBean != null) {
      inmailBean.unReadCount = 0;
      KrOrm.INSTANCE.updata(inmailBean);
    }
  }

  /**
   * Saves the WeChat id to the user info. An empty value fails at once with an empty message. On
   * success it reloads the profile, so UserManager picks up the new value, and then shows a saved
   * confirmation.
   */
  public void saveWeiXin(String weixin) {
    if (TextUtils.isEmpty(weixin)) {
      presenter.onFailure("");
      return;
    }
    if (saveWeixinCall != null) {
      saveWeixinCall.cancel();
    }
    saveWeixinCall = ApiFactory.getMyTransactionAPI().updateUserInfo(weixin);
    saveWeixinCall.enqueue(new Callback<BaseBean>() {
      @Override
      public void onFailure(Call<BaseBean> call, Throwable t) {
        if (call.isCanceled()) {
          return;
        }
        presenter.onFailure(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
      }

      @Override
      public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
        if (response == null || response.body() == null || !(response.body() instanceof BaseBean)) {
          presenter.onFailure(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
          return;
        }
        BaseBean baseData = response.body();
        if (ViewUtils.code4032(baseData.code, baseData.msg)) {
          return;
        }
        if (baseData.code != 0) {
          presenter.onFailure(baseData.msg);
          return;
        }
        getProfile();
        presenter.onSuccess("已保存");
      }
    });
  }

  /**
   * Sends content and, on success, moves chatInfo from sending to sent. Codes 100 and 104 open a
   * notice dialog with the server code and msg instead of calling sendFailure, so chatInfo keeps
   * its sending state.
   */
  public void sendChat(String content, String type, final ChatInfo chatInfo,
                       EntrepreneursNoRelpyReason reason, String replyContent) {
    sendCall = ApiFactory.getMessageAPI().send(presenter.uid, content, type, presenter.statsRefer, chatSource);
    sendCall.enqueue(new Callback<SendChat>() {
      @Override
      public void onFailure(Call<SendChat> call, Throwable t) {
        if (call.isCanceled()) {
          return;
        }
        presenter.sendFailure(chatInfo, !NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
      }

      @Override
      public void onResponse(Call<SendChat> call, Response<SendChat> response) {
        if (response == null || response.body() == null) {
          presenter.sendFailure(chatInfo, !NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
          return;
        }
        SendChat sendChat = response.body();
        if (ViewUtils.code4032(sendChat.code, sendChat.msg)) {
          return;
        }
        if (sendChat.code == 100) {
          presenter.showNoticeDialog(sendChat.code, sendChat.msg);
          return;
        }
        if (sendChat.code == 104) {
          presenter.showNoticeDialog(sendChat.code, sendChat.msg);
          return;
        }
        if (sendChat.code != 0) {
          presenter.sendFailure(chatInfo, sendChat.msg);
          return;
        }
        // When a reason is given, the reply id and reason go to noreply, the no-argument
        // sendSuccess is called, and chatInfo keeps its temporary id and sending flag.
        if (reason != null) {
          noreply(replyContent, reason.value);
          presenter.sendSuccess();
          return;
        }
        // Replaces the temporary clock-based id from createSendInfo with the server id. The same
        // id is also passed to sendSuccess.
        chatInfo.id = sendChat.data.id;
        chatInfo.isSending = false;
        chatInfo.sendFailure = false;
        chatInfo.uid = presenter.uid;
        presenter.sendSuccess(chatInfo, sendChat.data.id);
      }
    });
  }

  /**
   * An empty value is ignored, so an earlier identity stays in place.
   */
  public void setChatIdentity(String chatIdentity) {
    if (TextUtils.isEmpty(chatIdentity)) {
      return;
    }
    this.chatIdentity = chatIdentity;
  }

  /**
   * Toggles blocking of presenter.uid. It calls unshield when shieldedFlag is set and shield
   * otherwise. The flag is flipped only after code 0, and the toast reads the new value, so
   * success while blocked shows the unblocked message.
   */
  public void shield() {
    if (shieldCall != null) {
      shieldCall.cancel();
    }
    if (presenter.shieldedFlag) {
      shieldCall = ApiFactory.getMessageAPI().unshield(presenter.uid);
    } else {
      shieldCall = ApiFactory.getMessageAPI().shield(presenter.uid);
    }
    shieldCall.enqueue(new Callback<BaseBean>() {
      @Override
      public void onFailure(Call<BaseBean> call, Throwable t) {
        if (call.isCanceled()) {
          return;
        }
        presenter.onFailure(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
      }

      @Override
      public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
        if (response == null || response.body() == null || !(response.body() instanceof BaseBean)) {
          presenter.onFailure(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
          return;
        }
        BaseBean baseData = response.body();
        if (ViewUtils.code4032(baseData.code, baseData.msg)) {
          return;
        }
        if (baseData.code != 0) {
          presenter.onFailure(baseData.msg);
          return;
        }
        presenter.shieldedFlag = !presenter.shieldedFlag;
        presenter.onSuccess(presenter.shieldedFlag ? "已屏蔽" : "已解除屏蔽");
      }
    });
  }

  /**
   * Loads one record by id and passes its data to presenter.singleInfo. An empty id fails at once.
   * Unlike the other actions, a nonzero code reports an empty message rather than the server's
   * msg.
   */
  public void single(String id) {
    if (TextUtils.isEmpty(id)) {
      presenter.onFailure("");
      return;
    }
    if (singleCall != null) {
      singleCall.cancel();
    }
    singleCall = ApiFactory.getMessageAPI().single(id);
    singleCall.enqueue(new Callback<ChatSingle>() {
      @Override
      public void onFailure(Call<ChatSingle> call, Throwable t) {
        if (call.isCanceled()) {
          return;
        }
        presenter.onFailure(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
      }

      @Override
      public void onResponse(Call<ChatSingle> call, Response<ChatSingle> response) {
        if (response == null || response.body() == null || !(response.body() instanceof ChatSingle)) {
          presenter.onFailure(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
          return;
        }
        ChatSingle baseData = response.body();
        if (ViewUtils.code4032(baseData.code, baseData.msg)) {
          return;
        }
        if (baseData.code != 0) {
          presenter.onFailure("");
          return;
        }
        presenter.singleInfo(baseData.data);
      }
    });
  }

  //更新数据库里该用户会话的关注状态
  public void userFocusStatusChange(String uid, boolean status) {
    // An empty uid writes nothing.
    if (TextUtils.isEmpty(uid)) {
      return;
    }
    // Finds the conversation row by its uid column. If there is no row, nothing is created, so the
    // follow state is stored only for conversations already saved.
    ChatListInfo chatListInfo =
        KrOrm.INSTANCE.getQueryByValue(ChatListInfo.class, "uid", uid);
    if (chatListInfo == null) {
      return;
    }
    chatListInfo.focusStatus = status;
    KrOrm.INSTANCE.save(chatListInfo);
  }
}
