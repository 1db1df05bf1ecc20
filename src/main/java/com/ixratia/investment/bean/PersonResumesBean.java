/*
 * One resume entry for a person: position, organization, start and end times as strings, a logo
 * and a leave flag.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class PersonResumesBean implements Serializable {

    public int id;


    public int entityId;
    public String position;
    public String startTime;
    public String endTime;
    public String orgName;
    public String logo;
    public boolean leave;


    //默认为0是投资经历，时间已传为0
    public int entityType;

    /**
     * 自定义虚拟id
     */
    public int fakeId = -1;
}
