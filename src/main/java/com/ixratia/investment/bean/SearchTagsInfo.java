/*
 * One tag hit with a string id, name, total and increase counts, and a highlight pair.
 */
package com.ixratia.investment.bean;

public class SearchTagsInfo {
    public String id;
    public String name;
    public int totalNum;
    public int increaseNum;
    public SearchKeyValue highlight;
}
