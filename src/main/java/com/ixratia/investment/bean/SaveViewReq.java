/*
 * Request fields for saving a view: its name, list type and content, all strings.
 */
package com.ixratia.investment.bean;

public class SaveViewReq {
    
    public String viewName;
    public String listType;
    public String viewContent;
}
