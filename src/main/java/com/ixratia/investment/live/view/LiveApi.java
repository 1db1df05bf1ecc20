package com.ixratia.investment.live.view;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.bean.ApplyNameBean;
import com.ixratia.investment.bean.AskQuestionReq;
import com.ixratia.investment.bean.CardUserInRoomData;
import com.ixratia.investment.bean.CommentListBean;
import com.ixratia.investment.bean.DataAlbumListBean;
import com.ixratia.investment.bean.FollowBean;
import com.ixratia.investment.bean.InviteUsersBean;
import com.ixratia.investment.bean.LiveBean;
import com.ixratia.investment.bean.LiveCategoryBean;
import com.ixratia.investment.bean.LiveHelperBean;
import com.ixratia.investment.bean.LiveRecommendBean;
import com.ixratia.investment.bean.LiveTypeBean;
import com.ixratia.investment.bean.ProfileData;
import com.ixratia.investment.bean.SelectCompanyBean;
import com.ixratia.investment.bean.UserReportTypeBean;
import com.ixratia.investment.module.live.model.ChannelList;
import com.ixratia.investment.module.live.model.CreateRoom;
import com.ixratia.investment.module.live.model.FmListBean;
import com.ixratia.investment.module.live.model.HandPermissionResp;
import com.ixratia.investment.module.live.model.LiveInfoResp;
import com.ixratia.investment.module.live.model.LiveOwnProjectBean;
import com.ixratia.investment.module.live.model.LiveUserCardBean;
import com.ixratia.investment.module.live.model.PosterTemplateBean;
import com.ixratia.investment.module.live.model.ProjectResourceBean;
import com.ixratia.investment.module.live.model.ProjectSetList;
import com.ixratia.investment.module.live.model.RoomBaseInfoBean;
import com.ixratia.investment.module.live.model.RoomBaseUserInfoBean;
import com.ixratia.investment.module.live.model.StartLiveReq;
import com.ixratia.investment.module.live.model.requestReq.CCRequest;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

public interface LiveApi {
    /**
     * 直播模块前置请求数据 -> 请求直播列表数据
     */
    @GET("/api/mobi-investor/roundpics/liveAndActivity")
    Observable<ApiResponse<LiveRecommendBean>> liveAndActivity();

    /**
     * 直播模块 我的直播列表数据
     */
    @GET("/api/mobi-investor/v1/liveRoom/myLive")
    Observable<ApiResponse<LiveBean>> myLiveList(@Query("myLiveTypeEnum") String liveType, @Query("type") String type, @Query("page") String page, @Query("pageSize") String pageSize);

    /**
     * 直播模块v1 直播列表数据
     */
    @GET("/api/mobi-investor/v1/liveRoom")
    Observable<ApiResponse<LiveBean>> liveRoomList(@Query("page") int page, @Query("pageSize") int pageSize, @Query("liveRoomType") String liveRoomType);

    /**
     * 获取直播房间IM房间列表
     */
    @POST
    Observable<ApiResponse<ChannelList>> roomList(@Url String header, @Body CCRequest request);

    /**
     * 直播模块v1 精选分类列表
     */
    @GET("/api/mobi-investor/v1/liveAndActivity/category")
    Observable<ApiResponse<List<LiveCategoryBean>>> liveCategory();

    /**
     * 直播模块v1 直播列表数据
     */
    @GET("/api/mobi-investor/v1/liveAndActivity/list")
    Observable<ApiResponse<LiveBean>> liveAndActivity(@Query("page") int page, @Query("pageSize") int pageSize, @Query("category") String category);

    /**
     * 查询进入直播间的角色
     */
    @POST("https://{url}/api/mobi-investor/v1/liveRoom/accessRole")
    Observable<ApiResponse<Object>> accessKickOut(@Path("url") String url, @Body JSONObject requestBody);

    /**
     * 预约/取消预约-用于直播或活动的预约
     */
    @POST("https://{url}/api/mobi-investor/v1/liveRoom/subscribe")
    Observable<ApiResponse<Object>> subscribeLive(@Path("url") String url, @Body JSONObject requestBody);

    /**
     * 申请直播
     */
    @POST("https://{url}/api/mobi-investor/v1/liveRoom/apply")
    Observable<ApiResponse<Object>> applyLive(@Path("url") String url, @Body JSONObject requestBody);

    /**
     * 直播房间
     */
    @GET("api/mobi-investor/v1/liveRoom/getRoomDetail/{liveRoomId}")
    Observable<ApiResponse<RoomBaseInfoBean>> getRoomDetail(@Path("liveRoomId") String liveRoomId);

