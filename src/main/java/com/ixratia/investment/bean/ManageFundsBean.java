/*
 * Adds one page of ManageFundBean entries to the paging fields inherited from PageInfoBean.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

public class ManageFundsBean extends PageInfoBean implements Serializable {
    public List<ManageFundBean> data;
}
