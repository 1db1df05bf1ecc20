/*
 * Fetches the report list of one organisation, 20 items per request, and passes each page with its
 * reload flag to OrgReportListView.investments. start performs a reload from page 1, and
 * loadMore(false) continues from the last page the server reported. currentPage is the only paging
 * state, and nothing here stops a load past the last page.
 */
package com.ixratia.investment.module.profile.contract.presenter;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.FilterUrlBean;
import com.ixratia.investment.module.profile.view2.OrgReportListView;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrgReportPresenter extends RxPresenter<OrgReportListView> {

    public int orgId;
    public boolean hasFilter;
    private int currentPage = 0;
    public FilterUrlBean  filter = new FilterUrlBean(null);

    /**
     * Only forwards to the view's initView.
     */
    public void init() {
        getMvpView().initView();
    }

    @Override
    public void start() {
        loadMore(true);
    }


    public void loadMore(final boolean reload) {
        // Page 1 for a reload; otherwise currentPage + 1, e.g. page 2 after the first successful
        // load.
        addSubscription(ApiFactory.getProfileAPI().orgReport(orgId, reload ? 1 : currentPage + 1, 20)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(response -> {
                            // A non-zero code drops the item so currentPage stays as it was. The
                            // attached view shows the server message twice: as info and as the
                            // error page.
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
                            // The server's page number becomes the base for the next request.
                            currentPage = data.page;
                            getMvpView().investments(data, reload);
                        }, throwable -> {
                            // The error page shows immediately, and a 500 ms delayed message
                            // follows, chosen by internet availability.
                            getMvpView().showErrorPage("网络错误");
                            ViewUtils.postDelayed(() -> {
                                if (!isViewNotAttached())
                                    getMvpView().showErrorInfo(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                            }, 500);

                        })
        );
    }


}
