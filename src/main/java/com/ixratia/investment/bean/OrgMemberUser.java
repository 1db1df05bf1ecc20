/*
 * The basic user fields for a member: int id, name, avatar and title.
 */
package com.ixratia.investment.bean;

public class OrgMemberUser {
    public int id;
    public String name;
    public String avatar;
    public String title;
}
