/*
 * A project's list of notes along with a separate note string.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class ProjectNoteData {

    public List<ProjectNoteInfo> data;
    public String note;
}
