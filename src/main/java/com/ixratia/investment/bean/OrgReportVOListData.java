/*
 * A paged report list, held in OrgDictData.orgReportVOList. Its items are Serializable too, so the
 * whole page can be serialized.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

public class OrgReportVOListData implements Serializable {

    public List<OrgReportVOList> data;
    public int totalCount;
    public int page;
    public int pageSize;
    public int totalPages;
}
