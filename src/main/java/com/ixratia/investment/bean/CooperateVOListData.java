/*
 * One page of cooperation records together with the page number, page size, total count and total
 * pages as the server returns them.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

public class CooperateVOListData implements Serializable {
    public List<CooperateVOList> data;

    /**
     * 当前页码
     */
    public int page;
    /**
     * 每页条数
     */
    public int pageSize;

    /**
     * 服务端返回数据总数量
     */
    public int totalCount;

    /**
     * 总页数
     */
    public int totalPages;
}
