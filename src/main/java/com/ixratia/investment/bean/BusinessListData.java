/*
 * One serializable page of BusinessList entries with its paging counters; serializing the list
 * works because BusinessList also implements Serializable.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

public class BusinessListData implements Serializable{


    /**
     * totalCount : 10
     * pageSize : 10
     * totalPages : 1
     * page : 1
     */

    public int totalCount;
    public int pageSize;
    public int totalPages;
    public int page;
    public List<BusinessList> data;
}
