/*
 * One label with a float hotIncrement, as in IndustryCompany.
 */
package com.ixratia.investment.bean;

public class IndustryMappingVirtual {
    public String labelName;
    public float hotIncrement;
}
