/*
 * Describes one form field of an activity: its name, display name, control type, length limit,
 * order, tips and whether it is required.
 */
package com.ixratia.investment.bean;

public class ActivityFiledBean {
    public Integer actId;
    public Integer controlType;
    public String field;
    public Integer fieldLength;
    public String fieldName;
    public Boolean fieldNeeded;   // 是否是必填项目
    public Integer id;
    public Integer orderNum;
    public String showName;
    public Integer status;
    public String tips;
}
