/*
 * Retrofit declarations for the investor's own account: profile field updates, investment history,
 * awards, education and work entries, favourites, followed tags, position and file downloads. Most
 * profile methods target the same PUT user/profile endpoint and differ only in which form fields
 * they send. Award, education and work entries each use one path for add, update and delete, told
 * apart by HTTP method: POST with form fields, or DELETE with query parameters. The favourites
 * paths carry a fixed pageSize=20 inside the URL, so only page, and for collectCompany also type,
 * vary per call.
 */
package com.ixratia.investment.api;

import com.ixratia.investment.module.me.model.CollectCompany;

import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.BaseBean;
import com.ixratia.investment.bean.CollectCompanyData;
import com.ixratia.investment.bean.FollowedData;
import com.ixratia.investment.bean.InvestHistoryReq;
import com.ixratia.investment.bean.ZipEntityInfo;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Retrofit generates the implementation at runtime. Each returned Call or Observable sends nothing
 * until it is executed, enqueued or subscribed.
 */
public interface InvestorApi {

    /**
     * 更新用户信息
     */
    @FormUrlEncoded
    @PUT("api/mobi-investor/user/profile")
    Observable<ApiResponse<Object>> updateUserInfoBrief(@Field("brief") String brief);

    @FormUrlEncoded
    @PUT("api/mobi-investor/user/profile")
    Observable<ApiResponse<Object>> updateUserInfoName(@Field("name") String name);

    @FormUrlEncoded
    @PUT("api/mobi-investor/user/profile")
    Observable<ApiResponse<Object>> updateUserInfoEmail(@Field("commonEmail") String commonEmail);

    /**
     * This method and updateUserInfoJobs send the same investorPosition field to the same path,
     * one as an Observable and one as a Call.
     */
    @FormUrlEncoded
    @PUT("api/mobi-investor/user/profile")
    Observable<ApiResponse<Object>> updateUserInfoJobsOb(@Field("investorPosition") String investorPosition);

    @FormUrlEncoded
    @PUT("api/mobi-investor/user/profile")
    Observable<ApiResponse<Object>> updateUserInfoWeiXinOb(@Field("weixin") String weixin);


    /**
     * 投资经历
     */
    @POST("api/app/investor/history/create")
    Observable<ApiResponse> createInvestHistory(@Body InvestHistoryReq investHistoryReq);

    /**
     * Update takes the same InvestHistoryReq body as create, serialised whole by the configured
     * converter. The raw ApiResponse carries no typed data.
     */
    @POST("api/app/investor/history/update")
    Observable<ApiResponse> updateInvestHistory(@Body InvestHistoryReq investHistoryReq);

    /**
     * The record id goes into the URL as ?id= because this DELETE carries no body.
     */
    @DELETE("api/app/investor/history/delete")
    Observable<ApiResponse> deleteInvestHistory(@Query("id") int id);

    /**
     * 新版本收藏接口
     */
    @GET("api/mobi-investor/user/feelLike/v2" + "?pageSize=20")
    Observable<ApiResponse<CollectCompanyData>> collectCompanyM(@Query("page") int page);


    @FormUrlEncoded
    @PUT("api/mobi-investor/user/profile")
    Call<BaseBean> updateUserInfoJobs(@Field("investorPosition") String investorPosition);

    @FormUrlEncoded
    @PUT("api/mobi-investor/user/profile")
    Call<BaseBean> updateUserInfobrief(@Field("brief") String brief);

    /**
     * This sends only businessCardLink; the same field also appears in several updateUserInfo
     * overloads below.
     */
    @FormUrlEncoded
    @PUT("api/mobi-investor/user/profile")
    Call<BaseBean> updateUserInfoBusinessCardLink(@Field("businessCardLink") String businessCardLink);

    /**
     * GET reads the followed tags. updateFollow posts to this same user/tags path to change them.
     */
    @GET("api/mobi-investor/user/tags")
    Call<FollowedData> getFollow();


    /**
     * Same path as the POST overload below, but as a DELETE. Only the id is sent, as a query
     * parameter, and the Java argument uid goes out under the name id.
     */
    @DELETE("api/mobi-investor/user/addOrUpdateUserAward")
    Observable<ApiResponse<Object>> addOrUpdateUserAward(@Query("id") String uid);

    /**
     * One POST serves both adding and updating. The id travels as a form field beside the award
     * data, and a null id is simply left out of the form.
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/user/addOrUpdateUserAward")
    Observable<ApiResponse<Object>> addOrUpdateUserAward(@Field("award") String award, @Field("awardTime") String awardTime,
                                                         @Field("source") String source, @Field("id") String id);

    /**
     * Delete sends both fakeId and id as query parameters. Either may be null, and a null one is
     * dropped from the URL.
     */
    @DELETE("api/mobi-investor/user/addOrUpdateUserEducation")
    Observable<ApiResponse<Object>> addOrUpdateUserEducation(@Query("fakeId") String fakeId, @Query("id") String id);

