/*
 * Holds one group member row along with display state: an item type, check flags and a section
 * letter with its list position. getString lowercases and joins the searchable text fields,
 * skipping any that are null or empty. The three constructors build an empty member, a header row
 * holding only a letter and an item type, or a uid-and-name entry with its check visibility.
 */
package com.ixratia.investment.bean;

import android.text.TextUtils;

/**
 * 群成员信息
 */

public class GroupMemberInfo {
	public long createdAt;
	public int uid;
	/**
	 * Starts as empty text, not null; getString still guards against null because the field is
	 * public.
	 */
	public String name = "";
	public String avatar;
	public String position;//职位
	public String pinYin = "";//拼音
	public String pinYinAbridge = "";//拼音首字母
	public String companyName = "";//公司名称
	public String pinYinFirst = "";    //中文首字母
	/**
	 * -1 means no position has been set yet.
	 */
	public int pinYinFirstPosition = -1;//首字母在list中的位置
	public int userRole;
	public boolean inGroup;
	public boolean firstParty;

	public int itemType;//item 类型
	public boolean showCheck=true;
	public boolean checkedView;//群主 展示选中状态，但是选中不可改变
	public String roleName;//群主标识名称
	public boolean isATAll;//是否是@所有人
	public boolean showDeleteGroupManager;//删除群管理

	/**
	 * Joins the four parts with no separator, so name "Li", pinYin "LiMing", empty companyName and
	 * pinYinAbridge "lm" give "liliminglm".
	 */
	public String getString() {
		StringBuilder builder = new StringBuilder();
		if (!TextUtils.isEmpty(name)) {
			builder.append(name.toLowerCase());
		}
		if (!TextUtils.isEmpty(pinYin)) {
			builder.append(pinYin.toLowerCase());
		}
		if (!TextUtils.isEmpty(companyName)) {
			builder.append(companyName.toLowerCase());
		}
		if (!TextUtils.isEmpty(pinYinAbridge)) {
			builder.append(pinYinAbridge.toLowerCase());
		}
		return builder.toString();
	}

	public GroupMemberInfo() {
	}

	/**
	 * Used for header rows; uid stays 0 and name stays empty.
	 */
	public GroupMemberInfo(String pinYinFirst, int itemType) {
		this.pinYinFirst = pinYinFirst;
		this.itemType = itemType;
	}


	public GroupMemberInfo(int uid, String name,boolean showCheck) {
		this.name = name;
		this.uid = uid;
		this.showCheck=showCheck;
	}
}
