/*
 * Home-screen logic that makes network calls and turns their results into HomeView callbacks,
 * EventBus CallResult events, or activity navigation through the held Context. It handles the
 * double-press exit, reward checks, floating-activity lookups, an advertising popup tracked by
 * popup id and user, opening a live room from a cached push id, project invites and the home
 * popup. Several branches cast the Context to MainActivity or BaseActivity and do nothing extra
 * when it is another type. None of these methods depends on another in this class having run
 * first.
 */
package com.ixratia.investment.home.presenter;
import com.ixratia.investment.utils.ToastUtils;

import com.orhanobut.logger.Logger;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.KrApplication;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.BasePresenter2;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.Popup;
import com.ixratia.investment.bean.PopupData;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.home.HomeView;
import com.ixratia.investment.live.room.RoomManager;
import com.ixratia.investment.module.live.ui.activity.SubscribeLiveActivity;
import com.ixratia.investment.module.main.view.MainActivity;
import com.ixratia.investment.service.AppIntentService;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.JsonUtils;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.UserManager;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomePresenter extends BasePresenter2 {

    private static final String POPUP_ID_KEY = "popup_id";

    /**
     * Maps a type index from 0 to 4 to a request id when getChangedClient() is 2. Any other client
     * uses activityOrderB, which swaps the ids at indexes 1 and 2.
     */
    private int[] activityOrderA = {1, 2, 3, 4, 5};
    private int[] activityOrderB = {1, 3, 2, 4, 5};

    /**
     * In reward, 2006 posts both CallResult 1087 and 1088, 2001 posts only 1088, and 2002 posts
     * only 1087.
     */
    private static final int CODE_REWARD_DONE = 2001;
    private static final int CODE_REWARD_PART = 2002;
    private static final int CODE_REWARD_BOTH = 2006;

    private HomeView view;
    private Context context;
    /**
     * Time of the last press that opened a two-second exit window; it is 0 before any press.
     */
    private long lastBackPressTime;

    public HomePresenter(Context context, HomeView view) {
        this.context = context;
        this.view = view;
    }

    @Override public void init() {
    }

    public void finish() {
        // Example: a press at t opens the window, and a press at t+1500 finishes all views, but a
        // press at t+2500 counts as a new first press.
        long current = System.currentTimeMillis();
        if (current - lastBackPressTime > 2000) {
            lastBackPressTime = current;
            // Inside a room the press still opens the window, so a second press within two seconds
            // finishes all views instead of leaving the room again.
            if (UserManager.getInstance().inRoom()) {
                view.leaveRoom();
            } else {
                EventBus.getDefault().post(new CallResult(1229));
                Toast.makeText(KrApplication.getBaseApplication(), "再点击一次退出应用", Toast.LENGTH_LONG).show();
            }
        } else {
            view.finishAllView();
        }
    }

    /**
     * Not being logged in, a null response, an unlisted code or a failed request all end in
     * showSequenceDialog when the context is a MainActivity.
     */
    public void reward() {
        if (!UserManager.getInstance().isLogin()) {
            if (context instanceof MainActivity) {
                ((MainActivity) context).showSequenceDialog();
            }
            return;
        }
        ApiFactory.getPayAPI()
                  .investorReward("ANDROID")
                  .compose(RxSchedulers.switchSchedulers())
                  .subscribe(listResponse -> {
                      if (listResponse == null) {
                          if (context instanceof MainActivity) {
                              ((MainActivity) context).showSequenceDialog();
                          }
                          return;
                      }
                      switch (listResponse.code) {
                          case CODE_REWARD_BOTH:
                              EventBus.getDefault().post(new CallResult(1087));
                              EventBus.getDefault().post(new CallResult(1088));
                              break;
                          case CODE_REWARD_DONE:
                              EventBus.getDefault().post(new CallResult(1088));
                              break;
                          case CODE_REWARD_PART:
                              EventBus.getDefault().post(new CallResult(1087));
                              break;
                          default:
                              if (context instanceof MainActivity) {
                                  ((MainActivity) context).showSequenceDialog();
                              }
                              break;
                      }
                  }, throwable -> {
                      if (context instanceof MainActivity) {
                          ((MainActivity) context).showSequenceDialog();
                      }
                      Logger.e(throwable.toString());
                  });
    }

   public void getActivityUrl(int type){
       if (!UserManager.getInstance().isLogin()) return;
        // type must be 0 to 4 or the array lookup throws. For example, type 1 requests id 2 under
        // client 2 and id 3 for any other client.
        ApiFactory.getSettingsAPI().floatWindowActivity(UserManager.getInstance().getChangedClient()==2?activityOrderA[type]:activityOrderB[type])
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(floatWindowBeanApiResponse -> {
                   // Passes the response data on as received, without checking its code.
                   view.showActivityUrl(floatWindowBeanApiResponse.data);
                },throwable -> {
                    Logger.d(throwable.toString());
                });
   }


    /**
     * Each emitted response, whatever its code, sets the follow label and starts AppIntentService
     * with the profile action; errors and completion are ignored.
     */
    public void userdo(){
        ApiFactory.getCompanyAPI().userdo(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ApiResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ApiResponse apiResponse) {
                        UserManager.getInstance().sethasFollowLabel();
                        AppIntentService.start("com.ixratia.investment.service.action.profile");
                    }
                });
    }

    /**
     * Returns whether the first popup in the list was shown. A popup whose id differs from the
     * stored one is always offered. A popup with the stored id is offered again only when the
     * stored user id differs from the current user. After a successful show, the popup id and the
     * current user id are saved together, so the same user is not offered that popup again while
     * it remains the stored one.
     */
    private boolean handlePopup(Popup budget) {
        if (budget == null || CollectionUtils.isEmpty(budget.data)) return false;
        PopupData popupData = budget.data.get(0);
        if (popupData == null) return false;
        String popupId = PreferenceHelper.get()
                                         .get(POPUP_ID_KEY, "");
        if (popupId.equals(popupData.id)) {
            if (!PreferenceHelper.get()
                                 .get("ud", "")
                                 .equals(UserManager.getInstance()
                                                    .getUserId())) {
                if (view.showAdPopup(popupData)) {
                    PreferenceHelper.get()
                                    .put(POPUP_ID_KEY, popupData.id)
                                    .put("ud", UserManager.getInstance()
                                                          .getUserId())
                                    .commit();
                    return true;
                }
                return false;
            }
        } else {
            if (view.showAdPopup(popupData)) {
                PreferenceHelper.get()
                                .put(POPUP_ID_KEY, popupData.id)
                                .put("ud", UserManager.getInstance()
                                                      .getUserId())
                                .commit();
                return true;
            }
        }
        return false;
    }

    public void getLiveState() {
        // Both values are read before clearPushLiveCache, so the pushed room id is used once even
        // if the request fails.
        String oldRoomId = UserManager.getInstance().pushLiveRoomId;
        String id = UserManager.getInstance().pushLiveCache;
        UserManager.getInstance().clearPushLiveCache();
        ApiFactory.getRoomAPI()
                  .getLiveType(id)
                  .map(ResponseHandler.filterResponse())
                  .compose(RxSchedulers.switchSchedulers())
                  .subscribe(response -> {
                      // A null data field returns before the code check, so a non-zero code with
                      // no data shows nothing.
                      if (response.data == null) {
                          return;
                      }
                      if (response.code != 0) {
                          TopToastUtils.showMessage(response.msg);
                          return;
                      }
                      // The microphone flag is set for every response that carries data, whatever
                      // its room type.
                      RoomManager.getInstance().setNeedApplyMicroPermission(response.data.getLivePlatformType() == 0);//平台类型为 0 的需要申请麦克风
                      // Each branch needs a non-empty pushed id, and a room type other than these
                      // three opens nothing.
                      if ("SUBSCRIBED".equals(response.data.getLiveRoomType()) && !TextUtils.isEmpty(id)) {//定时提醒
                          context.startActivity(SubscribeLiveActivity.getIntent(context, id));
                      }
                      if ("ONLINE".equals(response.data.getLiveRoomType()) && !TextUtils.isEmpty(id)) {//直播中跳转
                          if (context instanceof BaseActivity) {
                              ((BaseActivity) context).checkRtmLoginStatus(oldRoomId, id, false);
                          }
                      }
                      // For closed rooms, a null old room id is passed as an empty string and the
                      // last argument is true; the online branch passes oldRoomId as is, with
                      // false.
                      if ("CLOSED".equals(response.data.getLiveRoomType()) && !TextUtils.isEmpty(id)) {//已结束跳转
                          if (context instanceof BaseActivity) {
                              ((BaseActivity) context).checkRtmLoginStatus(TextUtils.isEmpty(oldRoomId) ? "" : oldRoomId, id, true);
                          }
                      }
                  }, throwable -> {
                      TopToastUtils.showMessage(RxPresenter.getErrorMsg(throwable));
                  });
    }

    /** 项目邀请信息 */
    public void getProjectInviteInfo() {
        ApiFactory.getSettingsAPI().projectInvite()
                  .compose(RxSchedulers.switchSchedulers())
                  .map(ResponseHandler.filterListResponse())
                  .subscribe(response -> {
                      // A non-zero code and an empty list are both treated as expired.
                      if (response.getCode() == 0 && response.getData()
                                                             .size() > 0) {
                          // The view receives the list as a JSON string rather than as objects.
                          String beans = JsonUtils.toJson(response.getData());
                          view.showProjectInvite(beans);
                      } else { // 没有数据展示过期
                          view.showBeOverdue();
                      }
                  }, t -> {
                      view.showBeOverdue();
                      Logger.d(t.toString());
                  });

    }

    public void getHomePop() {
        ApiFactory.getSettingsAPI().homePopup()
                  .map(ResponseHandler.simpleExtractResponse())
                  .compose(RxSchedulers.switchSchedulers())
                  .subscribe(list -> {
                      // On failure the view is called with null instead, so showHomePop must
                      // accept null.
                      view.showHomePop(list);
                  }, t -> {
                      view.showHomePop(null);
                      Logger.e(t.toString());
                  });
    }
}
