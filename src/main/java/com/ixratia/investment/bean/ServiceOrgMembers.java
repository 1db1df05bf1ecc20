/*
 * Page of service organization team members: the paging fields come from PageInfoBean, and the
 * member list is private behind getData and setData.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 服务机构 -- 团队成员信息
 */
public class ServiceOrgMembers extends PageInfoBean implements Serializable {
    
    private List<ServiceOrgMember> data;
    
    public List<ServiceOrgMember> getData() {
        return data;
    }
    
    public void setData(List<ServiceOrgMember> data) {
        this.data = data;
    }
}
