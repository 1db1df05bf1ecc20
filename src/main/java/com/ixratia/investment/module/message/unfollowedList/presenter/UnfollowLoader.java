package com.ixratia.investment.module.message.unfollowedList.presenter;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.bean.ChatListData;
import com.ixratia.investment.module.message.messageList.MessagePresenterContract;
import com.ixratia.investment.utils.CollectionUtils;
import com.orhanobut.logger.Logger;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads pages of the unfollowed conversations through the message API and reports each to its
 * presenter. page is the last page loaded; changed is the screen's "something changed" flag.
 */
public class UnfollowLoader {
  public static final long TS = 0;
  public static final int PAGESIZE = 500;

  public int page;
  public boolean changed;

  private final MessagePresenterContract presenter;
  private Subscription subscription;

  public UnfollowLoader(MessagePresenterContract presenter) {
    this.presenter = presenter;
  }

  /**
   * A newer request drops the reply of an older one still in flight. The presenter's add gets
   * clear == true for page 1.
   */
  public void unfollowed(int pageNumber) {
    if (subscription != null) {
      subscription.unsubscribe();
    }
    subscription = ApiFactory.getMessageAPI()
            .unfollowedM(pageNumber, PAGESIZE, TS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(response -> {
              if (CollectionUtils.isNotResponse(response)) {
                presenter.onFailure(response == null ? "服务器已奔走氪星，请稍后重试" : response.msg);
                return;
              }
              ChatListData data = response.data;
              page = data == null ? pageNumber : data.page;
              presenter.add(data == null ? null : data.data, page == 1);
            }, throwable -> {
              Logger.e(throwable.toString());
              presenter.onFailure("网络异常,请检查网络");
            });
  }
}
