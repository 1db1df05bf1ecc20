/*
 * Pairs a saved company with the group string it is listed under.
 */
package com.ixratia.investment.module.me.model;

import com.ixratia.investment.module.project.projectList.model.CompanyData;

public class CollectCompanySortData{
	public CompanyData info;
	public String groupStr;
}
