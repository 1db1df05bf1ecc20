/*
 * Loads pages of the latest financings and reshapes them for the list. createObservable sends the
 * current filter keyword and page timestamp. interceptResponse stores the timestamp returned with
 * each page for the next load-more, sets the footer, and flattens groups into header-plus-item
 * rows for showContent. clickFilter and showFilterData serve the filter panel: tags are fetched
 * and cached, and the chosen keyword is held for the next request.
 */
package com.ixratia.investment.module.discover.financelatest;

import com.orhanobut.logger.Logger;

import android.text.TextUtils;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.list.LazyListView;
import com.ixratia.investment.base.list.ListPagePresenter;
import com.ixratia.investment.bean.FinanceLatest;
import com.ixratia.investment.bean.FinancePage;
import com.ixratia.investment.bean.Group;
import com.ixratia.investment.repository.DictRepository;
import com.ixratia.investment.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class FinanceLatestPresenter extends ListPagePresenter<ApiResponse<FinancePage>, FinanceLatest> {

    /**
     * Cached tag string for the filter panel; it stays empty until a fetch succeeds.
     */
    private String crmTags;
    /**
     * Paging cursor taken from the most recent response.
     */
    private String pageTimestamp = "";
    private String filterKeyword;

    @Override
    protected List<FinanceLatest> extractList(ApiResponse<FinancePage> data) {
        return null;
    }

    @Override
    protected Observable<ApiResponse<FinancePage>> createObservable(boolean isRefresh) {
        // A refresh clears the cursor; a load-more keeps the value saved from the previous page.
        pageTimestamp = isRefresh ? "" : pageTimestamp;
        return ApiFactory.getDiscoverAPI()
                .financeFilter(filterKeyword, pageTimestamp);
    }

    @Override
    protected boolean interceptResponse(ApiResponse<FinancePage> data, boolean isRefresh) {
        FinancePage page = data.data;
        pageTimestamp = page.timestamp;

        // Passes 1 when the server reports no further page, otherwise 0.
        getMvpView().showFooter(!page.isHasNext ? 1 : 0);

        // An empty first page shows the empty-page message; an empty later page only sets the
        // footer to 1.
        if (CollectionUtils.isEmpty(page.group)) {
            if (isRefresh) {
                getMvpView().showEmptyPage("抱歉，没有找到您想要的内容");
            } else {
                getMvpView().showFooter(1);
            }
        } else {
            List<Group> groups = page.group;
            List<FinanceLatest> resListWithHeader = new ArrayList<>();
            if (groups != null) {
                // Each non-empty group gets a header row followed by its items
                for (Group group : groups) {
                    List<FinanceLatest> itemList = group.beans;
                    if (CollectionUtils.isEmpty(itemList)) {
                        continue;
                    }
                    // Example: groups A with two items, B with none and C with one give header A
                    // (count 2), A0, A1, header C (count 1), C0. showDivider is false for A0 and
                    // C0 and true for A1.
                    int datCount = itemList.size();
                    FinanceLatest header = new FinanceLatest();
                    header.isHeader = true;
                    header.timestamp = group.timestamp;
                    header.industryCountDesc = group.industryCountDesc;
                    header.totalCount = String.valueOf(datCount);
                    resListWithHeader.add(header);

                    for (int i = 0; i < datCount; i++) {
                        FinanceLatest item = itemList.get(i);
                        item.isHeader = false;
                        item.showDivider = i > 0;
                        resListWithHeader.add(item);
                    }
                }
            }
            ((LazyListView) getMvpView()).showContent(resListWithHeader, isRefresh);
        }
        // Returns true whichever branch ran.
        return true;
    }

    public void clickFilter() {
        // When tags are missing, they are fetched and delivered on the main thread, cached, and
        // the panel is shown from the callback; errors are only logged. The direct call below then
        // does nothing, because showFilterView ignores empty tags.
        if (TextUtils.isEmpty(crmTags)) {
            addSubscription(DictRepository.getCrmTags()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(tags -> {
                                crmTags = tags;
                                ((FinanceFilterView) getMvpView()).showFilterView(crmTags);
                            }, throwable ->
                                    Logger.e(throwable.toString())
                    ));
        }
        ((FinanceFilterView) getMvpView()).showFilterView(crmTags);
    }

    public void showFilterData(String filterStr) {
        filterKeyword = filterStr;
    }


}
