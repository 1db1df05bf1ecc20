/*
 * Pairs a label name with one float y value, both set and read through accessors.
 */
package com.ixratia.investment.bean;

public class EntryBean {
	private String labelName;
	private float y;
	public String getLabelName() {
		return labelName;
	}
	public float getY() {
		return y;
	}
	public void setLabelName(String labelName) {
		this.labelName = labelName;
	}
	public void setY(float y) {
		this.y = y;
	}
}
