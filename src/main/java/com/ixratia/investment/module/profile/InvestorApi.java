/*
 * Declares the Retrofit service behind the backend calls for investors, organizations, service
 * agencies, research reports, tracking lists and live rooms, and every method returns an RxJava 1
 * Observable that wraps the parsed reply. Methods with a fixed path under "api/mobi-investor" or
 * "api/app" resolve against the Retrofit base URL and unwrap into ApiResponse. Most methods that
 * take an @Url String let the caller choose the endpoint and unwrap into JTApiResponse instead.
 * Input reaches the server as query or path values, form fields, a fastjson JSONObject body, or a
 * typed request bean such as JTRequest, InvestorListReq or RequestStock. The interface holds no
 * state, and one path can back several methods, as with the two agencyOrgAdd forms and the two
 * getFollowUser variants.
 */
package com.ixratia.investment.module.profile;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.BaseListBean;
import com.ixratia.investment.base.JTApiResponse;
import com.ixratia.investment.base.PagedTextBean;
import com.ixratia.investment.bean.ActiveInvestorsData;
import com.ixratia.investment.bean.ActiveOrgListResultDataReference;
import com.ixratia.investment.bean.AgencyCanAddBean;
import com.ixratia.investment.bean.AgencyDetailNameBean;
import com.ixratia.investment.bean.AiCheckSerOrgBean;
import com.ixratia.investment.bean.AiScoreBean;
import com.ixratia.investment.bean.CompanyShareHolderBean;
import com.ixratia.investment.bean.CooperateVOListData;
import com.ixratia.investment.bean.CorrectMc;
import com.ixratia.investment.bean.CurrentProjects;
import com.ixratia.investment.bean.ExposureProjectListBean;
import com.ixratia.investment.bean.ExternalInvestFundsBean;
import com.ixratia.investment.bean.FavoriteOrgBean;
import com.ixratia.investment.bean.FavoriteOrgData;
import com.ixratia.investment.bean.FavoriteOrgStateBean;
import com.ixratia.investment.bean.FriendUserBean;
import com.ixratia.investment.bean.FundcompanysBean;
import com.ixratia.investment.bean.HistoryProjects;
import com.ixratia.investment.bean.HotTrackListResultDataReference;
import com.ixratia.investment.bean.InternalInvestFundsBean;
import com.ixratia.investment.bean.InvestCompanyVOListData;
import com.ixratia.investment.bean.InvestHistory;
import com.ixratia.investment.bean.InvestorData;
import com.ixratia.investment.bean.InvestorInvestmentData;
import com.ixratia.investment.bean.InvestorListBean;
import com.ixratia.investment.bean.InvestorListData;
import com.ixratia.investment.bean.InvestorListReq;
import com.ixratia.investment.bean.InvestorNavBean;
import com.ixratia.investment.bean.InvestorPreference;
import com.ixratia.investment.bean.InvestorRecommendData;
import com.ixratia.investment.bean.JTCompanyResultData;
import com.ixratia.investment.bean.JTRelatedDataBean;
import com.ixratia.investment.bean.JTRequest;
import com.ixratia.investment.bean.JTResultDataDetail;
import com.ixratia.investment.bean.JTOrgResultDataDetail;
import com.ixratia.investment.bean.JTResultDataReference;
import com.ixratia.investment.bean.JTOrgResultDataReference;
import com.ixratia.investment.bean.JTResultReference;
import com.ixratia.investment.bean.JTResultReportDataReference;
import com.ixratia.investment.bean.JTResultStockData;
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.bean.JzService;
import com.ixratia.investment.bean.LPInfo;
import com.ixratia.investment.bean.LPInvestVOListData;
import com.ixratia.investment.bean.LiveBean;
import com.ixratia.investment.bean.ManageFundsBean;
import com.ixratia.investment.bean.MenuListBean;
import com.ixratia.investment.bean.NewTagAboutOrgBean;
import com.ixratia.investment.bean.OrgBaseData;
import com.ixratia.investment.bean.OrgDetailHeaderData;
import com.ixratia.investment.bean.OrgDictData;
import com.ixratia.investment.bean.OrgHonorListData;
import com.ixratia.investment.bean.OrgInvestCaseData;
import com.ixratia.investment.bean.OrgInvestmentData;
import com.ixratia.investment.bean.OrgMemberData;
import com.ixratia.investment.bean.OrgMemberListData;
import com.ixratia.investment.bean.OrgPieChartData;
import com.ixratia.investment.bean.OrgRank;
import com.ixratia.investment.bean.OrgReportVOListData;
import com.ixratia.investment.bean.PeopleWantToKnowData;
import com.ixratia.investment.bean.ProjectCollectUserBean;
import com.ixratia.investment.bean.ProjectMoreNewsListBean;
import com.ixratia.investment.bean.RequestStock;
import com.ixratia.investment.bean.RoundpicsRankData;
import com.ixratia.investment.bean.ServiceOrgMembers;
import com.ixratia.investment.bean.ServiceOrgNews;
import com.ixratia.investment.bean.ServiceOrgProfile;
import com.ixratia.investment.bean.ShareHolderDataReference;
import com.ixratia.investment.bean.StartAIScoresBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

