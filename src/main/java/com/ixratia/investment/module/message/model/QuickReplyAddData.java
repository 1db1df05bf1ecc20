/*
 * Payload of QuickReplyAdd, holding only the added quick reply's id.
 */
package com.ixratia.investment.module.message.model;

public class QuickReplyAddData {
    public String id;
}
