/*
 * Pairs an unread count with the list of system message entries.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class SystemMessageData {

    public int unReadCnt;
    public List<SystemMessageList> msgList;


}
