package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * An institutional report: id, name, file url and creation time (ms).
 */
public class ReportItemBean implements Serializable {

    public String id;
    public String url;
    public String name;
    public long createTime;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public long getCreateTime() {
        return createTime;
    }
}
