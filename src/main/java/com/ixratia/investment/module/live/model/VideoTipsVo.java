/*
 * Holds one video tip: its time and title as strings and the id of its live room.
 */
package com.ixratia.investment.module.live.model;

import java.io.Serializable;

public class VideoTipsVo implements Serializable {
    public String tipTime;
    public String tipTitle;
    public int liveRoomId;
}
