/*
 * Wraps one HotTrackTableListData with the paging fields inherited from JTPageBean.
 */
package com.ixratia.investment.bean;

public class HotTrackListResultDataReference extends JTPageBean {
	
	
	public HotTrackTableListData data;
}
