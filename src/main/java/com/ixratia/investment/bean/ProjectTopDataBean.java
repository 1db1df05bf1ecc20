/*
 * Wraps the list of ProjectTopBean entries. getData returns the stored list itself, which is null
 * until set.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class ProjectTopDataBean {
    private List<ProjectTopBean> data;

    public List<ProjectTopBean> getData() {
        return this.data;
    }
    public void setData(List<ProjectTopBean> data) {
        this.data = data;
    }
}
