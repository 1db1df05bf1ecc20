package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A transaction row (snake_case names as the API sends them).
 */
public class TransactionTableBean implements Serializable {

    public String id;
    public JTLogoBean logo;
    public String short_description;
    public List<JTInfoBean> brand_name;
    public List<JTInfoBean> industry;
    public JTFundBean finance_amount;
    public String finance_phase;
    public long finance_date;
}
