/*
 * Serializable card item with a read flag stored as an int, a thumbnail, and expose title, time
 * and location strings.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * card item info
 *
 */
public class CardListInfo implements Serializable {

    public int isRead;
    public String thumbnailUrl;
    public String exposeTitle;
    public String exposeTime;
    public int id;
    public String exposeLocation;

}
