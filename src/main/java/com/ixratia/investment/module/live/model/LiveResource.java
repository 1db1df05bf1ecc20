/*
 * Serializable record of a live-room resource: ids, type, name, URL, deletion flag and creation
 * time, all as public fields.
 */
package com.ixratia.investment.module.live.model;

import java.io.Serializable;

public class LiveResource implements Serializable {
    public int id;
    public int liveRoomId;
    public int resourceType;
    public String resourceName;
    public String resourceUrl;
    public int isDeleted;
    public long createTime;
}
