/*
 * Declares the Retrofit endpoints used around login: passport login and reset, verification codes
 * and captcha steps, IM tokens, WeChat token and profile lookups, account binding, settings and
 * ads. Relative paths resolve against the Retrofit base URL, while @Url parameters take a full
 * address in its place. Methods returning Call send only when executed or enqueued, and RxJava 1
 * Observables send on subscription; several paths have both styles. The two sendVerifyCode
 * overloads differ only by an extra verifyType field, and geetestApi1 and geetestApi2 return an
 * untyped Object. Retrofit leaves null form and query values out of the request.
 */
package com.ixratia.investment.login.view;

import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.BaseBean;
import com.ixratia.investment.bean.AdListBean;
import com.ixratia.investment.bean.CheckGatewayBean;
import com.ixratia.investment.bean.CheckPhoneBean;
import com.ixratia.investment.bean.CustomerSettingData;
import com.ixratia.investment.bean.FindByToken;
import com.ixratia.investment.bean.RongYunToken;
import com.ixratia.investment.bean.RongYunTokenData;
import com.ixratia.investment.bean.SendVerifyCodeData;
import com.ixratia.investment.bean.TemporaryIdentityBean;
import com.ixratia.investment.bean.ThirdInfo;
import com.ixratia.investment.module.login.model.TpuserData;
import com.ixratia.investment.module.login.model.Ulogin;
import com.ixratia.investment.module.login.model.UloginData;
import com.ixratia.investment.bean.WXAccessToken;
import com.ixratia.investment.bean.WXUserInfo;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

public interface LoginApi {

    /**
     * Decoded into the same RongYunTokenData payload as rongTokenRx below, but read from a
     * separate path.
     */
    @GET("api/mobi-investor/user/gt-token")
    Observable<ApiResponse<RongYunTokenData>> gt_token();

    /**
     * forceRefresh is sent as the literal query value true or false.
     */
    @GET("api/mobi-investor/user/im-token")
    Observable<ApiResponse<RongYunTokenData>> rongTokenRx(@Query("forceRefresh") boolean forceRefresh);

    /**
     * Call variant of the same im-token path. Its body maps straight to RongYunToken with no
     * ApiResponse wrapper.
     */
    @GET("api/mobi-investor/user/im-token")
    Call<RongYunToken> rongToken(@Query("forceRefresh") boolean forceRefresh);

    @GET("api/mobi-investor/setting")
    Observable<ApiResponse<CustomerSettingData>> settingM();

    @GET("api/mobi-investor/adv/getAdv")
    Observable<ApiResponse<AdListBean>> getAdv();


    /**
     * 获取用户身份
     */
    @GET("api/mobi-investor/user/getTemporaryIdentity")
    Observable<ApiResponse<TemporaryIdentityBean>> getTemporaryIdentity();

    /**
     * The raw ApiResponse carries no typed payload, so callers can read only the envelope.
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/user/saveTemporaryIdentity")
    Observable<ApiResponse> saveTemporaryIdentity(@Field("temporaryIdentity") String temporaryIdentity);

    /**
     * The int type is sent as its decimal text.
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/user/alterRoom")
    Observable<ApiResponse<Object>> alterRoom(@Field("type") int type);

    @GET
    Call<WXAccessToken> weChatToken(@Url String url);

    @GET
    Observable<WXAccessToken> weChatTokenM(@Url String url);

    @GET
    Call<WXUserInfo> weChatUserInfo(@Url String url);

    /**
     * Passport fields here are named open_id and app_id, while bindWechat below sends openid and
     * appid.
     */
    @FormUrlEncoded
    @POST("api/passport/v1/find_by_token")
    Call<FindByToken> findByToken(@Field("loginType") String loginType, @Field("access_token") String accessToken,
                                  @Field("open_id") String openid, @Field("app_id") String appid);

    /**
     * tpuserM and tpuser post identical fields. Only the return type differs.
     */
    @FormUrlEncoded
    @POST("api/passport/v1/tpuser")
    Observable<ApiResponse<TpuserData>> tpuserM(@Field("loginType") String loginType, @Field("access_token") String accessToken,
                                                @Field("open_id") String openid, @Field("app_id") String appid);

    @FormUrlEncoded
    @POST("api/passport/v1/tpuser")
    Call<ApiResponse<TpuserData>> tpuser(@Field("loginType") String loginType, @Field("access_token") String accessToken,
                                         @Field("open_id") String openid, @Field("app_id") String appid);

    /**
     * Call variant with all ten login fields. Its body maps to Ulogin with no ApiResponse wrapper.
     * Null fields are omitted, so a login without a challenge sends no geetest_ keys.
     */
    @FormUrlEncoded
    @POST("api/passport/v1/ulogin")
    Call<Ulogin> ulogin(@Field("type") String type, @Field("phone") String phone, @Field("email") String email,
                        @Field("verify_code") String verify_code, @Field("password") String password,
                        @Field("token") String token, @Field("open_id") String openId,
                        @Field("geetest_challenge") String geetest_challenge,
                        @Field("geetest_validate") String geetest_validate,
                        @Field("geetest_seccode") String geetest_seccode);

