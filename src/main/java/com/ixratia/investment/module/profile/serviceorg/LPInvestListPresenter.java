/*
 * Loads an LP's investment list for orgId, 20 per page, into the list view. start and onRefresh
 * pass true, which always fetches page 1, and onLoadingMore passes false, which fetches page + 1.
 * The page field is the only state carried between calls. A response with a non-zero code is
 * handled inside the filter and never reaches the subscriber.
 */
package com.ixratia.investment.module.profile.serviceorg;

import com.orhanobut.logger.Logger;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.bean.LPInvestVO;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LPInvestListPresenter extends ListBasePresenter<List<LPInvestVO>> {

    private int page = 0;
    /**
     * Package-private, so it is set from this package before start. Every request reads it.
     */
    int orgId;

    @Override
    public void start() {
        getData(true);
    }

    /**
     * True asks for page 1 and replaces the list. False asks for the next page and passes the
     * result on with that false flag.
     */
    private void getData(boolean loadMore) {
        addSubscription(
                ApiFactory.getProfileAPI()
                          .lpGetInvestList(orgId, !loadMore ? page + 1 : 1, 20)
                          .subscribeOn(Schedulers.io())
                          .observeOn(AndroidSchedulers.mainThread())
                          .filter(userApiResponse -> {
                              // Runs ViewUtils.code4032 on the error response. When a view is
                              // attached, it also shows the server message and the error page.
                              // Returning false drops the response.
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
                          .subscribe(listData -> {
                              // A response with null data shows the error page, worded according
                              // to connectivity.
                              if (listData == null) {
                                  String message = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
                                  getMvpView().showErrorPage(message);
                              } else {
                                  // Example: page is 2 and more is requested. Page 3 is fetched,
                                  // and if it has items page becomes 3. If it is empty, page stays
                                  // 2, so the next load retries 3. A true flag always sets page to
                                  // 1.
                                  page = !loadMore ?
                                         (listData.getData() == null || listData.getData().size() == 0 ? page : page + 1) :
                                         1;
                                  getMvpView().showContent(listData.getData(), loadMore);
                              }
                          }, e -> {
                              Logger.e(e.toString());
                              //延迟显示错误原因
                              ViewUtils.postDelayed(() -> {
                                  if (!isViewNotAttached()) {
                                      String message = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
                                      getMvpView().showErrorInfo(message);
                                      String showError = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
                                      getMvpView().showErrorPage(showError);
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
