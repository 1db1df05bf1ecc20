package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * A hot project of a track.
 */
public class TrackHotProjectBean implements Serializable {

    public String id;
    public String name;
    public String logo;
    public String reason;
}
