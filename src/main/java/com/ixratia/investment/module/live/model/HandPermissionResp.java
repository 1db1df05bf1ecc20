/*
 * Holds the hand-raise permission reply as two ints. Both stay 0 until set, and per the field
 * notes a handsFlag of 0 means raising a hand is allowed.
 */
package com.ixratia.investment.module.live.model;

public class HandPermissionResp {

    /**
     * 举手权限标识  0：可以举手   1：禁止举手
     */
    private int handsFlag;

    /**
     * 会议开启方式
     */
    private int handsType;

    public int getHandsFlag() {
        return handsFlag;
    }

    public int getHandsType() {
        return handsType;
    }

    public void setHandsFlag(int handsFlag) {
        this.handsFlag = handsFlag;
    }

    public void setHandsType(int handsType) {
        this.handsType = handsType;
    }
}
