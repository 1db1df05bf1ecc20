/*
 * Holds a system message's action type and URL, live room id, message type, title and wx; only wx
 * has a getter.
 */
package com.ixratia.investment.bean;

public class SystemMessageExtra {

    public int actType;
    public String actUrl;
    public String liveRoomId;
    public String msgType;
    public String title;
    public String wx;

    public String getWx() {
        return wx;
    }


}
