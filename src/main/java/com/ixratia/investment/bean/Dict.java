/*
 * Holds dictionary lookups in public fields: two Area lists, two Phase lists, a tag list and one
 * String array, each null until set.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class Dict {
	public List<Area> areas;
	public List<Area> investorAreas;
	/**
	 * crmTags
	 */
	public List<String> crmTags;
	/**
	 * 公司内部邮箱域名的白名单
	 */
	public String[] internalDomainWhiteList;
	public List<Phase> phase;
	/**
	 * investorPhase
	 */
	public List<Phase> investorPhase;
}
