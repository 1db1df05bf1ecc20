/*
 * Loads an organisation's current projects 20 at a time and hands each page to the list view.
 * start and onRefresh call getData with true, and onLoadingMore calls it with false. The page
 * field is the only state carried between calls. A response with a non-zero code is handled inside
 * the filter and never reaches the subscriber.
 */
package com.ixratia.investment.module.profile.serviceorg;

import com.orhanobut.logger.Logger;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.bean.CurrentProject;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 服务机构最新项目Presenter
 */
public class CurrentProjectsPresenter extends ListBasePresenter<List<CurrentProject>> {

    /**
     * Must be set before start, because every request reads it.
     */
    public int orgId;
    /**
     * The last page loaded. It starts at 0 and is set to 1 by each refresh.
     */
    private int page = 0;

    @Override
    public void start() {
        getData(true);
    }

    /**
     * When the flag is true, page 1 is requested and the result replaces the list. When it is
     * false, page + 1 is requested and the result is passed on with that false flag.
     */
    private void getData(boolean loadMore) {
        addSubscription(
                ApiFactory.getProfileAPI()
                          .currentProjects(orgId, !loadMore ? page + 1 : 1, 20)
                          .subscribeOn(Schedulers.io())
                          .observeOn(AndroidSchedulers.mainThread())
                          .filter(userApiResponse -> {
                              // Runs ViewUtils.code4032 on the error response. If a view is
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
                              // A response with null data reaches this branch and shows the error
                              // page, with wording based on connectivity.
                              if (listData == null) {
                                  String message = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
                                  getMvpView().showErrorPage(message);
                              } else {
                                  // Example: page is 1 and more is requested. Page 2 is fetched,
                                  // and if it holds items page becomes 2. If it is empty or null,
                                  // page stays 1, so the next request asks for 2 again. A refresh
                                  // always sets page to 1.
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
