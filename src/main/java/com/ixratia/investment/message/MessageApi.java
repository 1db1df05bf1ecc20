package com.ixratia.investment.message;

import com.ixratia.investment.module.message.model.Usercard;

import com.ixratia.investment.module.message.model.ChatList;

import com.ixratia.investment.module.message.model.Chat;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.BaseBean;
import com.ixratia.investment.base.BaseListBean;
import com.ixratia.investment.base.BaseListResponse;
import com.ixratia.investment.bean.ActivityDetailBean;
import com.ixratia.investment.bean.BPReal;
import com.ixratia.investment.bean.BpInBoxData;
import com.ixratia.investment.bean.BpOutBoxData;
import com.ixratia.investment.bean.BusinessCard;
import com.ixratia.investment.bean.ChatData;
import com.ixratia.investment.bean.ChatListData;
import com.ixratia.investment.bean.ChatSingle;
import com.ixratia.investment.bean.ContactBean;
import com.ixratia.investment.bean.ContactNumBean;
import com.ixratia.investment.bean.FinanceNewsflash;
import com.ixratia.investment.bean.GroupDetailBean;
import com.ixratia.investment.bean.GroupMemberInfo;
import com.ixratia.investment.bean.GroupMessageBean;
import com.ixratia.investment.bean.InmailBeanData;
import com.ixratia.investment.bean.InmailDetailInfo;
import com.ixratia.investment.bean.InmailListData;
import com.ixratia.investment.bean.InterestedPersonBean;
import com.ixratia.investment.bean.InvestorContactNumBean;
import com.ixratia.investment.bean.MessageSet;
import com.ixratia.investment.bean.MessageTopTypeBean;
import com.ixratia.investment.bean.MsgGlobalSetData;
import com.ixratia.investment.bean.QuickReply;
import com.ixratia.investment.bean.QuickReplyAdd;
import com.ixratia.investment.bean.QuickReplyList;
import com.ixratia.investment.bean.RecentAttention;
import com.ixratia.investment.bean.ReportReasonBean;
import com.ixratia.investment.bean.RoleFunctionBean;
import com.ixratia.investment.bean.SendChat;
import com.ixratia.investment.bean.SignalHasNew;
import com.ixratia.investment.bean.SignalTypeDataList;
import com.ixratia.investment.bean.SystemMessageData;
import com.ixratia.investment.module.message.model.UnreadData;
import com.ixratia.investment.bean.UnreadDiscoverTotal;
import com.ixratia.investment.bean.UnreadSignalsTotal;
import com.ixratia.investment.bean.UsercardData;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

/**
 * All paths are relative, with no leading slash, so Retrofit resolves each one against the
 * client's base URL. Every Observable method sends its request only on subscribe, and again on
 * each resubscribe. A Call sends nothing until execute or enqueue.
 */
public interface MessageApi {

    /**
     * The fixed type=followed stays in the path and Retrofit appends page, pageSize and ts after
     * it, e.g. list?type=followed&page=2&pageSize=20&ts=1000. Here page and pageSize are Strings,
     * unlike the ints in unfollowedM, and a null String drops that parameter.
     */
    @GET("api/mobi-investor/sixin/v2/list?type=followed")
    Observable<ApiResponse<ChatListData>> followed(@Query("page") String numb, @Query("pageSize") String pageSize, @Query("ts") long ts);

    @GET("api/mobi-investor/sixin/v2/list?type=unfollowed")
    Observable<ApiResponse<ChatListData>> unfollowedM(@Query("page") int numb, @Query("pageSize") int pageSize, @Query("ts") long ts);

    /**
     * Any null String among the query values is left out of the URL rather than sent empty. A null
     * uid throws, because Retrofit refuses a null path value. assistantActivityMessages sends the
     * same query set under dialog/act.
     */
    @GET("api/mobi-investor/sixin/dialog/{uid}")
    Observable<ApiResponse<ChatData>> getChatM(@Path("uid") String uid, @Query("lastId") String msgId, @Query("pageSize") int limit,
                                               @Query("flip_type") String type, @Query("source") String source, @Query("statsRefer") String statsRefer, @Query("crmCid") String ccid);
    /**
     * The JSONObject is written by the converter the Retrofit instance was built with. The four bp
     * list and option calls all post a body this way, and none of them uses form fields.
     */
    @POST("api/app/bp/send/list")
    Observable<ApiResponse<BpOutBoxData>> getBpOutBoxData(@Body JSONObject jsonObject);

