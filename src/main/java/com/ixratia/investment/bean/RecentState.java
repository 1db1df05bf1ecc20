/*
 * Public-field company entry with IDs, timestamps, a new-content flag and a managed-company count.
 */
package com.ixratia.investment.bean;

public class RecentState {
    public String ccid;
    public String avatar;
    public long ts;
    public String companyName;
    public String cid;
    public boolean isHasNew;
    public int manageCompanyCount;
    public long opTs;

}
