/*
 * Retrofit declarations for assorted investor features: chat-history lookup, auto-reply and
 * privacy settings, reporting, profile reads, following users, workbench statistics, favourites,
 * uploads, points, coupons, invoice templates, location and school search. Most responses come as
 * ApiResponse inside an Observable, with a few Call versions of the same paths. commitReport's
 * path starts with a slash, so it resolves against the host root rather than the base URL's path.
 * upload/form-api posts a param and a type, while the multipart methods post a file with policy
 * and signature parts to absolute URLs outside the base URL.
 */
package com.ixratia.investment.api;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.BaseBean;
import com.ixratia.investment.bean.AutoReplyData;
import com.ixratia.investment.bean.BriefReport;
import com.ixratia.investment.bean.FavoriteComData;
import com.ixratia.investment.bean.FollowInfo;
import com.ixratia.investment.bean.PrivacySettingBean;
import com.ixratia.investment.bean.Profile;
import com.ixratia.investment.bean.ProfileData;
import com.ixratia.investment.bean.SVIPBean;
import com.ixratia.investment.bean.SchoolBean;
import com.ixratia.investment.bean.ScoreCouponData;
import com.ixratia.investment.bean.TemplateBean;
import com.ixratia.investment.bean.TemplateListData;
import com.ixratia.investment.bean.ToolsBoxStatusBean;
import com.ixratia.investment.module.web.model.UpLoadFormApi;
import com.ixratia.investment.module.web.model.UpLoadFormApiData;
import com.ixratia.investment.module.web.model.UploadFile;
import com.ixratia.investment.bean.UserReportTypeBean;
import com.ixratia.investment.bean.ViewMyProjectDataBean;
import com.ixratia.investment.bean.ViewMyProjectStatBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Paths are shared here: settingAutoReply and settingWechatPhone POST different form fields to the
 * same autoReply path, and getAutoReplySettings reads from it.
 */
public interface InvestorMiscApi {
    /**
     * 根据投资人uid判断是否和他有聊天记录
     */
    @GET("api/mobi-investor/sixin/v3/communicatedUid")
    Observable<ApiResponse<List<String>>> communicatedUid();

    /**
     * 开启或关闭 自动回复功能
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/user/settings/autoReply")
    Observable<ApiResponse<Object>> settingAutoReply(@Field("autoReply") boolean autoReply, @Field("smsNotify") boolean smsNotify,
                                                     @Field("appNotify") boolean appNotify);


    /**
     * 设置手机号和微信
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/user/settings/autoReply")
    Call<BaseBean> settingWechatPhone(@Field("phone") String phone, @Field("weixin") String weixin);

    /**
     * 获取自动回复设置
     */
    @GET("api/mobi-investor/user/settings/autoReply")
    Observable<ApiResponse<AutoReplyData>> getAutoReplySettings();

    /**
     * 提交举报
     */
    @POST("/cc/complain/save")
    Observable<ApiResponse> commitReport(@Body UserReportTypeBean params);

    /**
     * 获取用户信息
     */
    @GET("api/mobi-investor/user/profile/v2")
    Observable<ApiResponse<ProfileData>> profileM();

    /**
     * 获取用户信息
     */
    @GET("api/mobi-investor/user/profile/v2")
    Call<Profile> profile();

    /**
     * Takes no arguments. The two viewMyProject overloads further down are chosen by argument
     * count: two ints call view_my_project, and three call view_my_project_stat with period and
     * investor type.
     */
    @GET("api/mobi-investor/investor/workbench/my_statistics")
    Observable<ApiResponse<BriefReport>> briefReport();

    /**
     * 根据投资人userid关注投资人用户
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/user/followUser")
    Call<BaseBean> followUser(@Field("uid") String uid);

    /**
     * 根据投资人userid取消关注投资人用户
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/user/unfollowUser")
    Call<BaseBean> unfollowUser(@Field("uid") String uid);

    /**
     * 删除投资机构/项目的TAG值
     */
    @POST("api/mobi-investor/company/edit/{ccid}/deleteTips")
    Observable<ApiResponse<Object>> deleteTips(@Path("ccid") int ccid);

