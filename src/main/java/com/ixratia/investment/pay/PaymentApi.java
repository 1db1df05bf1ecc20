/*
 * Declares the payment endpoints as a Retrofit interface: each method maps to a path relative to
 * the Retrofit instance's base URL and returns an RxJava 1 Observable of ApiResponse, so a request
 * runs only when something subscribes. FormUrlEncoded POSTs send their @Field values as a form
 * body, and for a List field each element is added as its own repeated field. The overloads of
 * recharge and buyUseWhaleCoin post to the same path and differ only in which fields they add.
 * userOrder and getUesrOrderHistory also share one path, and userOrder appends every entry of its
 * map as an extra query parameter.
 */
package com.ixratia.investment.pay;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.BaseListBean;
import com.ixratia.investment.bean.MyToolBoxBean;
import com.ixratia.investment.bean.OrderDetailBean;
import com.ixratia.investment.bean.OrderFilterTypeBean;
import com.ixratia.investment.bean.ServiceCanBuyStatus;
import com.ixratia.investment.bean.ServiceProductBean;
import com.ixratia.investment.bean.ServiceStatusData;
import com.ixratia.investment.bean.UseEffectInvestorData;
import com.ixratia.investment.bean.UserJingMoneyInfoBean;
import com.ixratia.investment.bean.UserOrderHistoryDataBean;
import com.ixratia.investment.bean.WhaleCoinPayData;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Api for payment center
 */
public interface PaymentApi {

    /**
     * 充值
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/charge")
    Observable<ApiResponse<JSONObject>> recharge(@Field("channel") String channel,
                                                 @Field("jingMoney") BigDecimal jingMoney,
                                                 @Field("payProductEnum") String payTypeEnum);

    /**
     * 使用鲸币购买服务
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/payServiceProduct/buyPayService")
    Observable<ApiResponse<WhaleCoinPayData>> buyUseWhaleCoin(@Field("payProductEnum") String payProductEnum, @Field("ccid") int ccid, @Field("usedStartTime") String usedStartTime);

    /**
     * 使用鲸币购买服务
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/payServiceProduct/buyPayService")
    Observable<ApiResponse<WhaleCoinPayData>> buyUseWhaleCoin(@Field("payProductEnum") String payProductEnum, @Field("ccid") int ccid, @Field("usedStartTime") String usedStartTime, @Field("tags") List<String> tags);

    /**
     * 充值
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/charge")
    Observable<ApiResponse<JSONObject>> recharge(@Field("channel") String channel,
                                                 @Field("jingMoney") BigDecimal jingMoney,
                                                 @Field("payProductEnum") String payTypeEnum,
                                                 @Field("ccid") int ccid,
                                                 @Field("usedStartTime") String usedStartTime);

    /**
     * 充值并支付
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/charge")
    Observable<ApiResponse<JSONObject>> recharge(@Field("channel") String channel,
                                                 @Field("jingMoney") BigDecimal jingMoney,
                                                 @Field("payProductEnum") String payTypeEnum,
                                                 @Field("ccid") int ccid,
                                                 @Field("usedStartTime") String usedStartTime,
                                                 @Field("tags") List<String> tags);

    /**
     * 判断用户账户能否充值
     */
    @GET("api/mobi-investor/charge/canCharge")
    Observable<ApiResponse<Object>> userCanCharge();

    /**
     * 获取金额
     */
    @GET("api/mobi-investor/user/balance")
    Observable<ApiResponse<UserJingMoneyInfoBean>> getUserJingMoneyInfo();

    /**
     * 获取历史订单
     */
    @GET("api/mobi-investor/user/order")
    Observable<ApiResponse<UserOrderHistoryDataBean>> getUesrOrderHistory(@Query("page") int page, @Query("pageSize") int pageSize);


