/*
 * One serializable page of MainProjectDataBean entries with its page number, page size and total.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

public class MainProjectData implements Serializable {
    public int pageNo;
    public int pageSize;
    public int total;
    public List<MainProjectDataBean> list;
}
