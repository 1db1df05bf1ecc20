/*
 * Public-field record with an int id, a name, a logo and text fields; it has no behavior.
 */
package com.ixratia.investment.bean;

public class FundcompanyBean {
	public String address1;
	public int ccid;
	public String industry1;
	public String logo;
	public String name;
	public String phase;
}
