/*
 * Declares the Retrofit HTTP endpoints for shared app data: dictionaries and filter options, area
 * and phase lists, feedback, phone-number change checks, role setting, popups and floating
 * windows, gray-release info, search suggestions and app-version checks. Most methods return an
 * RxJava Observable wrapping ApiResponse, so no request is sent until a caller subscribes. The two
 * Call-returning methods run only when the caller executes or enqueues them. Paths are relative,
 * so they resolve against the base URL of the Retrofit instance that creates this interface.
 */
package com.ixratia.investment.module.common;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.BaseListResponse;
import com.ixratia.investment.bean.AppNewVersionEntity;
import com.ixratia.investment.bean.AreaDict;
import com.ixratia.investment.bean.CollectProjectBean;
import com.ixratia.investment.bean.CommonDict;
import com.ixratia.investment.bean.Dict;
import com.ixratia.investment.bean.FeedbackDict;
import com.ixratia.investment.bean.FilterDataBean;
import com.ixratia.investment.bean.FloatWindowBean;
import com.ixratia.investment.bean.GrayFrame;
import com.ixratia.investment.bean.HomePopupBean;
import com.ixratia.investment.bean.InvestorFilterDataBean;
import com.ixratia.investment.bean.InvitationData;
import com.ixratia.investment.bean.PhaseBean;
import com.ixratia.investment.bean.Popup;
import com.google.gson.JsonObject;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface CommonApi {

    /**
     * 获取筛选框数据
     */
    @POST("api/app/dic/filterData")
    Observable<ApiResponse<FilterDataBean>> getFilterData(@Body JSONObject jsonObject);

    /**
     * 获取投资人筛选数据
     */
    @POST("api/mobi-investor/toolWeight/getListByType")
    Observable<ApiResponse<InvestorFilterDataBean>> getInvestorFilterData(@Body JSONObject jsonObject);

    /**
     * 获取投资人职位筛选数据
     */
    @POST("api/mobi-investor/investor/support/getPosition")
    Observable<ApiResponse<List<String>>> getInvestorPositionFilterData();

    /**
     * dictType selects which dictionary list comes back and is sent as a query parameter; Retrofit
     * leaves a null value out of the URL.
     */
    @GET("api/app/dic/list")
    Observable<ApiResponse<List<CommonDict>>> getDict(@Query("dictType") String dictType);

    /**
     * roleInt is written into the URL path, so the role travels in the path rather than a body,
     * and the response carries no typed data.
     */
    @POST("api/mobi-investor/user/setRole/{roleInt}")
    Observable<ApiResponse> setRole(@Path("roleInt") int roleInt);

    @GET("api/app/dic/invest/phase")
    Observable<ApiResponse<List<PhaseBean>>> getPhaseDict();

    /**
     * type is substituted into the last path segment, so each float-window type is fetched from
     * its own URL.
     */
    @GET("api/mobi-investor/market/floatWindow/{type}")
    Observable<ApiResponse<FloatWindowBean>> floatWindowActivity(@Path("type") int type);

    @GET("api/app/dic/getArea")
    Observable<ApiResponse<List<AreaDict>>> getAreaDict();

    @FormUrlEncoded
    @POST("api/mobi-investor/v4/feedback")
    Observable<ApiResponse> feedback(@Field("feedback") String feedback,
                                     @Field("targetId") String targetId,
                                     @Field("subType") String subType,
                                     @Field("type") String type);

    /**
     * Overload of the same endpoint that also sends extra; both overloads take only Strings, so
     * the call site selects one by argument count, and extra comes first.
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/v4/feedback")
    Observable<ApiResponse> feedback(@Field("extra") String extra,
                                     @Field("feedback") String feedback,
                                     @Field("targetId") String targetId,
                                     @Field("subType") String subType,
                                     @Field("type") String type);

    @GET("api/mobi-investor/v4/feedback/dict")
    Observable<ApiResponse<List<FeedbackDict>>> feedbackDict();

    /**
     * Only the verification code is sent here, while checkNewPhone sends the new number together
     * with its code.
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/user/changePhone/checkCurrentPhone")
    Observable<ApiResponse> checkCurrentPhone(@Field("verifyCode") String verifyCode);

    @FormUrlEncoded
    @POST("api/mobi-investor/user/changePhone/checkNewPhone")
    Observable<ApiResponse> checkNewPhone(@Field("phone") String phone, @Field("verifyCode") String verifyCode);


    /**
     * 获取筛选框label
     */
    @GET("api/mobi-investor/label_dict/industry/industry_all")
    Observable<ApiResponse<JsonObject>> industryAll();

    /**
     * 获取弹窗信息
     */
    @GET("api/mobi-investor/roundpics/popup")
    Observable<ApiResponse<Popup>> popupM();

    /**
     * Observable form of the version check; the int goes out as query key app, and os and ver are
     * sent as given.
     */
    @GET("api/mobi-investor/appversion")
    Observable<ApiResponse<AppNewVersionEntity>> getNewVersionM(@Query("app") int type,
                                                                @Query("os") String os,
                                                                @Query("ver") String ver);


    /**
     * Same endpoint and query keys as getNewVersionM, but returns a Call for callers that need
     * execute or enqueue instead of a subscription.
     */
    @GET("api/mobi-investor/appversion")
    Call<ApiResponse<AppNewVersionEntity>> getNewVersion(@Query("app") int app,
                                                         @Query("os") String androidOs,
                                                         @Query("ver") String ver);

    /**
     * forNew is sent as an int query value; getDictionaries below hits the same path without it.
     */
    @GET("api/mobi-investor/dict")
    Observable<ApiResponse<Dict>> getDictionariesM(@Query("forNew") int forNew);

    /**
     * Call variant of the dictionary request that sends no forNew parameter.
     */
    @GET("api/mobi-investor/dict")
    Call<ApiResponse<Dict>> getDictionaries();

    /**
     * 获取邀请弹框
     */
    @GET("api/mobi-investor/alert/invite")
    Observable<ApiResponse<InvitationData>> invitationPop();

    /**
     * 弹框推荐公司
     */
    @GET("api/mobi-investor/market/popUpRecommend/companyList")
    Observable<BaseListResponse<CollectProjectBean>> projectInvite();

    @GET("api/mobi-investor/agreement/click")
    Observable<ApiResponse> agreementClick();

    /**
     * A PUT with the activity id as query parameter aid and no body; the result is left untyped as
     * Object.
     */
    @PUT("api/mobi-investor/activity/info/read")
    Observable<ApiResponse<Object>> invitationAlerted(@Query("aid") int aid);

    /**
     * 查询灰度信息
     */
    @GET("api/mobi-investor/investor/support/grayFrame")
    Observable<ApiResponse<GrayFrame>> grayFrame();

    /**
     * 查询搜索建议词
     */
    @GET("api/mobi-investor/search/getTop")
    Observable<ApiResponse<String[]>> searchGetTop();

    /**
     * 查询弹窗信息
     */
    @GET("api/mobi-investor/home/popup")
    Observable<ApiResponse<HomePopupBean>> homePopup();


    /**
     * Takes a prepared okhttp RequestBody, so the caller chooses serialization and content type;
     * despite the parameter name it is not a JSONObject.
     */
    @POST("api/mobi-investor/market/popUpRecommend/viewCompany")
    Observable<ApiResponse<Object>> feedProjectView(@Body RequestBody jsonObject);
}
