package com.ixratia.investment.activity;

import com.ixratia.investment.activity.presenter.ActivityApplyPresenter.AuditRequest;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.BaseListBean;
import com.ixratia.investment.bean.ActivityApplyBean;
import com.ixratia.investment.bean.ActivityBannerBean;
import com.ixratia.investment.bean.ActivityEditReq;
import com.ixratia.investment.bean.ActivityFiledBean;
import com.ixratia.investment.bean.ActivitySignUpBean;
import com.ixratia.investment.bean.ActivityVo;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

public interface ActivityApi {


    /**
     * 活动运营位
     *
     * @param url      api/kractivity/banner/list
     */
    @GET
    Observable<ApiResponse<List<ActivityBannerBean>>> activityBanner(@Url String url,
                                                                     @Query("position") String position);

    /**
     * 所有活动列表
     *
     * @param url              api/kractivity/activity/list
     * @param sourceType       RECOMMAND 推荐
     */
    @GET
    Observable<ApiResponse<BaseListBean<ActivityVo>>> activityList(@Url String url,
                                                                   @Query("page") String page,
                                                                   @Query("pageSize") String count,
                                                                   @Query("searchType") String sourceType,
                                                                   @Query("applyActivityType") String applyActivityType,
                                                                   @Query("publishActivityType") String publishActivityType);

    /**
     * 我发起的活动列表
     *
     * @param url              api/kractivity/activity/list
     */
    @GET
    Observable<ApiResponse<BaseListBean<ActivityVo>>> myActivityPublish(@Url String url,
                                                                        @Query("page") String page,
                                                                        @Query("pageSize") String count,
                                                                        @Query("searchType") String sourceType,
                                                                        @Query("publishActivityType") String publishActivityType);

    /**
     * 我报名的活动列表
     *
     * @param url              api/kractivity/activity/list
     * @param sourceType       MY_APPLY 报名的
     */
    @GET
    Observable<ApiResponse<BaseListBean<ActivityVo>>> myActivityApply(@Url String url,
                                                                      @Query("page") String page,
                                                                      @Query("pageSize") String count,
                                                                      @Query("searchType") String sourceType,
                                                                      @Query("applyActivityType") String applyActivityType);

    /**
     * 活动详情
     *
     * @param id          活动id
     */
    @GET("https://{url}/api/kractivity/activity/{id}")
    Observable<ApiResponse<ActivityVo>> activityDetailed(@Path("url") String host,
                                                         @Path("id") String id);

    /**
     * 活动报名列表
     *
     * @param id               活动id
     */
    @GET("https://{url}/api/kractivity/activityField/applyList/{activityId}")
    Observable<ApiResponse<BaseListBean<ActivityApplyBean>>> activityPersonList(@Path("activityId") String id,
                                                                                @Path("url") String host,
                                                                                @Query("page") String page,
                                                                                @Query("pageSize") String pageSize,
                                                                                @Query("auditStatus") String auditStatus);

    /**
     * 活动审核
     *
     * @param url api/kractivity/activityField/applyAudit
     */
    @POST
    Observable<ApiResponse<Object>> examineRejected(@Url String url,
                                                    @Body AuditRequest auditRequest);

    /**
     * 活动主办方发布活动
     */
    @POST("https://{host}/api/kractivity/activity/saveorupdate")
    Observable<ApiResponse<Object>> saveOrUpdate(@Path("host") String host,
                                                 @Body ActivityEditReq request);

    /**
     * 活动报名
     */
    @POST("https://{host}/api/kractivity/activityField/demandFieldApply")
    Observable<ApiResponse<Object>> submitSignUp(@Path("host") String host,
                                                 @Body ActivitySignUpBean activitySignUpBean);

    /**
     * 分页获取自定义字段列表
     */
    @GET("https://{host}/api/kractivity/activityField/activityFieldDetail")
    Observable<ApiResponse<List<ActivityFiledBean>>> getFiledList(@Path("host") String host,
                                                                  @Query("activityId") String activityId,
                                                                  @Query("page") String page,
                                                                  @Query("pageSize") String pageSize);
}