    /**
     * 查询直播间类型
     */
    @GET("api/mobi-investor/v1/liveRoom/simple/{id}")
    Observable<ApiResponse<LiveTypeBean>> getLiveType(@Path("id") String id);

    /**
     * 直播议程
     */
    @GET("api/mobi-investor/v2/liveRoom/info")
    Observable<ApiResponse<RoomBaseInfoBean>> getRoomDetailNew(@Query("liveRoomId") String liveRoomId);


    /**
     * 查询直播房间人员信息
     */
    @GET("api/mobi-investor/v2/liveRoom/userInfo")
    Observable<ApiResponse<RoomBaseUserInfoBean>> getRoomUserListApi(@Query("liveRoomId") String liveRoomId);

    /**
     * 房间用户评论
     */
    @GET("api/mobi-investor/v1/liveRoom/talk")
    Observable<ApiResponse<CommentListBean>> queryComment(@QueryMap Map<String, String> map);

    /**
     * 添加人气
     */
    @POST("api/mobi-investor/v1/liveRoom/increaseNumber/{roomId}/{number}")
    Observable<ApiResponse<Integer>> increaseNumber(@Path("roomId") String roomId, @Path("number") int number);

    /**
     * 查询用户信息
     */
    @GET("api/mobi-investor/v1/liveRoom/getUserInfoCard/{uid}")
    Observable<ApiResponse<LiveUserCardBean>> getLiveUserData(@Path("uid") String uid);

    /**
     * 提交评论
     */
    @POST("api/mobi-investor/v1/liveRoom/updateTalk")
    Observable<ApiResponse<Object>> updateComment(@Body JSONObject jsonObject);

    /**
     * cc获取系统类型
     */
    @POST("/cc/constants/query")
    Observable<ApiResponse<ProfileData>> queryInviteInfo(@Body JSONObject jsonObject);

    /**
     * 创建房间
     */
    @POST("/cc/channel/room/save")
    Observable<ApiResponse> createRoom(@Body CreateRoom createRoom);

    /**
     * Posts the same CreateRoom body as createRoom, but to the save_v2 path. It types the response
     * payload as a String, whereas createRoom leaves ApiResponse raw, so the payload is untyped
     * for createRoom's callers. Both paths begin with a slash, so they resolve from the host root
     * of the base URL.
     */
    @POST("/cc/channel/room/save_v2")
    Observable<ApiResponse<String>> createRoomV2(@Body CreateRoom createRoom);

    /**
     * The two dissolveRoom overloads reach different services. This one sends a GET to the /cc
     * room path with the room id as a query parameter, while the JSONObject overload posts to the
     * relative endLive path. Passing a String or a JSONObject therefore decides which request goes
     * out, and the two share neither path nor HTTP method.
     */
    @GET("/cc/channel/room/dissolve")
    Observable<ApiResponse> dissolveRoom(@Query("liveRoomId") String liveRoomId);

    /**
     * 结束直播
     */
    @POST("api/mobi-investor/v1/liveRoom/endLive")
    Observable<ApiResponse> dissolveRoom(@Body JSONObject jsonObject);

    /**
     * 邀请用户
     */
    @POST("/cc/channel/room/user/invite")
    Observable<ApiResponse> inviteJoin(@Body CCRequest request);

    /**
     * 全部用户上麦
     */
    @GET("/cc/channel/user/speaker/invite/{channelId}")
    Observable<ApiResponse> inviteAll(@Path("channelId") String channelId);

    /**
     * 将用户移出房间
     */
    @POST("/cc/channel/room/user/block")
    Observable<ApiResponse<Object>> kick(@Body CCRequest request);

    /**
     * 离开房间
     */
    @POST("/cc/channel/room/user/left")
    Observable<ApiResponse<Boolean>> leaveRoom(@Body JSONObject jsonObject);

    /**
     * 角色变更
     */

    @POST("/cc/channel/room/user/permission/update")
    Observable<ApiResponse<Object>> updateUserPermission(@Body CCRequest jsonObject);

    /**
     * 操作房间
     */
    @POST("api/mobi-investor/v1/liveRoom/startLive")
    Observable<ApiResponse> startLive(@Body JSONObject jsonObject);


    /**
     * 保存关注
     */
    @POST("/api/mobi-investor/v1/liveRoomUser/saveFollow")
    Observable<ApiResponse> saveFollow(@Body JSONObject jsonObject);

    /**
     * 用户申请上麦
     */
    @POST("api/mobi-investor/v1/liveRoomUserApply/save")
    Observable<ApiResponse> saveHandUp(@Body JSONObject jsonObject);

