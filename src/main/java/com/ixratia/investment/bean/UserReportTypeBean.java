/*
 * Serializable report option with type and value codes, a description, the reported room and
 * party, and a mutable isChecked flag for selection state.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class UserReportTypeBean implements Serializable{
    public int type;
    public int value;
    public String desc;
    public String reportInfo;
    public String liveRoomName;
    public int liveRoomId;
    public String bereportName;
    public int bereportId;
    public int reportType;
    public boolean isChecked;

}
