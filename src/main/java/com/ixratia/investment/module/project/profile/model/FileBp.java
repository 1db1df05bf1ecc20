/*
 * Plain data holder for a file record: two integer codes, a URL and a message.
 */
package com.ixratia.investment.module.project.profile.model;

public class FileBp {
    public int applyType;
    public int type;
    public String url;
    public String msg;
}
