/*
 * Three constructors fill separate field groups. Two set the event id and name, one of them also
 * the club id; the third sets only roomType and selectUserIds. Any field a constructor skips stays
 * null.
 */
package com.ixratia.investment.module.live.model;

import java.util.List;

public class CreateRoomEventBean {
    public String eventId;
    public String eventName;
    public String clubId;


    private String roomType;

    private List<Integer> selectUserIds;


    public CreateRoomEventBean(String eventId, String eventName) {
        this.eventId = eventId;
        this.eventName = eventName;
    }

    public CreateRoomEventBean(String eventId, String eventName, String clubId) {
        this.eventId = eventId;
        this.eventName = eventName;
        this.clubId = clubId;
    }


    /**
     * Keeps the caller's list object itself, so later changes to that list show through
     * getSelectUserIds.
     */
    public CreateRoomEventBean(String roomType, List<Integer> selectUserIds) {
        this.roomType = roomType;
        this.selectUserIds = selectUserIds;
    }

    public String getRoomType() {
        return roomType;
    }

    public List<Integer> getSelectUserIds() {
        return selectUserIds;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public void setSelectUserIds(List<Integer> selectUserIds) {
        this.selectUserIds = selectUserIds;
    }
}
