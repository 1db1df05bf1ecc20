/*
 * Callback an industry detail screen receives with its industry data, company rounds, organization
 * entries and investment chances, all in one call, or an error message.
 */
package com.ixratia.investment.industry;

import com.ixratia.investment.bean.IndustryData;
import com.ixratia.investment.bean.InvestmentChanceBean;
import com.ixratia.investment.bean.OrgDictHot;
import com.ixratia.investment.bean.RoundPicsData;

import java.util.List;

public interface IndustryDataView {

    void showErrorPage(String errorPage);

    void listData(IndustryData industryData, List<RoundPicsData> allCompanyData, List<OrgDictHot> orgDict, List<InvestmentChanceBean> investmentChance);
}
