/*
 * Loads a paged list of investment chances whose query parameters live in a shared
 * ChoiceInfoQueryInfo, and drops items whose ccid was already delivered since the last refresh.
 * Start sets a page size of 20 and the newData flag, refresh sets newData, and load-more clears
 * it; each then calls getData. Deduplication runs before the switch to the main thread, on the io
 * thread, under a lock on the seen-id map. The main thread then writes the server's page and total
 * count back and hands the filtered list to the view.
 */
package com.ixratia.investment.fundtrade;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.bean.ChoiceInfoQueryInfo;
import com.ixratia.investment.bean.InvestmentChanceBaseDataBean;
import com.ixratia.investment.bean.InvestmentChanceBean;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 投资机会
 */
public class InvestmentChancePresenter extends ListBasePresenter<List<InvestmentChanceBean>> {

    /**
     * Holds paging and filter state. It is written by start, refresh, load-more and each
     * successful response, and getChoiceInfoQueryInfo hands it out so callers can change it
     * between requests.
     */
    private ChoiceInfoQueryInfo choiceInfoQueryInfo = new ChoiceInfoQueryInfo();

  //该集合用来存取CCID已有标识 对接口返回数据进行去重用
  private Map<Integer,Integer> seenChanceIds = new HashMap<>();
 //总条数
  private int totalCount;

    /**
     * Public, so callers can reload directly. The isRefresh flag both shapes the query map and
     * decides whether the seen-id set is reset.
     */
    public void getData(boolean isRefresh) {
        Observable<ApiResponse<InvestmentChanceBaseDataBean>> observable = ApiFactory.getCompanyAPI()
                .chance(choiceInfoQueryInfo.getQueryInvestMap(isRefresh))
                .map(response -> {
                    // Only code-0 responses are deduplicated; any other response passes through
                    // unchanged to the filter below.
                    if (response != null && response.code == 0) {
                        synchronized (seenChanceIds) {
                        if (isRefresh) {
                            // A refresh forgets earlier ids, so a new first page is not filtered
                            // against ids from the previous list.
                            seenChanceIds.clear();
                        }
                        if (response.data.getData() != null) {
                            List<InvestmentChanceBean> duplicates = new ArrayList<>();
                            List<InvestmentChanceBean> data = response.data.getData()
                                .getData();

                            if (data != null && data.size() > 0) {
                                // Example: with seen ids {5, 7} and a page of ccids 7, 8, 8, the
                                // duplicates are 7 and the second 8, id 8 is recorded, and one
                                // item with ccid 8 is left.
                                for (InvestmentChanceBean bean : data) {
                                    if (seenChanceIds.containsKey(bean.ccid)) {
                                        duplicates.add(bean);
                                    } else {
                                        //记录该ccid(value值没有用)
                                        seenChanceIds.put(bean.ccid, bean.ccid);
                                    }
                                }

                                // Removal waits until after the loop because changing the list
                                // inside the for-each can throw ConcurrentModificationException.
                                // List.remove(Object) removes the first element equal to each
                                // duplicate.
                                if (duplicates.size()>0){
                                    for (InvestmentChanceBean bean:duplicates){
                                        data.remove(bean);
                                    }
                                }
                                duplicates.clear();
                            }
                        }
                        }
                    }
                    return response;
                });
        addSubscription(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(response -> {
                    if (response != null && response.code != 0) {
                        ResourceUtils.code4032(response);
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
                    if (data.getData() != null){
                        // totalCount is the server's figure and is not reduced by the duplicates
                        // removed above.
                        totalCount = data.getData().totalCount;
                        choiceInfoQueryInfo.page = data.getData().page;
                        getMvpView().showContent(data.getData().getData(), isRefresh);}
                    else {
                        // When there is no inner data, the view is still called, with a null list
                        // and the same refresh flag.
                        getMvpView().showContent(null, isRefresh);
                    }
                }, throwable -> {
                    getMvpView().showErrorPage("网络错误");
                    ResourceUtils.postDelayed(() -> {
                        if (isViewNotAttached()) return;
                        getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                    }, 500);
                }));
    }

    @Override public void start() {
        // The page size is set only here, as a string, and stays in place for later refreshes and
        // load-more calls.
        choiceInfoQueryInfo.pageSize = "20";
        choiceInfoQueryInfo.newData = true;
        getData(true);
    }

    @Override public void onRefresh() {
        choiceInfoQueryInfo.newData = true;
        getData(true);
    }

    @Override public void onLoadingMore() {
        // newData false marks a continuation request; start and refresh set it back to true.
        choiceInfoQueryInfo.newData = false;
        getData(false);
    }
    public ChoiceInfoQueryInfo getChoiceInfoQueryInfo() {
        return choiceInfoQueryInfo;
    }

    public int getTotalCount(){
        return totalCount;
    }
}
