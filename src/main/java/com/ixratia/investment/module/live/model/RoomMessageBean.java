/*
 * Holds a message type code and its content in two private fields.
 */
package com.ixratia.investment.module.live.model;

public class RoomMessageBean {
    /**
     * 直播间收到消息的待处理实体
     */

    private int type;
    private String content;

}
