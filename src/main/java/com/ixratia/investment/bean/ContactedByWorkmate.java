/*
 * Identifies the person by uid and name, with the contact date as text and a title.
 */
package com.ixratia.investment.bean;

/**
 * @desc : 和自己关联的人，有同事联系过
 */
public class ContactedByWorkmate {
    public String uid;
    public String contactDate;
    public String title; //这里不显示title
    public String name;
}
