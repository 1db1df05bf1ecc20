/*
 * Loads a company's news list ten items at a time and hands each page to the view's
 * projectNewsResp, along with the refresh flag and page number. start loads with isRefresh true.
 * loadMore fetches whatever currentPage holds, because nothing in this class advances it, so
 * callers set the page first through setCurrentPage or the public field.
 */
package com.ixratia.investment.company.detail;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.ProjectMoreNewsListBean;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.feature.api2.contract.ProjectNewsView;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ResourceUtils;

public class ProjectNewsPresenter extends RxPresenter<ProjectNewsView> {
    
    /**
     * Page sent with the next request; starts at 1.
     */
    public int currentPage = 1;
    public String companyId;
    public boolean hasMore;
    
    public ProjectNewsPresenter(String companyId) {
        this.companyId = companyId;
    }

    @Override
    public void start() {
        loadMore(true);
    }
    
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }
    
    public void loadMore(boolean isRefresh) {
        addSubscription(
                ApiFactory.getProfileAPI().getCompanyNews(companyId, currentPage, 10)
                        .map(ResponseHandler.<ApiResponse<ProjectMoreNewsListBean>>filterResponse())
                        .compose(RxSchedulers.<ApiResponse<ProjectMoreNewsListBean>>switchSchedulers())
                        .filter(apiResponse -> {
                            // A non-zero code is passed to ResourceUtils.code4032. If a view is
                            // attached, it is then shown as both a message and the error page, and
                            // the item is dropped.
                            if (apiResponse != null && apiResponse.code != 0) {
                                ResourceUtils.code4032(apiResponse.code, apiResponse.msg);
                                if (isViewNotAttached()) return false;
                                getMvpView().showErrorInfo(apiResponse.msg);
                                getMvpView().showErrorPage(apiResponse.msg);
                                return false;
                            }
                            return true;
                        })
                        .map(apiResponse -> apiResponse.data)
                        .subscribe(result -> {
                            // Null data is ignored. An empty list shows the empty page only for
                            // page 1; an empty later page returns without calling the view.
                            if (result != null) {
                                if (AppUtils.isListEmpty(result.list)) {
                                    if (currentPage == 1) {
                                        getMvpView().showEmptyPage("抱歉，没有找到您想要的内容");
                                    }
                                    return;
                                }
                                getMvpView().projectNewsResp(result.list, isRefresh, currentPage);
                            }
                        }, throwable -> {
                            // Transport errors show the error page and a message chosen by current
                            // connectivity.
                            getMvpView().showErrorPage("网络错误");
                            getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                        })
        );
    }

}
