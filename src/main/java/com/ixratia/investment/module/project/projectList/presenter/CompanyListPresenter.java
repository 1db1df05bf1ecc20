/*
 * Drives the company list. Plain pages come from loadPage, which also reloads the column banner,
 * and filtered pages come from loadFilteredPage; both hand results to the view through
 * showCompanyPage or showCompany. hasFilter picks the path everywhere and is recomputed from the
 * filter bean's query map. An opening load shows its first result and then, one second later,
 * starts a refresh through onRefresh. Every request is registered with addSubscription.
 */
package com.ixratia.investment.module.project.projectList.presenter;

import com.ixratia.investment.bean.Company;
import com.ixratia.investment.bean.CompanyDataData;
import com.ixratia.investment.bean.FilterUrlBean;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.config.rx.FragmentSubscriber;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.module.project.projectList.CompanyListContract;
import com.ixratia.investment.repository.exception.NotResponseException;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.ViewUtils;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class CompanyListPresenter extends CompanyListContract.IPresenter {

    /**
     * Switches loadFilteredPage to the sub-column request keyed by subColumnId.
     */
    public boolean isSubColumnMode; //子column model
    public long lastRequestTime;
    public boolean hasFollowedLabel;
    /**
     * True until a refresh is sent while connected, and true again after an offline attempt;
     * onLoadingMore passes it as loadPage's isRefresh, so paging before a network refresh goes
     * through showCompanyPage.
     */
    private boolean refreshPending = true;
    protected final CompanyRepository repository = new CompanyRepository();
    protected boolean hasFilter = false;  //是否筛选过
    protected FilterUrlBean filterUrlBean = new FilterUrlBean(null);
    protected String columnId;
    protected String subColumnId;
    /**
     * -1 means none; showCompany stores the new-item count here when it inserts no in-list marker.
     */
    public int pendingNewAdd = -1; //待加入的项目个数


    @Override
    public CompanyListContract.CompanyListView getMvpView() {
        return (CompanyListContract.CompanyListView) view;
    }

    public FilterUrlBean getFilterUrlBean() {
        return filterUrlBean;
    }

    public void setFilterUrlBean(FilterUrlBean filterUrlBean) {
        this.filterUrlBean = filterUrlBean;
        // The bean must be non-null; an empty query map means no filter.
        this.hasFilter = !filterUrlBean.getQueryMap().isEmpty();
    }

    @Override
    public void setColumnId(String columnId) {
        this.columnId = columnId;
        filterUrlBean.mColumnId = columnId;
    }

    @Override
    public void start() {
        // With a filter active, start goes onRefresh, then onFilterDone, then
        // loadFilteredPage(true); otherwise it does the opening load together with the banner.
        if (hasFilter) {
            onRefresh();
        } else {
            loadPage(true, true);
        }
    }

    @Override
    public void onLoadingMore() {
        if (hasFilter) {
            loadFilteredPage(false);
        } else {
            loadPage(refreshPending, false);
        }
    }

    @Override
    public void onRefresh() {
        if (hasFilter) {
            onFilterDone();
        } else if (NetworkUtils.isConnected()) {
            loadPage(false, true);
            refreshPending = false;
        } else {
            refreshPending = true;
            getMvpView().showLoadingIndicator(false);
            getMvpView().showErrorInfo("似乎与互联网断开链接");
            if (getMvpView().isDataEmpty()) {
                getMvpView().showErrorPage("抱歉，没有找到您想要的内容");
            }
        }
    }

    private void subscribeColumn() {
        // Banner errors are only logged and do not affect the list.
        addSubscription(repository.getColumn(columnId).subscribe(this::showBannerIfAny, CompanyListPresenter::logError));
    }


    private void showBannerIfAny(List banRoundPicsDataList) {
        if (!CollectionUtils.isEmpty(banRoundPicsDataList)) {
            getMvpView().showBanner(banRoundPicsDataList);
        }
    }

    private static void logError(Throwable throwable) {
        com.orhanobut.logger.Logger.e(throwable.toString());
    }

    /**
     * isRefresh only sets the repository mode and chooses showCompanyPage over showCompany;
     * subscribeColumnFlag reloads the banner, is sent as the request's hasSubscribe argument, and
     * becomes those methods' refresh flag. For example, onRefresh calls (false, true), whose
     * result reaches showCompany(true, ...) and replaces the list.
     */
    private void loadPage(boolean isRefresh, boolean subscribeColumnFlag) {
        repository.setRefresh(isRefresh);
        if (subscribeColumnFlag) {
            subscribeColumn();  //订阅栏目
        }
        addSubscription(repository.loadCompanyList(subscribeColumnFlag, columnId)
                .map(ResponseHandler.extractResponse())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(new Subscriber<Company>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        com.orhanobut.logger.Logger.e(e.toString());
                        // A failed opening load (true, true) falls back to a network refresh; a
                        // failed load-more in refresh mode just closes the footer.
                        if (isRefresh) {
                            if (subscribeColumnFlag) {
                                getMvpView().showLoadingIndicator(true);
                                CompanyListPresenter.this.onRefresh();
                            } else {
                                getMvpView().showFooter(null);
                            }
                        } else {
                            // For other failures, a failed refresh also zeroes the total, then the
                            // error page appears if the list is empty, or a footer below the
                            // existing items.
                            if (subscribeColumnFlag) {
                                getMvpView().showTotalCount(0, hasFilter);
                            }
                            getMvpView().showLoadingIndicator(false);
                            if (e instanceof NotResponseException) {
                                getMvpView().showErrorInfo(e.getMessage());
                            } else {
                                getMvpView().showErrorInfo("网络请求失败");
                            }
                            if (getMvpView().isDataEmpty()) {
                                getMvpView().showErrorPage("抱歉，没有找到您想要的内容");
                            } else {
                                getMvpView().showFooter(null);
                            }
                        }
                    }

                    @Override
                    public void onNext(Company company) {
                        if (isRefresh) {
                            // The two callees take the flag in opposite argument positions.
                            showCompanyPage(company, subscribeColumnFlag);
                        } else {
                            getMvpView().showLoadingIndicator(false);
                            showCompany(subscribeColumnFlag, company);
                        }
                    }
                }));
    }

    private void showCompanyPage(Company company, boolean refresh) {
        if (refresh) {
            if (company.data != null && !CollectionUtils.isEmpty(company.data.data)) {
                getMvpView().showTotalCount(company.data.totalCount, hasFilter);
                getMvpView().showContent(company.data.data, true);
                // After the opening page is shown, a refresh follows 1000 ms later.
                ViewUtils.postDelayed(this::refreshIfAttached, 1000);
            } else {
                // An empty opening page goes straight to a refresh.
                getMvpView().showLoadingIndicator(true);
                CompanyListPresenter.this.onRefresh();
            }
        } else {
            if (company.data != null && !CollectionUtils.isEmpty(company.data.data)) {
                if (company.data == null) {
                    getMvpView().showContent(null, false);
                } else {
                    getMvpView().showTotalCount(company.data.totalCount, hasFilter);
                    getMvpView().showContent(company.data.data, false);
                }
            } else {
                getMvpView().showFooter(null);
            }

        }
    }

    final void refreshIfAttached() {
        // The delayed call may run after the view detaches, and is skipped in that case.
        if (!isViewNotAttached()) {
            getMvpView().showLoadingIndicator(true);
            CompanyListPresenter.this.onRefresh();
        }
    }

    protected void showCompany(boolean refresh, Company company) {
        // Load-more appends; null data passes null to showContent.
        if (!refresh) {
            if (company.data == null) {
                getMvpView().showContent(null, false);
            } else {
                getMvpView().showContent(company.data.data, false);
            }
        } else {
            // Reset on every refresh so a stale count is not reused.
            pendingNewAdd = -1;
            hasFollowedLabel = company.hasFollowedLabel;
            if (company.data != null && !CollectionUtils.isEmpty(company.data.data)) {
                List<CompanyDataData> dataList = company.data.data;
                int newAdd = company.newAdd;
                if (newAdd > 0) {
                    if (!hasFilter) {
                        getMvpView().showRefreshCount(newAdd);  //显示新增个数
                        if (!CollectionUtils.isEmpty(dataList)) {
                            // A marker row is inserted only for more than five new items that fit
                            // in the page. With 8 new items in a 20-item page it goes to index 8
                            // and the list grows to 21; with 3, or with 30 in that page, nothing
                            // is inserted and pendingNewAdd takes the count.
                            if (newAdd > 5 && newAdd <= dataList.size()) {
                                CompanyDataData fakeCompanyData = new CompanyDataData();
                                fakeCompanyData.refreshHit = true;
                                // This changes the response's own list before it is shown.
                                dataList.add(newAdd, fakeCompanyData);
                            } else {
                                pendingNewAdd = newAdd;
                            }
                        }
                    }
                }
                getMvpView().showContent(dataList, true);
                getMvpView().showEmptyFocus(company.hasFollowedLabel);
                getMvpView().showTotalCount(company.data.totalCount, hasFilter);
                filterUrlBean.setFilterLabels(company.data.filterLabels);
            } else {
                getMvpView().showTotalCount(0, hasFilter);
                filterUrlBean.setFilterLabels(company.data != null ? company.data.filterLabels : null);
                // Column "2" shows the empty-follow state with the response's hasFollowedLabel;
                // every other column passes false.
                if ("2".equals(columnId)) {
                    getMvpView().showEmptyFocus(company.hasFollowedLabel);
                    getMvpView().showEmptyPage("抱歉，没有找到您想要的内容");
                } else {
                    getMvpView().showEmptyFocus(false);
                    if (hasFilter) {
                        getMvpView().showEmptyPage("抱歉，没有找到您想要的内容");
                        getMvpView().showIconFiltered(hasFilter);
                        // The filtered empty case sets the filter icon itself and returns early,
                        // skipping the shared call below.
                        return;
                    } else if (getMvpView().isDataEmpty()) {
                        getMvpView().showEmptyPage("抱歉，没有找到您想要的内容");
                    } else {
                        // With items already on screen, an empty refresh only shows a message and
                        // keeps them.
                        getMvpView().showErrorInfo("抱歉，没有找到您想要的内容");
                    }
                }
            }
            getMvpView().showIconFiltered(hasFilter);
        }
    }


    /**
     * 筛选完成
     */
    @Override
    public void onFilterDone() {
        // Recomputed here so that clearing every filter returns to the plain list path.
        hasFilter = !filterUrlBean.getQueryMap().isEmpty();
        if (hasFilter) {
            loadFilteredPage(true);
        } else {
            getMvpView().showLoadingIndicator(true);
            // With no filter left, the plain refresh also reloads the banner and ends in
            // showCompany(true, ...).
            loadPage(false, true);
        }

    }

    @Override
    public void onFilterDataDone() {

    }

    protected void loadFilteredPage(boolean refresh) {
        Observable<Company> companyObservable;
        if (refresh) {
            // Refresh requests add the loading-indicator transformer; load-more requests do not.
            companyObservable = (isSubColumnMode ?
                    repository.loadSubColumnFiltered(true, subColumnId, "", filterUrlBean.getQueryMap()) :
                    repository.loadFiltered(true, columnId, filterUrlBean.getQueryMap()))
                    .compose(RxSchedulers.switchSchedulers())
                    .compose(RxSchedulers.showAndDismissLoadingIndicator(getMvpView()));
        } else {
            companyObservable = (isSubColumnMode ?
                    repository.loadSubColumnFiltered(false, subColumnId, "", filterUrlBean.getQueryMap()) :
                    repository.loadFiltered(false, columnId, filterUrlBean.getQueryMap()))
                    .compose(RxSchedulers.switchSchedulers());
        }

        // onError is left to FragmentSubscriber, which is given the view; only onNext is handled
        // here.
        addSubscription(companyObservable.subscribe(new FragmentSubscriber<Company>(getMvpView()) {
            @Override
            public void onNext(Company company) {
                showCompany(refresh, company);
            }
        }));
    }

}
