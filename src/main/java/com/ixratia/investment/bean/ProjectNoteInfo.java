/*
 * One note with its id, its creation time as a long, and its text.
 */
package com.ixratia.investment.bean;

public class ProjectNoteInfo {

    public int id;
    public long createdAt;
    public String note;

}
