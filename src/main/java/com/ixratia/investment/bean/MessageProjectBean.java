/*
 * Project summary shown in a message: name, logo, brief, numeric cid, lightWard text and a tag
 * list.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class MessageProjectBean {

    public String projectName;
    public String projectLogo;
    public String projectBrief;
    public int cid;
    public String lightWard;
    public List<String> projectTags;
}
