/*
 * A note's integer id, its text and a long creation time.
 */
package com.ixratia.investment.bean;

public class NoteInfo {
    public int id;
    public String note;
    public long createdAt;
}
