/*
 * Adds a company data payload to the paging fields inherited from JTPageBean.
 */
package com.ixratia.investment.bean;

public class JTCompanyResultData extends JTPageBean{
    public JTCompanyData data;
}
