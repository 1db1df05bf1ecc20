/*
 * Retrofit declarations for a per-cid blacklist of organisations. They fetch the list, add or
 * delete an entry identified by auth_type and auth_id, and search organisations by keyword with
 * paging. The fetch and delete endpoints appear twice: once as a Retrofit Call and once as an
 * RxJava Observable wrapped in ApiResponse, both aimed at the same server path.
 */
package com.ixratia.investment.api;

import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.BaseBean;
import com.ixratia.investment.bean.BpDebarData;
import com.ixratia.investment.bean.BpDebarDataData;
import com.ixratia.investment.bean.BpDebarSearchDataData;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface BpDebarApi {

    /**
     * The cid is written into the path as text, so the long here and the String in bpDebarAllM
     * address the same resource.
     */
    @GET("api/mobi-investor/user/bpBlacklist/{cid}")
    Call<BpDebarDataData> bpDebarAll(@Path("cid") long cid);

    @GET("api/mobi-investor/user/bpBlacklist/{cid}")
    Observable<ApiResponse<BpDebarData>> bpDebarAllM(@Path("cid") String cid);

    @FormUrlEncoded
    @POST("api/mobi-investor/user/bpBlacklist/{cid}/del")
    Call<BaseBean> bpDebarRemoveCom(@Path("cid") long cid, @Field("auth_type") String auth_type, @Field("auth_id") String auth_id);

    @GET("api/mobi-investor/search/org")
    Call<BpDebarSearchDataData> searchBPOrg(@Query("page") int page, @Query("pageSize") int pageSize, @Query("keyword") String keyword);

    @FormUrlEncoded
    @POST("api/mobi-investor/user/bpBlacklist/{cid}/del")
    Observable<ApiResponse<Object>> bpDebarRemoveComM(@Path("cid") String cid, @Field("auth_type") String auth_type,
                                                      @Field("auth_id") String auth_id);


    /**
     * Add sends the same two form fields as the delete calls; only the last path segment differs.
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/user/bpBlacklist/{cid}/add")
    Call<BaseBean> bpDebarAddCom(@Path("cid") String cid, @Field("auth_type") String auth_type, @Field("auth_id") String auth_id);
}
