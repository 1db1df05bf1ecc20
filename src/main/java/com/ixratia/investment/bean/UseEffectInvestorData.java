package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of investors who viewed the project.
 */
public class UseEffectInvestorData implements Serializable {

    public int page;
    public List<UseEffectBean> data;
}
