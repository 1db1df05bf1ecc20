/*
 * Public-field record of one coupon: its id, name, status, face value as a float, validity fields,
 * source and type codes, in-use flags and message. It has no logic of its own.
 */
package com.ixratia.investment.bean;

public class ScoreCouponBean {

    public String id;
    public String name;
    public int status;
    public float facevalue;
    public String description;
    public int validType;
    public long expiredDate;
    public long validBeginTime;
    public long cteateTime;
    public int inuseChuang;
    public int inuseBp;
    public int source;
    public int couponType;
    public String typeCode;
    public String location;
    public String couponInUseMsg;
}
