/*
 * Retrofit declarations for the fund-trade list endpoint, each returning an RxJava observable of
 * the wrapped response.
 */
package com.ixratia.investment.fundtrade;

import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.bean.FundTradeData;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface FundTradeApi {
    @GET("api/mobi-investor/fundtrade/list")
    Observable<ApiResponse<FundTradeData>> fundtradeList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Same path as the two-argument form, with fundType sent as an extra query parameter alongside
     * page and pageSize.
     */
    @GET("api/mobi-investor/fundtrade/list")
    Observable<ApiResponse<FundTradeData>> fundtradeList(@Query("fundType") int fundType, @Query("page") int page, @Query("pageSize") int pageSize);
}
