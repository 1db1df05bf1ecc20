/*
 * Serializable media attachment pairing a thumbnail url with its source url and an addition
 * string; the fixed serialVersionUID keeps earlier serialized instances readable after compatible
 * field changes.
 */
package com.ixratia.investment.bean;

import java.io.Serializable;

public class ChatMediaBean implements Serializable{

    private static final long serialVersionUID = 7741033638881447413L;
    /**
     * 缩略图
     */
    public String url;
    /**
     * 原图
     */
    public String sourceUrl;
    public String addition;

    public ChatMediaBean(){}
    public ChatMediaBean(String url, String sourceUrl, String addition){
        this.url = url;
        this.sourceUrl = sourceUrl;
        this.addition = addition;
    }
}
