/*
 * One tag with its id, name, hot value, and exposure and type strings.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class CompanyTagsData implements Serializable {
    public int id; //标签id
    public String name; //标签名字
    public int hot;
    public String expose;
    public String type;
}
