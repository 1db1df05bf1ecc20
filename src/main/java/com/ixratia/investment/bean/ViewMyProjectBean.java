/*
 * Public-field holder for one person who viewed a project: names, positions, last-view time,
 * avatar, role array, uid and a communication flag.
 */
package com.ixratia.investment.bean;

public class ViewMyProjectBean {
    public String name;
    public String projectName;
    public String position;
    public String investorEntityName;
    public String investorPosition;
    public long lastTime;
    public String avatar;
    public String[] identityRoles;//身份
    public int uid;
    public boolean isCommunicate;
}
