/*
 * One member row: user name, id, level and personal message, all strings.
 */
package com.ixratia.investment.bean;

public class MembersTableBean {
    public String user_name;
    public String id;
    public String level;//等级
    public String description;//个人寄语
}
