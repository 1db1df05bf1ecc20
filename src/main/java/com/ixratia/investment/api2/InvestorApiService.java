/*
 * Declares the Retrofit endpoints the app calls on its investor backend: company profiles and
 * edits, favorite packages, workbench projects and notes, tag follows, searches, rankings, fund
 * trades and industry charts. Each method stands for one HTTP request. Its annotations give the
 * verb and the relative path, its parameters become path segments, query strings, form fields or a
 * body, and its return type names the envelope the converter fills. Most methods return an RxJava
 * 1 Observable, which sends the request only when subscribed and again on each new subscription; a
 * few return a Call, which the caller runs with execute or enqueue. Several paths are declared
 * more than once, differing only in which optional parameters they send or which result type they
 * read.
 */
package com.ixratia.investment.api2;


import com.ixratia.investment.module.project.projectList.model.RoundPics;


import com.alibaba.fastjson.JSONObject;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.BaseApiListBean;
import com.ixratia.investment.base.BaseListBean;
import com.ixratia.investment.base.BaseListResponse;
import com.ixratia.investment.base.JTApiResponse;
import com.ixratia.investment.bean.AddressBean;
import com.ixratia.investment.bean.AiChatInfoBean;
import com.ixratia.investment.bean.AllBaseIndustry;
import com.ixratia.investment.bean.AllKeyWordInfoData;
import com.ixratia.investment.bean.AllOrgData;
import com.ixratia.investment.bean.AuthorizeFundStatus;
import com.ixratia.investment.bean.BPData;
import com.ixratia.investment.bean.BPReal;
import com.ixratia.investment.bean.BannerBean;
import com.ixratia.investment.bean.BannerData;
import com.ixratia.investment.bean.BaseProjectInfoBean;
import com.ixratia.investment.bean.BusinessInfo;
import com.ixratia.investment.bean.CardList;
import com.ixratia.investment.bean.CardProfile;
import com.ixratia.investment.bean.ChanceConditionBean;
import com.ixratia.investment.bean.ChanceProjectsListData;
import com.ixratia.investment.bean.ChartItemBean;
import com.ixratia.investment.bean.ChartOrgBean;
import com.ixratia.investment.bean.ChartProjectBean;
import com.ixratia.investment.bean.CheckState;
import com.ixratia.investment.bean.CollectProjectBean;
import com.ixratia.investment.bean.CollectProjectStateBean;
import com.ixratia.investment.bean.ColumnList;
import com.ixratia.investment.bean.Company;
import com.ixratia.investment.bean.CompanyApply;
import com.ixratia.investment.bean.CompanyBPFreeCountBean;
import com.ixratia.investment.bean.CompanyCheckEditBean;
import com.ixratia.investment.bean.CompanyContact;
import com.ixratia.investment.bean.CompanyDataData;
import com.ixratia.investment.bean.CompanyProfile;
import com.ixratia.investment.bean.CompanyProjectInfos;
import com.ixratia.investment.bean.CompanySearchData;
import com.ixratia.investment.bean.CompanySimilarCompetitorData;
import com.ixratia.investment.bean.CompanySimilarData;
import com.ixratia.investment.bean.CompanyUserPrivilegeBean;
import com.ixratia.investment.bean.CompanyUsersBean;
import com.ixratia.investment.bean.ContactBean;
import com.ixratia.investment.bean.ContactProjectData;
import com.ixratia.investment.bean.CorrectListBean;
import com.ixratia.investment.bean.CorrectResultBean;
import com.ixratia.investment.bean.CreditStatusBean;
import com.ixratia.investment.bean.DatainternalTradeData;
import com.ixratia.investment.bean.DictCataLog;
import com.ixratia.investment.bean.DictData;
import com.ixratia.investment.bean.EnterpriseAnalyInfoBean;
import com.ixratia.investment.bean.EntrustFundBean;
import com.ixratia.investment.bean.EntrustResultBean;
import com.ixratia.investment.bean.FeedExtra;
import com.ixratia.investment.bean.FilterCount;
import com.ixratia.investment.bean.FinAmountData;
import com.ixratia.investment.bean.FinancingSpeedBean;
import com.ixratia.investment.bean.FindProjectData;
import com.ixratia.investment.bean.FollowedTagData;
import com.ixratia.investment.bean.FundDetailBean;
import com.ixratia.investment.bean.HighlightProjectBean;
import com.ixratia.investment.bean.HotChart;
import com.ixratia.investment.bean.HotFieldCombinedChartBean;
import com.ixratia.investment.bean.HotSearchCompanyBean;
import com.ixratia.investment.bean.HotTreeInfo;
import com.ixratia.investment.bean.IndustryAllHot;
import com.ixratia.investment.bean.IndustryCompanyData;
import com.ixratia.investment.bean.IndustryCompanyDataBean;
import com.ixratia.investment.bean.IndustryData;
import com.ixratia.investment.bean.IndustryGraphData;
import com.ixratia.investment.bean.IndustryInvestChartBean;
import com.ixratia.investment.bean.IndustryMapping;
import com.ixratia.investment.bean.IndustryReportsData;
import com.ixratia.investment.bean.InitIndustryFeed;
import com.ixratia.investment.bean.InitProjectFeed;
import com.ixratia.investment.bean.InitProjectFeedData;
import com.ixratia.investment.bean.InitProjectRelated;
import com.ixratia.investment.bean.InvestChart;
import com.ixratia.investment.bean.InvestCountBean;
import com.ixratia.investment.bean.InvestSumBean;
import com.ixratia.investment.bean.InvestmentChanceBaseDataBean;
import com.ixratia.investment.bean.JTRequest;
import com.ixratia.investment.bean.JTResultDataReference;
import com.ixratia.investment.bean.LabelHeader;
import com.ixratia.investment.bean.LightWordBean;
import com.ixratia.investment.bean.MainEntrepreneurInvestorListData;
import com.ixratia.investment.bean.MainEntrepreneurProjectBean;
import com.ixratia.investment.bean.Mark;
import com.ixratia.investment.bean.NoteData;
import com.ixratia.investment.bean.ObserCompany;
import com.ixratia.investment.bean.ObserCompanyTotalData;
import com.ixratia.investment.bean.OpenmarketBeanData;
import com.ixratia.investment.bean.OpenmarketConditionData;
import com.ixratia.investment.bean.OrgChart;
import com.ixratia.investment.bean.OrgDictHot;
import com.ixratia.investment.bean.OrgSearchData;
import com.ixratia.investment.bean.PackageBean;
import com.ixratia.investment.bean.ProSetColumnData;
import com.ixratia.investment.bean.ProSetData;
import com.ixratia.investment.bean.ProSetDetailCompanyData;
import com.ixratia.investment.bean.ProSetIno;
import com.ixratia.investment.bean.ProjectAddData;
import com.ixratia.investment.bean.ProjectDetailRoundInfo;
import com.ixratia.investment.bean.ProjectHotData;
import com.ixratia.investment.bean.ProjectNoteData;
import com.ixratia.investment.bean.ProjectSearchData;
import com.ixratia.investment.bean.ProjectSet;
import com.ixratia.investment.bean.ProjectSummaryData;
import com.ixratia.investment.bean.ProjectTopBean;
import com.ixratia.investment.bean.PushFundBean;
import com.ixratia.investment.bean.QuitAnalysisInfo;
import com.ixratia.investment.bean.QuitCompanyAnaBean;
import com.ixratia.investment.bean.RankingDateListResp;
import com.ixratia.investment.bean.RecentDisposeDataBean;
import com.ixratia.investment.bean.RecommendBean;
import com.ixratia.investment.bean.RedressResultBean;
import com.ixratia.investment.bean.ReportItemBean;
import com.ixratia.investment.bean.ReportSearchData;
import com.ixratia.investment.bean.ResultBean;
import com.ixratia.investment.bean.SearchAllData;
import com.ixratia.investment.bean.SearchInvestorData;
import com.ixratia.investment.bean.SearchLPData;
import com.ixratia.investment.bean.SearchNewsData;
import com.ixratia.investment.bean.SearchOrgsData;
import com.ixratia.investment.bean.SearchProSetData;
import com.ixratia.investment.bean.SearchProjectData;
import com.ixratia.investment.bean.SearchTagInfoData;
import com.ixratia.investment.bean.SearchTagsData;
import com.ixratia.investment.bean.SearchTopSelectTagResp;
import com.ixratia.investment.bean.SearchV3Data;
import com.ixratia.investment.bean.ServiceOrgBean;
import com.ixratia.investment.bean.ShareToken;
import com.ixratia.investment.bean.SingleBean;
import com.ixratia.investment.bean.StartUpProject;
import com.ixratia.investment.bean.StockBillboardDataBean;
import com.ixratia.investment.bean.StockPageDataBean;
import com.ixratia.investment.bean.SuggestCompany;
import com.ixratia.investment.bean.SuggestKeyWord;
import com.ixratia.investment.bean.TagAnalysisData;
import com.ixratia.investment.bean.TagInfoBean;
import com.ixratia.investment.bean.TagInfoData;
import com.ixratia.investment.bean.TagTopLevelBean;
import com.ixratia.investment.bean.ThemeDetailData;
import com.ixratia.investment.bean.ThemeTypeBean;
import com.ixratia.investment.bean.ThinTradeBean;
import com.ixratia.investment.bean.TradeAmountRankData;
import com.ixratia.investment.bean.TradeCountRankData;
import com.ixratia.investment.bean.TransactionSearchData;
import com.ixratia.investment.bean.UnLikeBean;
import com.ixratia.investment.bean.WorkbenchInfo;
import com.ixratia.investment.bean.WorkbenchProjectData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Instances come from Retrofit's create, whose base URL the relative paths here resolve against.
 * The interface holds no state. Two types named Company are used: the bean-package one is
 * imported, so the project-list Company in the last method is written with its full package name.
 */
