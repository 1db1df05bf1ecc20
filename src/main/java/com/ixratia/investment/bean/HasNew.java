/*
 * Count and time record; toString prints it as HasNew{proSetCount=..., time=...}.
 */
package com.ixratia.investment.bean;

public class HasNew {
	public int proSetCount;
	public long time;

	@Override
	public String toString() {
		return "HasNew{" +
				"proSetCount=" + proSetCount +
				", time=" + time +
				'}';
	}
}
