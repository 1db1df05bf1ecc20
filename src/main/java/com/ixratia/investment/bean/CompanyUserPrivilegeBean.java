/*
 * The user's standing toward one company: relation, role, selection state, BP and contact access,
 * person id, and the company's logo, name and extras.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class CompanyUserPrivilegeBean implements Serializable{
   public int ccid;
   public int comUserRelation;
   public CompanyBp bp;
   public boolean getContactBefore;
   public CompanyContactType contact;

   public String role;
   public boolean selected;

   //企业logo
   public String logo;
   //企业名称
   public String name;

   public int personId;
   public CompanyExtra extra;
   public boolean haveBp;
}
