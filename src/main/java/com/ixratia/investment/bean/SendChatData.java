/*
 * Holds a single long id field.
 */
package com.ixratia.investment.bean;

public class SendChatData {
    public long id;
}
