package com.ixratia.investment.module.discover.api;

import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.bean.FinancePage;
import com.ixratia.investment.bean.NearActivityPage;
import com.ixratia.investment.bean.ProjectColumn;
import com.ixratia.investment.bean.SearchOrgInfo;
import com.ixratia.investment.bean.StartupStartPage;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Discover-page requests (ApiFactory.getDiscoverAPI()): org search for the account info page,
 * startup stars, nearby events, latest financings and the project column. Paths sit with the
 * other api/mobi-investor ones; query names follow the search and list calls in
 * api2/InvestorApiService.
 */
public interface DiscoverApi {

    @GET("api/mobi-investor/search/v2/comOrg")
    Observable<ApiResponse<List<SearchOrgInfo>>> searchComOrg(@Query("keyword") String keyword);

    @GET("api/mobi-investor/discover/startupStar")
    Observable<ApiResponse<StartupStartPage>> startupStarActivity();

    @GET("api/mobi-investor/discover/nearActivity")
    Observable<ApiResponse<NearActivityPage>> nearActivity(@Query("page") int page);

    /** keyword filters the list; ts is the paging cursor from the previous page ("" for the first). */
    @GET("api/mobi-investor/discover/finance")
    Observable<ApiResponse<FinancePage>> financeFilter(@Query("keyword") String keyword, @Query("ts") String ts);

    @GET("api/mobi-investor/discover/projectColumn")
    Observable<ApiResponse<ProjectColumn>> projectColumn(@Query("page") int page, @Query("ts") String ts);
}
