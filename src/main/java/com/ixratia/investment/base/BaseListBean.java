/*
 * Serializable paged result that covers several field spellings: items in data or list, plus page,
 * pageNo, totalPages, total, pageSize and totalCount.
 */
package com.ixratia.investment.base;

import java.io.Serializable;
import java.util.List;

public class BaseListBean<T> implements Serializable {

    public List<T> data;
    public List<T> list;
    public int page;
    public int pageNo;
    public int totalPages;
    public int total;
    public int pageSize;
    public int totalCount;
}