public interface InvestorApi {

    // 判断服务机构客服是不是存在
    @GET("api/mobi-investor/ai/checkSerOrg")
    Observable<ApiResponse<AiCheckSerOrgBean>> aiCheckSerOrg();

    /** 获得修正的认领渠道信息 **/
    @GET("api/mobi-investor/org_dict/mc")
    Observable<ApiResponse<List<CorrectMc>>> org_dict_mc();

    /** 获得修正的认领渠道信息 **/
    @GET("api/mobi-investor/agency/mc")
    Observable<ApiResponse<List<CorrectMc>>> agencyMc();

    /** 判断当前用户是否有可添加的机构 **/
    @GET("api/mobi-investor/agency/canAdd")
    Observable<ApiResponse<AgencyCanAddBean>> agencyCanAdd();

    /** 添加一个投资机构 **/
    @FormUrlEncoded
    @POST("api/mobi-investor/agency/org/add")
    Observable<ApiResponse> agencyOrgAdd(@FieldMap Map<String, String> rawParamMap);

    /** 添加服务机构 **/
    @FormUrlEncoded
    @POST("api/mobi-investor/agency/org/add")
    Observable<ApiResponse> agencyOrgAdd(@Field("agencyIntroduce") int agencyIntroduce, @Field("companyAddr") String companyAddr,
                                         @Field("email") String email, @Field("fundTime") String fundTime, @Field("logo") String logo,
                                         @Field("nameAbbr") String nameAbbr, @Field("nameFull") String nameFull,
                                         @Field("officalWebAddr") String officalWebAddr, @Field("phoneNum") String phoneNum,
                                         @Field("type") int type, @Field("wechatNum") String wechatNum, @Field("weiboName") String weiboName);

    /** 判断服务机构名称是否存在 **/
    @GET("api/mobi-investor/agency/detail/name")
    Observable<ApiResponse<AgencyDetailNameBean>> agencyDetailName(@Query("agencyName") String agencyName);

    /** 服务机构详情页基本信息 **/
    @GET("api/mobi-investor/agency/detail/{id}")
    Observable<ApiResponse<ServiceOrgProfile>> agencyDetail(@Path("id") int id);

    /** 服务机构详情页成员伙伴 **/
    @GET("api/mobi-investor/agency/detail/agency/agencyMembers")
    Observable<ApiResponse<ServiceOrgMembers>> agencyMembers(@Query("agencyId") int id, @Query("page") int page,
                                                             @Query("pageSize") int pageSize);

    /** 服务机构详情页最新动态 **/
    @GET("api/mobi-investor/agency/detail/agency/agencyNews")
    Observable<ApiResponse<ServiceOrgNews>> agencyNews(@Query("agencyId") int id, @Query("page") int page,
                                                       @Query("pageSize") int pageSize);

    /** 服务机构详情页历史项目 **/
    @GET("api/mobi-investor/agency/detail/agency/historyProjects")
    Observable<ApiResponse<HistoryProjects>> historyProjects(@Query("agencyId") int id, @Query("page") int page,
                                                             @Query("pageSize") int pageSize);

