/*
 * Loads the stock billboard page and hands the index list, with the rising and falling stocks, to
 * the view, or else an error message. A loading flag ignores repeat calls until the request
 * finishes, and detachView drops the view so later results are discarded.
 */
package com.ixratia.investment.market;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.BasePresenter2;
import com.ixratia.investment.bean.StockPageDataBean;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.utils.NetworkUtils;
import com.orhanobut.logger.Logger;

public class StockBillboardPresenter extends BasePresenter2 {
    private StockListView view;
    private boolean loading = false;

    public StockBillboardPresenter(StockListView view) {
        this.view = view;
    }

    private void loadBillboard() {
        if (loading) {
            return;
        }
        loading = true;

        ApiFactory.getCompanyAPI().stockBillboardPage()
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                            // The flag is cleared before the view check, so a result arriving
                            // after detach still allows the next load.
                            loading = false;
                            if (view == null) {
                                return;
                            }
                            // A non-zero code shows the server's own message instead of the
                            // generic network text.
                            if (response != null && response.code != 0) {
                                view.showErrorPage(response.msg);
                                return;
                            }
                            final StockPageDataBean data = response != null ? response.data : null;
                            // A missing body or data is reported as a network problem. This check
                            // runs after the response code is examined.
                            if (data == null) {
                                view.showErrorPage(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                                return;
                            }
                            // The rise and fall groups may be absent, and each missing one is
                            // passed as null instead of failing.
                            view.listData(data.getIndex(),
                                    (data.getRise() == null) ? null : data.getRise().getData(),
                                    (data.getFall() == null) ? null : data.getFall().getData());
                        }
                        , throwable -> {
                            if (view != null) {
                                view.showErrorPage(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
                            }
                            loading = false;
                            Logger.e(throwable.toString());
                        });
    }

    @Override
    public void detachView() {
        super.detachView();
        // After this, both result handlers see a null view and only reset state or log.
        if (view != null) {
            view = null;
        }
    }

    @Override
    public void init() {
        loadBillboard();
    }

}
