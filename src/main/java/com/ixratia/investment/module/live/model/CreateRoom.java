/*
 * Fields for a room-creation request: event, club, channel type and topic, the chosen user ids and
 * the channel id.
 */
package com.ixratia.investment.module.live.model;

import java.util.List;

/**
 * 创建私密房间
 */

public class CreateRoom {
    public String eventId;
    public String clubId;
    public String channelType;
    public String channelTopic;

    /**
     * 房主选中已申请用户ids（对应用户id不能重复）
     */
    public List<Integer> chooseUser;
    public String channelId;
}
