/*
 * Supplies list pages for the startup list: createObservable issues the discover API request, and
 * extractList pulls the row list out of the wrapped page response.
 */
package com.ixratia.investment.module.discover.startup;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.list.ListPagePresenter;
import com.ixratia.investment.bean.StartupStartEntity;
import com.ixratia.investment.bean.StartupStartPage;

import java.util.List;

import rx.Observable;

public class StartUpPresenter extends ListPagePresenter<ApiResponse<StartupStartPage>, StartupStartEntity> {

    @Override
    protected List<StartupStartEntity> extractList(ApiResponse<StartupStartPage> response) {
        // Unwraps twice: the response's data is a StartupStartPage, and that page's own data field
        // holds the rows.
        return response.data.data;
    }

    @Override
    protected boolean interceptResponse(ApiResponse<StartupStartPage> response, boolean isRefresh) {
        // Returns false for every response, on refresh and on load-more alike.
        return false;
    }

    @Override
    protected Observable<ApiResponse<StartupStartPage>> createObservable(boolean isRefresh) {
        // isRefresh is not read, so a refresh and a load-more send the same request.
        return ApiFactory.getDiscoverAPI().startupStarActivity();
    }
}
