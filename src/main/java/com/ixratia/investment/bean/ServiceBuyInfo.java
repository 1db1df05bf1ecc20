/*
 * Serializable record of a purchased service: its type, an int ccid, the start time as a string
 * and an optional tag list.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 服务已购信息
 */
public class ServiceBuyInfo implements Serializable {
    public String serviceType;// 服务类型（枚举）
    public int ccid;
    public String usedStartTime;// 开始服务的时间
    public List<String> tags;
    
    /**
     * Leaves tags null; the four-argument constructor is the way to set them at creation.
     */
    public ServiceBuyInfo(String serviceType, int ccid, String usedStartTime) {
        this.serviceType = serviceType;
        this.ccid = ccid;
        this.usedStartTime = usedStartTime;
    }
    
    public ServiceBuyInfo(String serviceType, int ccid, String usedStartTime, List<String> tags) {
        this.serviceType = serviceType;
        this.ccid = ccid;
        this.usedStartTime = usedStartTime;
        // Stores the given list reference as it is, so later changes to that list show up here.
        this.tags = tags;
    }
}
