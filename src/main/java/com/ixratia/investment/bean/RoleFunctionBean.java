/*
 * Describes a user role by description, display name and value key, plus the functions it offers
 * as ContentItem entries.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class RoleFunctionBean {

    /**
     * desc:身份
     * name:投资人
     * value:investor
     */
    private String desc;
    private String name;
    private String value;
    private List<ContentItem> functions;

    public String getDesc() {
        return desc;
    }

    public List<ContentItem> getFunctions() {
        return functions;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Stores the given list itself; null is kept as null, and getFunctions then returns null.
     */
    public void setFunctions(List<ContentItem> functions) {
        this.functions = functions;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
