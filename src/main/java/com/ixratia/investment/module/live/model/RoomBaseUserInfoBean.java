/*
 * Groups the users of a live room into lists by role, such as followers, guests, sharers,
 * subscribers and earlier watchers, along with the current user and the room type code.
 */
package com.ixratia.investment.module.live.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RoomBaseUserInfoBean implements Serializable{
    public LiveCurrentUserBean currentUser;
    /**
     * These six lists start out empty, so a new instance can be iterated at once; dots has no
     * initializer and stays null until it is assigned.
     */
    public List<SendMessageUserVo> followUser = new ArrayList<>();
    public List<SendMessageUserVo> otherWatcher = new ArrayList<>();
    public List<SendMessageUserVo> guests = new ArrayList<>();
    public List<SendMessageUserVo> shareUser = new ArrayList<>();
    public List<SendMessageUserVo> suscribedUsers = new ArrayList<>();
    public List<SendMessageUserVo> lastWatcher = new ArrayList<>();
    public String liveRoomTypeCode;
    public List<SendMessageUserVo> dots;
    public String introduce;

}
