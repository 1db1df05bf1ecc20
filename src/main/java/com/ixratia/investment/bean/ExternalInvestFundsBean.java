/*
 * Adds a page's list of ExternalInvestFundBean entries to the fields of PageInfoBean.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

public class ExternalInvestFundsBean extends PageInfoBean implements Serializable {
    public List<ExternalInvestFundBean> data;
}
