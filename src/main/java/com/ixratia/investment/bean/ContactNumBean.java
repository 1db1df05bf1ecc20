/*
 * A contact count plus a buyOrChatted flag.
 */
package com.ixratia.investment.bean;

public class ContactNumBean {
    public int num;
    public boolean buyOrChatted;

}