    /**
     * 获取待支付订单
     */
    @GET("api/mobi-investor/user/orderReadyPay")
    Observable<ApiResponse<UserOrderHistoryDataBean>> orderReadyPay(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 获取筛选条件列表
     */
    @GET("api/mobi-investor/user/orderSearchs")
    Observable<ApiResponse<List<OrderFilterTypeBean>>> orderSearchs();


    /**
     * 默认查询中的订单
     */
    @GET("api/mobi-investor/user/order")
    Observable<ApiResponse<UserOrderHistoryDataBean>> userOrder(@Query("page") int page, @Query("pageSize") int pageSize, @QueryMap() Map<String, String> params);


    /**
     * 购买外部基金
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/user/buyExternalFund")
    Observable<ApiResponse<Object>> buyExternalFund(@Field("orgId") String orgId);

    /**
     * 购买内部基金
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/user/buyInternalFund")
    Observable<ApiResponse<Object>> buyInternalFund(@Field("orgId") String orgId);

    /**
     * 支付BP订单
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/user/buyBP")
    Observable<ApiResponse<Object>> payBP(@Field("ccid") String ccid);

    /**
     * 支付联系方式订单
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/user/buyContact")
    Observable<ApiResponse<Object>> payContact(@Field("ccid") String ccid);

    /**
     * 购买用户联系方式
     */
    @FormUrlEncoded
    @POST("api/mobi-investor/user/buyUserContact")
    Observable<ApiResponse<Object>> buyUserContact(@Field("uid") int uid);

    /**
     * 领取投资人奖励
     */
    @POST("api/mobi-investor/investor/reward/{os}")
    Observable<ApiResponse> investorReward(@Path("os") String os);

    /**
     * 订单详情
     */
    @GET("api/mobi-investor/user/orderDetail")
    Observable<ApiResponse<OrderDetailBean>> orderDetail(@Query("orderId") String orderId);


    /**
     * 购买工具服务产品列表
     */
    @GET("api/mobi-investor/payServiceProduct/payProductList")
    Observable<ApiResponse<ServiceProductBean>> getServicePriceByType(@Query("payTypeEnum") String payTypeEnum);

    /**
     * 工具产品已购买使用中的时间
     */
    @GET("api/mobi-investor/payServiceProduct/getUsedDay")
    Observable<ApiResponse<List<String>>> getServiceUsedDay(@Query("payProductEnum") String payProductEnum, @Query("ccid") int ccid);

    /**
     * 投资人使用效果列表
     */
    @GET("api/mobi-investor/payServiceProduct/getRefreshInvestorList")
    Observable<ApiResponse<UseEffectInvestorData>> getRefreshInvestorList(@Query("id") int id, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 精准推送刷新
     *
     * @param id push 接口项目id
     */
    @GET("api/mobi-investor/payServiceProduct/getRefreshStatus")
    Observable<ApiResponse<ServiceStatusData>> getRefreshStatus(@Query("id") int id);

    /**
     * 购买工具产品后检查状态
     */
    @GET("api/mobi-investor/payServiceProduct/getPayServiceStatus")
    Observable<ApiResponse<ServiceStatusData>> getPayServiceStatus(@Query("oderNo") String orderId);

    /**
     * 我的工具箱
     */
    @GET("api/mobi-investor/payServiceProduct/getPayService")
    Observable<ApiResponse<BaseListBean<MyToolBoxBean>>> getMyToolBoxService(@Query("type") int type, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 检查是否可购买
     */
    @GET("api/mobi-investor/payServiceProduct/checkPreDay")
    Observable<ApiResponse<ServiceCanBuyStatus>> checkBuyDate(@QueryMap HashMap<String, String> params);


    /**
     * Unlike the form-encoded POSTs, this one sends the whole JSONObject as the request body,
     * written by the Retrofit instance's converter. It returns the same ServiceStatusData payload
     * as getPayServiceStatus and getRefreshStatus.
     */
    @POST("api/mobi-investor/payServiceProduct/consumeProduct")
    Observable<ApiResponse<ServiceStatusData>> consumeProduct(@Body JSONObject rquestBody);

    /**
     * 获取音频url
     */
    @GET("api/app/dic/getMediaUrl")
    Observable<ApiResponse<String>> getMediaUrl();
}
