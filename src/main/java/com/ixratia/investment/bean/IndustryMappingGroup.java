/*
 * A virtualTypeName heading over its IndustryMappingVirtual labels.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class IndustryMappingGroup {
    public String virtualTypeName;
    public List<IndustryMappingVirtual> data;
}
