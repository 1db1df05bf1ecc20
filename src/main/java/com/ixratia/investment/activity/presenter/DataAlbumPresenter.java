/*
 * Loads the data album list ten items at a time through the room API, using a pageNo/pageSize map
 * as the query. A loading indicator is shown before each request and hidden on failure or when the
 * reply has no data. pageNo and pageSize are overwritten by the server's reply, and a failed
 * load-more steps pageNo back.
 */
package com.ixratia.investment.activity.presenter;
import com.ixratia.investment.utils.ToastUtils;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.list.LazyListView;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.DataAlbumBean;
import com.ixratia.investment.bean.DataAlbumListBean;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.utils.TopToastUtils;

import java.util.HashMap;
import java.util.List;

public class DataAlbumPresenter extends ListBasePresenter<List<DataAlbumBean>> {

    private int pageNo = 1;
    /**
     * Holds the reply's pageSize value, not the requested size of 10; hasMore keeps loading while
     * it is greater than pageNo, e.g. 5 against page 3 allows another page.
     */
    private int pageSize = 0;

    private boolean isRefresh;

    private void getData() {

        getMvpView().showLoadingIndicator(true);
        HashMap<String, String> map = new HashMap<>(4);
        map.put("pageNo", String.valueOf(pageNo));
        map.put("pageSize", "10");

        addSubscription(ApiFactory.getRoomAPI().queryDataAlbum(map)
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                    // A reply without data only hides the indicator and shows the server message.
                    if (response.data == null) {
                        getMvpView().showLoadingIndicator(false);
                        TopToastUtils.showMessage(response.msg);
                        return;
                    }
                    pageNo = response.data.pageNo;
                    pageSize = response.data.pageSize;
                    ((LazyListView) getMvpView()).showContent(response.data.list, isRefresh);
                }, e -> {
                    getMvpView().showLoadingIndicator(false);
                    if (!isRefresh) {
                        pageNo = pageNo - 1;
                    }
                    TopToastUtils.showMessage(RxPresenter.getErrorMsg(e));
                }));
    }

    public boolean hasMore() {
        return pageSize > pageNo;
    }

    @Override
    public void onLoadingMore() {
        isRefresh = false;

        pageNo = pageNo + 1;

        getData();

    }

    @Override
    public void onRefresh() {
        isRefresh = true;

        pageNo = 1;

        getData();
    }

    @Override
    public void start() {
        // The first load uses the initial pageNo of 1 and marks the reply as a refresh.
        isRefresh = true;

        getData();
    }
}
