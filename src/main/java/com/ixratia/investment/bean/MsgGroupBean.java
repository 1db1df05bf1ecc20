/*
 * A single public boolean flag, false until assigned.
 */
package com.ixratia.investment.bean;

//群消息免打扰
public class MsgGroupBean {
    public boolean GROUPS_DISTURB;
}