    /** 服务机构详情页服务的机构 **/
    @GET("api/mobi-investor/agency/detail/agency/currentProjects")
    Observable<ApiResponse<CurrentProjects>> currentProjects(@Query("agencyId") int id, @Query("page") int page,
                                                             @Query("pageSize") int pageSize);

    /** 获取当前登录用户的收藏的机构列表 **/
    @GET("api/mobi-investor/favoritePackage/org/list")
    Observable<ApiResponse<FavoriteOrgData>> favoriteOrgList(@Query("page") int page, @Query("pageSize") int pageSize);

    /** 判断当前用户是否收藏该机构 **/
    @GET("api/mobi-investor/favoritePackage/hasOrg")
    Observable<ApiResponse<FavoriteOrgStateBean>> favoriteOrgState(@Query("orgId") int id);

    /** 收藏/取消收藏一个机构 **/
    @POST("api/mobi-investor/favoritePackage/org/{orgId}")
    Observable<ApiResponse<FavoriteOrgBean>> favoriteOrg(@Path("orgId") int id);

    /** 投资人中心编辑 **/
    @POST("api/mobi-investor/company/edit/{ccid}/tags")
    Observable<ApiResponse<Object>> industryEdit(@Path("ccid") String ccid, @Body JSONObject body);

    /************************ 首页附近逻辑 *********************/
    /** 投资人列表 **/
    @POST("api/mobi-investor/jt/investor/list")
    Observable<ApiResponse<InvestorListBean>> investorList(@Body InvestorListReq req);

    /** 重点关注的机构 **/
    @GET("api/mobi-investor/org/{id}")
    Observable<ApiResponse<OrgBaseData>> orgBase(@Path("id") int id);

    /** 重点关注机构的投资 **/
    @GET("api/mobi-investor/org/{id}/investment")
    Observable<ApiResponse<OrgInvestmentData>> orgInvestment(@Path("id") int id, @Query("page") int page,
                                                             @Query("pageSize") int pageSize, @Query("industry") String tagsId,
                                                             @Query("phase") String phasesId);

    /** 重点关注机构的成员 **/
    @GET("api/mobi-investor/org/{id}/member")
    Observable<ApiResponse<OrgMemberData>> orgMember(@Path("id") int id, @Query("page") int page,
                                                     @Query("pageSize") int pageSize);
    /************************ 首页附近逻辑 *********************/
    /** 机构详情页基本信息 -- 判断机构存不存在 **/
    @GET
    Observable<ApiResponse<OrgDetailHeaderData>> orgDetail(@Url String url);

    /** 机构详情中的第一个标签页 -- 基本信息 **/
    @GET("api/mobi-investor/org_dict/{id}")
    Observable<ApiResponse<OrgDictData>> orgDictBase(@Path("id") int id);

    /** 机构详情页找饼图表数据 **/
    @GET
    Observable<ApiResponse<OrgPieChartData>> orgPieChart(@Url String url);

    /** 机构详情中的第二个标签页 - 投资情况 **/
    @GET("api/mobi-investor/org_dict/{id}/investment")
    Observable<ApiResponse<InvestCompanyVOListData>> orgInvestment(@Path("id") int id, @Query("address") String address,
                                                                   @Query("page") int page, @Query("pageSize") int pageSize, @Query("isQuit") int isQuit,
                                                                   @Query("isRefinance") int isRefinance, @Query("phases") String phases,
                                                                   @Query("subTags") String subTags, @Query("tags") String tags);

    /** 机构详情中的第四个标签页 - 成员伙伴 **/
    @GET("api/mobi-investor/org_dict/{id}/investor")
    Observable<ApiResponse<InvestorListData>> orgInvestor(@Path("id") int id, @Query("page") int page,
                                                          @Query("pageSize") int pageSize);

    /** 机构详情中的第七个标签页 - 成员伙伴 **/
    @GET("api/mobi-investor/org_dict/{id}/cooperates")
    Observable<ApiResponse<CooperateVOListData>> orgCooperates(@Path("id") int id, @Query("page") int page,
                                                               @Query("pageSize") int pageSize);

