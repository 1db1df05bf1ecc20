/*
 * Holds a user's total followed-tag count and a flag for this one tag.
 */
package com.ixratia.investment.bean;

public class FollowedTagData {
	public int tagSumWithUser; //用户关注标签数量
	public boolean followed; //用户是否关注本标签
}