    @POST("api/app/bp/receive/list")
    Observable<ApiResponse<BpInBoxData>> getBpInBoxData(@Body JSONObject jsonObject);

    @POST("api/app/bp/send/option")
    Observable<ApiResponse<String>> bpSendOption(@Body JSONObject jsonObject);

    @POST("api/app/bp/receive/option")
    Observable<ApiResponse<String>> bpReceiveOption(@Body JSONObject jsonObject);

    @POST("api/mobi-investor/sixin/v3/viewBp/{chatBpId}")
    Observable<ApiResponse<Object>> bpReceiveViewBp(@Path("chatBpId") int chatBpId);

    /**
     * Both ids go into the path; a null for either throws before the request is built.
     */
    @POST("api/mobi-investor/sixin/beback/{toUid}/{inmailId}")
    Observable<ApiResponse<Object>> bebackMsg(@Path("toUid") String touid, @Path("inmailId") String inmailId);


    @FormUrlEncoded
    @POST("api/mobi-investor/sixin/{uid}")
    Call<SendChat> send(@Path("uid") String uid, @Field("type") String type, @Field("content") String content, @Field("statsRefer") String statsRefer, @Field("companyName") String companyName);

    @GET("api/mobi-investor/sixin/single/{sid}")
    Call<ChatSingle> single(@Path("sid") String sid);

    @FormUrlEncoded
    @POST("api/mobi-investor/company/v2/bpApply/agree")
    public Call<BaseBean> agree(@Field("sid") String sid);

    @FormUrlEncoded
    @POST("api/mobi-investor/company/v2/bpApply/reject")
    public Call<BaseBean> reject(@Field("sid") String sid);

    @FormUrlEncoded
    @POST("api/mobi-investor/sixin/interviewApply/agree")
    public Call<BaseBean> interviewApplyAgree(@Field("sid") String sid);

    @FormUrlEncoded
    @POST("api/mobi-investor/sixin/interviewApply/reject")
    public Call<BaseBean> interviewApplyReject(@Field("sid") String sid);

    @Deprecated
    @FormUrlEncoded
    @POST("api/mobi-investor/sixin/contactApply")
    Call<BaseBean> contactApply(@Field("uid") String uid, @Field("statsRefer") String statsRefer);

    @Deprecated
    @FormUrlEncoded
    @POST("api/mobi-investor/sixin/contactApply/agree")
    Call<BaseBean> contactApplyAgree(@Field("sid") String sid);

    @Deprecated
    @FormUrlEncoded
    @POST("api/mobi-investor/sixin/contactApply/reject")
    Call<BaseBean> contactApplyReject(@Field("sid") String sid);

    /**
     * The String named part fills the type form field; uid only fills the path.
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/sixin/v3/{uid}/requestContact")
    Observable<ApiResponse<Object>> swapContact(@Path("uid") String uid, @Field("type") String part);

    @FormUrlEncoded
    @POST("api/mobi-investor/sixin/v3/{sid}/dealContact")
    Observable<ApiResponse<Object>> handleSwapContactRequest(@Path("sid") String sid, @Field("action") String action);

    @FormUrlEncoded
    @POST("api/mobi-investor/sixin/companyContact/lookup")
    Observable<ApiResponse<Object>> lookup(@Field("sid") String sid);

    @FormUrlEncoded
    @POST("api/mobi-investor/sixin/companyContact/relay")
    Observable<ApiResponse<Object>> relay(@Field("sid") String sid);

    @FormUrlEncoded
    @POST("api/mobi-investor/sixin/noreply")
    Call<BaseBean> noreply(@Field("sid") String sid, @Field("type") String type);

    @GET("api/mobi-investor/user/sixinQuickReply")
    Call<com.ixratia.investment.module.message.model.QuickReply> sixinQuickReply();

    @FormUrlEncoded
    @POST("api/mobi-investor/user/sixinQuickReply/add")
    Call<QuickReplyAdd> sixinQuickReplyAdd(@Field("content") String content);

    @FormUrlEncoded
    @POST("api/mobi-investor/user/sixinQuickReply/del")
    Call<BaseBean> sixinQuickReplyDel(@Field("id") String id);

    @FormUrlEncoded
    @POST("api/mobi-investor/user/sixinQuickReply/modify")
    Call<BaseBean> sixinQuickReplyModify(@Field("content") String content, @Field("id") String id);

    /**
     * Same endpoint as sixinQuickReply, but the reply is parsed into ApiResponse<QuickReplyList>
     * for Rx callers.
     */
    @GET("api/mobi-investor/user/sixinQuickReply")
    Observable<ApiResponse<QuickReplyList>> sixinQuickReplyM();

