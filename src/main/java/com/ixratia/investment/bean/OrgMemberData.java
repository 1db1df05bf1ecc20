/*
 * A paged member list for an organization with member correction feedback info. Each entry holds
 * user info plus arrays of focus industries and preferred phases.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class OrgMemberData {
    public int page;
    public int pageSize;
    public int totalCount;
    public int totalPages;
    public FeedBackInfo memberCorrect;
    public List<OrgMemberInfo> data;
}
