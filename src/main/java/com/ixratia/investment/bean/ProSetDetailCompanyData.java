/*
 * A page of company entries in a project set, with paging fields inherited from PageInfoBean.
 */
package com.ixratia.investment.bean;

import java.util.List;

/**
 * 收藏对应的信息实体类
 */

public class ProSetDetailCompanyData extends PageInfoBean {
    public List<ProSetDetailCompanyInfo> data;
}
