/*
 * Routes payment actions from the pay screen to a PayRepository and relays each outcome back to
 * the attached view. The class plays two roles. As the presenter it takes requests for service
 * status, recharge eligibility, recharge and coin purchase. As the callback it passes itself into
 * every repository call, and its callback methods forward each result straight to getMvpView().
 * unsubscribe clears the repository when the screen is done with it.
 */
package com.ixratia.investment.pay.presenter;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.investment.base.mvp.BaseMVPPresenter;
import com.ixratia.investment.bean.ServiceBuyInfo;
import com.ixratia.investment.bean.ServiceStatusData;
import com.ixratia.investment.bean.WhaleCoinPayData;
import com.ixratia.investment.pay.PayContract;
import com.ixratia.investment.pay.model.PayRepository;
import com.ixratia.investment.utils.UserManager;

import java.math.BigDecimal;

/**
 * 支付的Presenter
 */
public class PayPresenter2 extends BaseMVPPresenter<PayContract.PayFullView> implements PayContract.PayPresenter, PayContract.WhaleCoinPayView {

    public String currentPayType;
    /**
     * Created when the presenter is constructed and replaced in processArguments, so calls made
     * before processArguments still have a repository to use.
     */
    private PayRepository payModel = new PayRepository();
    public String currentCcid;


    @Override
    public void start() {

    }

    @Override
    public void processArguments(Intent intent) {
        payModel = new PayRepository();
    }

    @Override
    public void getPayServiceStatus(String serviceCode) {
        // Passes this presenter as the callback, so the answer comes back through
        // getPayServiceStatusReq below.
        payModel.getPayServiceStatus(this, serviceCode);
    }

    /**
     * 返回服务状态
     */
    @Override
    public void getPayServiceStatusReq(ServiceStatusData serviceStatusData) {
        getMvpView().getPayServiceStatusReq(serviceStatusData);
    }

    /**
     * 查询用户是否能充值
     */
    @Override
    public void userCanCharge() {
        payModel.userCanCharge(this);
    }

    @Override
    public void showErrorPop(String message) {
        getMvpView().showErrorPop(message);
    }

    @Override
    public void showError(String message) {
        getMvpView().showError(message);
    }

    /**
     * 查询用户是否能充值
     */
    @Override
    public void userCanChargeReq() {
        getMvpView().userCanChargeReq();
    }

    /**
     * 充值
     *
     * @param actualPrice 实际价格
     */
    @Override
    public void recharge(String name, BigDecimal actualPrice, String num, ServiceBuyInfo info) {
        // Hands the price and purchase info to the repository with this presenter as the callback
        // for the result.
        payModel.recharge(this, name, actualPrice, num, info);
    }

    @Override
    public void rechargeSuccess(JSONObject orderBaseName) {
        getMvpView().rechargeSuccess(orderBaseName);
    }

    @Override
    public void payError(String msg) {
        getMvpView().payError(msg);
    }

    /**
     * 使用鲸币购买服务
     */
    @Override
    public void buyUseWhaleCoin(String serviceCode, ServiceBuyInfo info) {
        payModel.buyUseWhaleCoin(this, serviceCode, info);
    }

    @Override
    public void buyUseWhaleCoinSuccess(WhaleCoinPayData data) {
        getMvpView().buyUseWhaleCoinSuccess(data);
    }

    public void unsubscribe() {
        if (null != payModel) {
            payModel.clear();
        }
    }

    public String getRemainWhale() {
        // Reads the balance held by the UserManager singleton instead of asking the repository.
        return UserManager.getInstance().getBalance();
    }

    /**
     * 获取当前服务的类型数据
     *
     * @return 显示内容
     */
    public String getPayTypeContent(String currentPayType, String dayCount) {

        // Maps a pay type to a label with the day count appended. For example, ("PAY_TOP", "7")
        // gives "搜索置顶-7天". The parameter hides the field of the same name, and any other type,
        // including null, returns null.
        if ("PAY_PROJECT_REFRESH".equals(currentPayType)) {
            return "项目刷新-" + dayCount + "天";
        } else if ("PAY_LIGHT".equals(currentPayType)) {
            return "亮点标记-" + dayCount + "天";
        } else if ("PAY_TOP".equals(currentPayType)) {
            return "搜索置顶-" + dayCount + "天";
        }
        return null;
    }

}
