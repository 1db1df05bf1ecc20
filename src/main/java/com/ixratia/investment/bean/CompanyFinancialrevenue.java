package com.ixratia.investment.bean;

import java.util.List;

public class CompanyFinancialrevenue {
//------------------------ 现金 毛利率 负债率----------------------

//    负债为0 是待认领 ， 都为空是暂无数据
    public String timeSpan;
    /**
     * Each timeSpan carries its own list of points.
     */
    public List<CompanyFinancialrevenueData> data;
}
