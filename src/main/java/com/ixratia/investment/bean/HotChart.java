/*
 * One serializable chart point made of a date string and a float value.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * 热度图表中的 曲线图
 */
public class HotChart implements Serializable{
	public String date;
	public float num;
}
