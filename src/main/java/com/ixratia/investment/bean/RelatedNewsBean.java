package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * Response bean the code only names as a type; members are added as callers read them.
 */
public class RelatedNewsBean implements Serializable {
    public String link;
    public String title;

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }
}