    @FormUrlEncoded
    @POST("api/mobi-investor/user/sixinQuickReply/del")
    Observable<ApiResponse<Object>> sixinQuickReplyDelM(@Field("id") String id);

    @POST("api/mobi-investor/sixin/shield/{uid}")
    Call<BaseBean> shield(@Path("uid") String uid);

    @POST("api/mobi-investor/sixin/unshield/{uid}")
    Call<BaseBean> unshield(@Path("uid") String uid);


    /**
     * Same path as unreadM; the only difference is the ts query, e.g. ts=1000 gives
     * unread?ts=1000.
     */
    @GET("api/mobi-investor/sixin/unread")
    Observable<ApiResponse<UnreadData>> unread(@Query("ts") long ts);

    @GET("api/mobi-investor/sixin/unread")
    Observable<ApiResponse<UnreadData>> unreadM();

    @FormUrlEncoded
    @POST("api/mobi-investor/sixin/list/read")
    Observable<ApiResponse> read(@Field("type") String type);

    @FormUrlEncoded
    @POST("api/mobi-investor/sixin/reset")
    Observable<ApiResponse> reset(@Field("to_uid") String toUid, @Field("lastId") String lastId);

    @FormUrlEncoded
    @POST("api/mobi-investor/sixin/v3/{uid}/noDdisturbing")
    Observable<ApiResponse<MessageSet>> personalMsgSet(@Path("uid") String uid, @Field("action") int action, @Field("type") String type);

    @GET("api/mobi-investor/sixin/v3/setting")
    Observable<ApiResponse<MsgGlobalSetData>> getMsgSet(@Query("forNew") String forNew);

    /**
     * Without the unread parameter the query holds only tplId.
     */
    @GET("api/mobi-investor/sixin/v3/systemMsgList")
    Observable<BaseListResponse<MessageTopTypeBean>> getTopMessageTypes(@Query("tplId") String tplId);

    /**
     * Same endpoint as getTopMessageTypes. The boolean is sent as the text true or false, so
     * unread=false still appears in the query rather than being omitted.
     */
    @GET("api/mobi-investor/sixin/v3/systemMsgList")
    Observable<BaseListResponse<MessageTopTypeBean>> getTopMessageTypeUnread(@Query("tplId") String tplId, @Query("unread") boolean unread);

    @FormUrlEncoded
    @POST("api/mobi-investor/sixin/v3/setting")
    Observable<ApiResponse<BaseBean>> postMsgSet(@Field("action") int action, @Field("type") String type);

    @FormUrlEncoded
    @POST("api/mobi-investor/sixin/v3/phaseAndIndustrySetting")
    Observable<ApiResponse<BaseBean>> postMsgPhaseOrIndustry(@Field("params") String params, @Field("type") String type, @Field("forNew") String forNew);

    @GET("api/mobi-investor/sixin/v3/inmailList")
    Observable<ApiResponse<InmailBeanData>> inmailList(@Query("page") int numb, @Query("pageSize") int pageSize);

    /**
     * Same endpoint as inmailList; a null filter drops inmailFilterTypeEnum, giving the same
     * request as the unfiltered call.
     */
    @GET("api/mobi-investor/sixin/v3/inmailList")
    Observable<ApiResponse<InmailBeanData>> inmailSiftList(@Query("page") int numb, @Query("pageSize") int pageSize, @Query("inmailFilterTypeEnum") String meg);

    @GET("api/mobi-investor/notification/unread/v2")
    Observable<ApiResponse<UnreadData>> systemMessage(@Query("ts") long ts);

    @GET("api/mobi-investor/notification/unread/v2")
    Observable<ApiResponse<UnreadData>> systemMessageM();

    @GET("api/mobi-investor/sixin/v3/{uid}/getInmailUserSetting")
    Observable<ApiResponse<MessageSet>> messageDetailSet(@Path("uid") String uid);

