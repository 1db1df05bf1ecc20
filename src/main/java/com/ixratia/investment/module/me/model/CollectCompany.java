package com.ixratia.investment.module.me.model;

import com.ixratia.investment.base.BaseResponse;

public class CollectCompany extends BaseResponse {
     /**
      * Wraps the collected-companies page.
      */
     public CollectCompanyData data;
 }