    /** 机构详情中的第六个标签页 -- 投资机构 **/
    @GET("api/mobi-investor/org_dict/{id}/CompanyCooperates")
    Observable<ApiResponse<InvestCompanyVOListData>> orgCooperateCompany(@Path("id") int id, @Query("address") String address,
                                                                         @Query("orgIds") String orgIds, @Query("page") int page,
                                                                         @Query("pageSize") int pageSize, @Query("phases") String phases,
                                                                         @Query("subTags") String subTags, @Query("tags") String tags);

    /** 机构详情中的第一个标签页 - 基金 -- 旗下基金 **/
    @GET("api/mobi-investor/org_dict/{id}/internalInvestFunds")
    Observable<ApiResponse<InternalInvestFundsBean>> internalInvestFunds(@Path("id") int id, @Query("page") int page,
                                                                         @Query("pageSize") int pageSize);

    /** 机构详情中的第一个标签页 - 外部关联基金 **/
    @GET("api/mobi-investor/org_dict/{id}/externalInvestFunds")
    Observable<ApiResponse<ExternalInvestFundsBean>> externalInvestFunds(@Path("id") int id, @Query("page") int page,
                                                                         @Query("pageSize") int pageSize);

    /** 机构详情中的第五个标签页 -- 基金 -- 管理基金 **/
    @GET("api/mobi-investor/org_dict/{id}/manageFunds")
    Observable<ApiResponse<ManageFundsBean>> manageFunds(@Path("id") int id, @Query("page") int page,
                                                         @Query("pageSize") int pageSize);

    /** 机构详情中的第五个标签页 -- 研究报告 **/
    @GET("api/mobi-investor/org_dict/{id}/report")
    Observable<ApiResponse<OrgReportVOListData>> orgReport(@Path("id") int id, @Query("page") int page,
                                                           @Query("pageSize") int pageSize);

    /** 机构详情中的第三个标签页 - 融资情况 -- 融资轮次 **/
    @GET("api/mobi-investor/org_dict/fundcompany/{id}")
    Observable<ApiResponse<FundcompanysBean>> fundcompany(@Path("id") int id, @Query("page") int page,
                                                          @Query("pageSize") int pageSize);

    // 查看有限合伙人投资信息
    @GET("api/mobi-investor/lp/{id}")
    Observable<ApiResponse<LPInfo>> lpProfile(@Path("id") int id);

    // 获得LP 投资品类
    @GET("api/mobi-investor/lp/getInvestList/{id}")
    Observable<ApiResponse<LPInvestVOListData>> lpGetInvestList(@Path("id") int id, @Query("page") int page, @Query("pageSize") int pageSize);

    /** 机构数据详情列表 **/
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST
    Observable<JTApiResponse<MenuListBean>> orgDataDetailList(@Url String url, @Body JTRequest jtRequest);

    /** 机构数据详情 **/
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST
    Observable<JTApiResponse<JTResultDataDetail>> orgDataDetail(@Url String url, @Body JTRequest jtRequest);

    /** 机构数据详情 2 **/
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST
    Observable<JTApiResponse<JTOrgResultDataDetail>> orgDataDetail2(@Url String url, @Body JTRequest jtRequest);

    // 获取产业图谱数据
    @POST
    Observable<JTApiResponse<JTResultDataReference>> getIndustryAtlasData(@Url String url, @Body JTRequest jtRequest);

    /**
     * Takes its address from url and parses into JTOrgResultDataReference, the same type as
     * orgDataReference2. Which of the two methods is called does not change the request; only the
     * url passed does. There are no explicit JSON headers here, unlike orgDataDetail, so the
     * content type is whatever the converter sets for JTRequest.
     */
    @POST
    Observable<JTApiResponse<JTOrgResultDataReference>> orgDataReference1(@Url String url, @Body JTRequest jtRequest);

