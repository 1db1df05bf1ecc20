/*
 * Loads a paged, sortable list of organizations and hands each page to the view. start and
 * getData(boolean) reuse the sort direction and type stored in chartParameter. getData(boolean,
 * boolean, String) records a new choice on refresh and then requests either the first page or the
 * page after the last one received. Successful responses write the server's page and totalPages
 * back into chartParameter, and hasMore reads them to decide whether paging can continue.
 */
package com.ixratia.investment.org.detail;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.CompanyChartParameter;
import com.ixratia.investment.org.OrgContentView;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CompanyChartPresenter extends RxPresenter<OrgContentView> {

  /**
   * Public and mutable paging and sort state; getData writes it on refresh and the success
   * callback writes it after each page.
   */
  public CompanyChartParameter chartParameter = new CompanyChartParameter();

  @Override
  public void start() {
    getData(true);
  }

  public void getData(boolean refresh) {
    getData(refresh, chartParameter.desc, chartParameter.type);
  }

  public boolean hasMore() {
    // totalPages stays 0 until a first successful response stores it, so until then paging is
    // assumed to be possible.
    if (chartParameter.totalPages == 0) return true;
    return chartParameter.page < chartParameter.totalPages;
  }

  public void getData(boolean refresh, boolean desc, String type) {
    // Only a refresh changes the stored direction and type. A load-more call sends the desc and
    // type passed in but leaves chartParameter unchanged, so getData(false) keeps the current
    // order.
    if (refresh) {
      chartParameter.desc = desc;
      chartParameter.type = type;
      // Each sortable type keeps its own last direction. A type not listed here updates only desc
      // and type.
      if ("hot_score".equals(type)) {
        chartParameter.hotScoreDesc = desc;
      } else if ("hot_trend".equals(type)) {
        chartParameter.hotTrendDesc = desc;
      } else if ("invest_count".equals(type)) {
        chartParameter.investDesc = desc;
      } else if ("quit_count".equals(type)) {
        chartParameter.quitDesc = desc;
      } else if ("quit_ratio".equals(type)) {
        chartParameter.quitRatioDesc = desc;
      } else if ("refinance_ratio".equals(type)) {
        chartParameter.refinanceRatioDesc = desc;
      }
      if ("orgType".equals(type)) {
        chartParameter.orgTypeDesc = desc;
      }
    }

    // Page size is 20; a refresh asks for page 1, otherwise page + 1, e.g. after page 2 of 5 the
    // next request is for page 3.
    Subscription subscription = ApiFactory.getCompanyAPI()
        .org_dict_all_org(desc ? "desc" : "asc", refresh ? 1 : chartParameter.page + 1, 20, type)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .filter(result -> {
          // A non-null response with a non-zero code is reported here and dropped, so it never
          // reaches showContent.
          if (result != null && result.code != 0) {
            ViewUtils.code4032(result);
            getMvpView().showErrorInfo(result.msg);
            return false;
          }
          return true;
        })
        .subscribe(orgResultBean -> {
          // A null body passes the filter and is treated like a network failure, with the message
          // chosen by current connectivity.
          if (orgResultBean == null) {
            String errMsg;
            if (!NetworkUtils.hasInternet()) {
              errMsg = "似乎与互联网断开链接";
            } else {
              errMsg = "网络请求失败";
            }
            getMvpView().showErrorPage(errMsg);
            getMvpView().showErrorInfo(errMsg);
            return;
          }
          if (orgResultBean.code == 0) {
            // Storing the server's page is what makes the next non-refresh call ask for the
            // following page and lets hasMore stop at the last one.
            chartParameter.totalPages = orgResultBean.data.totalPages;
            chartParameter.page = orgResultBean.data.page;
            getMvpView().showContent(orgResultBean.data.data, refresh);
          } else {
            getMvpView().showErrorPage(orgResultBean.msg);
            getMvpView().showErrorInfo(orgResultBean.msg);
          }
        }, throwable -> {
          String errMsg;
          if (!NetworkUtils.hasInternet()) {
            errMsg = "似乎与互联网断开链接";
          } else {
            errMsg = "网络请求失败";
          }
          getMvpView().showErrorPage(errMsg);
          getMvpView().showErrorInfo(errMsg);
        });

    this.addSubscription(subscription);

  }
}
