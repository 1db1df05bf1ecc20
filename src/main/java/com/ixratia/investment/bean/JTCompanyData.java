/*
 * Wraps one page's table rows as a list of JTValueBean.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class JTCompanyData {
    public List<JTValueBean> tableData;
}