    /**
     * The two setMsgTop overloads are chosen by the Java type of uid. An int picks this one, which
     * reads an untyped body; a String picks the next one, which parses MessageSet.
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/sixin/v3/{uid}/top")
    Observable<ApiResponse<Object>> setMsgTop(@Path("uid") int uid, @Field("action") int action);

    @FormUrlEncoded
    @POST("api/mobi-investor/sixin/v3/{uid}/top")
    Observable<ApiResponse<MessageSet>> setMsgTop(@Path("uid") String uid, @Field("action") int action);


    @GET("api/mobi-investor/sixin/v3/{uid}/contactIsExpose")
    Observable<ApiResponse<Object>> contactIsExpose(@Path("uid") String uid);

    @GET("api/mobi-investor/sixin/v3/{uid}/exchageContent")
    Observable<ApiResponse<ContactBean>> getContactContent(@Path("uid") String uid);

    @FormUrlEncoded
    @POST("api/mobi-investor/sixin/v3/userScopeSetting")
    Observable<ApiResponse<Object>> userScopeSetting(@Field("params") String params, @Field("type") String type);

    /**
     * Path and form values here are ints, so they are always present, e.g. ccid 5 gives
     * v3/5/sendCompanyInfo. Only chatIdentity is omitted when null.
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/sixin/v3/{ccid}/sendCompanyInfo")
    Observable<ApiResponse<Void>> sendCompanyInfo(@Path("ccid") int ccid, @Field("uid") int uid, @Field("chatIdentity") String chatIdentity);

    /**
     * Each map entry becomes one form field beside the path id. Retrofit throws
     * IllegalArgumentException before sending if the map, a key or a value is null.
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/sixin/v3/{beReportId}/reportAdd")
    Observable<ApiResponse<BaseBean>> reportUser(@Path("beReportId") String uid, @FieldMap HashMap<String, String> map);

    @POST("api/mobi-investor/sixin/v3/system-allRead")
    Observable<ApiResponse<Object>> systemAllRead();

    /**
     * A PUT with a form body; a null uid is dropped from the form, which leaves the body empty.
     */
    @FormUrlEncoded
    @PUT("api/mobi-investor/sixin/v3/read_all")
    Observable<ApiResponse> one_read_all(@Field("uid") String uid);

    @GET("api/mobi-investor/sixin/v3/entrepreneurContactNum")
    Observable<ApiResponse<InvestorContactNumBean>> queryInvestorContactNum(@Query("uid") int uid);

    @GET("api/mobi-investor/sixin/v3/contactNum")
    Observable<ApiResponse<ContactNumBean>> contactNum(@Query("uid") int uid);

    @POST("api/mobi-investor/sixin/v3/msgAllRead")
    @FormUrlEncoded
    Observable<ApiResponse<Object>> msgAllRead(@Field("uid") String uid);

    /**
     * 验证能否使用创建群聊的功能
     *
     * @param uid
     */
    @GET("api/mobi-investor/inmailGroup/canCreateGroup")
    Observable<ApiResponse<Object>> verifyCreateGroup(@Query("uid") int uid);

    /**
     * 获取聊天群列表的数据
     *
     * @param id
     * @param pid
     */
    @GET("api/mobi-investor/inmailGroup/{id}/msgList")
    Observable<ApiResponse<GroupMessageBean>> getChatGroupList(@Path("id") int id, @Query("pid") long pid);

    /**
     * 设置群聊消息置顶
     *
     * @param id
     * @param messageId
     */
    @POST("api/mobi-investor/inmailGroup/{id}/top")
    @FormUrlEncoded
    Observable<ApiResponse<Object>> setGroupMessageTop(@Path("id") int id, @Field("id") int messageId);

    /**
     * 修改群名称
     *
     * @param id
     * @param groupName
     */
    @PUT("api/mobi-investor/inmailGroup/{id}/updateName")
    @FormUrlEncoded
    Observable<ApiResponse<Object>> updateName(@Path("id") int id, @Field("groupName") String groupName);

    /**
     * 退出群聊
     *
     * @param id
     * @param memberId
     */
    @PUT("api/mobi-investor/inmailGroup/{id}/quitGroup")
    @FormUrlEncoded
    Observable<ApiResponse<Object>> quitGroup(@Path("id") int id, @Field("id") int memberId);


    /**
     * 创建群聊时查询可添加的成员列表
     *
     * @param ccid
     */
    @GET("api/mobi-investor/inmailGroup/adduserlist")
    Observable<ApiResponse<List<GroupMemberInfo>>> adduserlistCreate(@Query("ccid") int ccid);

