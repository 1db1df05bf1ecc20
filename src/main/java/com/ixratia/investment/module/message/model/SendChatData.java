/*
 * Payload of SendChat, carrying only an id string.
 */
package com.ixratia.investment.module.message.model;

public class SendChatData {
    public String id;
}
