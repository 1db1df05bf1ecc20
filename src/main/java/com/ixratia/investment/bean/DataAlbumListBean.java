/*
 * Holds one page of DataAlbumBean entries in list, with pageNo, pageSize and total stored as flat
 * int fields beside it.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class DataAlbumListBean {

    /**
     * list : [{"collectStatus":false,"hotScore":0,"id":3,"intro":"深谙O2O垂直领域，为您提供最新的项目动态，紧跟O2O创业步伐。","isSelected":0,"name":"O2O","projectNum":40,"type":6}]
     * page : {"pageNo":1,"pageSize":1,"total":1}
     */

    public int pageNo;
    public int pageSize;
    public int total;

    public List<DataAlbumBean> list;

}
