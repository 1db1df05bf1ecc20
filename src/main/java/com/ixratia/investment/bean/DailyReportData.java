/*
 * Carries a url, a title and a brief; brief starts with non-empty default text.
 */
package com.ixratia.investment.bean;

public class DailyReportData {
	public String brief = "来鲸准，看更多一级市场行业动态";
	public String url;
	public String title;
}
