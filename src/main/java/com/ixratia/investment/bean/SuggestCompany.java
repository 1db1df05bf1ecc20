package com.ixratia.investment.bean;

import java.util.List;

/**
 * @class describe 投资前评级-来源建议 建议的公司信息
 */
public class SuggestCompany {
    /**
     * The suggested companies are held in data.
     */
    public List<SuggestCompanyData> data;

}
