/*
 * One batch of workbench projects, with a total count and a flag saying whether more remain.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class WorkbenchProjectData {

    public int totalCount;
    public boolean more;
    public List<WorkbenchProjectInfo> data;
}
