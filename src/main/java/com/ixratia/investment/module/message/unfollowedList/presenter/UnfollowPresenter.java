/*
 * Drives the unfollowed-messages screen by sending refresh, paging, delete and mark-read requests
 * to the message API and turning the results into calls on UnfollowView. Paging state and a
 * changed flag live in an UnfollowLoader that is given this presenter. onFailure and add are the
 * callbacks that hide the spinner and show a result. attachView must run before deleteChat or
 * toClearRed, because it creates the CompositeSubscription that both register with, and detachView
 * cancels those requests. A successful delete also removes the contact's cached list and chat rows
 * through KrOrm before the view drops the item.
 */
package com.ixratia.investment.module.message.unfollowedList.presenter;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.bean.ChatInfo;
import com.ixratia.investment.bean.ChatListInfo;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.config.orm.KrOrm;
import com.ixratia.investment.config.rx.SubscriptionUtils;
import com.ixratia.investment.module.message.messageList.MessagePresenterContract;
import com.ixratia.investment.module.message.unfollowedList.UnfollowView;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.orhanobut.logger.Logger;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class UnfollowPresenter implements SwipeRefreshLayout.OnRefreshListener, MessagePresenterContract {

  private UnfollowView view;
  private UnfollowLoader loader;
  private CompositeSubscription subscriptions;

  public UnfollowPresenter(UnfollowView view) {
    this.view = view;
    loader = new UnfollowLoader(this);
  }

  @Override
  public void attachView() {
    subscriptions = new CompositeSubscription();
  }

  @Override
  public void detachView() {
    SubscriptionUtils.unSubscribe(subscriptions);
  }

  /**
   * Shows the spinner itself, because calling onRefresh directly, as the activity does after
   * layout and after a chat returns, does not make SwipeRefreshLayout show it.
   */
  @Override
  public void onRefresh() {
    view.showLoadingIndicator(true);
    start(true);
  }

  /**
   * A refresh always asks for page 1; otherwise it asks for the loader's current page plus one, so
   * with page 3 loaded the next call requests page 4.
   */
  public void start(boolean isRefresh) {
    loader.unfollowed(isRefresh ? 1 : loader.page + 1);
  }

  @Override
  public void onFailure(String msg) {
    view.showLoadingIndicator(false);
    view.showErrorInfo(msg);
  }

  /**
   * A batch that CollectionUtils.isEmpty reports as empty shows the empty page even when
   * appending; otherwise clear decides whether the adapter drops existing rows first.
   */
  @Override
  public void add(List<ChatListInfo> items, boolean clear) {
    view.showLoadingIndicator(false);
    if (CollectionUtils.isEmpty(items)) {
      view.showEmptyPage("暂无消息");
    } else {
      view.showContent(items, clear);
    }
  }

  public void deleteChat(final ChatListInfo chatListInfo) {
    // A null item only gets an error message, and no request is sent.
    if (chatListInfo == null) {
      view.showErrorInfo("数据异常，请重试");
    } else {
      view.showLoadingDialog(true);
      // The request is registered in subscriptions, so detachView cancels it.
      SubscriptionUtils.addSubscription(subscriptions, ApiFactory.getMessageAPI()
              .reset(chatListInfo.uid, chatListInfo.id)
              .filter(new Func1<ApiResponse, Boolean>() {
                @Override
                public Boolean call(ApiResponse apiResponse) {
                  // This filter runs on the io scheduler because observeOn comes after it, so its
                  // view updates go through ViewUtils.post instead of being called directly; a
                  // rejected or null response is dropped, and the success callback never runs.
                  if (CollectionUtils.isNotResponse(apiResponse)) {
                    if (apiResponse == null) {
                      ViewUtils.post(() -> view.showErrorInfo(NetworkUtils.isConnected() ? "网络请求失败" : "似乎与互联网断开链接"));
                    } else {
                      ViewUtils.post(() -> view.showErrorInfo(apiResponse.msg));
                    }
                    return false;
                  } else {
                    // Cached rows are deleted here, on the worker thread, and only after the
                    // server has accepted the reset.
                    deleteInfo(chatListInfo);
                    return true;
                  }
                }
              })
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new Action1<ApiResponse>() {
                        @Override
                        public void call(ApiResponse apiResponse) {
                          // Closes the dialog, then removes the item from the list on the main
                          // thread.
                          view.showLoadingDialog(false);
                          view.delete(chatListInfo);
                        }
                      },
                      new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                          // Stream errors are logged, and the message shown depends on whether the
                          // device is connected.
                          Logger.e(throwable.toString());
                          view.showErrorInfo(NetworkUtils.isConnected() ? "网络请求失败" : "似乎与互联网断开链接");
                        }
                      }));
    }
  }

  /**
   * Marks messages read by calling read(null); an accepted response closes the dialog and tells
   * the view to clear the unread badges.
   */
  public void toClearRed() {
    view.showLoadingDialog(true);
    SubscriptionUtils.addSubscription(subscriptions,
            ApiFactory.getMessageAPI()
                    .read(null)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<ApiResponse>() {
                      @Override
                      public void call(ApiResponse apiResponse) {
                        if (CollectionUtils.isNotResponse(apiResponse)) {
                          if (apiResponse == null) {
                            view.showErrorInfo(NetworkUtils.isConnected() ? "网络请求失败" : "似乎与互联网断开链接");
                          } else {
                            view.showErrorInfo(apiResponse.msg);
                          }
                        } else {
                          view.showLoadingDialog(false);
                          view.clearRed();
                        }
                      }
                    }, new Action1<Throwable>() {
                      @Override
                      public void call(Throwable throwable) {
                        Logger.e(throwable.toString());
                        view.showErrorInfo(NetworkUtils.isConnected() ? "网络请求失败" : "似乎与互联网断开链接");
                      }
                    })
    );
  }

  /**
   * Reports the loader's changed flag, which the activity reads on back to decide whether to
   * return RESULT_OK.
   */
  public boolean getChangeStatus() {
    return loader.changed;
  }

  public void change() {
    loader.changed = true;
  }

  /**
   * Deletes every ChatListInfo and ChatInfo row whose uid matches the item; a null item is
   * ignored.
   */
  public void deleteInfo(ChatListInfo chatListInfo) {
    if (chatListInfo != null) {
      KrOrm.INSTANCE.deleteWhere(ChatListInfo.class, "uid", new String[]{chatListInfo.uid});
      KrOrm.INSTANCE.deleteWhere(ChatInfo.class, "uid", new String[]{chatListInfo.uid});
    }
  }
}
