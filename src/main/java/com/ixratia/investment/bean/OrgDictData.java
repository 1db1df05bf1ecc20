/*
 * Holds an organization's directory profile: names, links, fund flags and ratios kept as strings.
 * Nested fields add reports, fund groups and investment breakdowns by date, industry, phase and
 * partner. Because it implements Serializable, Java serialization of an instance also walks every
 * non-null nested field.
 */
package com.ixratia.investment.bean;

import com.ixratia.investment.base.BaseListBean;

import java.io.Serializable;
import java.util.List;

public class OrgDictData implements Serializable {

    public String logo;
    /**
     * This flag and hasInternalFunds stand apart from the externalInvestFunds and
     * internalInvestFunds objects. Nothing here keeps a flag and its object consistent.
     */
    public boolean hasExternalFund;
    public boolean hasInternalFunds;
    public int id;
    public String manageCapital;
    public String nameAbbr;
    public String enNameAbbr;
    public String intro;
    public String website;
    public String weixin;
    /**
     * Both ratios are strings, so any arithmetic on them needs parsing first.
     */
    public String quitRatio;
    public String refinanceRatio;

    public BaseListBean<ReportItemBean> reports;
    public ExternalInvestFundsBean externalInvestFunds;
    public InternalInvestFundsBean internalInvestFunds;
    public ManageFundsBean manageFunds;

    /*投资分布*/
    public List<OrgInvestChartVOList> orgInvestChartVOList;
    public OrgReportVOListData orgReportVOList;
    public List<InvestIndustryVOList> investIndustryVOList;
    public List<InvestPhaseVOList> investPhaseVOList;
    public CooperateVOListData cooperateVOList;
    public InvestorListData investorList;
    public InvestCompanyVOListData investCompanyVOList;
    public List<HotChart> investHotVOList;

}