    /**
     * 查询可添加到群的成员列表
     *
     * @param groupId
     */
    @GET("api/mobi-investor/inmailGroup/adduserlist")
    Observable<ApiResponse<List<GroupMemberInfo>>> adduserlistGroup(@Query("groupId") int groupId);

    /**
     * 创建聊天室
     *
     * @param ccid
     * @param uids
     */
    @POST("api/mobi-investor/inmailGroup/create")
    @FormUrlEncoded
    Observable<ApiResponse<String>> createGroup(@Field("ccid") int ccid, @Field("uids") String uids);

    /*
    * 获取群详情
    * */
    @GET("api/mobi-investor/inmailGroup/{id}/settingInfo")
    Observable<ApiResponse<GroupDetailBean>> groupDetail(@Path("id") int id);

    /**
     * 添加群成员
     *
     * @param gid
     * @param uids
     */
    @POST("api/mobi-investor/inmailGroup/{id}/adduser")
    @FormUrlEncoded
    Observable<ApiResponse> adduser(@Path("id") int gid, @Field("uids") String uids);


    /**
     * 删除群成员
     *
     * @param id
     * @param uids
     */
    @POST("api/mobi-investor/inmailGroup/{id}/deluser")
    @FormUrlEncoded
    Observable<ApiResponse> deluser(@Path("id") int id, @Field("uids") String uids);

    /**
     * 查询群成员列表
     *
     * @param id
     */
    @GET("api/mobi-investor/inmailGroup/{id}/userlist")
    Observable<ApiResponse<List<GroupMemberInfo>>> userlist(@Path("id") int id);

    /**
     * 查询可删除的群成员列表
     *
     * @param id
     */
    @GET("api/mobi-investor/inmailGroup/{id}/deluserlist")
    Observable<ApiResponse<List<GroupMemberInfo>>> deluserlist(@Path("id") int id);


    /**
     * 设置群免打扰
     *
     * @param id
     * @param disturb
     */
    @POST("api/mobi-investor/inmailGroup/{id}/disturb")
    Observable<ApiResponse<Object>> disturb(@Path("id") int id, @Body RequestBody disturb);

    /**
     * 变更群主
     *
     * @param id
     * @param uid
     */
    @PUT("api/mobi-investor/inmailGroup/{id}/changeGroupOwner")
    @FormUrlEncoded
    Observable<ApiResponse> changeGroupOwner(@Path("id") int id, @Field("uid") String uid);

    /**
     * 解散群
     *
     * @param id
     */
    @PUT("api/mobi-investor/inmailGroup/{id}/disbandGroup")
    Observable<ApiResponse<Object>> disbandGroup(@Path("id") int id);

    /**
     * 发送群聊消息
     *
     * @param id
     * @param content
     * @param type
     */
    @POST("api/mobi-investor/inmailGroup/{id}/send")
    @FormUrlEncoded
    Observable<ApiResponse<Object>> sendChat(@Path("id") int id, @Field("content") String content, @Field("type") String type);

    /**
     * 查询用户角色功能
     *
     * @param uid
     */
    @GET("api/mobi-investor/user/rolefunc")
    Observable<BaseListResponse<RoleFunctionBean>> getRoleFunction(@Query("uid") int uid);

    /**
     * 取消群主
     *
     * @param id
     * @param uid
     */
    @PUT("api/mobi-investor/inmailGroup/{id}/cancelGroupOwner")
    @FormUrlEncoded
    Observable<ApiResponse> cancelGroupOwner(@Path("id") int id, @Field("groupOwnerUid") int uid);

    /**
     * 设置群主
     *
     * @param id
     * @param uid
     */
    @PUT("api/mobi-investor/inmailGroup/{id}/setGroupOwner")
    @FormUrlEncoded
    Observable<ApiResponse> setGroupOwner(@Path("id") int id, @Field("uids") String uid);

    /**
     * Sends no form body; sendCardBP posts to the same path with ccid and bpToMsg fields.
     */
    @POST("api/mobi-investor/sixin/v3/{uid}/sendBp")
    Observable<ApiResponse<Object>> sendBP(@Path("uid") String uid);

    @POST("api/mobi-investor/push/signal/allRead")
    Observable<ApiResponse> signalAllRead();

