/*
 * Adds one public CustomerSettingData payload field, data, to BaseBean.
 */
package com.ixratia.investment.bean;

import com.ixratia.investment.base.BaseBean;

public class CustomerSetting extends BaseBean {
	
	public CustomerSettingData data;
}
