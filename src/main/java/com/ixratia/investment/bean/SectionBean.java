/*
 * Two flags that mark whether an item opens or closes a section group.
 */
package com.ixratia.investment.bean;

public class SectionBean {
    /** 若isGroupStart为true，代表这个item是section标题 **/
    public boolean isGroupStart;
    /** 若isGroupEnd为true， 则代表 section组标最后一个*/
    public boolean isGroupEnd;
}
