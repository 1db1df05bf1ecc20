/*
 * Supplies paged near-activity lists to the shared refresh base class. requestData picks the page
 * number and calls the discover API, and extractList takes the items out of the nested response.
 */
package com.ixratia.investment.module.discover.nearactivity;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.list.IPageRefreshPresenter;
import com.ixratia.investment.bean.NearActivityEntity;
import com.ixratia.investment.bean.NearActivityPage;

import java.util.List;

import rx.Observable;

public class MyNearActivityPresenter extends IPageRefreshPresenter<ApiResponse<NearActivityPage>, NearActivityEntity> {

  private int page;

  @Override protected Observable<ApiResponse<NearActivityPage>> requestData(boolean refresh) {
    // A refresh resets the page to 1, and each load-more goes up by one, so after page 2 the next
    // request asks for page 3.
    page = refresh ? 1 : page + 1;
    return ApiFactory.getDiscoverAPI().nearActivity(page);
  }

  @Override protected List<NearActivityEntity> extractList(ApiResponse<NearActivityPage> response) {
    // The items sit two levels deep, inside the page object's own data field.
    return response.data.data;
  }

  @Override protected boolean handleResponse(ApiResponse<NearActivityPage> response, boolean isRefresh) {
    return false;
  }
}