public interface InvestorApiService {

    /**
     * Unlike the ApiResponse-wrapped methods, the body is read straight into AiChatInfoBean, so
     * there is no envelope status for the caller to check; the int ccid fills the path segment.
     */
    @GET("api/app/jing_ai_assistant/oapi/v1/projects/{ccid}/")
    Observable<AiChatInfoBean> getAiChatInfo(@Path("ccid") int ccid);

    /**
     * The fastjson JSONObject is sent whole as the body, so the caller decides every field name.
     * How it becomes bytes depends on the converter registered with Retrofit, not on this
     * declaration.
     */
    @POST("api/app/v1/project/detail")
    Observable<ApiResponse<BaseProjectInfoBean>> getBaseProjectInfo(@Body JSONObject jsonObject);

    /**
     * The Java parameter tag is sent as industryName. String arguments left null are dropped from
     * the query string, while pageSize is a primitive and is always sent. page is a String here,
     * unlike the int page of most list calls.
     */
    @GET("api/mobi-investor/datainternal/companyInvestment")
    Observable<ApiResponse<IndustryCompanyData>> companyInvestment(@Query("industryName") String tag, @Query("order") String order,
                                                                   @Query("page") String page, @Query("pageSize") int pageSize, @Query("type") String type, @Query("cities") String cities);

    /**
     * 企业列表集合
     */
    @GET("api/mobi-investor/label_dict/industry/companys")
    Observable<ApiResponse<IndustryCompanyData>> companys(@Query("ccid") String ccid, @Query("labelName") String labelName, @Query("order") String order,
                                                          @Query("page") String page, @Query("pageSize") int pageSize, @Query("type") String type, @Query("cities") String cities);
    /**
     * 同赛道企业列表
     */
    @GET("api/mobi-investor/v3/company/{id}/similar_competitor")
    Observable<ApiResponse<IndustryCompanyData>> sameCompanys(@Path("id") String id, @Query("order") String order,
                                                              @Query("type") String type, @Query("cities") String cities);

    /**
     * Shares its path with sameCompanys above but sends no order, type or cities, and reads the
     * payload as a list of CompanySimilarCompetitorData rather than IndustryCompanyData; the reply
     * must fit whichever of the two types the caller picks.
     */
    @GET("api/mobi-investor/v3/company/{id}/similar_competitor")
    Observable<ApiResponse<List<CompanySimilarCompetitorData>>> similar_competitor(@Path("id") String id);

    /**
     * Takes no arguments; the payload is read as a list, one IndustryCompanyDataBean per element
     * of the server's array.
     */
    @GET("api/mobi-investor/label_dict/industry/all_industry1_companys")
    Observable<ApiResponse<List<IndustryCompanyDataBean>>> allIndustryCompanys();

    //行业图谱
    @GET("api/mobi-investor/api/industry/detail")
    Observable<ApiResponse<IndustryData>> industry_detail();

    /**
     * Same detail prefix as industry_detail with a companys suffix, and the same IndustryData
     * result type, so one model class covers both replies.
     */
    @GET("api/mobi-investor/api/industry/detail/companys")
    Observable<ApiResponse<IndustryData>> industry_companys();

    //热门标签列表
    @GET("api/mobi-investor/roundpics/label")
    Observable<ApiResponse<BaseListBean<ChartItemBean>>> getChartConfigurationData();

    //查询榜单banner
    @GET("api/mobi-investor/roundpics/rank")
    Observable<ApiResponse<BaseListBean<BannerBean>>> chartBanner(@Query("type") int type);

