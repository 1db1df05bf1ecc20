/*
 * Pages through a company's trade count ranking, 20 rows per request, in the same way as
 * TradeAmountRankPresenter. The page and totalPages stored from each success decide whether
 * onLoadingMore fetches the next page.
 */
package com.welrorix.data.tags.presenter;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.bean.TradeCountRankData;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.utils.NetworkUtils;

import java.util.List;

/**
 * 指的是获取排名数据的Presenter
 */
public class TradeCountRankPresenter extends ListBasePresenter<List<TradeCountRankData>> {
  private int page;
  private int totalPages;
  public  String companyId;

  public TradeCountRankPresenter(String companyId) {
    this.companyId = companyId;
  }


  @Override
  public void start() {
    getData(true);
  }

  @Override
  public void onRefresh() {
    getData(true);
  }

  @Override
  public void onLoadingMore() {
    if (!hasMore()) {
      return;
    }
    getData(false);
  }

  /**
   * 加载查询数据
   *
   * @param refresh false 加载更多
   */
  private void getData(final boolean refresh) {
    // A refresh requests page 1; otherwise the stored page plus one is requested.
    int page = refresh ? 1 : (this.page + 1);
    addSubscription(ApiFactory.getCompanyAPI()
      .tradeCountList(companyId, page, 20)
      .map(ResponseHandler.filterResponse())
      .compose(RxSchedulers.switchSchedulers())
      .subscribe(response -> {
        if (response.code == 0) {
          this.page = response.data.page;
          totalPages = response.data.totalPages;
          int seq = 0;
          if (response.data.data != null) {
            // Rows are numbered from the page offset, so page 2 starts at (2 - 1) * 20 + 1 = 21.
            seq = ((response.data.page - 1) * 20);
            for (TradeCountRankData tradeCountRankData : response.data.data) {
              tradeCountRankData.seq = ++seq;
            }
          }
          getMvpView().showContent(response.data.data, refresh);
        } else {
          getMvpView().showErrorInfo(response.msg);
        }

      }, (error) -> {
        // Unlike the amount ranking, failures are not logged here. The message still depends on a
        // fresh connectivity check and goes to both the error page and the error info.
        String msg = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
        getMvpView().showErrorPage(msg);
        getMvpView().showErrorInfo(msg);
      }));


  }

  public boolean hasMore() {
    return page < totalPages;
  }
}
