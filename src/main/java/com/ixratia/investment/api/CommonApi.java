/*
 * Generic Retrofit calls whose full or base-relative URL is given through @Url. Params become form
 * fields for POST and PUT and query parameters for GET, and the raw ResponseBody comes back
 * unparsed.
 */
package com.ixratia.investment.api;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface CommonApi {

    @POST
    @FormUrlEncoded
    Call<ResponseBody> commonPost(@Url String url, @FieldMap Map<String, String> params);


    @PUT
    @FormUrlEncoded
    Call<ResponseBody> commonPut(@Url String url, @FieldMap Map<String, String> params);

    @GET
    Call<ResponseBody> commonGet(@Url String url, @QueryMap Map<String, String> params);

}
