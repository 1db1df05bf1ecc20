/*
 * Loads the monthly project list in one of two modes fixed at construction and pages it into the
 * list view, using the server's page and totalPages counters. An optional CountView, set through
 * setiView, also receives the server's total count on every successful page. The count view should
 * be set before start so that the first response can update it. detachView drops the count view
 * along with the list view, so later responses skip it.
 */
package com.ixratia.investment.module.me.investor.workbench.investorlist;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.bean.ContactProject;
import com.ixratia.investment.bean.ContactProjectData;
import com.ixratia.investment.module.me.investor.workbench.views.CountView;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 月度触达项目列表
 */
public class MonthlyProjectListPresenter extends ListBasePresenter<List<ContactProject>> {
    private int page = 0;
    private int totalPages = 0;
    /**
     * Optional; while it is null, the total count is not shown anywhere.
     */
    private CountView countView;

    /**
     * 0 requests monthAccessedProjects; any other value requests monthContactProjects.
     */
    private int projectType = 0;

    public MonthlyProjectListPresenter(int type) {
        projectType = type;
    }

    public void setiView(CountView view){
        countView = view;
    }

    public CountView getiView(){
        return countView;
    }

    private void getData(boolean isRefresh) {
        Observable<ApiResponse<ContactProjectData>> observable;
        if (projectType == 0) {
            // Both calls take the page number, which is 1 on refresh and page + 1 otherwise, and
            // 20 as the second argument.
            observable = ApiFactory.getCompanyAPI().monthAccessedProjects(isRefresh ? 1 : page + 1, 20);
        } else {
            observable = ApiFactory.getCompanyAPI().monthContactProjects(isRefresh ? 1 : page + 1, 20);
        }
        addSubscription(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(response -> {
                    // A response with a non-zero code stops here after its message is shown, so
                    // only code 0 responses reach the subscriber.
                    if (response != null && response.code != 0) {
                        ViewUtils.code4032(response);
                        if(isViewNotAttached()){
                            return false;
                        }
                        getMvpView().showErrorInfo(response.msg);
                        getMvpView().showErrorPage(response.msg);
                        return false;
                    }
                    return true;
                })
                .map(response -> response.data)
                .subscribe(data -> {
                    page = data.page;
                    totalPages = data.totalPages;
                    // totalCount comes from the server response and is sent before the page
                    // content, so the count is updated even while more pages remain.
                    if(countView!=null){
                        countView.setCount(data.totalCount);
                    }
                    getMvpView().showContent(data.data, isRefresh);
                }, e -> {
                    // The error page appears immediately, while the message follows 500 ms later
                    // and only if the view is still attached.
                    getMvpView().showErrorPage("网络错误");
                    ViewUtils.postDelayed(() -> {
                        if (!isViewNotAttached()) {
                            getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                        }
                    }, 500);
                }));
    }

    public boolean hasMore() {
        return totalPages > page;
    }

    @Override
    public void onLoadingMore() {
        // Stops once the stored page reaches totalPages; e.g. page 2 of 2 sends no request.
        if (page >= totalPages) {
            return;
        }
        getData(false);
    }

    @Override
    public void onRefresh() {
        getData(true);
    }

    @Override
    public void start() {
        getData(true);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Clearing the reference after super.detachView means any response that still arrives
        // skips setCount.
        if(countView!=null){
            countView = null;
        }
    }
}
