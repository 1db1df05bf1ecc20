/*
 * Groups phase and industry strings with the common, reply and group settings objects, each null
 * until assigned.
 */
package com.ixratia.investment.bean;

public class MsgGlobalSetData {
    public String phase;
    public String industry;
    public String phaseNames;// 接收阶段名称
    public MsgCommonBean common;
    public MsgCommonReply reply;
    public MsgGroupBean group;
}
