/*
 * Loads one LP's profile by lpId, keeps its full name and logo for later use, and sends user
 * feedback about it. start fetches the profile, feeds it to the view's baseInfo, and sets loaded
 * only after that. feedback checks its input on the spot and posts it through the settings API.
 */
package com.ixratia.investment.module.profile.serviceorg;

import com.orhanobut.logger.Logger;

import android.text.TextUtils;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.FeedbackDict;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LPDetailPresenter extends RxPresenter<LPDetailsView> {

    /**
     * Must be set before start. A negative value skips the request entirely, but 0 is still
     * requested.
     */
    public int lpId;
    /**
     * False until a profile has been delivered to the view. It is never reset here.
     */
    public boolean loaded;
    public String fullName;
    public String logo;

    @Override
    public void start() {
        // With a negative id, nothing is requested and the view is not told.
        if (lpId < 0) return;
        addSubscription(
                ApiFactory.getProfileAPI().lpProfile(lpId)
                          .subscribeOn(Schedulers.io())
                          .observeOn(AndroidSchedulers.mainThread())
                          .filter(userApiResponse -> {
                              // For a non-zero code, calls ViewUtils.code4032, then shows the
                              // message and the error page if a view is attached. Returning false
                              // drops the response.
                              if (userApiResponse != null && userApiResponse.code != 0) {
                                  ViewUtils.code4032(userApiResponse);
                                  if (isViewNotAttached()) { return false; }
                                  getMvpView().showErrorInfo(userApiResponse.msg);
                                  getMvpView().showErrorPage(userApiResponse.msg);
                                  return false;
                              }
                              return true;
                          })
                          .map(userApiResponse -> userApiResponse.data)
                          .subscribe(data -> {
                              // Name and logo are stored before the view is updated, so they are
                              // already set when baseInfo runs.
                              fullName = data.fullName;
                              logo = data.getLogo();
                              getMvpView().baseInfo(data);
                              loaded = true;
                          }, e -> {
                              // The error page is shown at once. The connectivity-based message
                              // waits 500 ms and appears only if a view is still attached.
                              getMvpView().showErrorPage("网络请求失败");
                              //延迟显示错误原因
                              ViewUtils.postDelayed(() -> {
                                  if (!isViewNotAttached()) {
                                      String message = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
                                      getMvpView().showErrorInfo(message);
                                  }
                              }, 500);
                          })
        );

    }

    public void init() {
        getMvpView().initView();
    }

    /**
     * 意见反馈
     */
    public void feedback(FeedbackDict data) {
        // A null object or empty content shows a prompt and sends nothing.
        if (data == null || TextUtils.isEmpty(data.content)) {
            getMvpView().showErrorInfo("请填写建议或问题反馈");
            return ;
        }
        addSubscription(ApiFactory.getSettingsAPI()
                                  .feedback(data.content, data.targetId, data.subType, data.type)
                                  .subscribeOn(Schedulers.io())
                                  .observeOn(AndroidSchedulers.mainThread())
                                  .subscribe(response -> {
                                      // Code 0 means success. Any other code shows the server's
                                      // msg.
                                      if (response.code != 0) {
                                          getMvpView().showErrorInfo(response.msg);
                                      } else {
                                          getMvpView().feedbackSuccess();
                                      }
                                  }, throwable -> {
                                      // On failure, the wording depends on connectivity, and the
                                      // error is logged at debug level.
                                      String message = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
                                      getMvpView().showErrorInfo(message);
                                      Logger.d(throwable.toString());
                                  })
        );

    }

}