    /**
     * Ten form fields, each omitted when null. The names on the wire come from the annotations,
     * not from the Java parameter order.
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/user/addOrUpdateUserEducation")
    Observable<ApiResponse<Object>> addOrUpdateUserEducation(@Field("degree") String degree, @Field("educationId") String educationId,
                                                             @Field("endTime") String endTime, @Field("fakeId") String fakeId, @Field("id") String id,
                                                             @Field("major") String major, @Field("name") String name,
                                                             @Field("startTime") String startTime, @Field("degreeType") String degreeType, @Field("collegeId") String collegeId);

    /**
     * Work entries follow the same pattern as education: this POST carries the fields, and the
     * DELETE overload below sends only fakeId and id as query parameters.
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/user/addOrUpdateUserWork")
    Observable<ApiResponse<Object>> addOrUpdateUserWork(@Field("fakeId") String fakeId, @Field("id") String id,
                                                        @Field("endTime") String endTime, @Field("entityId") String entityId,
                                                        @Field("entityType") String entityType, @Field("logo") String logo,
                                                        @Field("orgName") String orgName, @Field("position") String position,
                                                        @Field("startTime") String startTime);

    /**
     * Told apart from the nine-argument POST only by parameter count. Two Strings resolve here and
     * issue a DELETE.
     */
    @DELETE("api/mobi-investor/user/addOrUpdateUserWork")
    Observable<ApiResponse<Object>> addOrUpdateUserWork(@Query("fakeId") String fakeId, @Query("id") String id);

    /**
     * Full profile update. Because null fields are dropped, a caller can pass null for any field
     * it does not want to send.
     */
    @FormUrlEncoded
    @PUT("api/mobi-investor/user/profile")
    Call<BaseBean> updateUserInfo(@Field("name") String name, @Field("avatar") String avatar,
                                  @Field("brief") String brief, @Field("commonEmail") String commonEmail,
                                  @Field("weixin") String weixin, @Field("investorRole") String investorRole,
                                  @Field("investorEntityName") String investorEntityName, @Field("investorEntityId") String investorEntityid,
                                  @Field("investorPosition") String investorPosition, @Field("investorEntityType") String investorEntityType,
                                  @Field("businessCardLink") String businessCardLink);

    /**
     * The updateUserInfo overloads are told apart only by parameter count and types. A call with
     * one String resolves to this weixin-only version.
     */
    @FormUrlEncoded
    @PUT("api/mobi-investor/user/profile")
    Call<BaseBean> updateUserInfo(@Field("weixin") String weixin);

    /**
     * Two Strings plus an int. Since newSearch is a primitive it can never be null, so it is
     * always sent.
     */
    @FormUrlEncoded
    @PUT("api/mobi-investor/user/profile")
    Call<BaseBean> updateUserInfo(@Field("investorRole") String investorRole, @Field("businessCardLink") String businessCardLink,
                                  @Field("newSearch") int newSearch);

    /**
     * 投资模式
     *
     * @param investorRole       投资身份
     * @param investorEntityName 机构名称
     * @param investorEntityId   机构id
     * @param businessCardLink   名片url
     */
    @FormUrlEncoded
    @PUT("api/mobi-investor/user/profile")
    Call<BaseBean> updateUserInfo(@Field("investorRole") String investorRole, @Field("investorEntityName") String investorEntityName,
                                  @Field("investorEntityId") String investorEntityId, @Field("investorEntityType") String investorEntityType,
                                  @Field("businessCardLink") String businessCardLink, @Field("newSearch") int newSearch);

    /**
     * Four arguments (String, String, String, int) resolve here. Unlike the six-argument form,
     * this one leaves out investorEntityId and investorEntityType.
     */
    @FormUrlEncoded
    @PUT("api/mobi-investor/user/profile")
    Call<BaseBean> updateUserInfo(@Field("investorRole") String investorRole, @Field("investorEntityName") String investorEntityName,
                                  @Field("businessCardLink") String businessCardLink, @Field("newSearch") int newSearch);

    /**
     * Multipart form of the same PUT. Each map key becomes a part name and each RequestBody that
     * part's content, so binary and text parts can go in one request.
     */
    @Multipart
    @PUT("api/mobi-investor/user/profile")
    Call<BaseBean> updateUserInfo(@PartMap Map<String, RequestBody> parts);


    /**
     * 职位
     */
    @FormUrlEncoded
    @PUT("api/mobi-investor/user/position")
    Call<BaseBean> updatePosition(@Field("cid") long cid,
                                  @Field("position") int role,
                                  @Field("positionDetail") String position);


    /**
     * 下载单点文件（文件完整地址）
     */
    @GET
    Call<ResponseBody> downloadFileWithUrl(@Url String fileUrl);


    //通过URL 下载zip 文件
    @GET
    Call<ZipEntityInfo> zipDownload(@Url String fileUrl);

    //通过URL 下载zip 文件
    @GET
    Observable<ZipEntityInfo> zipDownloadNew(@Url String fileUrl);


    /**
     * 关注/取消关注
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/user/tags")
    Call<BaseBean> updateFollow(@Field("tags") String tags);

    /**
     * Call form of collectCompanyM (same path), with the list type.
     */
    @GET("api/mobi-investor/user/feelLike/v2" + "?pageSize=20")
    Call<CollectCompany> collectCompany(@Query("page") int page, @Query("type") int type);
}
