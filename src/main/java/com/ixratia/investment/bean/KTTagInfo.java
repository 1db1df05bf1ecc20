/*
 * Name, ccid and int to; the two-argument constructor leaves to at 0.
 */
package com.ixratia.investment.bean;

public class KTTagInfo {

	public String name;
	public String ccid;
	public int to;

	public KTTagInfo(String name, String ccid, int to) {
		this.name = name;
		this.ccid = ccid;
		this.to = to;
	}

	public KTTagInfo(String name, String ccid) {
		this.name = name;
		this.ccid = ccid;
	}

}
