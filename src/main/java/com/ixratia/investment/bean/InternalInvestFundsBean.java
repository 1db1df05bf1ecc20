/*
 * A serializable page of InternalInvestFundBean rows added to PageInfoBean.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

public class InternalInvestFundsBean extends PageInfoBean implements Serializable {
    public List<InternalInvestFundBean> data;

}
