/*
 * Declares the Retrofit endpoints for the feed, recommendation, QR-code and project-list calls of
 * this module. Each method maps to one HTTP request and returns an RxJava 1 Observable, so nothing
 * is sent until a caller subscribes. Relative paths resolve against the base URL of the Retrofit
 * instance that creates this interface. GET methods send their arguments as query strings, the
 * form-encoded POSTs send one token field, and the other POSTs serialize a body object. Responses
 * arrive in three wrapper types, ApiResponse, BaseListResponse and JTApiResponse, and callers must
 * unwrap each with a matching handler.
 */
package com.ixratia.investment.module.chance.api;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.BaseListBean;
import com.ixratia.investment.base.BaseListResponse;
import com.ixratia.investment.base.JTApiResponse;
import com.ixratia.investment.bean.AlbumBean;
import com.ixratia.investment.bean.ConfigListResult;
import com.ixratia.investment.bean.FeedBriefReportData;
import com.ixratia.investment.bean.FeedData;
import com.ixratia.investment.bean.FeedInsertListData;
import com.ixratia.investment.bean.FeedTypeData;
import com.ixratia.investment.bean.FindProjectData;
import com.ixratia.investment.bean.FindProjectReq;
import com.ixratia.investment.bean.InvestmentChanceBean;
import com.ixratia.investment.bean.InvestmentEventBean;
import com.ixratia.investment.bean.InvestorProjectListReq;
import com.ixratia.investment.bean.MainProjectData;
import com.ixratia.investment.bean.RecommendProjectBean;
import com.ixratia.investment.bean.SecondFieldData;
import com.ixratia.investment.bean.TrackHotProjectBean;
import com.ixratia.investment.bean.TradeFundBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

public interface ChanceApi {

    @GET("api/mobi-investor/company/finance-new/group/get-group/v5")
    Observable<ApiResponse<List<FeedInsertListData>>> insertFeed();

    @GET("api/mobi-investor/v3/company/recommend")
    Observable<ApiResponse<List<RecommendProjectBean>>> recommendProjects(@Query("type") int type);

    /**
     * Each map entry becomes one query parameter, so the caller decides every key, including any
     * paging or filter values.
     */
    @GET("api/mobi-investor/company/finance-new/group/v5")
    Observable<ApiResponse<FeedData>> chanceFeed(@QueryMap Map<String, String> params);

    @GET("api/mobi-investor/company/finance-new/group/v5/getFeedTypeList")
    Observable<ApiResponse<FeedTypeData>> getFeedTypeList();

    @GET("api/mobi-investor/company/finance-new/brief_report")
    Observable<ApiResponse<FeedBriefReportData>> briefReport();

    @GET("api/app/album/relatedAlbum")
    Observable<ApiResponse<AlbumBean>> relatedAlbum(@QueryMap Map<String, String> params);

    /**
     * The int is sent as the "enterpriser" query value.
     */
    @GET("api/mobi-investor/config/list")
    Observable<ApiResponse<BaseListBean<ConfigListResult>>> configList(@Query("enterpriser") int enterpriser);

    @GET("api/mobi-investor/fundtrade/investmentChanceList")
    Observable<BaseListResponse<InvestmentChanceBean>> recommendProject();

    @GET("api/mobi-investor/fundtrade/fundList")
    Observable<BaseListResponse<TradeFundBean>> recommendFunds();

    @GET("api/mobi-investor/fundtrade/industryLabels")
    Observable<BaseListResponse<SecondFieldData>> recommendHotTrack();

    @FormUrlEncoded
    @POST("api/mobi-investor/v1/qrcode/login")
    Observable<ApiResponse> qrcodeLogin(@Field("token") String token);

    /**
     * Same form-encoded token body as qrcodeLogin, posted to the scan path.
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/v1/qrcode/scan")
    Observable<ApiResponse> qrcodeScan(@Field("token") String token);

    @POST("api/app/v1/investment/recent/list")
    Observable<ApiResponse<BaseListBean<InvestmentEventBean>>> getInvestmentEvent(@Body JSONObject jsonObject);

    @POST
    Observable<JTApiResponse<HashMap>> findRecommend(@Url String url, @Body JSONObject jsonObject);

    /**
     * Uses the same dynamic-URL pattern as findRecommend, but with a typed request and a typed
     * response.
     */
    @POST
    Observable<JTApiResponse<FindProjectData>> findPorject(@Url String url, @Body FindProjectReq req);

    /**
     * The two findProject overloads differ only in body type. Java picks one by the argument's
     * static type, and they post to different paths: the unversioned list path and the v1 list
     * path.
     */
    @POST("api/app/project/list")
    Observable<ApiResponse<MainProjectData>> findProject(@Body JSONObject jsonObject);

    @POST("api/app/v1/project/list")
    Observable<ApiResponse<MainProjectData>> findProject(@Body InvestorProjectListReq req);

    /**
     * Shares its path with the InvestorProjectListReq overload of findProject, but declares the
     * response as a list of TrackHotProjectBean, so the same endpoint is parsed into a different
     * shape.
     */
    @POST("api/app/v1/project/list")
    Observable<ApiResponse<List<TrackHotProjectBean>>> findHotProject(@Body JSONObject jsonObject);
}
