/*
 * Request pairing an investor id (cid) with a delivery status; both are public int fields that
 * also have getters and setters.
 */
package com.ixratia.investment.bean.requestBean;

/**
 * 对投递过我们的投资人进行操作
 */
public class EirInvestorReq {
    /**
     * 投资人id
     */
    public int cid;
    /**
     * 投资人状态
     */
    public int deliveryStatus;

    public int getCid() {
        return cid;
    }

    public int getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public void setDeliveryStatus(int deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }
}
