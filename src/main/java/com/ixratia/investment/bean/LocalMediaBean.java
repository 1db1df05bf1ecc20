package com.ixratia.investment.bean;

import java.io.Serializable;

/**
 * A downloaded chat file: key (URL MD5), name, url, local path, type and time.
 */
public class LocalMediaBean implements Serializable {

    public String id;
    public String name;
    public String url;
    public String localPath;
    public String type;
    public long time;

    public LocalMediaBean() {
    }

    public LocalMediaBean(String id, String name, String url, String localPath, String type, long time) {
        this.id = id;
        this.name = name;
        this.url = url;
        this.localPath = localPath;
        this.type = type;
        this.time = time;
    }

    public String getLocalPath() {
        return localPath;
    }
}
