/*
 * Response wrapper whose data field holds one page of saved companies.
 */
package com.ixratia.investment.module.me.model;

import com.ixratia.investment.base.BaseBean;

public class CollectCompany extends BaseBean {
     public CollectCompanyData data;
 }
