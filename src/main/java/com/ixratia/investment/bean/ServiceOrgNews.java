/*
 * Page of service organization news items: the paging fields come from PageInfoBean, and the news
 * list is private behind getData and setData.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 服务机构 - 新闻数据
 */
public class ServiceOrgNews extends PageInfoBean implements Serializable {
    
    private List<ServiceOrgNewsInfo> data;
    
    public List<ServiceOrgNewsInfo> getData() {
        return data;
    }
    
    public void setData(List<ServiceOrgNewsInfo> data) {
        this.data = data;
    }
}
