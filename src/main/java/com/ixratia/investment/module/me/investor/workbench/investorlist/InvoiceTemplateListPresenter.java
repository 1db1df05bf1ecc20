/*
 * Loads the paged list of invoice templates and hands each page to the list view. It also keeps
 * the page number and page total that the server last reported. start and onRefresh fetch page 1,
 * onLoadingMore fetches the page after the stored one, and hasMore compares the two counters.
 */
package com.ixratia.investment.module.me.investor.workbench.investorlist;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.bean.TemplateListBean;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InvoiceTemplateListPresenter extends ListBasePresenter<List<TemplateListBean>> {

    /**
     * Both counters stay 0 until the first successful response, so before then hasMore is false
     * and onLoadingMore sends nothing.
     */
    private int page = 0;
    private int totalPages = 0;

    private void getData(boolean isRefresh) {
        // A refresh always asks for page 1, and loading more asks for page + 1, e.g. page 2 after
        // page 1 has arrived; 20 is passed as the second argument each time.
        addSubscription(ApiFactory.getUserProfileAPI().listInvoiceTemplate(isRefresh ? 1 : page + 1, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(response -> {
                    // A non-zero code ends the stream here after the server message is shown, so
                    // only code 0 responses reach the subscriber.
                    if (response != null && response.code != 0) {
                        ViewUtils.code4032(response);
                        if (isViewNotAttached()) {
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
                    getMvpView().showContent(data.data, isRefresh);
                }, e -> ViewUtils.postDelayed(() -> {
                    if (!isViewNotAttached()) {
                        getMvpView().showErrorPage("网络错误");
                        getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                    }
                }, 500)));
    }

    public boolean hasMore() {
        return totalPages > page;
    }

    @Override
    public void onLoadingMore() {
        // Example: after a response with page 3 and totalPages 3, this returns without a request.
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
}
