/*
 * A page of HistoryProject entries on top of PageInfoBean's paging fields; data stays null until
 * set.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

public class HistoryProjects extends PageInfoBean implements Serializable {

	private List<HistoryProject> data;

	public List<HistoryProject> getData() {
		return data;
	}

	public void setData(List<HistoryProject> data) {
		this.data = data;
	}

}
