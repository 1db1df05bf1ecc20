/*
 * Serializable pair of a name and an org id, stored in HistoryProjectNeed's investor list; the
 * fields are private with plain getters and setters.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class HistoryProjectInvestor implements Serializable {

	private String name;
	private int orgid;

	public String getName() {
		return name;
	}

	public int getOrgid() {
		return orgid;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOrgid(int orgid) {
		this.orgid = orgid;
	}
}
