/*
 * Wraps a page of CurrentProject items in data, with paging fields inherited from PageInfoBean;
 * data stays null until setData runs.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

public class CurrentProjects extends PageInfoBean implements Serializable{
	/**
	 * 当前正在看的项目
	 */
	private List<CurrentProject> data;

	public List<CurrentProject> getData() {
		return data;
	}

	public void setData(List<CurrentProject> data) {
		this.data = data;
	}
}
