/*
 * Loads an organisation's investment list in pages of 20 and hands each page to
 * InvestCompanyListView.investments. investmentType chooses the request: 1 calls
 * orgCooperateCompany, and every other value calls orgInvestment with a pair of flags. The public
 * filter fields are read on every request. Changing them and then calling onFilterDone reloads
 * from page 1 with the new values.
 */
package com.ixratia.investment.module.profile.contract.presenter;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.InvestCompanyVOListData;
import com.ixratia.investment.module.profile.view2.InvestCompanyListView;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrgInvestmentPresenter extends RxPresenter<InvestCompanyListView> {

    public int orgId;
    public int investorId;
    /**
     * Selects the endpoint and flags in loadMore: 1, 3, 4, or anything else for the default.
     */
    public int investmentType;
    public boolean hasFilter;
    private int currentPage = 0;
    public String roundFilter;
    public String industry;
    public String region;
    public String sortOrder;

    /**
     * Only asks the view to set itself up; no data is requested.
     */
    public void init() {
        getMvpView().initView();
    }

    @Override
    public void start() {
        loadMore(true);
    }


    public void loadMore(final boolean reLoad) {
        Observable<ApiResponse<InvestCompanyVOListData>> request;
        // All branches share the same page rule: 1 on reload, else currentPage + 1, e.g. page 2
        // after the first page.
        switch (investmentType) {
            case 1:
                // The second id argument joins the two ids with a comma, e.g. orgId 12 and
                // investorId 34 give "12,34".
                request = ApiFactory.getProfileAPI().orgCooperateCompany(orgId, roundFilter, orgId + "," + investorId,
                        reLoad ? 1 : currentPage + 1, 20, industry, region, sortOrder);
                break;
            case 3:
                // Same call as the default branch except for the two flag arguments: 1,0 here, 0,1
                // for type 4, and 0,0 otherwise.
                request = ApiFactory.getProfileAPI().orgInvestment(orgId, roundFilter, reLoad ? 1 : currentPage + 1, 20, 1, 0, industry, region, sortOrder);
                break;
            case 4:
                request = ApiFactory.getProfileAPI().orgInvestment(orgId, roundFilter, reLoad ? 1 : currentPage + 1, 20, 0, 1, industry, region, sortOrder);
                break;
            default:
                request = ApiFactory.getProfileAPI().orgInvestment(orgId, roundFilter, reLoad ? 1 : currentPage + 1, 20, 0, 0, industry, region, sortOrder);
        }
        addSubscription(request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(response -> {
                    // A non-zero code ends the chain here, so currentPage keeps its old value; the
                    // message is shown only if the view is attached.
                    if (response != null && response.code != 0) {
                        ViewUtils.code4032(response);
                        if (isViewNotAttached()) return false;
                        getMvpView().showErrorInfo(response.msg);
                        getMvpView().showErrorPage(response.msg);
                        return false;
                    } else {
                        return true;
                    }
                })
                .map(response -> response.data)
                .subscribe(data -> {
                    // No total-page count is kept; the page field only feeds the next request
                    // number.
                    currentPage = data.page;
                    getMvpView().investments(data, reLoad);
                }, throwable -> {
                    // Error page at once, then after 500 ms a message chosen by internet
                    // availability.
                    getMvpView().showErrorPage("网络错误");
                    ViewUtils.postDelayed(() -> {
                        if (!isViewNotAttached())
                            getMvpView().showErrorInfo(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                    }, 500);

                })
        );
    }

    /**
     * The loading indicator shows before start, because start replaces the list with page 1 under
     * the current filter fields.
     */
    public void onFilterDone() {
        getMvpView().showLoadingIndicator(true);
        start();
    }

}