    /**
     * Identical in verb, parameters and reply type to orgDataReference1; the two differ only by
     * the url each caller supplies. A change to the reply shape has to keep JTOrgResultDataReference
     * valid for both.
     */
    @POST
    Observable<JTApiResponse<JTOrgResultDataReference>> orgDataReference2(@Url String url, @Body JTRequest jtRequest);

    /**
     * Same verb, parameters and call style as orgDataReference1 and orgDataReference2, but the
     * reply is parsed as JTResultDataReference rather than JTOrgResultDataReference, so picking
     * the wrong one of the three for a given url changes how the JSON is read, not which request
     * is sent. It shares its exact signature with getIndustryAtlasData, researchReportReference
     * and getInvestTurnReference. In all of these, a relative url is resolved against the base
     * URL, and an absolute url such as a full https address bypasses the base URL entirely.
     */
    @POST
    Observable<JTApiResponse<JTResultDataReference>> orgDataReference(@Url String url, @Body JTRequest jtRequest);

    /** 机构动态 **/
    @POST
    Observable<JTApiResponse<JTRelatedDataBean>> orgDynamicReference(@Url String url, @Body JTRequest jtRequest);

    // 获取我的研究报告
    @POST
    Observable<JTApiResponse<JTResultReportDataReference>> myResearchReportReference(@Url String url, @Body JTRequest jtRequest);

    /** 研究信息报告 **/
    @POST
    Observable<JTApiResponse<JTResultDataReference>> researchReportReference(@Url String url, @Body JTRequest jtRequest);

    /** 查询活跃机构报告 **/
    @POST
    Observable<JTApiResponse<ActiveOrgListResultDataReference>> queryActiveOrgList(@Url String url, @Body JTRequest jtRequest);

    /** 热门追踪机构报告 **/
    @POST
    Observable<JTApiResponse<HotTrackListResultDataReference>> queryHotTrackList(@Url String url, @Body JTRequest jtRequest);

    /**
     * Sends a JTRequest body like the JT methods around it, but unwraps the reply with
     * ApiResponse<Integer> instead of JTApiResponse, so the server's reply for this url has to
     * match the ApiResponse envelope with an integer in its data slot. A caller that treats this
     * like the other JTRequest posts and expects a JTApiResponse will not compile. Because the
     * endpoint comes only from the url argument, the same method serves any delete target the
     * caller addresses.
     */
    @POST
    Observable<ApiResponse<Integer>> deleteReport(@Url String url, @Body JTRequest requestBody);

    // 投资动向
    @POST
    Observable<JTApiResponse<JTResultDataReference>> getInvestTurnReference(@Url String url, @Body JTRequest jtRequest);

    // 获取口碑评分接口
    @GET("api/app/aiAssistant/getAiScore")
    Observable<ApiResponse<AiScoreBean>> getAiScore(@Query("companyId") String companyId);

    /**
     * Returns a raw ApiResponse with no type argument, so the reply's payload is not bound to any
     * bean, and callers can only rely on the envelope fields. The JSONObject body is turned into
     * JSON by the converter on the Retrofit instance. Its keys are whatever the caller puts in,
     * because nothing in this signature fixes which finance fields are sent. The path sits under
     * "api/app/v1" rather than "api/mobi-investor", but it still resolves against the same base
     * URL.
     */
    @POST("api/app/v1/project/valuation-finance/edit")
    Observable<ApiResponse> editProjectFinanceData(@Body JSONObject param);

    /**
     * Takes companyId as a String under the same query name as getAiScore, so one id value can be
     * passed to both calls unchanged. The reply is parsed as StartAIScoresBean, a different type
     * from the AiScoreBean that getAiScore returns, so the two replies are not interchangeable. If
     * companyId is null, Retrofit drops the parameter, and the GET reaches the server with no
     * company id at all.
     */
    @GET("api/app/aiAssistant/startAiScore")
    Observable<ApiResponse<StartAIScoresBean>> startAiScore(@Query("companyId") String companyId);

    // 获取企业数据
    @POST
    Observable<JTApiResponse<JTCompanyResultData>> getCompanyInfo(@Url String url, @Body JTRequest jtRequest);

