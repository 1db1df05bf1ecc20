/*
 * Holds one tag as public fields with getters and no setters. The two-argument constructor sets
 * only tagId and tagName, so tagType stays 0 and tagSource stays null.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * Tag of a company or label list: id, name, type and source.
 */
public class CommonTag implements Serializable {

    public String tagId;
    public String tagName;
    public int tagType;
    public String tagSource;

    public CommonTag() {
    }

    public CommonTag(String tagId, String tagName) {
        this.tagId = tagId;
        this.tagName = tagName;
    }

    public String getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public int getTagType() {
        return tagType;
    }

    public String getTagSource() {
        return tagSource;
    }
}
