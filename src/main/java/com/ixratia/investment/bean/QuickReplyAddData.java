/*
 * Holds only the string id returned for an added quick reply.
 */
package com.ixratia.investment.bean;

public class QuickReplyAddData {
    public String id;
}