    /** 获取股东数据 **/
    @POST
    Observable<JTApiResponse<ShareHolderDataReference>> getShareHolders(@Url String url, @Body JTRequest jtRequest);

    /** 获取股票基本信息 **/
    @POST
    Observable<JTApiResponse<JTResultStockData>> getStockInfo(@Url String url, @Body RequestStock requestStock);

    /** 获取投资人基本信息 **/
    @GET("api/mobi-investor/investor/{id}")
    Observable<ApiResponse<InvestorData>> investorBase(@Path("id") int id, @Query("uid") int uid,
                                                       @Query("forNew") int forNew);

    /** 获取投资人曾经推荐的公司 **/
    @GET("api/mobi-investor/investorRecommend/list/{uid}")
    Observable<ApiResponse<InvestorRecommendData>> investorRecommend(@Path("uid") int uid, @Query("count") int count,
                                                                     @Query("pageSize") int pageSize);

    /** 获取投资人正在追踪的公司 **/
    @GET("api/mobi-investor/investorRecommend/speedFinancing/list/{ccid}")
    Observable<ApiResponse<JTResultReference>> investorRecommend(@Path("ccid") int ccid);

    /** 获取投资人投资的公司 **/
    @GET("api/mobi-investor/investor/{id}/investment")
    Observable<ApiResponse<InvestorInvestmentData>> investorInvestment(@Path("id") int id, @Query("page") int page,
                                                                       @Query("pageSize") int pageSize, @Query("industry") String industry,
                                                                       @Query("phase") String phase);

    /**
     * Here forNew is a String, while investorBase sends a query of the same name as an int. A null
     * here omits the parameter from the URL entirely, whereas investorBase always sends a number
     * because a primitive int cannot be null. As an example, passing "1" here produces
     * "?forNew=1", the same text investorBase produces for the int 1, so the two calls only differ
     * when a caller uses null or non-numeric text.
     */
    @GET("api/mobi-investor/investor/focus")
    Observable<ApiResponse<InvestorPreference>> investorLabel(@Query("forNew") String forNew);

    /** 联系偏好提交 **/
    @POST("api/app/userProfile/soruenterFocus")
    Observable<ApiResponse<Object>> updateContactPreference(@Body JSONObject param);

    /** 获取联系偏好 **/
    @GET("api/app/investor/history/list")
    Observable<ApiResponse<List<InvestHistory>>> getInvestPreference();

    /** 获取三个更多进入研究列表 **/
    @GET("api/app/track/myList")
    Observable<ApiResponse<List<InvestorNavBean>>> getMyTrackList();

    /**
     * The boxed Long lets the caller pass null, and Retrofit then leaves requestDateVal out of the
     * query string. A non-null value is sent through its toString form, for example 1500 becomes
     * "requestDateVal=1500", so the server receives plain decimal digits with no date formatting
     * applied. The Java parameter name differs from the query key, so the annotation, not the
     * parameter name, decides the wire name. getMyTrackList returns the same List<InvestorNavBean>
     * shape from a sibling path without this parameter.
     */
    @GET("api/app/track/moreList")
    Observable<ApiResponse<List<InvestorNavBean>>> getMoreTrackList(@Query("requestDateVal") Long requestDate);

    /** 修改跟进列表 **/
    @POST("api/app/track/update")
    Observable<ApiResponse> updateTrackList(@Body JSONObject param);

    /** 活跃投资人 **/
    @GET("api/mobi-investor/investor/activeInvestors")
    Observable<ApiResponse<ActiveInvestorsData>> activeInvestors(@Query("keyWord") String keyWord,
                                                                 @Query("page") int page, @Query("pageSize") int pageSize);

    /** 获取分众轮次空白榜单 **/
    @GET("api/mobi-investor/oundpics/rank")
    Observable<ApiResponse<RoundpicsRankData>> oundpicsRank(@Query("type") String type);

    /** 机构排行榜 **/
    @GET("api/mobi-investor/rank/org/{orgId}")
    Observable<ApiResponse<OrgRank>> orgRank(@Path("orgId") int orgId);