    /**
     * "兴趣信号" 的单条信号标记为已读
     */
    @POST("api/mobi-investor/market/investorViewMyProject/read/{id}")
    Observable<ApiResponse<Object>> interstedSingalReaded(@Path("id") long id, @Body RequestBody body);

    /**
     * 精选消息的信号标记为已读
     */
    @POST("api/mobi-investor/market/readInmail/{id}")
    Observable<ApiResponse<Object>> pickNewsSingalReaded(@Path("id") int id);

    /**
     * Discover捞鱼tab未读数
     */
    @GET("api/mobi-investor/company/finance-new/new_signal_count")
    Observable<ApiResponse<UnreadDiscoverTotal>> discover_unread_count();

    /**
     * Discover 发现tab数据
     */
    @GET("api/mobi-investor/company/{ccid}/recentAttentions")
    Observable<ApiResponse<RecentAttention>> recentAttentions(@Path("ccid") String ccid, @Query("ts") long ts);

    /**
     * 精选消息列表
     */
    @GET("api/mobi-investor/market/inmailList")
    Observable<ApiResponse<InmailListData>> inmailList();

    /**
     * "兴趣信号"信号集合
     */
    @GET("api/mobi-investor/market/inmailDetail")
    Observable<ApiResponse<BaseListBean<InmailDetailInfo>>> inmailDetail(@Query("page") int page, @Query("pageSize") int per_page);


    /**
     * Discover, 投资人对于自己召集令的信号 数据
     */
    @GET("api/mobi-investor/market/investorViewMyProject")
    Observable<ApiResponse<BaseListBean<InterestedPersonBean>>> interestPersons(@Query("page") int page, @Query("pageSize") int per_page);

    /**
     * 查询交易信息
     */
    @GET("api/mobi-investor/fundtrade/getLatestFinance")
    Observable<ApiResponse<FinanceNewsflash>> getLatestFinance();


    /**
     * 对话顶部的行业分布,规模,领域,阶段,地域
     */
    @GET("api/mobi-investor/sixin/v3/dialog/{uid}/header")
    Observable<ApiResponse<UsercardData>> chat_header_card(@Path("uid") String uid, @Query("ccid") String ccid);


    /**
     * 删除关注的公司
     */
    @POST("api/mobi-investor/watch-cabin/company-delete")
    @FormUrlEncoded
    Observable<ApiResponse> companyDelete(@Field("action") String state, @Field("ccid") String id);

    /**
     * 通知信号has new,
     */
    @GET("api/mobi-investor/watch-cabin/signal/has-new")
    Observable<ApiResponse<SignalHasNew>> signal_has_new();

    /**
     * A PUT with no body and no parameters; Retrofit sends an empty body.
     */
    @PUT("api/mobi-investor/notification/read")
    Observable<ApiResponse> notification_read();

    /**
     * The path is api/msg, not under mobi-investor like most others. markReaded is sent as true or
     * false. A null currentId, endpoint or tplId is omitted, while limit, being an int, is always
     * present.
     */
    @GET("api/msg")
    Observable<ApiResponse<SystemMessageData>> sysMsg(
            @Query("currentId") String currentId,
            @Query("markReaded") boolean markReaded,
            @Query("endpoint") String endpoint,
            @Query("limit") int limit,
            @Query("tplId") String tplId//分类编号
    );

    @GET("api/mobi-investor/push/signal/unread_count")
    Observable<ApiResponse<UnreadSignalsTotal>> signal_unread_count();

    /**
     * Overload of the call above; ts only adds ts=<value> to the same unread_count request.
     */
    @GET("api/mobi-investor/push/signal/unread_count")
    Observable<ApiResponse<UnreadSignalsTotal>> signal_unread_count(@Query("ts") long id);

    @PUT("api/mobi-investor/push/signal/read")
    Observable<ApiResponse> signal_read();

    /**
     * Same PUT as signal_read(), but with a form body holding signalType; the no-argument version
     * sends an empty body.
     */
    @PUT("api/mobi-investor/push/signal/read")
    @FormUrlEncoded
    Observable<ApiResponse> signal_read(@Field("signalType") String signalType);

    @GET("api/mobi-investor/push/signal/type_data_list")
    Observable<ApiResponse<List<SignalTypeDataList>>> signal_type_data_list();

    @GET
    Observable<ApiResponse<List<ReportReasonBean>>> reportReason(@Url String url);

