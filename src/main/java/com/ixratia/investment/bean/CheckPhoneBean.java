/*
 * Holds a single phone number string.
 */
package com.ixratia.investment.bean;

public class CheckPhoneBean {
    public String phone;
}
