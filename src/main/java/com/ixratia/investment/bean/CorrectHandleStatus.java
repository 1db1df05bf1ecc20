/*
 * One step in a correction's handling timeline: an accept status, a service status and a createdAt
 * time. CorrectResultBean keeps these steps in a list.
 */
package com.ixratia.investment.bean;

/**
 * 处理状态
 */
public class CorrectHandleStatus {

    // 此时状态
    private int serviceStatus;

    // 操作时间
    private long createdAt;

    // 操作状态
    private int acceptStatus;

    /**
     * The parameters run accept, time, service, which is the reverse of the field order. The two
     * int arguments can therefore be swapped without any compile error.
     */
    public CorrectHandleStatus(int acceptStatus,long createdAt,int serviceStatus){
        this.acceptStatus = acceptStatus;
        this.createdAt = createdAt;
        this.serviceStatus = serviceStatus;
    }

    public int getAcceptStatus() {
        return acceptStatus;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public int getServiceStatus() {
        return serviceStatus;
    }

    public void setAcceptStatus(int acceptStatus) {
        this.acceptStatus = acceptStatus;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setServiceStatus(int serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

}
