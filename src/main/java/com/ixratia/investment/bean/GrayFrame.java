/*
 * Public fields with no logic; expireTime is kept as text and is not parsed here.
 */
package com.ixratia.investment.bean;

public class GrayFrame {
	//标识当前用户在当前时间下是否是灰度用户
	public boolean isGray;
	//标识当前灰度用户的角色类型
	public int roleType;
	//标识下次失效的时间
	public String expireTime;
}