    //查询投资机构热度榜
    @GET("api/mobi-investor/org_dict_rank/all_org")
    Observable<ApiResponse<BaseListBean<ChartOrgBean>>> chartOrgs(
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    //查询榜单公司列表
    @GET("api/mobi-investor/billboard/company/list")
    Observable<ApiResponse<BaseListBean<ChartProjectBean>>> chartProjects(
            @Query("labelId") int labelId,
            @Query("tagIds") String tags,
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * type is a primitive int and is always part of the query string; the reply fills BannerData
     * rather than the BaseListBean of BannerBean used by chartBanner.
     */
    @GET("api/mobi-investor/roundpics/project")
    Observable<ApiResponse<BannerData>> banner(@Query("type") int type);

    /**
     * The three companyList variants below all take a columnId path segment under this same
     * company/column prefix.
     */
    @GET("api/mobi-investor/company/column/list")
    Observable<ApiResponse<ColumnList>> columnList();

    /**
     * The Java parameter clumnId fills the columnId segment; Retrofit URL-encodes it. ts and
     * lastTs are longs, so both are always sent, zero included.
     */
    @GET("api/mobi-investor/company/column/{columnId}/list")
    Observable<ApiResponse<Company>> companyList(
            @Path("columnId") String clumnId,
            @Query("ts") long ts,
            @Query("lastTs") long lastTs
    );

    /**
     * The map entries are appended after ts and lastTs. Retrofit rejects a null map, key or value
     * with an IllegalArgumentException when the request is built, so leave unset filters out of
     * the map instead of storing null. A map key named ts would add a second ts parameter rather
     * than replace the first.
     */
    @GET("api/mobi-investor/company/column/{columnId}/list")
    Observable<ApiResponse<Company>> companyListWithFilter(
            @Path("columnId") String clumnId,
            @Query("ts") long ts,
            @Query("lastTs") long lastTs,
            @QueryMap() Map<String, String> options
    );

    /**
     * Several labels have to be joined by the caller into the one labels value; Retrofit sends the
     * string as given, encoded, and omits it when null.
     */
    @GET("api/mobi-investor/company/column/{columnId}/list")
    Observable<ApiResponse<Company>> companyListTags(
            @Path("columnId") String clumnId,
            @Query("ts") long ts,
            @Query("lastTs") long lastTs,
            @Query("labels") String labels);

    //查询是否已收藏
    @GET("api/mobi-investor/favoritePackage/hasCompany")
    Observable<ApiResponse<CollectProjectStateBean>> projectIsCollected(@Query("ccid") int ccid);

    //取消收藏
    @GET("api/mobi-investor/favoritePackage/unCollect/{ccid}")
    Observable<ApiResponse<Object>> unCollect(@Path("ccid") int ccid);

    /**
     * The RequestBody goes out with whatever media type it was built with, since this method sets
     * no Content-Type header; the reply's payload is read as a String.
     */
    @POST("api/mobi-investor/favoritePackage/add")
    Observable<ApiResponse<String>> addPackage(@Body RequestBody requestBody);

    /**
     * No arguments; the whole DictData dictionary comes back in one reply.
     */
    @GET("api/mobi-investor/dict")
    Observable<ApiResponse<DictData>> dicts();

    /**
     * page and pageSize are primitives and always sent; the reply is a BaseListBean of
     * PackageBean.
     */
    @GET("api/mobi-investor/favoritePackage/list")
    Observable<ApiResponse<BaseListBean<PackageBean>>> packageList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * The caller builds the complete request body; only the envelope of the reply is read, the
     * payload being typed as Object.
     */
    @POST("api/mobi-investor/favoritePackage/modify")
    Observable<ApiResponse<Object>> modifyPackages(@Body RequestBody requestBody);

    /**
     * The map values are Integers turned into query text with toString. A null key or value fails
     * the call before it is sent, as with every QueryMap.
     */
    @GET("api/mobi-investor/favoritePackage/{id}/list")
    Observable<ApiResponse<BaseListBean<CollectProjectBean>>> favProjectList(@Path("id") int id, @QueryMap HashMap<String, Integer> queryMap);

    /**
     * id picks the package in the path and the body carries the rest; the reply is read as a
     * ProjectSet.
     */
    @POST("api/mobi-investor/favoritePackage/{id}/itemGenerate")
    Observable<ApiResponse<ProjectSet>> createProjectSet(@Path("id") int id, @Body RequestBody requestBody);

    /**
     * Reads the reply as FeedExtra, the same type whatever package id is given.
     */
    @GET("api/mobi-investor/favoritePackage/{id}/getHeaderPic")
    Observable<ApiResponse<FeedExtra>> getProjectSetHeaderPic(@Path("id") int id);

    /**
     * A DELETE with no body: all item ids travel in the single deleteList query value, so the
     * caller joins them into one string; a null string drops the parameter.
     */
    @DELETE("api/mobi-investor/favoritePackage/{id}/itemDelete")
    Observable<ApiResponse<Object>> favProjectDelete(@Path("id") int id, @Query("deleteList") String ccids);

    /**
     * Same package-id path pattern as favProjectDelete, but the change is described by the POSTed
     * body.
     */
    @POST("api/mobi-investor/favoritePackage/{id}/itemModify")
    Observable<ApiResponse<Object>> favProjectModify(@Path("id") int id, @Body RequestBody requestBody);

    /**
     * Takes no package id in the path; source and target have to be in the body the caller builds.
     */
    @POST("api/mobi-investor/favoritePackage/itemMove")
    Observable<ApiResponse<Object>> favProjectMove(@Body RequestBody requestBody);

    /**
     * Uses the raw ApiResponse type, so the payload stays untyped and the caller can only check
     * the envelope.
     */
    @POST("api/mobi-investor/projectRecommend/projectBlack")
    Observable<ApiResponse> projectBlack(
            @Body JSONObject body
    );

    /**
     * refer is sent as stats_refer and forNew as an int that is always present. The two simplify
     * variants below take the same three arguments and also return CompanyProfile; only the path
     * differs.
     */
    @GET("api/mobi-investor/v3/company/{ccid}")
    Observable<ApiResponse<CompanyProfile>> companyBasic(
            @Path("ccid") String ccid,
            @Query("stats_refer") String refer,
            @Query("forNew") int forNew
    );

    /**
     * Same arguments and result as companyBasic, under the simplify/other path.
     */
    @GET("api/mobi-investor/v3/company/simplify/other/{ccid}")
    Observable<ApiResponse<CompanyProfile>> companyBasicSimplifyOther(
            @Path("ccid") String ccid,
            @Query("stats_refer") String refer,
            @Query("forNew") int forNew
    );

    /**
     * Same arguments and result as companyBasic, under the simplifyV3 path.
     */
    @GET("api/mobi-investor/v3/company/simplifyV3/{ccid}")
    Observable<ApiResponse<CompanyProfile>> companyBasicSimplify(
            @Path("ccid") String ccid,
            @Query("stats_refer") String refer,
            @Query("forNew") int forNew
    );

    /**
     * ccid goes in the query string here, as an int, where companyBasic takes it in the path as a
     * String.
     */
    @GET("api/mobi-investor/v3/company/share/getToken")
    Observable<ApiResponse<ShareToken>> getToken(@Query("ccid") int ccid);

    /**
     * Every map entry becomes one form field. A null map, key or value throws when the request is
     * built, and an empty map yields an empty form body.
     */
    @POST("api/mobi-investor/company/create/v2")
    @FormUrlEncoded
    Observable<ApiResponse<Object>> create(@FieldMap Map<String, String> map);


    /**
     * A POST with no body parameter: Retrofit sends an empty body, and the company id travels only
     * in the path.
     */
    @POST("api/mobi-investor/company/{cid}/follow")
    Observable<ApiResponse<Object>> followCompany(@Path("cid") String cid);

    /**
     * Mirrors followCompany, also with an empty POST body.
     */
    @POST("api/mobi-investor/company/{cid}/unfollow")
    Observable<ApiResponse<Object>> unfollowCompany(@Path("cid") String cid);

    //批量收藏项目
    @POST("api/mobi-investor/favoritePackage/itemAdd")
    Observable<ApiResponse<Object>> favProjectAdd(@Body RequestBody requestBody);

    /**
     * The Java parameter ccid fills the {id} segment.
     */
    @GET("api/mobi-investor/v3/company/{id}/project_info")
    Observable<ApiResponse<CompanyProjectInfos>> project_info(@Path("id") String ccid);

    /**
     * send by email
     *
     * @param cid 公司id
     */
    @GET("api/mobi-investor/company/{cid}/sendbpemail")
    Observable<ApiResponse<Void>> sendToEmail(@Path("cid") String cid, @Query("bp") String bp, @Query("id_type") String idType);


    /**
     * The int fields address1 and address2 are always sent. A null String field is left out of the
     * form body, not sent as empty, so the request carries only the text fields the caller gave.
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/company/edit/{id}/header")
    Observable<ApiResponse> companyEditHeader(
            @Path("id") int ccid,
            @Field("address1") int address1,
            @Field("address2") int address2,
            @Field("brief") String brief,
            @Field("fundTime") String fundTime,
            @Field("logo") String logo,
            @Field("tags") String tags,
            @Field("name") String name
    );

    /**
     * All seven fields are form-encoded Strings; any passed as null is omitted from the body.
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/company/edit/{id}/introduce")
    Observable<ApiResponse> companyEditIntroduce(
            @Path("id") int ccid,
            @Field("intro") String intro
            , @Field("fullName") String fullName
            , @Field("businessMode") String businessMode
            , @Field("productService") String productService
            , @Field("userMarket") String userMarket
            , @Field("operationData") String operationData
            , @Field("coreSource") String coreSource
    );

    /**
     * ccid is an int path segment, and the whole industry choice travels as one string field.
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/company/edit/{id}/industry")
    Observable<ApiResponse> companyEditIndustry(
            @Path("id") int ccid,
            @Field("industry") String industry
    );

    /**
     * Unlike the other edit calls, ccid here is a String path segment; the single url field is
     * omitted if null.
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/company/edit/{ccid}/bp")
    Observable<ApiResponse> editProjectBp(
            @Path("ccid") String ccid,
            @Field("url") String url
    );

    /**
     * The first of four companyUserIdentify overloads. This one and the next post to the same
     * path, the last two put ccid in the path. The boolean partner is sent as hasCompany with the
     * text true or false.
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/companyUser/companyUserIdentify")
    Observable<ApiResponse> companyUserIdentify(
            @Field("avatar") String avatar,
            @Field("brief") String brief,
            @Field("cardUrl") String cardUrl,

            @Field("companyName") String companyName,
            @Field("email") String email,

            @Field("fullName") String fullName,
            @Field("hasCompany") boolean partner,
            @Field("identify") String identify,

            @Field("logo") String logo,
            @Field("name") String name,
            @Field("tags") String tags,

            @Field("userPosition") String userPosition,
            @Field("weixin") String weixin
    );

    /**
     * Same path as the previous overload but a shorter form, with ccid carried as an int form
     * field instead of company details such as companyName and logo.
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/companyUser/companyUserIdentify")
    Observable<ApiResponse> companyUserIdentify(
            @Field("avatar") String avatar,
            @Field("ccid") int ccid,
            @Field("email") String email,
            @Field("hasCompany") boolean partner,
            @Field("identify") String identify,


            @Field("name") String name,
            @Field("userPosition") String userPosition,
            @Field("weixin") String weixin
    );

    /**
     * ccid moves into the path, and userBusinessCard is sent where the first overload sends
     * cardUrl.
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/companyUser/{ccid}/companyUserIdentify")
    Observable<ApiResponse> companyUserIdentify(
            @Path("ccid") int ccid,
            @Field("avatar") String avatar,
            @Field("email") String email,
            @Field("identify") String identify,
            @Field("name") String name,
            @Field("userBusinessCard") String userBusinessCard,
            @Field("userPosition") String userPosition,
            @Field("weixin") String weixin
    );

    /**
     * Lets the caller choose every form field through the map; null keys or values throw before
     * the request is sent.
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/companyUser/{ccid}/companyUserIdentify")
    Observable<ApiResponse> companyUserIdentify(
            @Path("ccid") int cid,
            @FieldMap() Map<String, String> option
    );


    /**
     * Both values are form fields; a null one is left out of the body.
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/activity/funding_season/wechat/share/callback")
    Observable<ApiResponse> wechatCallback(
            @Field("sid") String sid,
            @Field("sidToken") String sidToken
    );

    /**
     * 投资动向 投资环节、城市、机构、热点等。。
     *
     */
    @GET("api/mobi-investor/label_dict/industry/invest_chart")
    Observable<ApiResponse<List<IndustryInvestChartBean>>> investChart(@Query("type") String type);

    /**
     * The keyword is sent as given and URL-encoded; the reply uses SearchTagInfoData, the same
     * type as recommendLabel.
     */
    @GET("api/mobi-investor/label/suggest")
    Observable<ApiResponse<SearchTagInfoData>> searchTags(@Query("keyword") String keyword);

    /**
     * 圈定热门标签背景
     *
     */
    @GET("api/mobi-investor/label_dict/industry/all_hot")
    Observable<ApiResponse<IndustryAllHot>> industry_all_hot();

    /**
     * Overloads the no-argument call on the same path. Null type and track are both omitted, so
     * passing two nulls sends the same request as the version without parameters.
     */
    @GET("api/mobi-investor/label_dict/industry/all_hot")
    Observable<ApiResponse<IndustryAllHot>> industry_all_hot(@Query("type") String type, @Query("track") String track);


    /**
     * 搜索联想词
     *
     */
    @GET("api/mobi-investor/search/v2/suggest")
    Observable<ApiResponse<List<SuggestKeyWord>>> suggestKeyWord(@Query("keyword") String keyword);

    /**
     * The Java keyword is sent under the query name wd.
     */
    @GET("api/mobi-investor/suggest/company")
    Observable<ApiResponse<SuggestCompany>> suggestCompany(@Query("wd") String keyword);

    /**
     * Begins a run of keyword searches that all send keyword, page and pageSize; the path segment
     * alone decides which kind of result the server returns.
     */
    @GET("api/mobi-investor/search/v2/person")
    Observable<ApiResponse<SearchInvestorData>> searchInvestor(@Query("keyword") String keyword, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * The reply is read as SearchLPData; searchServiceOrg below reuses this type for its own path.
     */
    @GET("api/mobi-investor/search/v2/lp")
    Observable<ApiResponse<SearchLPData>> searchLP(@Query("keyword") String keyword, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Hits the serviceOrg path but reads the reply into the same SearchLPData type as searchLP.
     */
    @GET("api/mobi-investor/search/v2/serviceOrg")
    Observable<ApiResponse<SearchLPData>> searchServiceOrg(@Query("keyword") String keyword, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Sits under search/v3/suggest while the other keyword searches use v2; its reply is
     * SearchV3Data.
     */
    @GET("api/mobi-investor/search/v3/suggest")
    Observable<ApiResponse<SearchV3Data>> searchV3(@Query("keyword") String keyword, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Java overload of the POST searchOrg further down; the two are told apart only by their
     * parameter lists, and they use different paths and result types.
     */
    @GET("api/mobi-investor/search/v2/org")
    Observable<ApiResponse<SearchOrgsData>> searchOrg(@Query("keyword") String keyword, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Same keyword, page and pageSize trio as the other v2 searches, returning SearchTagsData.
     */
    @GET("api/mobi-investor/search/v2/label")
    Observable<ApiResponse<SearchTagsData>> searchLabel(@Query("keyword") String keyword, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Paged like the other v2 searches, returning SearchProSetData.
     */
    @GET("api/mobi-investor/search/v2/projectCollection")
    Observable<ApiResponse<SearchProSetData>> searchProjectCollection(@Query("keyword") String keyword, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Adds address, phases, subTags and tags filters; each is omitted when null. Overloaded with
     * the RequestBody searchCompany further down, which posts JSON to a different path.
     */
    @GET("api/mobi-investor/search/v2/company")
    Observable<ApiResponse<SearchProjectData>> searchCompany(@Query("keyword") String keyword, @Query("page") int page, @Query("pageSize") int pageSize,
                                                             @Query("address") String address, @Query("phases") String phases, @Query("subTags") String subTags, @Query("tags") String tags);

    /**
     * Returns SearchNewsData for the themeReport path.
     */
    @GET("api/mobi-investor/search/v2/themeReport")
    Observable<ApiResponse<SearchNewsData>> searchThemeReport(@Query("keyword") String keyword, @Query("page") int page, @Query("pageSize") int pageSize);


    //投资机构库新版：机构筛选融资成功统计列表
    @GET("api/mobi-investor/org_dict/all_org")
    Observable<ApiResponse<AllOrgData>> org_dict_all_org(@Query("order") String order, @Query("page") int page, @Query("pageSize") int pageSize,
                                                         @Query("sortField") String sortField);

    //机构研报列表
    @GET("api/mobi-investor/agency/detail/agency/agencyReports")
    Observable<ApiResponse<BaseListBean<ReportItemBean>>> organizationReports(@Query("agencyId") int agencyId, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 企业卡片信息
     */
    @GET("api/mobi-investor/company/v3/{ccid}/card")
    Observable<ApiResponse<CompanyDataData>> card(@Path("ccid") String ccid);

    /**
     * 报告列表
     */
    @GET("api/mobi-investor/label_dict/industry/reports")
    Observable<ApiResponse<IndustryReportsData>> reports(@Query("labelName") String tag, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 标签行业图谱
     */
    @GET("api/mobi-investor/label_dict/industry/{labelName}/mapping")
    Observable<ApiResponse<IndustryData>> industry_mapping(@Path("labelName") String tag);

    /**
     * Takes labelName as a query value, while industry_mapping puts it in the path.
     * getTwoLevelFieldListRx uses this same path with an extra track parameter and reads
     * AllBaseIndustry instead of IndustryMapping.
     */
    @GET("api/mobi-investor/label_dict/industry/mapping")
    Observable<ApiResponse<IndustryMapping>> mapping(@Query("labelName") String labelName);

    /**
     * 行业图谱城市列表
     */
    @GET("api/mobi-investor/label_dict/industry/cities")
    Observable<ApiResponse<List<AddressBean>>> industry_cities();

    /**
     * 标签行业图谱城市列表2.0
     */
    @GET("api/mobi-investor/label_dict/industry/cities/v2")
    Observable<ApiResponse<List<AddressBean>>> industry_citiesV2();

    /**
     * 标签热门图表
     */
    @GET("api/mobi-investor/label_dict/industry/hot_chart")
    Observable<ApiResponse<List<HotChart>>> hot_chart(@Query("labelName") String tag);

    /**
     * 标签投资人投资企业环节分布图
     */
    @GET("api/mobi-investor/label_dict/industry/invest_chart")
    Observable<ApiResponse<List<InvestChart>>> invest_chart(@Query("labelName") String tag);

    /**
     * 标签投资人组织架构
     */
    @GET("api/mobi-investor/label_dict/industry/org_chart")
    Observable<ApiResponse<List<OrgChart>>> org_chart(@Query("labelName") String tag);


    /**
     * No arguments; the payload is a list of OrgDictHot.
     */
    @GET("api/mobi-investor/org_dict/hot_org")
    Observable<ApiResponse<List<OrgDictHot>>> hot_org();

    /**
     * Looks up BusinessInfo by a name query value; business_info below fetches the same type by an
     * id in the path.
     */
    @GET("api/mobi-investor/org_dict/business_info")
    Observable<ApiResponse<BusinessInfo>> businessInfo(
            @Query("name") String name
    );

    /**
     * Same result type as businessInfo, keyed by a path id instead of a name.
     */
    @GET("api/mobi-investor/v3/company/{id}/business_info")
    Observable<ApiResponse<BusinessInfo>> business_info(@Path("id") String id);


    //获取表单
    @GET("api/mobi-investor/company/edit/{id}/check-edit")
    Observable<ApiResponse<CompanyCheckEditBean>> companyCheckEdit(
            @Path("id") String id,
            @Query("type") String type
    );

    /**
     * aid fills the path segment; the reply is read as CardProfile.
     */
    @GET("api/mobi-investor/activity/{aid}/profile")
    Observable<ApiResponse<CardProfile>> card_profile(@Path("aid") String aid);

    /**
     * No arguments; the whole list arrives as one CardList.
     */
    @GET("api/mobi-investor/activity/info/list")
    Observable<ApiResponse<CardList>> cards();

    /**
     * A form-encoded PUT; aid is the only field, and a null aid leaves the body empty.
     */
    @FormUrlEncoded
    @PUT("api/mobi-investor/activity/info/read")
    Observable<ApiResponse> card_read(@Field("aid") String aid);

    //项目集列表
    @GET("api/mobi-investor/demoday/pro-set/v3")
    Observable<ApiResponse<Company>> pro_set_list_map(
            @Query("proSetId") String proSetId,
            @Query("ts") long ts,
            @Query("idNum") String idNum,
            @Query("pageSize") int pageSize,
            @QueryMap Map<String, String> map
    );

    //项目集列表
    @GET("api/mobi-investor/demoday/pro-set/v3")
    Observable<ApiResponse<Company>> pro_set_list(
            @Query("proSetId") String proSetId,
            @Query("ts") long ts,
            @Query("pageSize") int pageSize
    );

    /**
     * Third variant on the pro-set v3 path, adding idNum and verifyCode to the query. Null values
     * are omitted, so with both null it sends the same request as the short variant.
     */
    @GET("api/mobi-investor/demoday/pro-set/v3")
    Observable<ApiResponse<Company>> pro_set_list(
            @Query("proSetId") String proSetId,
            @Query("ts") long ts,
            @Query("idNum") String idNum,
            @Query("verifyCode") String verifyCode,
            @Query("pageSize") int pageSize
    );

    //项目集简介
    @GET("api/mobi-investor/demoday/pro-set-info")
    Observable<ApiResponse<ProSetIno>> pro_set_info(@Query("proSetId") String proSetId);

    /**
     * No arguments; the reply is a list of HighlightProjectBean.
     */
    @GET("api/mobi-investor/payServiceProduct/lightWordProject")
    Observable<ApiResponse<List<HighlightProjectBean>>> lightWordProject();

    /**
     * needCount is a boolean and is always sent, as true or false.
     */
    @GET("api/mobi-investor/investor/workbench")
    Observable<ApiResponse<List<WorkbenchInfo>>> workbench(@Query("needCount") boolean needCount);

    /**
     * ts is a String here, so a null ts drops the parameter, unlike the long ts of the column
     * lists.
     */
    @GET("api/mobi-investor/investor/workbench/{id}")
    Observable<ApiResponse<WorkbenchProjectData>> workbenchProjects(@Path("id") String id, @Query("ts") String ts);

    /**
     * All five fields are Strings and each is omitted when null, so only ccid and the fields the
     * caller sets reach the server.
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/investor/workbench/project")
    Observable<ApiResponse<Object>> workbenchProjectAdd(@Field("ccid") String ccid, @Field("msgId") String msgId, @Field("note") String note,
                                                        @Field("projectName") String projectName, @Field("workflowId") String workflowId);

    /**
     * Returns a ProjectAddData for the given ccid.
     */
    @GET("api/mobi-investor/investor/workbench/project/{ccid}")
    Observable<ApiResponse<ProjectAddData>> workbenchProjectAdded(@Path("ccid") String ccid);

    /**
     * A form-encoded PUT whose only field is workflowId; the project id travels in the path.
     */
    @FormUrlEncoded
    @PUT("api/mobi-investor/investor/workbench/project/{id}")
    Observable<ApiResponse<Object>> workbenchProjectMove(@Path("id") String id, @Field("workflowId") String workflowId);

    /**
     * Deletes through a POST with no body parameter, so Retrofit sends an empty body.
     */
    @POST("api/mobi-investor/investor/workbench/project/{id}/delete")
    Observable<ApiResponse> workbenchProjectDelete(@Path("id") String id);

    /**
     * The feedback text is a form field; the project id is in the path.
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/investor/workbench/project/{id}/feedback")
    Observable<ApiResponse> workbenchFeedback(@Path("id") String id, @Field("feedback") String feedback);

    /**
     * Adds a note as a form field under the project id in the path.
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/investor/workbench/project/{id}/note/add")
    Observable<ApiResponse> workbenchProjectNoteAdd(@Path("id") String id, @Field("note") String note);

    /**
     * A PUT addressed by noteId, unlike note add and delete, which use the project path.
     */
    @FormUrlEncoded
    @PUT("api/mobi-investor/investor/workbench/project/note/{noteId}")
    Observable<ApiResponse> editNote(@Path("noteId") String noteId, @Field("note") String note);

    /**
     * POST with an empty body, the id being the only data carried.
     */
    @POST("api/mobi-investor/investor/workbench/project/{id}/note/delete")
    Observable<ApiResponse> workbenchProjectNoteDelete(@Path("id") String id);

    /**
     * Same path and arguments as workNotes below; the two differ only in reading ProjectNoteData
     * or NoteData. A null lastId drops the parameter.
     */
    @GET("api/mobi-investor/investor/workbench/project/{id}/notes")
    Observable<ApiResponse<ProjectNoteData>> workbenchProjectNotes(@Path("id") String id, @Query("lastId") String lastId);

    /**
     * Twin of workbenchProjectNotes, read into NoteData instead.
     */
    @GET("api/mobi-investor/investor/workbench/project/{id}/notes")
    Observable<ApiResponse<NoteData>> workNotes(@Path("id") String id, @Query("lastId") String lastId);

    /**
     * Hits the contact_investor path; the path segment, not the method name, decides what the
     * server returns.
     */
    @GET("api/mobi-investor/investor/workbench/contact_investor")
    Observable<ApiResponse<SearchInvestorData>> monthAccessedInvestor(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Reads ContactProjectData from the accessed_project path, the same type as
     * monthContactProjects.
     */
    @GET("api/mobi-investor/investor/workbench/accessed_project")
    Observable<ApiResponse<ContactProjectData>> monthAccessedProjects(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Same result type and paging as monthAccessedProjects, from the contact_project path.
     */
    @GET("api/mobi-investor/investor/workbench/contact_project")
    Observable<ApiResponse<ContactProjectData>> monthContactProjects(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Hits the view_investor path, returning the same SearchInvestorData as monthAccessedInvestor.
     */
    @GET("api/mobi-investor/investor/workbench/view_investor")
    Observable<ApiResponse<SearchInvestorData>> monthLookInvestor(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * This collect sits under the workbench path and takes ccid as a form field; the
     * favoritePackage collect calls above are separate endpoints.
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/investor/workbench/collect")
    Observable<ApiResponse> collect(@Field("ccid") String ccid);

    /**
     * The workbench counterpart of collect, with the same single ccid form field.
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/investor/workbench/uncollect")
    Observable<ApiResponse> uncollect(@Field("ccid") String ccid);

    /**
     * action and ccid are both form Strings, omitted when null.
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/investor/workbench/company-edit")
    Observable<ApiResponse> companyEdit(@Field("action") String action, @Field("ccid") String ccid);

    /**
     * Returns a Call: the caller runs it once with execute, which blocks, or enqueue; a second run
     * needs clone. The two Observable variants below post to the same path.
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/v3/company/bpApply")
    Call<ApiResponse> applyBP(@Field("ccid") String companyId);

    /**
     * Observable form of applyBP with the same single ccid field.
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/v3/company/bpApply")
    Observable<ApiResponse<Void>> applyBPObservable(@Field("ccid") String companyId);

    /**
     * Adds the int uid field, which is always sent, to the same request.
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/v3/company/bpApply")
    Observable<ApiResponse<Void>> applyBPObservable(@Field("ccid") String companyId, @Field("uid") int uid);


    //下载 bp
    @FormUrlEncoded
    @POST("api/mobi-investor/v3/company/bpdownload")
    Call<ApiResponse> bpdownload(@Field("ccid") String companyId);

    /**
     * Same path as bpdownload but as an Observable whose payload is typed Void, so only the
     * envelope is read.
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/v3/company/bpdownload")
    Observable<ApiResponse<Void>> bpdownloadNum(@Field("ccid") String companyId);

    /**
     * The Java parameter company fills the cid segment.
     */
    @GET("api/mobi-investor/company/{cid}/manager")
    Observable<ApiResponse<CompanyApply>> manager(@Path("cid") String company);

    /**
     * A Call-based request: nothing is sent until execute or enqueue runs it.
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/company/v2/contact/want")
    Call<ApiResponse> contactWant(@Field("cid") String company);

    /**
     * Another single-use Call, posting cid as the only form field.
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/company/v2/askfa")
    Call<ApiResponse> informFA(@Field("cid") String company);

    /**
     * POST with no parameters at all, so Retrofit sends an empty body; returned as a Call.
     */
    @POST("api/mobi-investor/company/v2/contact/relay")
    Call<ApiResponse> relay();

    /**
     * ccid fills the path and every map entry becomes a form field; null entries throw before
     * sending.
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/company/{ccid}/finance/v2")
    Observable<ApiResponse<Object>> financev2(@Path("ccid") String ccid, @FieldMap Map<String, String> map);

    /**
     * No arguments; the reply fills CompanyBPFreeCountBean.
     */
    @GET("api/mobi-investor/company/bpFreeCount")
    Observable<ApiResponse<CompanyBPFreeCountBean>> companyBpFreeCount();

    /**
     * companyCheck below shares this result type and its cid query value but uses the
     * contact/check path.
     */
    @GET("api/mobi-investor/company/v2/contact")
    Observable<ApiResponse<CompanyContact>> companyContact(
            @Query("cid") String cid
    );

    /**
     * Same argument and result type as companyContact, under contact/check.
     */
    @GET("api/mobi-investor/company/v2/contact/check")
    Observable<ApiResponse<CompanyContact>> companyCheck(
            @Query("cid") String cid
    );

    /**
     * Every map entry becomes a query parameter; Retrofit rejects null keys and values.
     */
    @GET("api/mobi-investor/company/checkState")
    Observable<ApiResponse<CheckState>> checkState(
            @QueryMap Map<String, String> optionsn
    );

    //查询V3点击联系创始人按钮点击数
    @FormUrlEncoded
    @POST("api/mobi-investor/behavior/click_contact_founder")
    Observable<ApiResponse<Void>> click_contact_founder(
            @Field("ccid") String cid
    );

    //查询全部机构banner
    @GET("api/mobi-investor/roundpics/allOrg")
    Observable<ApiResponse<BaseListBean<BannerBean>>> roundpicsAllOrg();

    //查询站内信banner
    @GET("api/mobi-investor/roundpics/inmailList")
    Observable<ApiResponse<BaseListBean<BannerBean>>> roundpicsInmailList();

    //查询关注企业最新动态
    @GET("api/mobi-investor/watcher/com_latest_signal/{ccid}")
    Observable<ApiResponse<ObserCompany>> watcherCom(@Path("ccid") int ccid);

    /**
     * page is an int and always sent; there is no pageSize, so the server decides the page length.
     */
    @GET("api/mobi-investor/theme/allThemes")
    Observable<ApiResponse<BaseListBean<ThemeTypeBean>>> wholeThemes(@Query("page") int page);//全部主题

    /**
     * Same paging shape and result type as wholeThemes, from the myThemes path.
     */
    @GET("api/mobi-investor/theme/myThemes")
    Observable<ApiResponse<BaseListBean<ThemeTypeBean>>> subscribeThemes(@Query("page") int page);//我的订阅

    /**
     * id is a long form field and action a String; a null action is omitted from the body.
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/theme/subscribeChange")
    Observable<ApiResponse<Object>> operateTheme(@Field("action") String action, @Field("id") long id);

    /**
     * Both id and page are ints, so both are always in the query string.
     */
    @GET("api/mobi-investor/theme/detail")
    Observable<ApiResponse<ThemeDetailData>> themeDetail(@Query("id") int id, @Query("page") int page);//主题详情列表

    /**
     * The payload is a bare Integer; the converter leaves it null if the reply carries no data.
     */
    @GET("api/mobi-investor/theme/unReadCount")
    Observable<ApiResponse<Integer>> themeIndexUnReadCount();//订阅主题未读数

    /**
     * Same Integer payload as themeIndexUnReadCount, narrowed by the id query value.
     */
    @GET("api/mobi-investor/theme/detail/unReadCount")
    Observable<ApiResponse<Integer>> themeDetailUnReadCount(@Query("id") int id);//主题详情未读数

    /**
     * A PUT with no body parameter; Retrofit sends an empty body.
     */
    @PUT("api/mobi-investor/watcher/com_read/{ccid}")
    Observable<ApiResponse> watcherComRead(@Path("ccid") int ccid);

    /**
     * The v2 add is a GET with both values in the query string, unlike tagAdd, which posts a form.
     */
    @GET("api/mobi-investor/label/add/v2")
    Observable<ApiResponse<Object>> newTagAdd(@Query("labelId") String labelId, @Query("labelName") String labelName);

    /**
     * GET removal keyed by labelId only.
     */
    @GET("api/mobi-investor/label/remove/v2")
    Observable<ApiResponse<Object>> newTagRemove(@Query("labelId") String labelId);

    /**
     * Posts lid as a form field to label/add; tagNameAdd posts to the same path with labelName
     * instead.
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/label/add")
    Observable<ApiResponse<Object>> tagAdd(@Field("lid") String lid);

    /**
     * Same path as tagAdd, but the tag is named rather than given by id.
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/label/add")
    Observable<ApiResponse<Object>> tagNameAdd(@Field("labelName") String labelName);

    /**
     * A DELETE with labelName in the query; tagRemove shares this path and sends lids.
     */
    @DELETE("api/mobi-investor/label/remove")
    Observable<ApiResponse<Object>> tagNameRemove(@Query("labelName") String labelName);

    /**
     * Several ids have to be joined by the caller into the one lids value.
     */
    @DELETE("api/mobi-investor/label/remove")
    Observable<ApiResponse<Object>> tagRemove(@Query("lids") String lids);

    /**
     * Reads TagInfoData, the same type as tagsHotList.
     */
    @GET("api/mobi-investor/label/user/info/v2")
    Observable<ApiResponse<TagInfoData>> tagsFocusList();

    /**
     * No arguments; same TagInfoData shape as tagsFocusList.
     */
    @GET("api/mobi-investor/label/hot/list")
    Observable<ApiResponse<TagInfoData>> tagsHotList();

    /**
     * id and name are both optional in the sense that a null one is dropped from the query.
     */
    @GET("api/mobi-investor/label/stat")
    Observable<ApiResponse<LabelHeader>> labelHeader(@Query("id") String id, @Query("name") String name);

    /**
     * No arguments; the payload is a list of ObserCompany.
     */
    @GET("api/mobi-investor/watcher/com_list")
    Observable<ApiResponse<List<ObserCompany>>> watcherComList();

    /**
     * ts is a long and always sent.
     */
    @GET("api/mobi-investor/watcher/com_change_list")
    Observable<ApiResponse<ObserCompanyTotalData>> watcherComChangeList(@Query("ts") long ts);

    /**
     * getOneLevelFieldListRx below hits this same path and reads AllBaseIndustry instead of
     * IndustryData.
     */
    @GET("api/mobi-investor/label_dict/industry/hot_all")
    Observable<ApiResponse<IndustryData>> industry();

    /**
     * The Java parameter named path fills ccid, and the JSONObject is the whole body.
     */
    @POST("api/mobi-investor/payServiceProduct/{ccid}/lightWord")
    Observable<ApiResponse> updateProjectLight(@Path("ccid") String path, @Body JSONObject jsonObject);

    /**
     * No arguments; the reply fills AuthorizeFundStatus.
     */
    @GET("api/mobi-investor/fundtrade/authorizeClueStatus")
    Observable<ApiResponse<AuthorizeFundStatus>> getAuthorizeStatus();

    /**
     * page and pageSize are always sent; the result is a BaseListBean of PushFundBean.
     */
    @GET("api/mobi-investor/fundtrade/myFund")
    Observable<ApiResponse<BaseListBean<PushFundBean>>> pushFundList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Same paging as pushFundList, from the myContact path.
     */
    @GET("api/mobi-investor/fundtrade/myContact")
    Observable<ApiResponse<BaseListBean<EntrustFundBean>>> entrustFundList(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * fundId is an int form field, so it is always present in the body.
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/fundtrade/authorizeContact")
    Observable<ApiResponse<EntrustResultBean>> purchaseEntrust(@Field("fundId") int fundId);

    /**
     * id fills the last path segment directly after fundtrade.
     */
    @GET("api/mobi-investor/fundtrade/{id}")
    Observable<ApiResponse<FundDetailBean>> fundDetailInfo(@Path("id") String id);

    /**
     * projectId fills the path; the reply fills InitIndustryFeed.
     */
    @GET("api/mobi-investor/investor/workbench/project/{projectId}/init_industry_feed")
    Observable<ApiResponse<InitIndustryFeed>> initIndustryFeed(@Path("projectId") String projectId);//初始化该公司的赛道

    /**
     * The payload is a list of InitProjectRelated.
     */
    @GET("api/mobi-investor/investor/workbench/project/{projectId}/relate_projects")
    Observable<ApiResponse<List<InitProjectRelated>>> initProjectRelate(@Path("projectId") String projectId);//项目关联的公司

    /**
     * Same path prefix as the feed call below, with no paging arguments.
     */
    @GET("api/mobi-investor/investor/workbench/project/{projectId}/init_project_feed")
    Observable<ApiResponse<InitProjectFeed>> initProjectFeed(@Path("projectId") String projectId);//初始化该公司的动态

    /**
     * mark is an always-sent boolean, while page and pageSize are Strings and are dropped when
     * null.
     */
    @GET("api/mobi-investor/investor/workbench/project/{projectId}/feed")
    Observable<ApiResponse<InitProjectFeedData>> projectFeed(@Path("projectId") String projectId, @Query("mark") boolean mark, @Query("page") String page, @Query("pageSize") String pageSize);//公司动态列表信息

    /**
     * The full filter form. Null String filters are omitted, and the ints and the boolean are
     * always sent. With every String null it sends the same parameters as the short overload at
     * the end of this group.
     */
    @GET("api/mobi-investor/investment/chance")
    Observable<ApiResponse<InvestmentChanceBaseDataBean>> chance(
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            @Query("address") String address,
            @Query("phases") String phases,
            @Query("subTags") String subTags,
            @Query("tags") String tags,
            @Query("type") int type,
            @Query("newData") boolean newData);

    /**
     * The map must hold every parameter, page and pageSize included; nothing is added for the
     * caller, and null entries throw.
     */
    @GET("api/mobi-investor/investment/chance")
    Observable<ApiResponse<InvestmentChanceBaseDataBean>> chance(@QueryMap Map<String, String> map);

    /**
     * Sends only page, pageSize, newData and type, with no filters.
     */
    @GET("api/mobi-investor/investment/chance")
    Observable<ApiResponse<InvestmentChanceBaseDataBean>> chance(
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            @Query("newData") boolean newData,
            @Query("type") int type);

    /**
     * No arguments; the reply fills ChanceConditionBean.
     */
    @GET("api/mobi-investor/investment/chance/condition")
    Observable<ApiResponse<ChanceConditionBean>> chanceCondition();

    /**
     * Ten String filters are each omitted when null; page and pageSize are ints and always sent.
     */
    @GET("api/mobi-investor/openmarket/list")
    Observable<ApiResponse<OpenmarketBeanData>> openmarket(
            @Query("businessIncome") String businessIncome,
            @Query("cities") String cities,
            @Query("netProfit") String netProfit,
            @Query("order") String order,
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            @Query("sortField") String sortField,
            @Query("stockMarketVal") String stockMarketVal,
            @Query("stockType") String stockType,
            @Query("subTags") String subTags,
            @Query("tags") String tags,
            @Query("totalCapital") String totalCapital
    );

    /**
     * Marked Deprecated, so calls to it warn at compile time; the request itself is unchanged.
     */
    @Deprecated
    @GET("api/mobi-investor/openmarket/condition")
    Observable<ApiResponse<List<OpenmarketConditionData>>> openmarketCondition();

    /**
     * setType is a String and is left out when null.
     */
    @GET("api/mobi-investor/proSetColumn/v5/list")
    Observable<ApiResponse<BaseListBean<ProjectSet>>> proSetColumnList(
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            @Query("setType") String setType
    );

    // 项目集收藏列表
    @GET("api/app/album/collect/list")
    Observable<ApiResponse<BaseApiListBean<ProjectSet>>> proAlbumColumnList(
            @Query("page") int page,
            @Query("pageSize") int pageSize
    );

    /**
     * Posts the caller's JSON body to the album collect path; the result payload is untyped.
     */
    @POST("api/app/album/collect")
    Observable<ApiResponse<Object>> deleteAlbumColumn(@Body JSONObject jsonObject);

    /**
     * id is in the path, and page, pageSize and setType are in the query.
     */
    @GET("api/mobi-investor/proSetColumn/v5/detail/{id}")
    Observable<ApiResponse<ProSetDetailCompanyData>> proSetDetailCompany(
            @Path("id") int id,
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            @Query("setType") String setType
    );

    /**
     * The round details for the same id, with setType the only query value.
     */
    @GET("api/mobi-investor/proSetColumn/v5/detail/round/{id}")
    Observable<ApiResponse<ProjectDetailRoundInfo>> proSetDetailRound(
            @Path("id") int id,
            @Query("setType") String setType
    );

    /**
     * agree, favorite and share all send id, clickType and setType as GETs and read
     * ProSetColumnData.
     */
    @GET("api/mobi-investor/proSetColumn/v5/agree")
    Observable<ApiResponse<ProSetColumnData>> proSetDetailAgree(
            @Query("id") int id,
            @Query("clickType") int clickType,
            @Query("setType") String setType
    );

    /**
     * Adds an always-sent int flag to the shape used by proSetDetailAgree.
     */
    @GET("api/mobi-investor/proSetColumn/v5/favorite")
    Observable<ApiResponse<ProSetColumnData>> proSetDetailFavorite(
            @Query("id") int id,
            @Query("clickType") int clickType,
            @Query("flag") int flag,
            @Query("setType") String setType
    );

    /**
     * Same arguments and result as proSetDetailAgree, under share.
     */
    @GET("api/mobi-investor/proSetColumn/v5/share")
    Observable<ApiResponse<ProSetColumnData>> proSetDetailShare(
            @Query("id") int id,
            @Query("clickType") int clickType,
            @Query("setType") String setType
    );

    /**
     * The filter map is appended to the query and columnId fills the path. The pro-set count call
     * below sends its id as a proSetId query value instead.
     */
    @GET("api/mobi-investor/company/column/{columnId}/filterResultCount")
    Observable<ApiResponse<FilterCount>> getFilterCount(
            @Path("columnId") String columnId,
            @QueryMap Map<String, String> filterMap
    );

    // 项目集筛选结果数
    @GET("api/mobi-investor/demoday/pro-set/filterResultCount")
    Observable<ApiResponse<FilterCount>> getFilterCountProSet(
            @Query("proSetId") String columnId,
            @QueryMap Map<String, String> filterMap
    );

    /**
     * No arguments; the reply fills ChanceProjectsListData.
     */
    @GET("api/mobi-investor/investment/chance/phasesType")
    Observable<ApiResponse<ChanceProjectsListData>> phasesType();

    /**
     * type is an int form field and always sent.
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/stat/userdo")
    Observable<ApiResponse<Object>> userdo(@Field("type") int type);

    /**
     * hotCompany further down reads the same list type from search/hotCompany.
     */
    @GET("api/mobi-investor/search/hotSearchCompany")
    Observable<ApiResponse<List<HotSearchCompanyBean>>> hotSearchCompany();

    /**
     * uid and sortByHaveBp are ints and always sent; companyUserPrivilege uses this path without
     * sortByHaveBp.
     */
    @GET("api/mobi-investor/v3/company/user/privilege")
    Observable<ApiResponse<List<CompanyUserPrivilegeBean>>> userProjectPrivilege(@Query("uid") int uid, @Query("sortByHaveBp") int sortByHaveBp);

    /**
     * ccid is an int path segment; the payload is a list of CompanyUsersBean.
     */
    @GET("api/mobi-investor/v3/company/{ccid}/companyUsers")
    Observable<ApiResponse<List<CompanyUsersBean>>> companyUsers(@Path("ccid") int ccid);

    // 获取基金主体分析所有基金主体数据
    @GET("api/mobi-investor/datainternal/trade")
    Observable<ApiResponse<DatainternalTradeData>> datainternalTrade(@Query("industryName") String tag);

    // 获取基金主体分析季度企业融资趋势图数据
    @GET("api/mobi-investor/datainternal/finance")
    Observable<ApiResponse<EnterpriseAnalyInfoBean>> enterpriseAnalysisInfo(@Query("industryName") String tag);

    // 获取基金主体分析所有基金主体数据
    @GET("api/mobi-investor/datainternal/detail")
    Observable<ApiResponse<TagAnalysisData>> datainternalDetail(@Query("industryName") String tag);

    // 获取基金主体分析热门赛道数据
    @GET("api/mobi-investor/datainternal/finance/tagStat")
    Observable<ApiResponse<List<HotTreeInfo>>> datainternalFinanceTagStat(
            @Query("startTime") String startTime,
            @Query("endTime") String endTime,
            @Query("industryName") String tag,
            @Query("tag") String tagName,
            @Query("type") int type
    );

    // 获取基金主体分析，交易机构列表数据
    @GET("api/mobi-investor/datainternal/trade/tradeAmount")
    Observable<ApiResponse<BaseListBean<TradeAmountRankData>>> tradeAmountList(@Query("industryName") String tag, @Query("page") int page, @Query("pageSize") int pageSize);

    // 获取基金主体分析，交易回数列表数据
    @GET("api/mobi-investor/datainternal/trade/tradeCount")
    Observable<ApiResponse<BaseListBean<TradeCountRankData>>> tradeCountList(@Query("industryName") String tag, @Query("page") int page, @Query("pageSize") int pageSize);

    // 获取基金主体分析，参与投资列表数据
    @GET("api/mobi-investor/datainternal/trade/tradeAmount")
    Observable<ApiResponse<BaseListBean<InvestSumBean>>> investAmountList(@Query("industryName") String tag, @Query("page") int page, @Query("pageSize") int pageSize);

    // 获取基金主体分析，投资家数列表数据
    @GET("api/mobi-investor/datainternal/trade/tradeCount")
    Observable<ApiResponse<BaseListBean<InvestCountBean>>> investCountList(@Query("industryName") String tag, @Query("page") int page, @Query("pageSize") int pageSize);

    // 获取基金主体分析，季度企业融资数量图
    @GET("api/mobi-investor/datainternal/finance/amount")
    Observable<ApiResponse<BaseListBean<FinAmountData>>> financingAmount(@Query("industryName") String tag, @Query("page") int page);

    // 获取基金主体分析，季度企业融资速度图
    @GET("api/mobi-investor/datainternal/finance/speed")
    Observable<ApiResponse<BaseListBean<FinancingSpeedBean>>> financingSpeed(@Query("industryName") String tag, @Query("page") int page);

    // 获取基金主体分析，季度企业退出分析
    @GET("api/mobi-investor/datainternal/quit")
    Observable<ApiResponse<QuitAnalysisInfo>> quitAnalysisInfo(@Query("industryName") String tag);

    // 获取基金主体分析，季度企业退出列表
    @GET("api/mobi-investor/datainternal/quit/quitAmount")
    Observable<ApiResponse<BaseListBean<QuitCompanyAnaBean>>> quitCompanys(@Query("industryName") String tag, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * No arguments; the reply fills ThinTradeBean.
     */
    @GET("api/mobi-investor/fundtrade/prefectConfig")
    Observable<ApiResponse<ThinTradeBean>> tradeList();

    //重点行业
    @GET("api/mobi-investor/label_dict/industry/hot4_chart")
    Observable<ApiResponse<List<IndustryGraphData>>> industry_all_hot_graph(@Query("type") String type);

    /**
     * Same path as the overload above with no type parameter; the request then carries no query
     * string.
     */
    @GET("api/mobi-investor/label_dict/industry/hot4_chart")
    Observable<ApiResponse<List<IndustryGraphData>>> industry_all_hot_graph();

    /**
     * The Java name is sent as labelName.
     */
    @GET("api/mobi-investor/label_dict/industry/investChart")
    Observable<ApiResponse<HotFieldCombinedChartBean>> getHotFieldChartDataRx(@Query("labelName") String name);

    /**
     * 一级领域列表
     */
    @GET("api/mobi-investor/label_dict/industry/hot_all")
    Observable<ApiResponse<AllBaseIndustry>> getOneLevelFieldListRx();

    /**
     * Shares the mapping path with mapping above but adds track and reads AllBaseIndustry.
     */
    @GET("api/mobi-investor/label_dict/industry/mapping")
    Observable<ApiResponse<AllBaseIndustry>> getTwoLevelFieldListRx(@Query("labelName") String name, @Query("track") String track);

    /**
     * 查询厂商类型
     */
    @GET("api/mobi-investor/org_dict_rank/all_org/service")
    Observable<ApiResponse<BaseListBean<ServiceOrgBean>>> serviceOrgsList(
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            @Query("type") int type
    );


    /**
     * Sits under api/app/v1 like getBaseProjectInfo; ccid is a String query value.
     */
    @GET("api/app/v1/project/lightStatus")
    Observable<ApiResponse<LightWordBean>> getProjectLight(@Query("ccid") String ccid);

    /**
     * POST with no body parameter, so the body is empty; feedId fills the path.
     */
    @POST("api/mobi-investor/investor/workbench/feed/{feedId}/mark")
    Observable<ApiResponse<Mark>> feedMark(@Path("feedId") String feedId);

    /**
     * ccid is a path String; the reply fills CompanySimilarData.
     */
    @GET("api/mobi-investor/company/v3/{ccid}/similar")
    Observable<ApiResponse<CompanySimilarData>> similar(@Path("ccid") String ccid);

    /**
     * The form names, not the Java names, are what is sent: type goes as currency, fundingSize as
     * annualEarnings, and annualEarnings as annualReturn.
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/company/edit/{ccid}/finance")
    Observable<ApiResponse<ResultBean>> finance(@Path("ccid") int ccid, @Field("currency") String type, @Field("annualEarnings") String fundingSize
            , @Field("annualReturn") String annualEarnings);

    /**
     * Read into BaseListResponse rather than ApiResponse, so the caller unpacks a different
     * envelope.
     */
    @GET("api/mobi-investor/billboard/company/tag")
    Observable<BaseListResponse<TagInfoBean>> getProjectTagList(@Query("labelId") int labelId);

    /**
     * ccid is a path String; the reply fills ProSetData.
     */
    @GET("api/mobi-investor/company/v3/{ccid}/proSet")
    Observable<ApiResponse<ProSetData>> proSet(@Path("ccid") String ccid);

    /**
     * Also uses the BaseListResponse envelope; type is an int and always sent.
     */
    @GET("api/mobi-investor/v3/company/recommend")
    Observable<BaseListResponse<CollectProjectBean>> searchAdProject(@Query("type") int type);

    /**
     * ccid is a long here, unlike the int or String ccid elsewhere.
     */
    @GET("api/mobi-investor/market/isInWhiteList")
    Observable<ApiResponse<SingleBean>> isInWhiteList(@Query("ccid") long ccid);

    /*首页榜单*/
    @GET("api/mobi-investor/projectRecommend")
    Observable<ApiResponse<RecommendBean>> projectRecommend(@Query("time") long time, @Query("openRecommend") int openRecommend);

    /**
     * Overloaded with the Call variant below, which uses the top/v2 path and a query map.
     */
    @GET("api/mobi-investor/investment/project/top")
    Observable<ApiResponse<List<ProjectTopBean>>> projectTop(@Query("type") int type);

    /**
     * Returns a Call, run once with execute or enqueue; every query value comes from the map, and
     * null entries throw.
     */
    @GET("api/mobi-investor/investment/project/top/v2")
    Call<ApiResponse<ProjectHotData>> projectTop(@QueryMap Map<String, String> map);

    /**
     * The page parameter is named curPage here rather than page.
     */
    @GET("api/mobi-investor/investment/stock/billboard")
    Observable<ApiResponse<StockBillboardDataBean>> stockBillboard(@Query("curPage") int curPage, @Query("pageSize") int pageSize, @Query("type") int type);

    /**
     * No arguments; the reply fills StockPageDataBean.
     */
    @GET("api/mobi-investor/investment/stock/billboard/page")
    Observable<ApiResponse<StockPageDataBean>> stockBillboardPage();

    /**
     * No arguments; the reply fills StartUpProject.
     */
    @GET("api/mobi-investor/company/chuang/list/v2")
    Observable<ApiResponse<StartUpProject>> startupList();

    /**
     * getBPAndPush below posts to the same fetchUrl path with an extra field.
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/company/v3/fetchUrl")
    Observable<ApiResponse<BPReal>> getBP(@Field("ccid") String ccid);

    /**
     * The int uid is always sent, under the form name enterpriserUid.
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/company/v3/fetchUrl")
    Observable<ApiResponse<BPReal>> getBPAndPush(@Field("ccid") String ccid, @Field("enterpriserUid") int uid);

    /**
     * The URL is supplied per call. An absolute URL is used as is, and a relative one resolves
     * against the base URL; a null value throws.
     */
    @GET
    Observable<ApiResponse<BPData>> getBPUrl(@Url String url);

    /**
     * The JSONObject is the body, and the reply fills UnLikeBean.
     */
    @POST("api/mobi-investor/toolWeight/getListByType")
    Observable<ApiResponse<UnLikeBean>> getListByType(@Body JSONObject jsonObject);

    /**
     * A POST with no parameters, so its body is empty; the reply uses the BaseListResponse
     * envelope.
     */
    @POST("api/mobi-investor/searchSensors/hotKeyword")
    Observable<BaseListResponse<String>> searchHotKeyWords();

    /**
     * The caller provides the whole URL, and the POST body is empty.
     */
    @POST
    Observable<BaseListResponse<String>> searchHotWordsNew(@Url String url);

    /**
     * The payload is a String array rather than a list.
     */
    @GET("api/mobi-investor/search/v2/hot-kw")
    Observable<ApiResponse<String[]>> searchHotWords();

    /**
     * Same list type as hotSearchCompany, from search/hotCompany.
     */
    @GET("api/mobi-investor/search/hotCompany")
    Observable<ApiResponse<List<HotSearchCompanyBean>>> hotCompany();

    /**
     * Same result type as hotCompany, but the caller gives the URL.
     */
    @GET
    Observable<ApiResponse<List<HotSearchCompanyBean>>> hotSearchProject(@Url String url);

    /**
     * Both values are query Strings and are dropped when null.
     */
    @GET("api/mobi-investor/label/followedTags")
    Observable<ApiResponse<FollowedTagData>> queryFollowedTags(@Query("tagsId") String tagsId, @Query("tagName") String tagName);

    //纠错
    @POST("api/mobi-investor/redress/add")
    Observable<ApiResponse<RedressResultBean>> submitRedress(@Body RequestBody requestBody);

    /**
     * status is an int path segment; page and pageSize are always sent.
     */
    @GET("api/mobi-investor/redress/list/{status}")
    Observable<ApiResponse<BaseListBean<CorrectListBean>>> redressList(
            @Path("status") int status,
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * id is an int path segment; the reply fills CorrectResultBean.
     */
    @GET("api/mobi-investor/redress/result/{id}")
    Observable<ApiResponse<CorrectResultBean>> redressInfo(@Path("id") int id);

    //标签管理
    @GET("api/mobi-investor/label/tagTree")
    Observable<ApiResponse<List<TagTopLevelBean>>> newTagList();

    //全局搜索
    @GET("api/mobi-investor/search/v2/all")
    Observable<ApiResponse<AllKeyWordInfoData>> search_all(@Query("keyword") String tag);

    /**
     * The caller gives the URL, and the JTRequest is the body; the reply uses the JTApiResponse
     * envelope, not ApiResponse.
     */
    @POST
    Observable<JTApiResponse<JTResultDataReference>> queryTagHeaderDetail(@Url String url, @Body JTRequest jtRequest);//搜索页-榜单数据

    /**
     * The URL is supplied by the caller; the reply uses the JTApiResponse envelope.
     */
    @GET
    Observable<JTApiResponse<RankingDateListResp>> queryRankingDateRange(@Url String url);//搜索页-榜单时间

    // 根据筛选条件对榜单结果进行筛选
    @POST
    Observable<JTApiResponse<FindProjectData>> queryRankingList(@Url String url, @Body JTRequest jtRequest);//搜索页-排行榜单列表

    /**
     * The JSONObject is the entire body; the payload is a list of MainEntrepreneurProjectBean.
     */
    @POST("api/app/v1/project/list")
    Observable<ApiResponse<List<MainEntrepreneurProjectBean>>> getMainEntrepreneurProject(@Body JSONObject jsonObject);

    /**
     * The next three methods post to the same investor/list path and read the reply as different
     * types; the converter does not check that the reply matches the chosen one.
     */
    @POST("api/app/v1/investor/list")
    Observable<ApiResponse<List<MainEntrepreneurInvestorListData>>> getMainEntrepreneurInvestorList(@Body JSONObject jsonObject);

    /**
     * Same path as getMainEntrepreneurInvestorList, read as a list of RecentDisposeDataBean.
     */
    @POST("api/app/v1/investor/list")
    Observable<ApiResponse<List<RecentDisposeDataBean>>> getRecentDisposeData(@Body JSONObject jsonObject);

    /**
     * Same path again, read as a BaseListBean wrapper instead of a plain list.
     */
    @POST("api/app/v1/investor/list")
    Observable<ApiResponse<BaseListBean<MainEntrepreneurInvestorListData>>> getLookMyProjectInvestorList(@Body JSONObject jsonObject);

    /**
     * fundId is an int query value and always sent.
     */
    @GET("api/mobi-investor/fundtrade/irContact")
    Observable<ApiResponse<ContactBean>> getIRContact(@Query("fundId") int fundId);

    /**
     * The Content-Type header set here overrides the media type the RequestBody was built with, so
     * the body is labelled JSON, and Accept asks for JSON back.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/mobi-investor/jt/project/summary")
    Observable<ApiResponse<ProjectSummaryData>> projectSummary(@Body RequestBody json);

    /**
     * ccid fills the path; the reply reuses SearchTagInfoData.
     */
    @GET("api/mobi-investor/company/v3/{ccid}/recommendLabel")
    Observable<ApiResponse<SearchTagInfoData>> recommendLabel(@Path("ccid") String ccid);

    /**
     * The JSONObject is the body; the reply is a BaseListBean of CollectProjectBean.
     */
    @POST("api/app/collect/list")
    Observable<ApiResponse<BaseListBean<CollectProjectBean>>> getOrQueryProjectList(@Body JSONObject jsonObject);

    /**
     * ccid is an int query value and always sent.
     */
    @GET("api/app/v1/project/tags")
    Observable<ApiResponse<SearchTopSelectTagResp>> getSearchTopProjectTag(@Query("ccid") int ccid);

    /**
     * Begins the JSON search group, which shares these headers. Each method posts a caller-built
     * RequestBody to its own search path and reads its own result type.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/mobi-investor/jt/search/all")
    Observable<ApiResponse<SearchAllData>> searchAll(@Body RequestBody jsonObject);

    /**
     * Overloads the keyword searchOrg above, telling the two apart only by the RequestBody
     * parameter.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/mobi-investor/jt/search/org")
    Observable<ApiResponse<OrgSearchData>> searchOrg(@Body RequestBody jsonObject);

    /**
     * Same headers and body as searchAll; the reply fills ReportSearchData.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/mobi-investor/jt/search/researchReport")
    Observable<ApiResponse<ReportSearchData>> searchResearchReport(@Body RequestBody jsonObject);

    /**
     * Overloads the GET searchCompany with filters above.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/mobi-investor/jt/search/company")
    Observable<ApiResponse<CompanySearchData>> searchCompany(@Body RequestBody jsonObject);

    /**
     * Same JSON headers; the reply fills ProjectSearchData.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/mobi-investor/jt/search/project")
    Observable<ApiResponse<ProjectSearchData>> searchProjects(@Body RequestBody jsonObject);

    /**
     * Same JSON headers; the reply fills TransactionSearchData.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("api/mobi-investor/jt/search/largeTransaction")
    Observable<ApiResponse<TransactionSearchData>> searchLargeTransaction(@Body RequestBody jsonObject);

    /**
     * Same path as userProjectPrivilege, but without the sortByHaveBp parameter.
     */
    @GET("api/mobi-investor/v3/company/user/privilege")
    Observable<ApiResponse<List<CompanyUserPrivilegeBean>>> companyUserPrivilege(@Query("uid") int uid);

    /**
     * No arguments; the reply fills CreditStatusBean.
     */
    @GET("api/mobi-investor/user/audit/detail")
    Observable<ApiResponse<CreditStatusBean>> auditHistory();

    /**
     * No arguments; the payload is a list of DictCataLog.
     */
    @GET("api/mobi-investor/sixin/contact-feedback/catalog")
    Observable<ApiResponse<List<DictCataLog>>> catalog();

    /**
     * The payload is a bare Long; it is null if the reply's data is absent.
     */
    @GET("api/mobi-investor/investor/focus/timeDifference")
    Observable<ApiResponse<Long>> timeDifference();

    /**
     * Claim flow: preClaim checks that the company can be claimed, claim submits the form
     * (identity and finance fields from SubmitUrl.getClaimMap).
     */
    @GET("api/mobi-investor/company/{cid}/preClaim")
    Observable<ApiResponse<Object>> preClaim(@Path("cid") String cid);

    /**
     * cid fills the path and each map entry becomes a form field; null entries throw before the
     * request is sent.
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/company/{cid}/claim")
    Observable<ApiResponse<Object>> claim(@Path("cid") String cid, @FieldMap Map<String, String> fields);

    /** Banner of the project list (roundpics, as roundpicsAllOrg). */
    @GET("api/mobi-investor/roundpics/companyList")
    Observable<ApiResponse<RoundPics>> roundPics();

    /** Project list: type "recommend" or "all" (as FilterUrl's chosen list), ts the paging cursor. */
    @GET("api/mobi-investor/company/chosen/v2/list")
    Observable<ApiResponse<com.ixratia.investment.module.project.projectList.model.Company>> recommendList(@Query("type") String type, @Query("ts") long ts, @Query("size") int size);
}
