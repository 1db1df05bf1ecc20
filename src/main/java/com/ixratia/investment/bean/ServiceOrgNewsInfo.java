/*
 * Serializable value holder for one organisation news item; all six fields are public strings, and
 * each getter returns its field unchanged.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * A news item of a service organisation.
 */
public class ServiceOrgNewsInfo implements Serializable {

    public String rid;
    public String title;
    /**
     * date stays plain text; nothing here parses it.
     */
    public String date;
    public String link;
    public String website;
    public String type;

    public String getRid() {
        return rid;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getLink() {
        return link;
    }

    public String getWebsite() {
        return website;
    }

    public String getType() {
        return type;
    }
}
