/*
 * Retrofit endpoints for saved filter views: list, detail, create and delete. Each one is a POST
 * to a full URL the caller passes in, and each returns an rx Observable of a wrapped response.
 */
package com.ixratia.investment.filter.view;

import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.JTApiResponse;
import com.ixratia.investment.bean.JTRequest;
import com.ixratia.investment.bean.ViewList;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

import rx.Observable;

public interface FilterViewApi {
    @POST
    Observable<JTApiResponse<ViewList>> getFilterViewNew(@Url String url);

    @POST
    Observable<JTApiResponse<JTRequest>> userViewDetailNew(@Url String url, @Body JTRequest jtRequest);

    @POST
    Observable<JTApiResponse<Object>> saveFilterViewNew(@Url String url, @Body JTRequest jtRequest);

    /**
     * Unlike the three methods above, this one and the delete call wrap their results in
     * ApiResponse instead of JTApiResponse.
     */
    @POST
    Observable<ApiResponse<Object>> saveFilterViewInvestor(@Url String url, @Body JTRequest jtRequest);

    @POST
    Observable<ApiResponse<Object>> deleteFilterViewNew(@Url String url, @Body JTRequest jtRequest);
}