    /**
     * Sends only type, token and open_id to the same ulogin path.
     */
    @FormUrlEncoded
    @POST("api/passport/v1/ulogin")
    Observable<ApiResponse<Ulogin>> ulogin2(@Field("type") String type,
                                            @Field("token") String token,
                                            @Field("open_id") String openId);

    /**
     * Same ten fields as the Call variant above, returned as an Observable with an
     * ApiResponse<UloginData> envelope.
     */
    @FormUrlEncoded
    @POST("api/passport/v1/ulogin")
    Observable<ApiResponse<UloginData>> uloginM(@Field("type") String type, @Field("phone") String phone, @Field("email") String email,
                                                @Field("verify_code") String verify_code, @Field("password") String password,
                                                @Field("token") String token, @Field("open_id") String openId,
                                                @Field("geetest_challenge") String geetest_challenge,
                                                @Field("geetest_validate") String geetest_validate,
                                                @Field("geetest_seccode") String geetest_seccode);

    /**
     * Overloads ulogin by parameter count, posting authcode, process_id and token with the type to
     * the same path.
     */
    @FormUrlEncoded
    @POST("api/passport/v1/ulogin")
    Observable<ApiResponse<UloginData>> ulogin(@Field("type") String type,
                                               @Field("authcode") String authCode,
                                               @Field("process_id") String processId,
                                               @Field("token") String token);


    /**
     * Sends phone, verification code and password, with the type, to the reset path.
     */
    @FormUrlEncoded
    @POST("api/passport/v1/reset")
    Call<BaseBean> reset(@Field("type") String type, @Field("phone") String phone,
                         @Field("verify_code") String verify_code, @Field("password") String password);

    /**
     * Sends provider with token, openid and appid. unbindWechat below needs only the provider.
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/user/bind/authentications")
    Observable<ApiResponse> bindWechat(@Field("provider") String provider,
                                       @Field("token") String token,
                                       @Field("openid") String openid,
                                       @Field("appid") String appid);

    @FormUrlEncoded
    @POST("api/mobi-investor/user/unbind/authentications")
    Observable<ApiResponse<Object>> unbindWechat(@Field("provider") String provider);

    @GET("api/mobi-investor/user/getThirdMessage")
    Observable<ApiResponse<ThirdInfo>> getThirdMessage();

    /**
     * checkGateway below hits this same path with the same three queries. The two differ only in
     * the type the response is decoded into.
     */
    @GET("api/mobi-investor/v3/geetest/login/checkPhone")
    Observable<ApiResponse<CheckPhoneBean>> checkPhone(
            @Query("authcode") String authCode,
            @Query("process_id") String processId,
            @Query("token") String token);

    /**
     * 网关验证
     */
    @GET("api/mobi-investor/v3/geetest/login/checkPhone")
    Observable<ApiResponse<CheckGatewayBean>> checkGateway(
            @Query("authcode") String authCode,
            @Query("process_id") String processId,
            @Query("token") String token);

    //V1 获取验证码
    @FormUrlEncoded
    @POST("api/mobi-investor/v1/send_verify_code")
    Observable<ApiResponse<SendVerifyCodeData>> sendVerifyCode(@Field("phone") String phone,
                                                               @Field("isVoice") boolean isVoice,
                                                               @Field("geetest_challenge") String geetest_challenge,
                                                               @Field("geetest_validate") String geetest_validate,
                                                               @Field("geetest_seccode") String geetest_seccode);

    //V1 获取验证码，指定验证类型
    @FormUrlEncoded
    @POST("api/mobi-investor/v1/send_verify_code")
    Observable<ApiResponse<SendVerifyCodeData>> sendVerifyCode(@Field("phone") String phone,
                                                               @Field("isVoice") boolean isVoice,
                                                               @Field("geetest_challenge") String geetest_challenge,
                                                               @Field("geetest_validate") String geetest_validate,
                                                               @Field("geetest_seccode") String geetest_seccode,
                                                               @Field("verifyType") String verifyType);

    //V3 /geetest/api1
    @GET("api/mobi-investor/v3/geetest/api1")
    Observable<Object> geetestApi1(@Query("phone") String phone);

    //V3 /geetest/api2
    @FormUrlEncoded
    @POST("api/mobi-investor/v3/geetest/api2")
    Observable<Object> geetestApi2(@Field("geetest_challenge") String geetest_challenge,
                                   @Field("geetest_validate") String geetest_validate,
                                   @Field("geetest_seccode") String geetest_seccode,
                                   @Field("phone") String phone);

}
