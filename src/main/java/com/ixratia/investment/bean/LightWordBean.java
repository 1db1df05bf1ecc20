/*
 * Serializable record of the light word, its status and active flag; getters turn null strings
 * into "".
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class LightWordBean implements Serializable{

    public String lightWord;// 一词点亮我的信息
    public int lightWordStatus;// 审核状态
    public int isActive;// 是否激活展示「一词点亮我」

    private String rejectReason;// 拒绝原因

    public String getLightWord() {
        return lightWord == null ? "" : lightWord;
    }

    public String getRejectReason() {
        return rejectReason == null ? "" : rejectReason;
    }

    /**
     * Only the value 1 counts as active; 0 or any other number returns false.
     */
    public boolean isActive() {
        return isActive == 1;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }
}
