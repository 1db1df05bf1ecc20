/*
 * Adds a MembersTableData payload to the fields inherited from JTPageBean.
 */
package com.ixratia.investment.bean;

public class MembersPageData extends JTPageBean {
     public MembersTableData data;
}