    /**
     * 邀请嘉宾
     */
    @POST("api/mobi-investor/v1/liveRoomUser/invitedOther")
    Observable<ApiResponse<Object>> invitedOther(@Body JSONObject jsonObject);

    /**
     * 通过上麦申请
     */
    @POST("api/mobi-investor/v1/liveRoomUser/agreeApply")
    Observable<ApiResponse> agreeApply(@Body JSONObject jsonObject);
    /**
     * 全部通过上麦申请
     */
    @GET("api/mobi-investor/v1/liveRoomUser/agreeApplyAll")
    Observable<ApiResponse> agreeApplyAll(@Query("liveRoomId") String liveRoomId,@Query("examineStatus") String examineStatus);


    /**
     * 创建直播
     */
    @POST("api/mobi-investor/v1/liveRoom")
    Observable<ApiResponse<Object>> startLive(@Body StartLiveReq startLiveReq);

    /**
     * 更新直播
     */
    @PUT("api/mobi-investor/v1/liveRoom")
    Observable<ApiResponse<Object>> updateLiveInfo(@Body StartLiveReq startLiveReq);

    /**
     * 普通用户进入或离开房间上报
     */
    @POST("api/mobi-investor/v1/liveRoom/join")
    Observable<ApiResponse> joinOrLeaveRoom(@Body JSONObject jsonObject);

    /**
     * 上传直播ppt
     */
    @Multipart
    @POST("api/mobi-investor/v1/liveConfig/upload")
    Observable<ApiResponse<String>> uploadLiveFile(@Part MultipartBody.Part file);


    /**
     * 查询用户的相关项目
     */
    @GET("api/mobi-investor/v1/liveProject/ownProject")
    Observable<ApiResponse<List<LiveOwnProjectBean>>> queryOwnProject();

    /**
     * 查询用户的在新闻库中的项目
     */
    @GET("api/mobi-investor/v1/liveProject/ownProject")
    Observable<ApiResponse<List<LiveOwnProjectBean>>> queryProjects(@Query("uid") Integer uid,
            @Query("forNew") Integer forNew);

    /**
     * 查询直播详情
     */
    @GET("api/mobi-investor/v1/liveRoom/info/{liveRoomId}")
    Observable<ApiResponse<LiveInfoResp>> queryLiveInfo(
            @Path("liveRoomId") String liveRoomId);

    /**
     * 查询海报模板
     */
    @GET("api/mobi-investor/ossResource/getListByResourceUseType")
    Observable<ApiResponse<List<PosterTemplateBean>>> queryPosterTemplate(
            @Query("resourceUseType") int resourceUseType);

    /**
     * 查询公司信息
     */
    @GET("api/mobi-investor/search/v2/company")
    Observable<ApiResponse<SelectCompanyBean>> queryRoomCompany(@Query("keyword") String keyword,
            @Query("page") int page);

    /**
     * 查询公司成员信息
     */
    @GET("api/mobi-investor/search/v2/person")
    Observable<ApiResponse<InviteUsersBean>> queryRoomGuest(@Query("keyword") String keyword, @Query("page") int page);

    /**
     * 查询用户的个人数据
     */
    @GET("api/app/album/list")
    Observable<ApiResponse<DataAlbumListBean>> queryDataAlbum(@QueryMap Map<String, String> map);

    /**
     * 查询已关注用户
     */
    @GET("/api/mobi-investor/v1/liveRoomUser/getFollowUserAll")
    Observable<ApiResponse<FollowBean>> getFollowUser(@Query("page") int page, @Query("pageSize") int pageSize);


    /**
     * 查询互相关注
     */
    @GET("api/mobi-investor/v1/liveRoomUser/getMutualFollowList")
    Observable<ApiResponse<InviteUsersBean>> getMutualFocusData(@Query("liveRoomId") String liveRoomId, @Query("page") int page,@Query("pageSize") int pageSize);



    /**
     * 直播间踢人/解除黑名单
     */
    @POST("api/mobi-investor/v1/liveRoomUser/user/kickOut")
    Observable<ApiResponse<Object>> kickOutUser(@Body JSONObject jsonObject);

    /**
     * 查询申请列表
     */
    @GET("api/mobi-investor/v1/liveRoomUser/getApplyList")
    Observable<ApiResponse<ApplyNameBean>> getApplyList(@Query("page") int page, @Query("pageSize") int pageSize, @Query("liveRoomId") String liveRoomId);

