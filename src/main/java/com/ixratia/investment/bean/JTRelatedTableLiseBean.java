/*
 * Wraps the list of related rows carried inside a JTRelatedDataBean.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class JTRelatedTableLiseBean {
    public List<JTRelatedTableData> tableData;
}
