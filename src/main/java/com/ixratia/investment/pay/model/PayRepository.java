/*
 * Sends each payment-related request through the pay API and reports the outcome to the view
 * passed in, never returning a value to the caller. Every public request method follows the same
 * path: build an Observable from ApiFactory.getPayAPI(), apply RxSchedulers.switchSchedulers(),
 * subscribe with a success handler that branches on response.code (0 means success) and an error
 * handler that logs and reports a connectivity-dependent message, then add the Subscription to the
 * shared CompositeSubscription. clear() unsubscribes everything and nulls that container, after
 * which every request method returns without sending anything, so an instance cannot be reused
 * once cleared.
 */
package com.ixratia.investment.pay.model;

import com.orhanobut.logger.Logger;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.bean.ServiceBuyInfo;
import com.ixratia.investment.bean.ServiceStatusData;
import com.ixratia.investment.bean.WhaleCoinPayData;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.pay.PayContract;
import com.ixratia.investment.service.AppIntentService;
import com.ixratia.investment.service.UserAccountInfoService;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.UserManager;

import java.math.BigDecimal;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class PayRepository {

    /**
     * Holds every in-flight request so clear() can cancel them together; null means the repository
     * has been cleared and all request methods become no-ops.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    public PayRepository() {
    }

    /**
     * Buys the external fund with the given id; on code 0 it starts the account-info service with
     * the action shared by the other purchase methods before calling payExternalFund, otherwise it
     * passes the server message to payError.
     */
    public void buyExternalFund(final PayContract.PayResultView view, String fundId) {
        // Guard present in every request method: after clear() the container is null and adding to
        // it would fail, so the request is skipped silently with no view callback.
        if (subscriptions == null) {
            return;
        }
        Subscription subscription = ApiFactory.getPayAPI()
                .buyExternalFund(fundId)
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(new Action1<ApiResponse<Object>>() {
                    @Override
                    public void call(ApiResponse<Object> response) {
                        if (response.code != 0) {
                            view.payError(response.msg);
                        } else {
                            // Started before the view is told of success, with the same action
                            // string used by the contact, order and fund purchases here; the
                            // recharge and whale-coin methods do not start it.
                            UserAccountInfoService.start("action_jing_money");
                            view.payExternalFund();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        Logger.e(e.toString());
                        // Thrown failures never reach the code branch; the text is chosen by
                        // NetworkUtils.hasInternet(), giving the disconnected text when it reports
                        // no connection and the generic request-failure text otherwise.
                        view.payError(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接"
                                : "网络请求失败");
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Same flow as buyExternalFund but against buyInternalFund, ending in payInternalFund on
     * success.
     */
    public void buyInternalFund(final PayContract.PayResultView view, String fundId) {
        if (subscriptions == null) {
            return;
        }
        Subscription subscription = ApiFactory.getPayAPI()
                .buyInternalFund(fundId)
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(new Action1<ApiResponse<Object>>() {
                    @Override
                    public void call(ApiResponse<Object> response) {
                        if (response.code != 0) {
                            view.payError(response.msg);
                        } else {
                            UserAccountInfoService.start("action_jing_money");
                            view.payInternalFund();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        Logger.e(e.toString());
                        view.payError(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接"
                                : "网络请求失败");
                    }
                });
        subscriptions.add(subscription);
    }


    /**
     * 查看联系方式购买
     */
    public void buyUserContact(final PayContract.PayResultView view, final int contactId) {
        if (subscriptions == null) {
            return;
        }
        Subscription subscription = ApiFactory.getPayAPI()
                .buyUserContact(contactId)
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(new Action1<ApiResponse<Object>>() {
                    @Override
                    public void call(ApiResponse<Object> response) {
                        if (response.code != 0) {
                            view.payError(response.msg);
                        } else {
                            UserAccountInfoService.start("action_jing_money");
                            // When UserManager reports isWhiteFa, the profile action is also
                            // started through AppIntentService; either way the view receives the
                            // same contactId that was requested, which is why the parameter is
                            // final.
                            if (UserManager.getInstance().isWhiteFa()) {
                                AppIntentService.start("com.ixratia.investment.service.action.profile");
                            }

                            view.buyUserContactSuccess(contactId);

                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        Logger.e(e.toString());
                        view.payError(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接"
                                : "网络请求失败");
                    }
                });
        subscriptions.add(subscription);
    }


    /**
     * 查看项目联系方式支付
     *
     * @param orderId 订单ID
     */
    public void payContact(final PayContract.PayResultView view, String orderId) {
        if (subscriptions == null) {
            return;
        }
        // A nonzero code forwards response.msg unchanged; code 0 starts the account-info service
        // and then calls payContactSuccess with no data.
        Subscription subscription = ApiFactory.getPayAPI()
                .payContact(orderId)
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(new Action1<ApiResponse<Object>>() {
                    @Override
                    public void call(ApiResponse<Object> response) {
                        if (response.code != 0) {
                            view.payError(response.msg);
                        } else {
                            UserAccountInfoService.start("action_jing_money");
                            view.payContactSuccess();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        Logger.e(e.toString());
                        view.payError(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接"
                                : "网络请求失败");
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * bp支付
     *
     * @param orderId 订单ID
     */
    public void payBp(final PayContract.PayResultView view, String orderId) {
        if (subscriptions == null) {
            return;
        }
        // Same success and error handling as payContact, but against payBP and ending in
        // payBpSuccess.
        Subscription subscription = ApiFactory.getPayAPI()
                .payBP(orderId)
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(new Action1<ApiResponse<Object>>() {
                    @Override
                    public void call(ApiResponse<Object> response) {
                        if (response.code != 0) {
                            view.payError(response.msg);
                        } else {
                            UserAccountInfoService.start("action_jing_money");
                            view.payBpSuccess();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        Logger.e(e.toString());
                        view.payError(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接"
                                : "网络请求失败");
                    }
                });
        subscriptions.add(subscription);
    }


    /**
     * Cancels all pending requests at once, so their callbacks are no longer delivered and views
     * get no result for them; nulling the field makes later request calls no-ops and a second
     * clear() harmless.
     */
    public void clear() {
        if (subscriptions != null) {
            subscriptions.unsubscribe();
            subscriptions = null;
        }
    }

    /**
     * 充值
     *
     * @param orderGatewayId 订单ID
     * @param orderPrice     订单金额
     * @param orderPaytype   订单支付途径
     */
    public void recharge(final PayContract.PayResultView view, String orderGatewayId, BigDecimal orderPrice,
            String orderPaytype
    ) {
        if (subscriptions == null) {
            return;
        }
        // Gateway id, amount and pay type go straight to the API; the BigDecimal is handed over as
        // is, with no scale or sign check here.
        Subscription subscription = ApiFactory.getPayAPI()
                .recharge(orderGatewayId, orderPrice, orderPaytype)
                .compose(RxSchedulers.<ApiResponse<JSONObject>>switchSchedulers())
                .subscribe(new Action1<ApiResponse<JSONObject>>() {
                    @Override
                    public void call(ApiResponse<JSONObject> response) {
                        if (response.code != 0) {
                            // One exact server message on a nonzero code is replaced by a fixed
                            // substitute text; any other message, including null, is forwarded
                            // unchanged.
                            if(("抱歉，充值服务暂时不可使用。").equals(response.msg)) {
                                view.payError("此功能仅对认证投资人开放。");
                            } else {
                                view.payError(response.msg);
                            }
                        } else {
                            // Success hands the response's JSONObject to the view without reading
                            // it, and unlike the purchase methods does not start the account-info
                            // service.
                            view.rechargeSuccess(response.data);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        Logger.e(e.toString());
                        view.payError(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接"
                                : "网络请求失败");
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * 充值，携带服务信息；置顶服务额外携带标签
     *
     * @param orderGatewayId 订单ID
     * @param orderPrice     订单金额
     * @param orderPaytype   订单支付途径
     * @param info           购买的服务信息，为空时不请求
     */
    public void recharge(final PayContract.WhaleCoinPayView view, String orderGatewayId, BigDecimal orderPrice,
            String orderPaytype, ServiceBuyInfo info
    ) {
        if (subscriptions == null) {
            return;
        }
        // A null info returns without calling the view, so the caller gets no error feedback; this
        // check runs after the cleared check.
        if (info == null) {
            return;
        }
        Observable<ApiResponse<JSONObject>> request;
        // Only the "PAY_TOP" service type sends info.tags as an extra argument; every other type,
        // including a null serviceType, uses the shorter overload. Example: serviceType
        // "PAY_LIGHT" sends ccid and usedStartTime but no tags.
        if ("PAY_TOP".equals(info.serviceType)) {
            request = ApiFactory.getPayAPI()
                    .recharge(orderGatewayId, orderPrice, orderPaytype, info.ccid, info.usedStartTime, info.tags);
        } else {
            request = ApiFactory.getPayAPI()
                    .recharge(orderGatewayId, orderPrice, orderPaytype, info.ccid, info.usedStartTime);
        }
        Subscription subscription = request
                .compose(RxSchedulers.<ApiResponse<JSONObject>>switchSchedulers())
                .subscribe(new Action1<ApiResponse<JSONObject>>() {
                    @Override
                    public void call(ApiResponse<JSONObject> response) {
                        if (response.code != 0) {
                            // Same message substitution as the PayResultView overload, reported to
                            // a WhaleCoinPayView instead.
                            if(("抱歉，充值服务暂时不可使用。").equals(response.msg)) {
                                view.payError("此功能仅对认证投资人开放。");
                            } else {
                                view.payError(response.msg);
                            }

                        } else {
                            view.rechargeSuccess(response.data);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        Logger.e(e.toString());
                        view.payError(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接"
                                : "网络请求失败");
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * 查询用户标签对应的支付状态
     *
     * @param category 查询类型
     */
    public void getPayServiceStatus(final PayContract.WhaleCoinPayView view, String category) {
        if (subscriptions == null) {
            return;
        }
        // Asks for the status of one category; a nonzero code goes to payError while a thrown
        // failure goes to showError, so the view hears about this request through two different
        // error channels.
        Subscription subscription = ApiFactory.getPayAPI()
                .getPayServiceStatus(category)
                .compose(RxSchedulers.<ApiResponse<ServiceStatusData>>switchSchedulers())
                .subscribe(new Action1<ApiResponse<ServiceStatusData>>() {
                    @Override
                    public void call(ApiResponse<ServiceStatusData> response) {
                        if (response.code != 0) {
                            view.payError(response.msg);
                        } else {
                            view.getPayServiceStatusReq(response.data);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        Logger.e(e.toString());
                        view.showError(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接"
                                : "网络请求失败");
                    }
                });
        subscriptions.add(subscription);
    }


    /**
     * 判断用户是否可以进行相应标签的付款
     */
    public void userCanCharge(final PayContract.WhaleCoinPayView view) {
        if (subscriptions == null) {
            return;
        }
        // Takes no arguments; a refusal with a nonzero code is shown through showErrorPop with the
        // server message, success only signals userCanChargeReq with no data, and thrown failures
        // use showError.
        Subscription subscription = ApiFactory.getPayAPI()
                .userCanCharge()
                .compose(RxSchedulers.<ApiResponse<Object>>switchSchedulers())
                .subscribe(new Action1<ApiResponse<Object>>() {
                    @Override
                    public void call(ApiResponse<Object> response) {
                        if (response.code != 0) {
                            view.showErrorPop(response.msg);
                        } else {
                            view.userCanChargeReq();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        Logger.e(e.toString());
                        view.showError(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接"
                                : "网络请求失败");
                    }
                });
        subscriptions.add(subscription);
    }


    /**
     * 使用鲸币购买；置顶服务额外携带标签
     *
     * @param orderId 订单ID
     * @param info    购买的服务信息，为空时不请求
     */

    public void buyUseWhaleCoin(final PayContract.WhaleCoinPayView view, String orderId, ServiceBuyInfo info
    ) {
        if (subscriptions == null) {
            return;
        }
        // Same null-info rule and "PAY_TOP" branching as the service recharge, but the request
        // carries only the orderId instead of gateway, price and pay type.
        if (info == null) {
            return;
        }
        Observable<ApiResponse<WhaleCoinPayData>> request;
        if ("PAY_TOP".equals(info.serviceType)) {
            request = ApiFactory.getPayAPI()
                    .buyUseWhaleCoin(orderId, info.ccid, info.usedStartTime, info.tags);
        } else {
            request = ApiFactory.getPayAPI()
                    .buyUseWhaleCoin(orderId, info.ccid, info.usedStartTime);
        }
        Subscription subscription = request
                .compose(RxSchedulers.<ApiResponse<WhaleCoinPayData>>switchSchedulers())
                .subscribe(new Action1<ApiResponse<WhaleCoinPayData>>() {
                    @Override
                    public void call(ApiResponse<WhaleCoinPayData> response) {
                        if (response.code != 0) {
                            view.payError(response.msg);
                        } else {
                            // The WhaleCoinPayData from the response goes to
                            // buyUseWhaleCoinSuccess; no account-info service is started on this
                            // path.
                            view.buyUseWhaleCoinSuccess(response.data);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        Logger.e(e.toString());
                        view.payError(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接"
                                : "网络请求失败");
                    }
                });
        subscriptions.add(subscription);
    }


}
