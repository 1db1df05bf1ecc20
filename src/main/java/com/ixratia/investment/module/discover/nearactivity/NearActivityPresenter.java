/*
 * Supplies pages of nearby activities to the list base class: createObservable picks the page
 * number and requests it from the discover API, and extractList unwraps the entries from the
 * response.
 */
package com.ixratia.investment.module.discover.nearactivity;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.list.ListPagePresenter;
import com.ixratia.investment.bean.NearActivityEntity;
import com.ixratia.investment.bean.NearActivityPage;

import java.util.List;

import rx.Observable;

public class NearActivityPresenter extends ListPagePresenter<ApiResponse<NearActivityPage>, NearActivityEntity> {
    private int pageIndex;

    @Override
    protected List<NearActivityEntity> extractList(ApiResponse<NearActivityPage> listApiResponse) {
        // Unwraps the response body and then the page object; a null at either level throws
        // NullPointerException.
        return listApiResponse.data.data;
    }

    @Override
    protected Observable<ApiResponse<NearActivityPage>> createObservable(boolean isRefresh) {
        // A refresh resets to page 1, and a load-more pre-increments the stored index, so the
        // first load-more after a refresh asks for page 2.
        pageIndex = isRefresh ? 1 : ++pageIndex;
        return ApiFactory.getDiscoverAPI().nearActivity(pageIndex);
    }

    @Override
    protected boolean interceptResponse(ApiResponse<NearActivityPage> listApiResponse, boolean isRefresh) {
        // Returns false for every response, so nothing is intercepted here.
        return false;
    }
}
