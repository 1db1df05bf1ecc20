/*
 * Links a contact uid to a contact method type and its description.
 */
package com.ixratia.investment.bean;

public class ContactTypeDesc {
    public long contactUid; //联系人uid
    public int type; //联系人方式
    public String desc; //联系人描述
}
