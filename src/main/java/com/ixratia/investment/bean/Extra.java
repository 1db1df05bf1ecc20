/*
 * LiteOrm entity stored in table ChartExtra, keyed by a unique, non-null long id, carrying many
 * string, int and boolean details.
 */
package com.ixratia.investment.bean;

import com.ixratia.investment.base.model.BaseOrm;
import com.litesuits.orm.db.annotation.NotNull;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.annotation.Unique;

@Table("ChartExtra")
public class Extra extends BaseOrm {
	/**
	 * 进入项目详情时传进来的附加信息
	 */
	@Unique @NotNull
	public long id;
	/**
	 * Each comma-joined name is its own public field and column; cid and ccid are strings here,
	 * while other beans hold them as int.
	 */
	public String entrepreneursPosition,entrepreneursName,entrepreneursPositionDetail,phone,investorPosition,investorName,name,position,orgName,date,msg,cid,ccid;
	public String contactName, contactPhone, contactWeixin,contactTitle,contactWeixinPic;
	public String type,text,logo,address,companyName,brief;
	public boolean access;
	public int readType,process,projectId;
	/**
	 * workflowId and the ints on the line above default to 0, whereas feedback below starts at -1,
	 * so a new object reads as having no feedback.
	 */
	public int workflowId;
	
	/**
	 * -1: 无反馈 0：负反馈    1：正反馈
	 */
	public int feedback = -1;
}