    /**
     * 一键巡检的基础信息
     */
    @GET("api/mobi-investor/investor/workbench/view_my_project")
    Observable<ApiResponse<ViewMyProjectDataBean>> viewMyProject(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 一键巡检的详情信息
     */
    @GET("api/mobi-investor/investor/workbench/view_my_project_stat")
    Observable<ApiResponse<ViewMyProjectStatBean>> viewMyProject(@Query("page") int page, @Query("statPeriod") int statPeriod,
                                                                 @Query("statUserInvestorType") int statUserInvestorType);

    /**
     * 投资人版我的收藏搜索 新接口
     */
    @POST("api/app/collect/{uid}/list")
    Observable<ApiResponse<FavoriteComData>> moreFavoriteProject(@Path("uid") int uid, @Body JSONObject type);


    /**
     * The result is a single Integer inside ApiResponse, left for the caller to unwrap.
     */
    @GET("api/app/userProfile/completeCode")
    Observable<ApiResponse<Integer>> getUserProfileComplete();

    @POST("api/app/privacy/setting/info")
    Observable<ApiResponse<PrivacySettingBean>> getPrivacySetting();

    /**
     * The caller builds the whole request URL, query included, so the setting changed is set
     * entirely by that string.
     */
    @GET
    Observable<ApiResponse> changePrivacySetting(@Url String url);

    /**
     * Returns a list of ToolsBoxStatusBean inside ApiResponse; the request takes no parameters.
     */
    @GET("api/mobi-investor/payServiceProduct/payProductStatus")
    Observable<ApiResponse<List<ToolsBoxStatusBean>>> getToolsBoxStatus();

    /**
     * An absolute URL in the annotation replaces the configured base URL, so this request goes
     * straight to that host. The file part carries its own name and content type from
     * MultipartBody.Part, and policy and signature go as named parts.
     */
    @POST("http://v0.api.upyun.com/krplus-pic")
    @Multipart
    Observable<UploadFile> uploadFileM(@Part MultipartBody.Part file, @Part("policy") RequestBody policy,
                                       @Part("signature") RequestBody signature);

    /**
     * Call form of uploadFileM, with the same URL and the same three parts.
     */
    @POST("http://v0.api.upyun.com/krplus-pic")
    @Multipart
    Call<UploadFile> uploadFile(@Part MultipartBody.Part file, @Part("policy") RequestBody policy,
                                @Part("signature") RequestBody signature);

    /**
     * Uploads through the app's own server. The file argument is sent as the text form field
     * param, not as a binary part.
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/upload/form-api")
    Observable<ApiResponse<UpLoadFormApiData>> uploadM(@Field("param") String file, @Field("type") String type);

    /**
     * Call form of uploadM, with the same path and fields.
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/upload/form-api")
    Call<UpLoadFormApi> upload(@Field("param") String file, @Field("type") String type);


    /**
     * Takes the same three parts as uploadFileM but posts them to a different absolute path.
     */
    @POST("http://v0.api.upyun.com/krplus-priv")
    @Multipart
    Observable<UploadFile> uploadFile_PDF(@Part MultipartBody.Part file, @Part("policy") RequestBody policy,
                                          @Part("signature") RequestBody signature);

    /**
     * listType, page and pageSize all go out as query parameters, the same paging pattern used by
     * listInvoiceTemplate and viewMyProject.
     */
    @GET("api/mobi-investor/userscore/pageUserScoreCouponDetail")
    Observable<ApiResponse<ScoreCouponData>> pageUserScoreCouponDetail(@Query("listType") int listType, @Query("page") int page,
                                                                       @Query("pageSize") int pageSize);

    /**
     * As with changePrivacySetting, the whole request URL, query included, comes from the caller
     * in params.
     */
    @GET
    Observable<ApiResponse<Object>> reportNotification(@Url String params);

    /**
     * 查询有效用户积分
     */
    @GET("api/mobi-investor/integral/queryEffectiveTotalPointsByUid")
    Observable<ApiResponse<Integer>> queryEffectiveTotalPointsByUid();

    /**
     * S-VIP兑换
     */
    @GET("api/mobi-investor/integral/svipExChangeType")
    Observable<ApiResponse<SVIPBean>> querySvipExChangeType();


    /**
     * 投资圈子发布新模板建立
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/order/createInvoiceTemplate")
    Observable<ApiResponse<Object>> createInvoiceTemplate(@FieldMap Map<String, String> map);

    /**
     * 投资圈子发布更新模板
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/order/updateInvoiceTemplate/{id}")
    Observable<ApiResponse<Object>> updateInvoiceTemplate(@Path("id") int id, @FieldMap Map<String, String> map);

    /**
     * 投资圈子发布模板删除
     */
    @POST("api/mobi-investor/order/delInvoiceTemplate/{id}")
    Observable<ApiResponse<Object>> delInvoiceTemplate(@Path("id") int id);

    /**
     * 投资圈子编辑发票信息
     */
    @GET("api/mobi-investor/order/getInvoiceTemplate")
    Observable<ApiResponse<TemplateBean>> getInvoiceTemplate(@Query("id") long id);

    /**
     * 投资圈子获取发票信息
     */
    @GET("api/mobi-investor/order/getInvoiceByOrderId")
    Observable<ApiResponse<TemplateBean>> getInvoiceByOrderId(@Query("orderId") int id);

    /**
     * 投资圈子发布模板列表
     */
    @GET("api/mobi-investor/order/listInvoiceTemplate")
    Observable<ApiResponse<TemplateListData>> listInvoiceTemplate(@Query("page") int page, @Query("pageSize") int PageSize);

    /**
     * 跟新用户当前地址
     */
    @POST("api/app/userProfile/soruLocation")
    Observable<ApiResponse> updateLocation(@Body JSONObject location);


    /**
     * 定制关注功能修改
     */
    @POST("api/mobi-investor/v1/liveRoomUser/saveFollow")
    Observable<ApiResponse<Object>> saveFollow(@Body FollowInfo info);

    /**
     * 投资圈子获取学校搜索
     */
    @GET("api/app/dic/searchSchool")
    Observable<ApiResponse<List<SchoolBean>>> searchSchool(@Query("keyName") String keyName);


}
