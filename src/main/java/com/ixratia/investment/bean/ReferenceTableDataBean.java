/*
 * A reference entry with id, name, title, summary and a list of type strings.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class ReferenceTableDataBean {

    public String id;
    public String name;
    public String title;
    public String summary;
    public List<String> type;
}
