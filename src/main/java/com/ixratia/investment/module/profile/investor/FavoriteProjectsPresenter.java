/*
 * Pages through a user's favorite projects 20 at a time for a list screen. start and
 * pull-to-refresh request page 1, while load-more asks for the page after the last one the server
 * confirmed. Each successful response replaces pageNo and total, which hasMore uses to decide
 * whether another page exists. Results and errors go to the attached view cast to ListContentView,
 * and the isRefresh flag tells it whether to replace or append the list.
 */
package com.ixratia.investment.module.profile.investor;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.list.BaseListPresenter;
import com.ixratia.investment.base.list.ListContentView;
import com.ixratia.investment.bean.FavoriteComBean;
import com.ixratia.investment.bean.FavoriteComData;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.utils.NetworkUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import rx.Subscription;

public class FavoriteProjectsPresenter extends BaseListPresenter<List<FavoriteComBean>> {

    /**
     * Last page number reported by the server. Only a successful response moves it, so a failed
     * load-more asks for the same next page again.
     */
    private int pageNo = 1;
    private int total = 0;
    private final int userId;

    public FavoriteProjectsPresenter(int userId) {
        this.userId = userId;
    }

    @Override
    public void detachView() {
        super.detachView();
    }



    @Override
    public void start() {
        getData(true);
    }

    /**
     * With the fixed page size of 20, pageNo 2 and total 45 give 40 < 45, so more remain; at
     * pageNo 3, 60 is not below 45, so none remain.
     */
    public boolean hasMore() {
        return pageNo * 20 < total;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshData();
    }

    @Override
    public void onLoadingMore() {
        getData(false);
    }

    private void refreshData() {
        getData(true);
    }

    private void getData(boolean isRefresh) {
        // A refresh always asks for page 1, and a load-more asks for one past the stored pageNo,
        // e.g. stored 3 requests 4.
        int reqPageNo = isRefresh ? 1 : pageNo + 1;
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pageNo", reqPageNo);
        jsonObject.put("pageSize", 20);
        Subscription s = ApiFactory.getUserProfileAPI()
                .moreFavoriteProject(userId, jsonObject)
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(
                        response -> {
                            if (null != response && null != response.data) {

                                FavoriteComData data = response.data;
                                pageNo = data.pageNo;
                                total = data.total;
                                ((ListContentView) getMvpView()).showContent(data.list, isRefresh);
                            } else {
                                // A response without data still reaches showContent, with a null
                                // list. An error message is shown only when the code is neither 0
                                // nor 400000003.
                                if (response!=null && response.code != 0 && response.code != 400000003) {
                                    ((ListContentView) getMvpView()).showErrorInfo(response.msg);
                                }
                                ((ListContentView) getMvpView()).showContent(null, isRefresh);
                            }

                        },
                        throwable -> {
                            ((ListContentView) getMvpView()).showErrorPage("网络错误");
                            if (isViewNotAttached()) return;
                            ((ListContentView) getMvpView()).showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                        });
        addSubscription(s);
    }
}
