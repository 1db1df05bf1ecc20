/*
 * Single callback that delivers a refreshed list of ProjectTableBean rows.
 */
package com.ixratia.investment.module.chance;

import com.ixratia.investment.bean.ProjectTableBean;

import java.util.List;

public interface ProjectDataCallback {
    void refreshDataCallback(List<ProjectTableBean> dataSet);
}
