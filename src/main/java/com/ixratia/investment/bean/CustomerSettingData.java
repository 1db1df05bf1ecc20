/*
 * Groups five settings objects as public fields; two keep the underscored spellings that their key
 * comments give.
 */
package com.ixratia.investment.bean;

public class CustomerSettingData {

	/**
	 * key : customer_service
	 */

	public CustomerService customer_service;

	/**
	 * key : APP_LATEST_VERSION
	 */

	public AppLatestVersion APP_LATEST_VERSION;

	public InvoiceManageBean invoiceManage;

	public PayInfoData payInfo;

	public FundingSeason fundingSeason;

}
