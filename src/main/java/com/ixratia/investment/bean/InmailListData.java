/*
 * Combines one thread's fields with page counters in a single flat object rather than a list of
 * items.
 */
package com.ixratia.investment.bean;

public class InmailListData {
    public int id;
    public int taskId;
    public String title;
    public int ccid;
    public String companyName;
    public String showLogo;
    public int unReadCount;
    public int page;
    public int pageSize;
    public int totalCount;
    public int totalPages;
    public long timeStamp;
}
