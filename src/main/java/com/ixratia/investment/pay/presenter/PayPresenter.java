/*
 * Delegates each payment request to a PayRepository and, by implementing PayResultView itself,
 * receives the repository's results and forwards each one unchanged to getMvpView(). It also keeps
 * two pieces of UI state: whether the agreement is accepted and which recharge option was last
 * selected.
 */
package com.ixratia.investment.pay.presenter;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.investment.base.mvp.BaseMVPPresenter;
import com.ixratia.investment.pay.PayContract;
import com.ixratia.investment.pay.model.PayRepository;

import java.math.BigDecimal;

public class PayPresenter extends BaseMVPPresenter<PayContract.AgreementView> implements
        PayContract.ContactPayPresenter, PayContract.PayResultView {

    /**
     * Starts false and is flipped by each iAgree call.
     */
    private boolean agreementAgree;
    /**
     * -1 means nothing is selected; canRecharge is true for any other value.
     */
    private int lastSelect = -1;
    private PayRepository payRepository = new PayRepository();
    public String mediaId;
    public String requestId;

    @Override
    public void start() {}


    @Override
    public void processArguments(Intent intent) {
        // Replaces the repository created at construction with a fresh one; requests started on
        // the previous instance stay tracked by that instance, not by the new one.
        payRepository = new PayRepository();

    }


    @Override
    public void iAgree() {
        // Toggles rather than sets, so two calls return to false; the view then receives the new
        // state.
        setAgreementAgree();
        getMvpView().iAgree(isAgreementAgree());
    }


    public boolean isAgreementAgree() {
        return agreementAgree;
    }

    public void setAgreementAgree() {
        agreementAgree = !isAgreementAgree();
    }

    @Override
    public void payBp(String orderId) {
        // Passes this as the result view, so the repository's callbacks land in this presenter's
        // PayResultView methods, which forward them to the view.
        payRepository.payBp(this, orderId);
    }


    @Override
    public void payContact(String orderId) {
        payRepository.payContact(this, orderId);
    }

    /**
     * 查看联系方式
     *
     * @param contactId 联系方式ID
     */
    @Override
    public void buyUserContact(int contactId) {
        payRepository.buyUserContact(this, contactId);
    }

    @Override
    public void buyUserContactSuccess(int contactId) {
        getMvpView().buyUserContactSuccess(contactId);
    }


    @Override
    public boolean canRecharge() {
        return lastSelect != -1;
    }

    @Override
    public void recharge(String orderGatewayId, BigDecimal orderPrice, String orderPaytype) {
        payRepository.recharge(this, orderGatewayId, orderPrice, orderPaytype);
    }

    public int getLastSelect() {
        return lastSelect;
    }

    public void setLastSelect(int lastSelect) {
        this.lastSelect = lastSelect;
    }

    @Override
    public void payExternalFund(String fundId) {
        payRepository.buyExternalFund(this, fundId);
    }


    @Override
    public void payInternalFund(String fundId) {
        payRepository.buyInternalFund(this, fundId);
    }

    @Override
    public void payExternalFund() {
        getMvpView().payExternalFund();
    }

    @Override
    public void payInternalFund() {
        getMvpView().payInternalFund();
    }

    @Override
    public void payError(String msg) {
        getMvpView().payError(msg);
    }

    @Override
    public void rechargeSuccess(JSONObject jsonObject) {
        getMvpView().rechargeSuccess(jsonObject);
    }


    @Override
    public void payBpSuccess() {
        getMvpView().payBpSuccess();
    }

    @Override
    public void payContactSuccess() {
        getMvpView().payContactSuccess();
    }


}
