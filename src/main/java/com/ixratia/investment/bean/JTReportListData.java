/*
 * Holds one report entry with its identifiers, creator, deletion and unlock flags, paging values
 * and related organizations, and has no logic. Timestamps such as createdAt and publishTime are
 * long values, while resetTime is kept as a string.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class JTReportListData {
    public String appId;
    public long createdAt;
    public String createdBy;
    public boolean deleteFlag;
    public boolean deleteReport;
    public String fileType;
    public String id;
    public boolean isDeleted;
    public int isJoin;
    public int isUnlock;
    public long lastModifiedAt;
    public String lastModifiedBy;
    public String name;
    public String objectDescribeApiName;
    public String orderNumber;
    public List<JTInfoBean> organizations;
    public int page;
    public long publishTime;
    public String reportId;
    public String reportType;
    public String resetTime;
    public String tenantId;
    public int totalNum;
    public long unlockTime;
    public int unlockType;
    public String userId;

}
