/*
 * Paged result whose data is a list of JTReportListData report entries.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class JTResultReportDataReference extends JTPageBean{
    public List<JTReportListData> data;


}
