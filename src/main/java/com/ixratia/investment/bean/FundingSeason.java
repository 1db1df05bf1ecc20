/*
 * Public-field settings record with several strings, a title, an int banner height, two entrance
 * flags and a SettingEntry list; it contains no logic.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class FundingSeason {
	public String fundraisingH5;
	public List<SettingEntry> entry;
	public String h5;
	public String title;
	public int homeBannerHight;
	public boolean starterEntrance;
	public boolean starterFundraisingEntrance;
	public String starterEntrancePic;
}
