/*
 * Loads JzService items one page at a time into the list view. The page counter is reset on
 * refresh and advanced after each non-empty result.
 */
package com.ixratia.investment.module.profile.serviceorg;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.bean.JzService;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;

import java.util.List;

public class JzServicePresenter extends ListBasePresenter<List<JzService>> {
    /**
     * Number of pages loaded so far. The next request asks for page + 1.
     */
    private int page = 0;
    public String keyword;

    @Override
    public void start() {
        getData(true);
    }

    private void getData(boolean loadMore) {
        // A true flag (start and onRefresh) resets the counter, so the request below asks for page
        // 1.
        if (loadMore) {
            page = 0;
        }
        addSubscription(
                ApiFactory.getProfileAPI().jzService(page + 1)
                          .map(ResponseHandler.throughResponse())
                          .compose(RxSchedulers.switchSchedulers())
                          .map(listApiResponse -> listApiResponse.data)
                          .subscribe(listData -> {
                              // Example: after a refresh, page 0 asks for page 1. Ten items come
                              // back, so page becomes 1, and the next load asks for page 2. An
                              // empty or null list leaves page unchanged.
                              if (listData != null && listData.size() > 0) {
                                  page += 1;
                              }
                              getMvpView().showContent(listData, loadMore);
                          }, throwable -> {
                              // The error page appears at once. The connectivity message follows
                              // after 500 ms, and only if a view is still attached.
                              getMvpView().showErrorPage("网络错误");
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

    @Override
    public void onRefresh() {
        getData(true);
    }

    @Override
    public void onLoadingMore() {
        getData(false);
    }
}
