/*
 * Holds one project summary as mutable properties that are read and written only through paired
 * getters and setters. It is Serializable, and every field is a String, an int or a boolean, so
 * standard Java serialization can write the whole object.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class CurrentProject implements Serializable{
	private String name;
	/**
	 * phase is a raw int and phaseView is a separate string, and nothing here keeps the two in
	 * step, so a caller that changes one must also set the other.
	 */
	private int phase;
	private String phaseView;
	/**
	 * hasBp is its own flag and is not derived from whether bp is null or empty; its getter is
	 * named isHasBp, following the boolean accessor pattern.
	 */
	private boolean hasBp;
	private String amount;
	private String industry;
	private String logo;
	private String bp;
	/**
	 * cid is a primitive int, so an unset value reads as 0, not null.
	 */
	private int cid;
	private String date;
	private String brief;
	
	public String getAmount() {
		return amount;
	}
	public String getBp() {
		return bp;
	}
	public String getBrief() {
		return brief;
	}
	public int getCid() {
		return cid;
	}
	public String getDate() {
		return date;
	}
	public String getIndustry() {
		return industry;
	}
	public String getLogo() {
		return logo;
	}
	public String getName() {
		return name;
	}
	public int getPhase() {
		return phase;
	}
	public String getPhaseView() {
		return phaseView;
	}
	public boolean isHasBp() {
		return hasBp;
	}
	
	
	public void setAmount(String amount) {
		this.amount = amount;
	}
	public void setBp(String bp) {
		this.bp = bp;
	}
	public void setBrief(String brief) {
		this.brief = brief;
	}
	public void setCid(int cid) {
		this.cid = cid;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public void setHasBp(boolean hasBp) {
		this.hasBp = hasBp;
	}
	public void setIndustry(String industry) {
		this.industry = industry;
	}
	
	public void setLogo(String logo) {
		this.logo = logo;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPhase(int phase) {
		this.phase = phase;
	}

	public void setPhaseView(String phaseView) {
		this.phaseView = phaseView;
	}
	
}
