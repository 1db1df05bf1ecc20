/*
 * Serializable pair of a fund id and a name. Both are set by the only constructor but stay public
 * and mutable afterward.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * 获取资金方的信息
 */
public class Funds implements Serializable{
	public int fundId;
	public String fundName;

	public Funds(int fundId, String fundName) {
		this.fundId = fundId;
		this.fundName = fundName;
	}
}
