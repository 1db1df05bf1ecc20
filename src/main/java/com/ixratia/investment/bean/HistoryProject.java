/*
 * Serializable project record: a bp string, a brief, an id, a hasBp flag, a logo, a name and a
 * list of HistoryProjectNeed, all private with getters and setters. HistoryProjects holds pages of
 * these.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;
import java.util.List;

public class HistoryProject implements Serializable {

	private String bp;
	private String brief;
	private int cid;
	/**
	 * Set independently of bp; nothing here keeps this flag matched to whether bp has content.
	 */
	private boolean hasBp;
	private String logo;
	private String name;
	/**
	 * HistoryProjectNeed is Serializable too, which serializing this object needs whenever the
	 * list holds entries.
	 */
	private List<HistoryProjectNeed> need;

	public String getBp() {
		return bp;
	}

	public String getBrief() {
		return brief;
	}

	public int getCid() {
		return cid;
	}

	public String getLogo() {
		return logo;
	}

	public String getName() {
		return name;
	}

	public List<HistoryProjectNeed> getNeed() {
		return need;
	}

	public boolean isHasBp() {
		return hasBp;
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

	public void setHasBp(boolean hasBp) {
		this.hasBp = hasBp;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNeed(List<HistoryProjectNeed> need) {
		this.need = need;
	}

}
