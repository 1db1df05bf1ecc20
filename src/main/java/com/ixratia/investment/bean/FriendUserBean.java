/*
 * Serializable record of another user's profile values, counts and flags, all in public mutable
 * fields with no behavior.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class FriendUserBean implements Serializable {
	public String avatar;
	public long createTime;
	public int enterpriser;
	public String entityName;
	public int followCount;
	public int followEach;
	public int followedUid;
	public boolean hasBrowsed;
	public String intro;
	public int investorType;
	public String name;
	public String position;
}
