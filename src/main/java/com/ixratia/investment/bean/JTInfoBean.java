/*
 * A general info entry with label, type and value, plus id, name, API names, url, and integer tag
 * and invest types.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class JTInfoBean implements Serializable {

    public String label;
    public String type;
    public String value;


    public String id;
    public String name;
    public String object_describe_api_name;
    public String targetApiName;
    public String url;
    public int tag_type;
    public int invest_type;

    public JTInfoBean() {
    }

    /**
     * Sets only id and name; every other field keeps its default.
     */
    public JTInfoBean(String id, String name) {
        this.id = id;
        this.name = name;
    }


}