    @POST("api/app/report/create")
    Observable<ApiResponse<Object>> reportCommit(@Body JSONObject jsonObject);

    @GET("api/mobi-investor/sixin/{uid}/contact-info")
    Observable<ApiResponse<BusinessCard>> businessCard(@Path("uid") String uid);

    /**
     * Same path as sendBP, but this form carries ccid and bpToMsg. The int named uid fills the
     * ccid field and the String named path fills {uid}, so the argument order is ccid, path uid,
     * message.
     */
    @POST("api/mobi-investor/sixin/v3/{uid}/sendBp")
    @FormUrlEncoded
    Observable<ApiResponse<Object>> sendCardBP(@Field("ccid") int uid, @Path("uid") String path, @Field("bpToMsg") String msg);

    @FormUrlEncoded
    @POST("api/mobi-investor/company/v2/fetchUrlBySid")
    Observable<ApiResponse<BPReal>> bpReal(@Field("sid") String sid);

    @GET("api/mobi-investor/activity/v2/sixinClick")
    Observable<ApiResponse<Object>> changeActivityState(@Query("actId") String actId, @Query("inmailId") int inmailId);

    @GET("api/mobi-investor/sixin/dialog/act/{uid}")
    Observable<ApiResponse<ActivityDetailBean>> assistantActivityMessages(
            @Path("uid") String uid,
            @Query("lastId") String msgId,
            @Query("pageSize") int limit,
            @Query("flip_type") String type,
            @Query("source") String source,
            @Query("statsRefer") String statsRefer,
            @Query("crmCid") String ccid
    );

    @FormUrlEncoded
    @POST("api/mobi-investor/sixin/contact-feedback")
    Observable<ApiResponse<Object>> feedback(@Field("catalog") String catalog,@Field("content") String content,@Field("sid") String sid);

    @FormUrlEncoded
    @POST("api/mobi-investor/sixin/exchangeContact/reject")
    Observable<ApiResponse<Object>> exchangeContactReject(@Field("sid") String sid);

    @FormUrlEncoded
    @POST("api/mobi-investor/sixin/exchangeContact/agree")
    Observable<ApiResponse<Object>> exchangeContactAgree(@Field("sid") String sid);

    @FormUrlEncoded
    @POST("api/mobi-investor/sixin/exchangeContact")
    Observable<ApiResponse<Object>> exchangeContact(@Field("uid") String uid,@Field("ccid") String ccid,@Field("statsRefer") String statsRefer);


    /**
     * Call forms used by the older chat and list sources (module/message/model/source): the same
     * dialog and list paths as getChatM and followed/unfollowedM; the entrepreneur lists and card
     * go under the entrepreneur side of the same paths.
     */
    @GET("api/mobi-investor/sixin/dialog/{uid}")
    Call<Chat> getChat(@Path("uid") String uid, @Query("lastId") String msgId, @Query("pageSize") String limit, @Query("flip_type") String type);

    @GET("api/mobi-investor/sixin/v3/dialog/{uid}/header")
    Call<Usercard> usercard(@Path("uid") String uid);

    @GET("api/mobi-investor/sixin/v3/entrepreneur/dialog/{uid}/header")
    Call<Usercard> usercard_entrepreneur(@Path("uid") String uid);

    @GET("api/mobi-investor/sixin/v2/list?type=unfollowed")
    Call<ChatList> unfollowed(@Query("page") String numb, @Query("pageSize") String pageSize, @Query("ts") String ts);

    @GET("api/mobi-investor/sixin/v2/entrepreneur/list?type=followed")
    Call<ChatList> entrepreneurFollowed(@Query("page") String numb, @Query("pageSize") String pageSize, @Query("ts") String ts);

    @GET("api/mobi-investor/sixin/v2/entrepreneur/list?type=unfollowed")
    Call<ChatList> entrepreneurUnfollowed(@Query("page") String numb, @Query("pageSize") String pageSize, @Query("ts") String ts);

    @GET("api/mobi-investor/sixin/v2/list?type=followed")
    Call<ChatList> followed(@Query("page") String numb, @Query("pageSize") String pageSize, @Query("ts") String ts);

    @FormUrlEncoded
    @POST("api/mobi-investor/sixin/reset")
    Call<BaseBean> resetCall(@Field("to_uid") String toUid, @Field("lastId") String lastId);

    @POST("api/mobi-investor/sixin/list/read")
    Call<BaseBean> read();

}
