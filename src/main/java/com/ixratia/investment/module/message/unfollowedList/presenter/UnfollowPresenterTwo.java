/*
 * Loads the unfollowed chat list in one request and renders it through the MVP view from
 * IRefreshPresenter. Each start shows the spinner and calls unfollowedM with fixed arguments. It
 * then screens the response, unwraps its ChatListData and hands the list to the view, always
 * replacing the existing rows. Pull-to-refresh runs this same path through start.
 */
package com.ixratia.investment.module.message.unfollowedList.presenter;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.bean.ChatInfo;
import com.ixratia.investment.bean.ChatListData;
import com.ixratia.investment.bean.ChatListInfo;
import com.ixratia.investment.config.orm.KrOrm;
import com.ixratia.investment.module.message.unfollowedList.UnFollowedListContract;
import com.ixratia.investment.utils.CollectionUtils;
import com.orhanobut.logger.Logger;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class UnfollowPresenterTwo extends UnFollowedListContract.IPresenter {

  /**
   * Removes the cached list and chat rows for the item's uid; a null item is ignored.
   */
  public void deleteInfo(ChatListInfo chatListInfo) {
    if (chatListInfo != null) {
      KrOrm.INSTANCE.deleteWhere(ChatListInfo.class, "uid", new String[]{chatListInfo.uid});
      KrOrm.INSTANCE.deleteWhere(ChatInfo.class, "uid", new String[]{chatListInfo.uid});
    }
  }

  @Override
  public void onRefresh() {
    start();
  }

  @Override
  public void start() {
    getMvpView().showLoadingIndicator(true);
    // The arguments never change, so every call fetches the same data, and the results always
    // replace the list with clear set to true.
    ApiFactory.getMessageAPI()
        .unfollowedM(1, 200, 0L)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .filter(new Func1<ApiResponse<ChatListData>, Boolean>() {
          @Override
          public Boolean call(ApiResponse<ChatListData> data) {
            // A rejected response is filtered out, so onNext never runs. onCompleted still fires
            // and hides the loading indicator. This filter runs on the main thread.
            if (CollectionUtils.isNotResponse(data)) {
              getMvpView().showErrorInfo("网络请求失败");
              getMvpView().showErrorPage("网络请求失败");
              return false;
            } else {
              return true;
            }
          }
        })
        .map(new Func1<ApiResponse<ChatListData>, ChatListData>() {
          @Override
          public ChatListData call(ApiResponse<ChatListData> data) {
            // Unwraps the payload; only responses that passed the filter reach this point.
            return data.data;
          }
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<ChatListData>() {
          @Override
          public void onCompleted() {
            getMvpView().showLoadingIndicator(false);
          }

          @Override
          public void onError(Throwable e) {
            // Errors must hide the spinner here, because RxJava does not call onCompleted after
            // onError.
            getMvpView().showLoadingIndicator(false);
            Logger.e(e.toString());
            getMvpView().showErrorPage("网络请求失败");
          }

          @Override
          public void onNext(ChatListData chatListData) {
            // An empty payload list shows the empty page instead of an empty content call.
            if (CollectionUtils.isEmpty(chatListData.data)) {
              getMvpView().showEmptyPage("暂无消息");
            } else {
              getMvpView().showContent(chatListData.data, true);
            }
          }
        });
  }

  @Override
  public void onLoadingMore() {

  }
}
