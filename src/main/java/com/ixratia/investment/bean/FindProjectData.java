/*
 * A JTPageBean whose data holds the project table rows.
 */
package com.ixratia.investment.bean;

import java.util.List;

/**
 * 寻找项目 data 实体类
 */

public class FindProjectData extends JTPageBean {
    public DataBean data;

    public static class DataBean {

        public List<ProjectTableBean> tableData;
    }
}
