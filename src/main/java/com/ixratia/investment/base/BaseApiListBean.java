/*
 * Serializable page of results: the items plus page number, page size and total count.
 */
package com.ixratia.investment.base;

import java.io.Serializable;
import java.util.List;

public class BaseApiListBean<T> implements Serializable {
    public List<T> list;
    public int pageNo;
    public int pageSize;
    public int total;
}
