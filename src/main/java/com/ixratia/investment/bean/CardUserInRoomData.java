/*
 * Holds a single online-state flag whose meaning is given in the field comment.
 */
package com.ixratia.investment.bean;

/**
 * cardUserInRoom data
 *
 */
public class CardUserInRoomData {

    public boolean onlineStat;//在线状态(true在停留在包房,false离开包房去别的地方了)
}
