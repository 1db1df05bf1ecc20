/*
 * Holds the group and related label lists, each with a Correct value, plus a subTypeEnum string.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class IndustryMapping {
    public Correct groupCorrect;
    public Correct relatedCorrect;
    public String subTypeEnum;
    public List<IndustryMappingGroup> group;
    public List<IndustryMappingVirtual> related;
}