    /** 机构详情页面-机构主页（领域，案例，业绩，荣誉接口 * */
    @POST("api/app/Honored/getList")
    Observable<ApiResponse<OrgHonorListData>> orgHonorData(@Body JSONObject jsonObject);

    /** 机构详情页面-团队介绍接口 **/
    @POST("api/app/org/member")
    Observable<ApiResponse<OrgMemberListData>> orgMemberData(@Body JSONObject jsonObject);

    /** 机构详情页面-投资案例(获取搜索筛选条件和列表) **/
    @POST("api/app/org/investCase")
    Observable<ApiResponse<OrgInvestCaseData>> orgInvestCaseData(@Body JSONObject jsonObject);

    /** 获取企业新闻 **/
    @GET("api/app/news/list")
    Observable<ApiResponse<ProjectMoreNewsListBean>> getCompanyNews(@Query("cid") String ccid, @Query(
            "pageNo") int page, @Query("pageSize") int pageSize);

    /** 获取企业股东数据 **/
    @POST
    Observable<JTApiResponse<CompanyShareHolderBean>> getCompanyShareHolder(@Url String url, @Body JTRequest jtRequest);

    /** 获取实时聊天室数据 **/
    @GET("api/mobi-investor/v1/liveRoom/{cid}/byLiveRoomList")
    Observable<ApiResponse<LiveBean>> byLiveRoomList(@Path("cid") String chatRoomId, @Query("page") int page,
                                                     @Query("pageSize") int pageSize);

    /** 获取关注人列表 **/
    @GET("api/mobi-investor/v1/liveRoomUser/getFollowUser")
    Observable<ApiResponse<BaseListBean<FriendUserBean>>> getFollowUser(@Query("type") String type,
                                                                        @Query("page") String page, @Query("pageSize") String pageSize);

    /** 获取关注列表/粉丝列表--自己的uid **/
    @GET("api/mobi-investor/v1/liveRoomUser/getFollowUser")
    Observable<ApiResponse<BaseListBean<FriendUserBean>>> getFollowUserWithUId(@Query("type") String type,
                                                                               @Query("page") String page, @Query("pageSize") String pageSize,
                                                                               @Query("uid") int uId);

    /************************************* 曝光数据接口 *********************************************/

    @GET("api/mobi-investor/exposure/getExposureNum")
    Observable<ApiResponse<List<ExposureProjectListBean>>> getExposureData();


    /** 获取曾经所投项目和正在跟进的项目 **/
    @POST("api/app/v1/project/collect-user/page")
    Observable<ApiResponse<BaseListBean<ProjectCollectUserBean>>> getProjectCollectUser(@Body JSONObject jsonObject);

    /** 获取项目所有成员 **/
    @POST("api/app/v1/project/member/list")
    Observable<ApiResponse<BaseListBean<ProjectCollectUserBean>>> getProjectMember(@Body JSONObject jsonObject);

    /** 根据行业标签获取服务机构 **/
    @GET("api/mobi-investor/jt/search/researchOrgWithTags")
    Observable<ApiResponse<BaseListBean<NewTagAboutOrgBean>>> getOrgWithTags(@Query("tagsId") String tagsId,
                                                                             @Query("page") int page, @Query("pageSize") int pageSize);

    // 推荐感兴趣的用户
    @POST("api/app/v1/user/recommend-interested/page")
    Observable<ApiResponse<BaseListBean<PeopleWantToKnowData>>> peopleWantToKnow(@Body JSONObject jsonObject);

    /**
     * Posts a JTTableData bean rather than the JTRequest used by the other JT methods, so the
     * body's JSON shape follows JTTableData's fields as the configured converter writes them. The
     * reply is read as JTApiResponse<Object>, which leaves the data slot untyped, and callers have
     * to inspect it themselves or use only the envelope. The endpoint comes entirely from the url
     * argument, resolved against the base URL when it is relative.
     */
    @POST
    Observable<JTApiResponse<Object>> joinResearch(@Url String url, @Body JTTableData tag);

    // 回显服务机构
    @GET("api/mobi-investor/jzService/list")
    Observable<ApiResponse<List<JzService>>> jzService(@Query("page") int page);
}
