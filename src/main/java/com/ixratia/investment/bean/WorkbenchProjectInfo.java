/*
 * Serializable workbench project row. itemType separates kinds of list items, and the count
 * constructors build items that carry only projectsTotleCount and an item type.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class WorkbenchProjectInfo implements Serializable {

    public int id;
    public int workflowId;
    public int ccid;
    public String workflowName;
    public String projectName;
    public long createdAt;
    public long updatedAt;
    public String logo;
    public boolean hasFeeds;
    public String lastNote;
    public boolean hasUnreadFeeds;
    /**
     * Stays 0 with the no-arg constructor, and the single-argument constructor sets it to 1.
     */
    public int itemType;
    public int projectsTotleCount;
    //是否需要修正
    public boolean correctable;

    public WorkbenchProjectInfo() {
    }

    public WorkbenchProjectInfo(int projectsTotleCount) {
        // super() only runs Object's constructor, so every other field keeps its default value.
        super();
        this.projectsTotleCount = projectsTotleCount;
        this.itemType = 1;
    }

    public WorkbenchProjectInfo(int projectsTotleCount, int itemType) {
        super();
        this.projectsTotleCount = projectsTotleCount;
        this.itemType = itemType;
    }
}
