package com.ixratia.investment.bean;

import java.util.List;

public class ObserCompanySignalList {
    //data	obj []	关注信号的日期
    //page	int	当前页数
    //pageSize	int	每页size
    //totalCount	int	总数
    //totalPages	int	总页数

    public List<ObserCompanySignalData> data;
    /**
     * Plain int paging counters, not checked against each other or against the size of data.
     */
    public int page;
    public int pageSize;
    public int totalCount;
    public int totalPages;
}
