/*
 * Public label and count pair with no behavior.
 */
package com.ixratia.investment.bean;

public class HotChartEntry {
	public String labelName;//名称
	public int y;//数量
}
