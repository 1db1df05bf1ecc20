/*
 * Holds the all_industry and hot_industry lists; each is null until assigned.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class IndustryData {

    public List<AllIndustry> all_industry;
    public List<HotIndustry> hot_industry;

}