    /**
     * 禁言/解除禁言
     */
    @POST("api/mobi-investor/v1/liveRoomUser/updateSpeech")
    Observable<ApiResponse<Object>> muteUser(@Body JSONObject jsonObject);

    /**
     * 查询用户在房间中禁言和是否黑名单信息
     */
    @GET("api/mobi-investor/v1/liveRoomUser/checkOnline")
    Observable<ApiResponse<CardUserInRoomData>> checkUserOnLine(@Query("liveRoomId") String liveRoomId, @Query("uid") String uid);


    /**
     * 修改用户角色
     */
    @POST("api/mobi-investor/v1/liveRoomUser/updateUserType")
    Observable<ApiResponse<Object>> updateUserType(@Body JSONObject jsonObject);

    /**
     * 查询举报类型
     */
    @GET("api/mobi-investor/v1/LiveRoomReport/queryReportType")
    Observable<ApiResponse<List<UserReportTypeBean>>> queryUserReportType();

    /**
     * 更新用户操作
     */
    @POST("api/mobi-investor/v1/liveRoomUser/updateUserAction")
    Observable<ApiResponse<Object>> updateUserAction(@Body JSONObject jsonObject);

    /**
     * 直播房间用户事件保存
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/v1/liveRoomUserEvent/save")
    Observable<ApiResponse<Object>> liveRoomUserEvent(@Field("liveRoomId") String liveRoomId, @Field("eventTypeEnum") String eventTypeEnum);

    /**
     * 举报
     */
    @POST("https://{url}/api/mobi-investor/v1/LiveRoomReport/save")
    Observable<ApiResponse<Object>> liveRoomReport(@Path("url") String url, @Body UserReportTypeBean userReportTypeBean);



    /**
     * 直播房间项目资料列表
     */
    @GET("api/mobi-investor/v1/liveProject/list/{roomId}")
    Observable<ApiResponse<ProjectSetList>> getProjectResource(@Path("roomId") String roomId);

    /**
     * 直播房间查看关联资料
     */
    @GET("api/mobi-investor/v1/liveProject/list/contact/{roomId}")
    Observable<ApiResponse<ProjectSetList>> getRelatedProjectResource(@Path("roomId") String roomId);

    /**
     * 在资料界面根据项目id请求数据
     */
    @POST("api/mobi-investor/v1/liveProject/resource/getResouces")
    Observable<ApiResponse<List<ProjectResourceBean>>> getProjectImageResource(@Body JSONObject jsonObject);

    /**
     * 创建房间查询FM频率
     */
    @POST("/cc/channel/room/fm/queryFMType/{channelId}")
    Observable<ApiResponse<FmListBean>> queryFMType(@Path("channelId") String channelId);

    /**
     * 更新房间名称
     */
    @POST("/cc/channel/room/update")
    Observable<ApiResponse> updateRoomName(@Body JSONObject jsonObject);

    /**
     * 更新房间
     */
    @POST("/cc/channel/room/updateRoomType")
    Observable<ApiResponse> updateRoomType(@Body JSONObject jsonObject);

    /**
     * 直播助手消息查询
     */
    @GET("api/msg")
    Observable<ApiResponse<LiveHelperBean>> liveHelperList(@Query("currentId") String currentId, @Query("markReaded") boolean markReaded, @Query("endpoint") String endpoint, @Query("limit") int limit, @Query("tplId") String tplId, @Query("senderId") String senderId);

    /**
     * 更新举手权限
     */
    @POST("api/mobi-investor/v1/liveRoom/updateHandsType")
    Observable<ApiResponse> updateHandPermission(@Body JSONObject jsonObject);

    /**
     * 提问
     */
    @POST("api/mobi-investor/v1/liveRoom/sendTalk")
    Observable<ApiResponse> sendAskContent(@Body AskQuestionReq askQuestionReq);

    /**
     * 获取举手权限
     */
    @POST("/cc/channel/room/getChannelRoomHandType")
    Observable<ApiResponse<HandPermissionResp>> getCurrentPermission(@Body JSONObject jsonObject);


    /**
     * rtm获取token值
     */
    @POST("api/mobi-investor/v1/liveConfig/rtmToken")
    Observable<ApiResponse<String>> obtainRtmToken();

    /**
     * rtc获取token值
     */
    @POST
    Observable<ApiResponse<String>> obtainRtcToken(@Url String url, @Body JSONObject jsonObject);

    /**
     * 网课房间token
     */
    @POST
    Observable<ApiResponse<String>> obtainNetLessRoomToken(@Url String url, @Body JSONObject jsonObject);
}
