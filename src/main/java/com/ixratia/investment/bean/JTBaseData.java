/*
 * Common status fields: a numeric code, a description, a message and a success flag.
 */
package com.ixratia.investment.bean;

public class JTBaseData {
    public int code;
    public String description;
    public String message;
    public boolean success;
}
