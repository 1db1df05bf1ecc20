/*
 * Request body with one int flag, isInfoCompleted, exposed as a public field and through a getter
 * and setter.
 */
package com.ixratia.investment.bean.requestBean;

/**
 * 请求默认的投资人
 */
public class DefaultInvestorReq {
    public int isInfoCompleted;

    public int getIsInfoCompleted() {
        return isInfoCompleted;
    }

    public void setIsInfoCompleted(int isInfoCompleted) {
        this.isInfoCompleted = isInfoCompleted;
    }
}
