/*
 * Fetches an organisation's cooperation list in pages of 20 and passes each page, with the reload
 * flag, to CooperateListView.investments. start issues a reload, and later pages come from calls
 * to loadMore(false). currentPage is the only paging state and is overwritten by each successful
 * response. There is no total-page check, so the presenter itself never refuses a load-more
 * request.
 */
package com.ixratia.investment.module.profile.contract.presenter;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.FilterUrlBean;
import com.ixratia.investment.module.profile.view2.CooperateListView;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrgCooperatePresenter extends RxPresenter<CooperateListView> {

    public int orgId;
    public boolean filterEnabled;
    public String orgName;
    private int currentPage = 0;
    public FilterUrlBean  filter = new FilterUrlBean(null);

    /**
     * Only forwards to the view's initView; it fetches nothing.
     */
    public void init() {
        getMvpView().initView();
    }

    @Override
    public void start() {
        loadMore(true);
    }


    public void loadMore(final boolean reload) {
        // A reload asks for page 0 here, while load-more asks for currentPage + 1, e.g. page 3
        // after a response that reported page 2.
        addSubscription(ApiFactory.getProfileAPI().orgCooperates(orgId, reload ? 0 : currentPage + 1, 20)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(response -> {
                            // Non-zero codes are filtered out, leaving currentPage unchanged. The
                            // attached view shows the server message on both the info and the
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
                            // The next load-more builds on this server value.
                            currentPage = data.page;
                            getMvpView().investments(data, reload);
                        }, throwable -> {
                            // The error page shows immediately, and after 500 ms the info message
                            // chosen by internet availability, if the view is still attached.
                            getMvpView().showErrorPage("网络错误");
                            ViewUtils.postDelayed(() -> {
                                if (!isViewNotAttached())
                                    getMvpView().showErrorInfo(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                            }, 500);

                        })
        );
    }


}
